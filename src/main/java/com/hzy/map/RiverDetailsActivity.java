/*
 * Full-screen page with no title bar that shows a river or lake introduction given as an HTML
 * string; the back button just finishes the activity.
 */
package com.hzy.map;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.mirerio.hzy.android.xin.R;

/**
 * 河湖简介(河湖地图的"详情"): 显示河湖详情里的简介(HTML)。
 */
public class RiverDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_web_details_hzy);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.hzy_river_details);
        findViewById(R.id.back).setOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.wv_content);
        // The HTML comes from the "riverContent" extra and is loaded as UTF-8 text with no base
        // URL and no history URL.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("riverContent"), "text/html", "utf-8", null);
    }
}
