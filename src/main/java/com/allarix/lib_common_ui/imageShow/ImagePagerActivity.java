package com.allarix.lib_common_ui.imageShow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.allarix.lib_common_ui.R;
import com.allarix.lib_image_loader.app.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览：左右滑动查看全屏图片，点击图片返回。
 * 启动参数：image_urls 图片地址列表（网络地址或本地文件路径），image_index 最先显示的图片序号。
 */
public class ImagePagerActivity extends AppCompatActivity {
    public static final String EXTRA_IMAGE_URLS = "image_urls";
    public static final String EXTRA_IMAGE_INDEX = "image_index";

    private TextView indicator;
    private List<String> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

        ViewPager pager = findViewById(R.id.image_pager);
        indicator = findViewById(R.id.image_indicator);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        pager.setCurrentItem(index);
        showIndicator(pager.getCurrentItem());
    }

    /**
     * 页码，例如共 5 张时第 2 张显示 "2/5"
     */
    private void showIndicator(int position) {
        indicator.setText(urls.isEmpty() ? "" : (position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.item_image_pager, container, false);
            // 网络地址与本地文件路径都可以
            ImageLoaderManager.getInstance().displayImageForURI(imageView, urls.get(position));
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
