/*
 * Shows a PDF that is downloaded from the "url" extra of the launching intent. onCreate inflates
 * the layout. initView then starts the download through RemotePDFViewPager, with this activity as
 * its DownloadFile listener. The callbacks finish the work: onSuccess opens the saved file in the
 * pdfview widget, and onFailure shows a short toast. The back button closes the activity.
 */
package com.allarix.lib_common_ui.activity.pdfview;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.databinding.ActivityPdfViewHzyBinding;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;

public class PDFViewActivity extends AppCompatActivity implements DownloadFile.Listener {

    private RemotePDFViewPager remotePDFViewPager;
    private ActivityPdfViewHzyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view_hzy);
        initView();
        initEvent();
    }

    private void initEvent() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initView() {
        // Of the extras read here, only "url" is used; it goes straight to the downloader.
        String htmlContent = getIntent().getStringExtra("data");
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        Boolean JS = getIntent().getBooleanExtra("JS", true);
        // Passes this activity as the download listener, so the result of fetching url
        // arrives in onSuccess.
        remotePDFViewPager = new RemotePDFViewPager(this, url, this);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        //通过以下方式来加载下载的PDF文件：
        File file = new File(destinationPath);
        // Renders the local copy at destinationPath, which is where the downloader saved the file,
        // rather than the remote url. defaultPage(1) sets the page the viewer opens on.
        mBinding.pdfview.fromFile(file).defaultPage(1).load();

    }

    private void updateLayout() {
        mBinding.remotePdfRoot.removeAllViewsInLayout();
        mBinding.remotePdfRoot.addView(remotePDFViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is neither shown nor logged; the user only sees the fixed message.
        Toast.makeText(this, "PDF加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }
}
