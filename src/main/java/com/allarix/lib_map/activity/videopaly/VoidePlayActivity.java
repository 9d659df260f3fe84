/*
 * Shows a swipeable pager of video players, one page per path in the launching intent's list,
 * opening at the intent's position and keeping a "current/total" counter in step with the selected
 * page. initEven builds every page up front. Each page gets a JzvdStd set up with its path, and a
 * background thread per path makes a 200x200 thumbnail that is handed back to the main thread as
 * that page's poster. The views list is shared by the adapter and onDestroy, which resets each
 * page's player. The back view requests portrait orientation and closes the screen.
 */
package com.allarix.lib_map.activity.videopaly;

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

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.videoplayer.adapter.VoidePalayViewPagerAdapter;
import com.allarix.lib_map.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class VoidePlayActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private String TAG = "VoidePlayActivity";
    private ViewPager viewPager;
    private VoidePalayViewPagerAdapter vpAdapter;
    private List<View> views = new ArrayList<>();
    private List<String> voidePath = new ArrayList<>();
    private TextView voideIndexTextView;
    private JzvdStd jzvdStd;
    private TextView back;
    private List<Bitmap> voideThumbnailList = new ArrayList<>();//视频缩略图集合
    private ImageView voideThumbImageView;//视频缩略图
    /**
     * Built on the main thread, so tasks posted to it from thumbnail threads run on the main
     * thread. For what 0 it puts the Bitmap into voideThumbImageView, which getVideoThumbnail's
     * posted task sets just before calling this method directly in the same main-thread step.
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
        // This must run before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.voide_paly);
        initView();
        initEven();
    }

    private void initView() {
        viewPager = findViewById(R.id.viewpager);
        voideIndexTextView = findViewById(R.id.voideIndex);
        back = findViewById(R.id.back);
    }

    private void initEven() {
        // The intent needs extras holding a serializable list of path strings under
        // "mediaVoideList"; getInt gives 0 when "position" is absent, so the first page opens.
        voidePath = (List<String>) getIntent().getExtras().getSerializable("mediaVoideList");
        position = getIntent().getExtras().getInt("position");
        // Example: position 2 in a list of 5 paths shows "3/5".
        voideIndexTextView.setText((position + 1) + "/" + voidePath.size());
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < voidePath.size(); i++) {
            Log.i(TAG, "======>>" + voidePath.get(i));
            View view = inflater.inflate(R.layout.voide_view, null);
            // After the loop, jzvdStd refers to the last page's player; each page's own player
            // stays reachable through its view.
            jzvdStd = view.findViewById(R.id.videoplayer);
            JZDataSource dataSource = new JZDataSource(voidePath.get(i));
            jzvdStd.setUp(dataSource, 0);
            // Each page starts its own thread, so posters can fill in in any order.
            getVideoThumbnail(jzvdStd.posterImageView, voidePath.get(i));
            views.add(view);
        }
        vpAdapter = new VoidePalayViewPagerAdapter(views, this);
        viewPager.setAdapter(vpAdapter);
        // This is called after the adapter is attached, so the pager has pages to select.
        viewPager.setCurrentItem(position);
        //添加页we更改监听器
        viewPager.setOnPageChangeListener(this);

        back.setOnClickListener(this);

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
                // The message is never queued; it only packs what 0 and the bitmap for the direct
                // handleMessage call below.
                Message message = Message.obtain();
                message.what = 0;
                message.obj = bitmap;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        voideThumbImageView = imageView;
                        handler.handleMessage(message);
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
        // After a swipe this updates the counter in the same one-based format as initEven.
        voideIndexTextView.setText((position + 1) + "/" + voidePath.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are reported as not handled and skip the superclass's key handling;
        // other keys go to the default Activity handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            // Portrait is requested before finish() closes the screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            finish();
        }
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
