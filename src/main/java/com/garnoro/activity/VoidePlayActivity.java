/*
 * Shows a swipeable pager of videos, with one player page for each path passed in the launching
 * intent, and keeps an "n/total" label in step with the visible page. onCreate sets up the window
 * and views, then initEven reads the extras, inflates a page per path and starts a background
 * thread per page to build its poster thumbnail. Each thread posts the target ImageView together
 * with its bitmap to the handler, which applies it on the main thread. The back view forces
 * portrait and finishes, and onDestroy resets the player on every page.
 */
package com.garnoro.activity;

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
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.allarix.irrigation.mobile.R;
import com.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡河视频播放
 */

public class VoidePlayActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;
    private String TAG = "VoidePlayActivity";
    /**
     * Pages in the same order as voidePath, so one pager index picks both a view and its path.
     */
    private List<View> views=new ArrayList<>();
    private VoidePalayViewPagerAdapter vpAdapter;
    private List<String> voidePath=new ArrayList<>();
    /**
     * Zero-based start index from the intent; the label shows it plus one.
     */
    private int position;
    private TextView voideIndexTextView,back;
    /**
     * Reassigned for each inflated page, so after initEven it refers only to the last page's
     * player.
     */
    private JzvdStd jzvdStd;
    private List<Bitmap> voideThumbnailList=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.voide_paly);
        initView();
        initEven();
    }

    private void initView() {
        viewPager=(ViewPager) findViewById(R.id.viewpager);
        voideIndexTextView=(TextView) findViewById(R.id.voideIndex);
        back=(TextView) findViewById(R.id.back);
    }

    private void initEven() {
        // The launching intent must carry the path list under "mediaVoideList" and the start index
        // under "position"; without extras or without the list this method throws.
        voidePath=(List<String>) getIntent().getExtras().getSerializable("mediaVoideList");
        position=getIntent().getExtras().getInt("position");
        // The addition happens before the string concatenation, so position 0 with three paths
        // reads "1/3".
        voideIndexTextView.setText(position+1+"/"+voidePath.size());

        LayoutInflater mInflater = LayoutInflater.from(this);
        for( int i=0;i<voidePath.size();i++){
            Log.i(TAG, "======>>"+voidePath.get(i));

            // Inflated without a parent, so the view is not attached to any layout here.
            View view=mInflater.inflate(R.layout.voide_view, null);
            jzvdStd=(JzvdStd) view.findViewById(R.id.videoplayer);
            JZDataSource jzDataSource = new JZDataSource(voidePath.get(i));
            jzvdStd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
            // Thumbnails load off the main thread, so a page first appears with an empty poster
            // that fills in when the handler gets the bitmap.
            getVideoThumbnail(jzvdStd.posterImageView,voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new  VoidePalayViewPagerAdapter(views,this);
        viewPager.setAdapter(vpAdapter);
        // Called after setAdapter so the start index already exists among the pages.
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(this);
        back.setOnClickListener(this);
    }

    private void getVideoThumbnail(ImageView vThumbImageView, String mediaUrl){

        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap thumbnail=null;
                // Any path containing "http" anywhere counts as a network video; all others take
                // the local path, and both request 200 by 200.
                if(mediaUrl.indexOf("http")==-1) {//本地视频
                    thumbnail = ImageUtils.getVideoThumbnail(mediaUrl, 200,200, MediaStore.Images.Thumbnails.MINI_KIND);
                }else {//网络视频
                    thumbnail = ImageUtils.createVideoThumbnail(mediaUrl, 200,200);
                }
                /***
                 *  Handler的作用有两个，一个是处理延时的任务，另一个就是在子线程中跟新UI
                 */
                // the target view travels with the bitmap so each thumbnail lands on its own player
                Message msg=Message.obtain();
                msg.what=0;
                msg.obj=new Object[]{vThumbImageView, thumbnail};
                handler.sendMessage(msg);
            }
        }).start();

    }
    /**
     * Created on the main thread while the activity is constructed, so it uses the main looper and
     * handleMessage may touch views.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                Object[] data=(Object[]) msg.obj;
                ((ImageView) data[0]).setImageBitmap((Bitmap) data[1]);
            }
        }
    };

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The pager index is zero-based, so selecting index 2 of 5 shows "3/5".
        voideIndexTextView.setText(position+1+"/"+voidePath.size());

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns false without calling super, so the back key never reaches the activity's
            // default handling; leaving goes through the back view.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.back){
            // Requests portrait orientation before finishing, whatever orientation the window is
            // in at that moment.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the player on every page.
        for(View v:views)
            ((JzvdStd) v.findViewById(R.id.videoplayer)).reset();
    }
}
