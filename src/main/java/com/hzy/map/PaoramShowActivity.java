/*
 * Loads one panorama's server page into a WebView, with JavaScript and DOM storage enabled for
 * that page. Setting a plain WebViewClient keeps link navigation inside this WebView instead of
 * handing it to an external browser.
 */
package com.hzy.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.allarix.lib_water_base.BaseApplication;
import com.mirerio.hzy.android.xin.R;

/**
 * 全景(河湖地图上点全景的提示框): 在网页里显示河长制服务给出的该全景的 360° 页面(按全景编号)。
 */
public class PaoramShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_details_hzy);
        // The title arrives as a string resource id.
        ((TextView) findViewById(R.id.title_name)).setText(getIntent().getIntExtra("title", R.string.panorama));
        findViewById(R.id.back).setOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.wv_content);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // The URL is the base address followed by the id from "instanceId"; a missing extra
        // appends the text "null".
        webView.loadUrl(BaseApplication.APP_SERVE_HZY_URL + "app/map/panorama/show/" + getIntent().getStringExtra("instanceId"));
    }
}
