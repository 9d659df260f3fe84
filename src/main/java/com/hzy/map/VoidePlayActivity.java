/*
 * Shows a swipeable pager of videos whose paths arrive in the intent, starting at a given index
 * and showing an "n/total" label. initEven builds one player page per path, starts a background
 * thumbnail load for each, and hands the pages to the pager adapter. Thumbnails are applied on the
 * main thread through handler. On destroy, each page's player is reset.
 */
package com.hzy.map;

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

import com.mirerio.hzy.android.xin.R;
import com.hzy.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VoidePlayActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private String TAG=VoidePlayActivity.class.getSimpleName();
    private ViewPager viewPager;
    private List<View> views=new ArrayList<>();
    private VoidePalayViewPagerAdapter vpAdapter;
    private TextView voideIndexTextView;
    private TextView back;
    private JzvdStd jzvdStd;
    private int position;
    private List<String> voidePath=new ArrayList<>();
    private List<Bitmap> voideThumbnailList=new ArrayList<>();
    private ImageView voideThumbImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.voide_paly);
        initView();
        initEven();
    }

    private void initView() {
        viewPager=(ViewPager)findViewById(R.id.viewpager);
        voideIndexTextView=(TextView)findViewById(R.id.voideIndex);
        back=(TextView)findViewById(R.id.back);
    }

    private void initEven() {
        // Requires intent extras: a serializable list of path strings under "mediaVoideList" and a
        // zero-based "position". For example, position 0 of 3 paths shows "1/3".
        voidePath=(List<String>)getIntent().getExtras().getSerializable("mediaVoideList");
        position=getIntent().getExtras().getInt("position");
        voideIndexTextView.setText((position+1)+"/"+voidePath.size());

        LayoutInflater inflater = LayoutInflater.from(this);


        for (int i=0;i<voidePath.size();i++){
            Log.i(TAG,"======>>"+voidePath.get(i));
            View view=inflater.inflate(R.layout.voide_view,null);
            // The field is reassigned on every pass and ends up holding the last page's player, so
            // onDestroy finds each player through its page view instead.
            jzvdStd =(JzvdStd) view.findViewById(R.id.videoplayer);
            JZDataSource jzDataSource = new JZDataSource(voidePath.get(i));
            jzvdStd.setUp(jzDataSource, 0);
            getVideoThumbnail(jzvdStd.posterImageView,voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new VoidePalayViewPagerAdapter(views,this);
        viewPager.setAdapter(vpAdapter);
        viewPager.setCurrentItem(position);
        viewPager.setOnPageChangeListener(this);
        back.setOnClickListener(this);
    }

    /**
     * Any path without "http" is treated as a local file and gets a MediaStore mini thumbnail.
     * Anything else, https included, is decoded from the remote URL. Both are 200x200. The work
     * runs off the main thread and the bitmap is posted to the main thread, because views may
     * only be changed on the UI thread.
     */
    private void getVideoThumbnail(ImageView thumbImageView, String fileUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Local file vs. remote URL
                if(fileUrl.indexOf("http")==-1) {
                    bitmap = ImageUtils.getVideoThumbnail(fileUrl, 200, 200,
                            MediaStore.Images.Thumbnails.MINI_KIND);
                }else {
                    bitmap = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                }
                // A final copy is needed because bitmap is reassigned above and so cannot be
                // captured by the inner Runnable.
                final Bitmap thumbnail = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        thumbImageView.setImageBitmap(thumbnail);
                    }
                });


            }
        }).start();
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, and this field is
     * initialized while the activity is constructed on the main thread, so posted thumbnails
     * update views there.
     */
    private Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                Bitmap bitmap=(Bitmap)msg.obj;
                voideThumbImageView.setImageBitmap(bitmap);
            }
        }
    };



    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Turns the zero-based page index into the one-based label, so page 2 of 5 shows "3/5".
        voideIndexTextView.setText((i+1)+"/"+voidePath.size());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are not passed to the superclass, so the back TextView handled in
        // onClick is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // Portrait is requested before finishing so the returning screen is not left in a
            // rotation set while playing.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every page's player is reset, not only the one in the jzvdStd field.
        for(View view:views){
            ((JzvdStd) view.findViewById(R.id.videoplayer)).reset();
        }
    }



}
