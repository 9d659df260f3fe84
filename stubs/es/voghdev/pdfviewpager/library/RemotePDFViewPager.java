// Stands in for pdfviewpager (es.voghdev.pdfviewpager:library), which no registry here serves.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.remote.DownloadFileUrlConnectionImpl;

/**
 * A pager of PDF pages that starts downloading its PDF as soon as it is made. The file goes to
 * the app's cache under the URL's last path segment. When it is complete the pager shows its
 * pages (PDFPagerAdapter) and then the listener hears onSuccess; a download or a file that can't
 * be read is reported through onFailure. Progress is passed on as it comes.
 */
public class RemotePDFViewPager extends ViewPager implements DownloadFile.Listener {

    private final DownloadFile.Listener listener;
    private PDFPagerAdapter pdfPagerAdapter;

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        this.listener = listener;
        new DownloadFileUrlConnectionImpl(this).download(pdfUrl, new File(context.getCacheDir(), fileName(pdfUrl)).getPath());
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        try {
            if (pdfPagerAdapter != null) {
                pdfPagerAdapter.close();
            }
            pdfPagerAdapter = new PDFPagerAdapter(getContext(), destinationPath);
        } catch (IOException | SecurityException e) {
            listener.onFailure(e);
            return;
        }
        setAdapter(pdfPagerAdapter);
        listener.onSuccess(url, destinationPath);
    }

    @Override
    public void onFailure(Exception e) {
        listener.onFailure(e);
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        listener.onProgressUpdate(progress, total);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pdfPagerAdapter != null) {
            setAdapter(null);
            pdfPagerAdapter.close();
            pdfPagerAdapter = null;
        }
    }

    private static String fileName(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        return segment == null || segment.isEmpty() ? "download.pdf" : segment;
    }
}
