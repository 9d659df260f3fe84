package com.allarix.qqslcloudtest.activity.webview;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.BaseActivityViewModel;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.databinding.ActivityNewsWebBinding;

public class Activity_News_Web extends BaseActivityViewModel{

    private ActivityNewsWebBinding binding;

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_web);
    }

    @Override
    public void initTitle() {
        binding.include.tvTitle.setText(R.string.details_news);
    }



    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String webContent = getIntent().getStringExtra("web_content");
        // The page is inline HTML passed under "web_content". The encoding argument sets
        // UTF-8. The data is read as is, neither URL-encoded nor base64.
        binding.webview.loadDataWithBaseURL(null, webContent, "text/html", "UTF-8", null);
    }

    @Override
    public void initEvent() {
        binding.include.flBack.setOnClickListener(view -> finish());
    }
}
