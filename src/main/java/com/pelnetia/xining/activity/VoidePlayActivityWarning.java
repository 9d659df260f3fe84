/*
 * Pages through a list of videos. initEven reads the URL list "mediaVoideList" and the start index
 * "position" from the extras, builds one JzvdStd page per URL with a thumbnail loaded on a worker
 * thread, hands the pages to VoidePalayViewPagerAdapter and opens the tapped page. Each page
 * change rewrites the "n/total" label, only the back view closes the screen, and onDestroy resets
 * every page's player.
 */
package com.pelnetia.xining.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.allarix.xining.R;
import com.pelnetia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VoidePlayActivityWarning extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private TextView voideIndexTextView;
    private String TAG = "VoidePlayActivity";
    private List<View> views = new ArrayList<View>();
    private List<String> voidePath = new ArrayList<String>();
    private VoidePalayViewPagerAdapter vpAdapter;
    private int position;
    private TextView back;
    private List<Bitmap> voideThumbnailList = new ArrayList<>();
    private ImageView voideThumbImageView;
    private JzvdStd jzvdStd;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Activity头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置常亮屏幕
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.voide_paly_warning);
        initView();
        initEven();
    }

    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        voideIndexTextView = (TextView) findViewById(R.id.voideIndex);
        back = (TextView) findViewById(R.id.back);
    }

    private void initEven(){
        //或得视频地址
        voidePath = (List<String>) getIntent().getExtras().getSerializable("mediaVoideList");
        position = getIntent().getExtras().getInt("position");
        // The index is shown 1-based. For example, position 1 of 3 videos reads "2/3".
        voideIndexTextView.setText((position + 1) + "/" + voidePath.size());
        LayoutInflater inflater = LayoutInflater.from(this);
        View view;
        for(int i=0;i<voidePath.size();i++){
            Log.i(TAG,"======>>"+voidePath.get(i));
            view = inflater.inflate(R.layout.voide_view,null);
            // The jzvdStd field is overwritten on each pass and ends up holding the last page's
            // player.
            jzvdStd = (JzvdStd) view.findViewById(R.id.videoplayer);
            // Every page is set up in screen mode 0 before any page is shown.
            jzvdStd.setUp(new JZDataSource(voidePath.get(i)), 0);
            getVideoThumbnail(jzvdStd.posterImageView,voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new VoidePalayViewPagerAdapter(views, this);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(this);
        back.setOnClickListener(this);

    }

    /**
     * 獲取視頻的縮略圖，本地文件與網絡地址分別處理
     */
    private void getVideoThumbnail(final ImageView fileImageView,final String fileUrl) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                Bitmap bit = null;
                if (fileUrl.indexOf("http") == -1) {
                    bit = ImageUtils.getVideoThumbnail(fileUrl, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
                } else {
                    bit = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                }
                final Bitmap thumbnail = bit;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(thumbnail);
                    }
                });
            }
        }).start();

    }

    @Override
    public void onPageScrollStateChanged(int index) {

    }

    @Override
    public void onPageScrolled(int index, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int index) {
        // index is 0-based, so the third page shows "3/total".
        voideIndexTextView.setText((index + 1) + "/" + voidePath.size());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回
            // Returns without calling the superclass, so the back key skips Activity's default
            // back handling.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every page's player is reset here.
        for (View v : views) {
            ((JzvdStd) v.findViewById(R.id.videoplayer)).reset();
        }
    }
}
