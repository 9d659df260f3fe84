/*
 * Displays a web page, or an HTML fragment passed in the launching intent, with an optional list
 * of attachments. initView reads the extras, configures the WebView and loads the page. When the
 * "files" extra holds attachments, the title-bar button passes the same list on to
 * Activity_Attach.
 */
package com.allarix.lib_common_ui.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_common_ui.activity.attach.Activity_Attach;
import com.allarix.lib_common_ui.databinding.ActivityWebViewHzyBinding;
import com.allarix.lib_network.net.response_entity.File;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends AppCompatActivity {
    private List<File> files = new ArrayList<>();
    private ActivityWebViewHzyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view_hzy);
        initView();
    }

    private void initView() {
        String htmlContent = getIntent().getStringExtra("data");
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing "files" extra leaves the list empty, and the check below then hides the
        // attachment button.
        if (((List<File>) getIntent().getSerializableExtra("files")) != null) {
            files.addAll((List<File>) getIntent().getSerializableExtra("files"));
        }
        // When the intent has no "JS" extra this defaults to true, so JavaScript is on unless the
        // caller turns it off.
        Boolean JS = getIntent().getBooleanExtra("JS", true);
        // INVISIBLE rather than GONE keeps the button's space in the title bar. The click listener
        // is still attached, but an invisible view receives no taps.
        if (files.size() <= 0) {
            mBinding.tittleRight.setVisibility(View.INVISIBLE);
        }
        mBinding.tittleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这里是你要跳转到的页面
                Intent intent = new Intent(WebViewActivity.this, Activity_Attach.class);
                //这里是你要跳转的页面需要的参数
                intent.putExtra("files", (Serializable) files);
                startActivity(intent);
            }
        });

        mBinding.title.setText(title);
        WebSettings webSettings = mBinding.webview.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //启用JS
        webSettings.setJavaScriptEnabled(JS);
        //支持缩放，默认为true
        webSettings.setSupportZoom(true);
        //设置内置的缩放控件，若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(false);
        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置是否开启应用程序缓存API
        webSettings.setAppCacheEnabled(true);
        //设置是否开启DOM存储功能
        webSettings.setDomStorageEnabled(true);
        WebChromeClient chrome = new WebChromeClient();
        mBinding.webview.setWebChromeClient(chrome);
        mBinding.webview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns true only for ACTION_UP, which consumes the finger-up event so the
                // WebView never receives it. Down and move events still reach the WebView.
                return event.getAction() == MotionEvent.ACTION_UP;
            }
        });
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null or empty url falls back to the HTML string. In that branch the "data" extra must
        // be non-null, because formatHtml calls replace on it.
        if (url != null && !url.isEmpty()) {
            mBinding.webview.loadUrl(url);
        } else {
            mBinding.webview.loadDataWithBaseURL(null, formatHtml(htmlContent), "text/html", "utf-8", null);
        }
    }

    /**
     * Wraps the fragment in a full page. Its style block zeroes the page margins, stretches images
     * to full width with auto height, centred with rounded corners, and sets paragraphs to 12px
     * grey. The page is loaded with a null base URL, so every "/sites" substring gets an absolute
     * host prefix. For example, src="/sites/a.png" becomes that host followed by /sites/a.png. The
     * replace also hits "/sites" in plain text.
     */
    String formatHtml(String htmlContent) {
        StringBuilder header = new StringBuilder();
        header.append("<!DOCTYPE html>").append("<html>").append("<head>").append("<meta charset=\"UTF-8\">")
                .append("<style type=\"text/css\">").append("html{margin:0;padding:0;}").append("body {").append("margin: 0;").append("padding: 0;").append("}")
                .append("img{" + "width: 100%;" + "height: auto;" + "display: block;" + "margin-left: auto;" + "margin-right: auto;" + "border-radius: 5px;" + "}")
                .append("p{" + "font-size: 12px;" + "color: #333333;" + "}</style>").append("</head>")
                .append("<body>").append("<div id=\"webview_content_wrapper\">").append(htmlContent.replace("/sites", "https://content.example/sites")).append("</div>").append("</html>");
        return header.toString();
    }
}
