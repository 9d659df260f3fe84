/*
 * Shows a swipeable pager of video players, one page per path in the launching intent's list,
 * opening at the intent's position and keeping a "current/total" counter in step with the selected
 * page. initEven builds all pages up front. Each page's JzvdStd is set up with its path, and one
 * background thread per path makes a 200x200 thumbnail and posts it to the main thread for that
 * page's poster. The views list feeds the adapter and is walked again in onDestroy to reset every
 * player. The back view just closes the screen.
 */
package com.allarix.lib_map.activity.videoplayer;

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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.videoplayer.adapter.VoidePalayViewPagerAdapter;
import com.allarix.lib_map.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/*
* 视频播放页面
* */
public class Activity_Video_Player extends AppCompatActivity implements ViewPager.OnPageChangeListener{
    private String TAG="VoidePlayActivity";
    private ViewPager viewPager;
    private VoidePalayViewPagerAdapter vpAdapter;
    private List<View> views = new ArrayList<>();
    private List<String> voidePath=new ArrayList<>();
    private TextView voideIndexTextView;
    private JzvdStd jzvdStd;
    private TextView back;

    private List<Bitmap> voideThumbnailList=new ArrayList<>();//视频缩略图集合
    private ImageView voideThumbImageView;//视频缩略图
    /**
     * Built on the main thread, so the runnables that thumbnail threads post through it run there
     * and can touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
            }
        }
    };

    /**
     * Zero-based index of the page to open first, read from the intent extra "position".
     */
    private int position;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_video_player);
        initView();
        initEven();
    }

    private void initView(){
        viewPager=findViewById(R.id.viewpager);
        voideIndexTextView=findViewById(R.id.voideIndex);
        back = findViewById(R.id.back);
    }

    private void initEven(){
        // The intent needs extras with a serializable list of path strings under "mediaVoideList";
        // a missing "position" reads as 0.
        voidePath= (List<String>) getIntent().getExtras().getSerializable("mediaVoideList");
        position=getIntent().getExtras().getInt("position");
        // Example: position 0 in a list of 3 paths shows "1/3".
        voideIndexTextView.setText((position+1)+"/"+voidePath.size());
        LayoutInflater inflater=LayoutInflater.from(this);
        for (int i=0;i<voidePath.size();i++){
            Log.i(TAG,"======>>"+voidePath.get(i));
            View view=inflater.inflate(R.layout.voide_view,null);
            // Each loop pass overwrites jzvdStd, so afterwards it holds only the last page's
            // player.
            jzvdStd=view.findViewById(R.id.videoplayer);
            JZDataSource dataSource=new JZDataSource(voidePath.get(i));
            jzvdStd.setUp(dataSource,0);
            // Each page starts its own thumbnail thread, so posters may arrive in any order.
            getVideoThumbnail(jzvdStd.posterImageView,voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new VoidePalayViewPagerAdapter(views, this);
        viewPager.setAdapter(vpAdapter);
        // This runs after setAdapter, so the requested index refers to pages the pager already
        // has.
        viewPager.setCurrentItem(position);
        //添加页we更改监听器
        viewPager.setOnPageChangeListener(this);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void getVideoThumbnail(ImageView imageView, String fileUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //本地路径与网络地址分别生成缩略图
                Bitmap bitmap;
                if (fileUrl.indexOf("http") == -1) {
                    bitmap = ImageUtils.getVideoThumbnail(fileUrl, 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
                } else {
                    bitmap = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each posted task captures its own ImageView and bitmap, so no field is
                        // shared between threads.
                        imageView.setImageBitmap(bitmap);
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
        // After a swipe this refreshes the counter in the same one-based format used at startup.
        voideIndexTextView.setText((position+1)+"/"+voidePath.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses return false without reaching the superclass's key handling; any other
        // key falls through to the default.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every page's player is reset, because jzvdStd holds only the last one created in initEven.
        for (View view : views) {
            ((JzvdStd) view.findViewById(R.id.videoplayer)).reset();
        }
    }
}
