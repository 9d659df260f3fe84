/*
 * Shows a swipeable, full-screen set of videos. onCreate hides the title bar and keeps the screen
 * on, then initEven reads the path list and the start index from the intent extras, inflates one
 * player page per path and hands the pages to a ViewPager adapter. Each page's thumbnail is
 * decoded on a background thread and posted back to the main thread through the handler. Page
 * changes only update the "n/total" counter. The back view forces portrait and finishes, and
 * onDestroy resets the player found on every page.
 */
package com.allarix.wisdomqqslcloud.activity;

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

import com.allarix.wisdomqqslcloud.R;
import com.pelnetia.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VoidePlayActivity extends Activity implements ViewPager.OnPageChangeListener,View.OnClickListener {
    private String TAG="VoidePlayActivity";
    private List<View> views =new ArrayList<>();
    private VoidePalayViewPagerAdapter vpAdapter;
    private List<String> voidePath =new ArrayList<>();
    private ViewPager viewPager;
    private TextView voideIndexTextView;
    private TextView back;
    private JzvdStd jzvdStd;
    private int position;
    //视频缩率图ImageView
    private ImageView voideThumbImageView;
    //视频缩率图
    private List<Bitmap> voideThumbnailList = new ArrayList<>();
    /**
     * Built on the main thread, so anything posted to it runs there; getVideoThumbnail posts its
     * result here so the ImageView is changed on the UI thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what 0 are acted on, and their obj must be a Bitmap or the cast
            // throws.
            if (msg.what==0){
                voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature (Window.FEATURE_NO_TITLE); // 去掉标题栏
        //保持常亮状态（当用户启动视频时保持屏幕常亮）
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.voide_paly);
        initView();
        initEven();
    }
    private void initView() {
        viewPager =  findViewById(R.id.viewpager);
        voideIndexTextView =  findViewById(R.id.voideIndex);
        back =  findViewById(R.id.back);
    }

    /**
     * Expects the launching intent to carry "mediaVoideList" (a serializable List<String>) and
     * "position". Without extras, getExtras() returns null and this throws. It must run after
     * initView, since it writes to the views found there.
     */
    private void initEven() {
        //传过来的视频路径
        voidePath = (List<String>) getIntent().getExtras().getSerializable("mediaVoideList");
        //当前视频的索引
        position =  getIntent().getExtras().getInt("position");
        // The counter is 1-based: a position extra of 2 with five paths shows "3/5".
        voideIndexTextView.setText((position + 1) + "/" + voidePath.size());
        //从布局中加载每个子视图
        LayoutInflater inflater = LayoutInflater.from(this);
        // Builds one page per path in the same order, so page index i matches voidePath index i
        // and the position extra selects the starting page.
        for (int i = 0; i < voidePath.size(); i++) {
            Log.i(TAG, "======>>" + voidePath.get(i));
            View view = inflater.inflate(R.layout.voide_view,null);
            jzvdStd =  view.findViewById(R.id.videoplayer);
            //设置视频地址播放
            JZDataSource jzDataSource = new JZDataSource(voidePath.get(i));
            jzvdStd.setUp(jzDataSource, 0);
            //开启线程加载视频缩率图
            getVideoThumbnail(jzvdStd.posterImageView, voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new VoidePalayViewPagerAdapter(views,this);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(position);
        // The listener is registered after setCurrentItem, so the initial jump does not reach
        // onPageSelected; the counter text set above covers the first page.
        viewPager.setOnPageChangeListener(this);
        back.setOnClickListener(this);
    }
    /**
      * 功能描述 : 获取网络视频或者本地视频图片缩略图
      * @param thumbImageView 装载缩率图的控件
      * @param path 路径
      */
    private void getVideoThumbnail(final ImageView thumbImageView, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                //如果是网络视频需要另外的方法获取
                if (path.indexOf("http") == -1){
                    //本地视频
                    bitmap = ImageUtils.getVideoThumbnail(path, 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
                }else {
                    //网络视频
                    bitmap = ImageUtils.createVideoThumbnail(path,200, 200);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        thumbImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same 1-based text as initEven, e.g. page 0 of 4 shows "1/4".
        voideIndexTextView.setText((position + 1) + "/" + voidePath.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are not passed to super.onKeyDown; leaving goes through the back view
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View v) {
        if (v.getId()== R.id.back){
            // Orientation is set to portrait before the activity finishes.
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every page's player is reset, because jzvdStd holds only the last one created in initEven.
        for (View view : views) {
            // Each player is looked up on its own page rather than through the field; a page
            // without that id yields null and is skipped.
            JzvdStd player = view.findViewById(R.id.videoplayer);
            if (player != null)
                player.reset();
        }
    }
}
