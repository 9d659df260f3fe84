/*
 * Runs a full-screen camera screen that takes photos in one of two modes, chosen by the
 * "photoSign" intent extra, collects the resulting file paths, lets the user review and delete
 * them, and returns them to the caller. In "field" mode the round button shoots at once. In
 * "industry" mode the button first registers an accelerometer listener that shows the tilt, and
 * the action button appears only while the phone lies flat. After each shot a Timer polls the
 * image path held by the Control singleton every 100 ms, and the Timer threads pass UI changes to
 * the Handler as message codes or posted runnables. The finish button returns every path with its
 * file size, while a missing camera or a denied permission ends the activity with result code 20.
 */
package com.allarix.lib_map.activity.camera;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.allarix.lib_map.R;
import com.allarix.lib_map.custom.CameraSurfaceView;
import com.allarix.lib_map.custom.CircleButton;
import com.allarix.lib_map.custom.CircleView;
import com.allarix.lib_map.custom.ColorfulRingProgressView;
import com.allarix.lib_map.custom.EduSohoIconView;
import com.allarix.lib_map.custom.HorizontalListView;
import com.allarix.lib_map.custom.HorizontalListViewAdapter;
import com.allarix.lib_map.utils.ClickUtils;
import com.allarix.lib_map.utils.SizeUtils;
import com.allarix.lib_water_base.config.Control;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.RxTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the click listener for every control wired in onCreate, and onClick tells them
 * apart by view id.
 */
public class CameraActivity extends Activity implements View.OnClickListener, View.OnTouchListener {
    private static final int REQUEST_CODE = 0;
    private CameraSurfaceView mCameraSurfaceView;//自定义SurfaceView
    private TextView angle;
    private TextView angleMessage;
    //自定义渐变色进度条
    private ColorfulRingProgressView colorfulRingProgressView;
    /**
     * Flash phase for spark(): 0 means the next tick paints layouts 1 to 4 red and sets it to 1,
     * and 1 means the next tick paints them highYellow and sets it back to 0.
     */
    private int clo;
    private SensorManager sensorManager;
    private MySensorEventListener mySensorEventListener;
    private ImageView focusImageView;
    private CircleButton action;
    private TextView actionMessage;
    private LinearLayout linearLayout1;
    private LinearLayout linearLayout2;
    private LinearLayout linearLayout3;
    private LinearLayout linearLayout4;
    private LinearLayout linearLayout5;
    private LinearLayout linearLayout6;
    private LinearLayout linearLayout7;
    private LinearLayout linearLayout8;
    private CircleButton button;
    private CircleView finishTextview;
    private LinearLayout showImageLinear;
    private LinearLayout delete;
    private HorizontalListView horizontalListView;
    private TextView photoMessage;
    private TextView takeMessage;
    private EduSohoIconView edit;
    private TextView deleteMessage;
    /**
     * Must be non-null, because onCreate, the handler and onClick all call photoSign.equals
     * directly; any value other than "field" or "industry" leaves the round button doing nothing.
     */
    private String photoSign;

    private HorizontalListViewAdapter horizontalListViewAdapter;
    private List<String> imageList;
    /**
     * Runs parallel to imageList: entry i is true when thumbnail i is selected for deletion, so
     * MyTask appends to both lists together and the delete branch rebuilds both together.
     */
    private List<Boolean> deleteList;
    /**
     * Last accelerometer x and y readings in m/s², checked against 0.6 to decide whether the phone
     * is flat.
     */
    private float x, y;
    /**
     * Polling timer for the current shot; it is recreated for each capture and cancels itself once
     * a path arrives.
     */
    private Timer timer;
    private Timer sparkTimer;
    private AlertDialog.Builder builder;
    private boolean builderShow = true;
    private ObjectAnimator anim;
    /**
     * Created during activity construction on the main thread, so messages sent from Timer threads
     * are handled on the UI thread; the codes are 0 album hint, 1 hide ring and frames, 2 shot
     * done, 3 still waiting, 4 and 5 delete label, 6 after delete, 7 hide field controls, 8 sound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 0 comes after a surface tap has toggled the album strip, so the hint text
            // follows the strip's new visibility.
            if (msg.what == 0) {
                switch (showImageLinear.getVisibility()) {
                    case View.GONE:
                        photoMessage.setText("轻触屏幕查看相册");
                        break;
                    case View.VISIBLE:
                        photoMessage.setText("轻触屏幕关闭相册");
                        break;
                }
                horizontalListViewAdapter.notifyDataSetChanged();
            } else if (msg.what == 1) {
                //拍照动画加载控件隐藏
                linearLayout1.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.GONE);
                linearLayout3.setVisibility(View.GONE);
                linearLayout4.setVisibility(View.GONE);
                linearLayout5.setVisibility(View.GONE);
                linearLayout6.setVisibility(View.GONE);
                linearLayout7.setVisibility(View.GONE);
                linearLayout8.setVisibility(View.GONE);
                // Sent two seconds after the action shot, which is the length of the ring
                // animation, so the ring and frames are hidden just as the ring fills.
                colorfulRingProgressView.setVisibility(View.GONE);
            } else if (msg.what == 2) {
                // Code 2 is sent by MyTask after it posts the runnable that appends the new path;
                // that runnable is queued first, so the lists already hold the path when they are
                // printed and refreshed here.
                if (photoSign.equals("field")) {
                    photoMessage.setVisibility(View.GONE);
                    edit.setVisibility(View.VISIBLE);
                } else {
                    photoMessage.setText("轻触屏幕查看相册");
                }

                button.setVisibility(View.VISIBLE);
                takeMessage.setVisibility(View.VISIBLE);
                if (photoSign.equals("field")) {
                    takeMessage.setText("轻触按钮再次拍照");
                } else {
                    takeMessage.setText("轻触按钮再次拾取照片");
                }
                // Clearing albumFlag lets the button, finish and surface taps act again instead of
                // showing the "compressing" toast.
                albumFlag = false;
                finishTextview.setVisibility(View.VISIBLE);
                System.out.println("文件列表" + imageList.toString());
                horizontalListViewAdapter.notifyDataSetChanged();
                // Resetting the shared path to empty means the next capture's poll waits for a
                // fresh path instead of adding this one a second time.
                Control.getInstance().setImagePath("");
            } else if (msg.what == 3) {
                // Code 3 is sent on every poll that still finds an empty path, which keeps the
                // buttons blocked and the finish control hidden until code 2 arrives.
                albumFlag = true;
                photoMessage.setText("正在压缩图片，请稍后...");
                finishTextview.setVisibility(View.GONE);
            } else if (msg.what == 4) {
                deleteMessage.setText("删除");
            } else if (msg.what == 5) {
                deleteMessage.setText("请选择要删除的照片");
            } else if (msg.what == 6) {
                // A new adapter is needed because the delete branch replaced imageList and
                // deleteList with new list objects, and the old adapter still holds the previous
                // ones.
                horizontalListViewAdapter = new HorizontalListViewAdapter(CameraActivity.this, imageList, deleteList);
                horizontalListView.setAdapter(horizontalListViewAdapter);
                // If every photo was deleted the screen returns to capture; otherwise the album
                // strip stays open with the delete control.
                if (imageList.size() == 0) {
                    button.setVisibility(View.VISIBLE);
                    showImageLinear.setVisibility(View.GONE);
                    delete.setVisibility(View.GONE);
                    finishTextview.setVisibility(View.VISIBLE);
                } else {
                    button.setVisibility(View.GONE);
                    showImageLinear.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    finishTextview.setVisibility(View.GONE);
                }
                if (photoSign.equals("field")) {
                    photoMessage.setVisibility(View.GONE);
                }
                deleteMessage.setText("请选择要删除的照片");
                RxToast.showToast(CameraActivity.this, "删除成功", 500);
                // After the rebuild every deleteList entry is false, so the selection count is
                // reset to match.
                trueList.clear();
            } else if (msg.what == 7) {
                // Code 7 hides the capture controls while a field shot waits for its path; code 2
                // shows them again.
                button.setVisibility(View.GONE);
                finishTextview.setVisibility(View.GONE);
                takeMessage.setVisibility(View.GONE);
            } else if (msg.what == 8) {
                MediaPlayer mp = MediaPlayer.create(CameraActivity.this, R.raw.music);
                mp.start();
            }

        }
    };
    /**
     * True while MyTask keeps finding an empty path; every click branch that checks it shows a
     * toast instead of acting.
     */
    private boolean albumFlag = false;
    /**
     * Last rounded device orientation (0, 90, 180 or 270), passed to takePicture so the image is
     * rotated to match how the phone was held.
     */
    private int mOrientation;
    /**
     * Holds one true entry per selected thumbnail; only its size is read, as the number of photos
     * marked for deletion.
     */
    private List<Boolean> trueList = new ArrayList<>();
    /**
     * Set true when the industry round button starts tilt guidance and cleared when the action
     * shot is taken; while it is true a surface tap shows the focus indicator instead of toggling
     * the album.
     */
    private boolean focusSign = false;//设置拍照对焦标示
    private AlbumOrientationEventListener mAlbumOrientationEventListener = null;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        RxTool.init(this);
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_camera);
        //接收拍照标志
        photoSign = getIntent().getStringExtra("photoSign");
        System.out.println("外业内业标示位" + photoSign);
        //创建集合
        imageList = new ArrayList<>();
        deleteList = new ArrayList<>();

        //创建SurfaceView实例
        mCameraSurfaceView = (CameraSurfaceView) findViewById(R.id.cameraSurfaceView);
        //设置SurfaceView点击事件
        mCameraSurfaceView.setOnClickListener(this);
        //创建自定义进度条
        colorfulRingProgressView = (ColorfulRingProgressView) findViewById(R.id.project_schedul_crpv);
        colorfulRingProgressView.setVisibility(View.GONE);
        // The percent is set to 100 before the animator is built, so getPercent() gives an
        // animation end value of 100 and the ring runs from 0 to 100.
        colorfulRingProgressView.setPercent(100);//设置进度
        //设置动画
        anim = ObjectAnimator.ofFloat(colorfulRingProgressView, "percent", 0, colorfulRingProgressView.getPercent());
        anim.setInterpolator(new LinearInterpolator());
        // The 2000 ms duration matches the delay in the action branch before code 1 hides the
        // ring.
        anim.setDuration(2000);

        angle = (TextView) findViewById(R.id.angle);
        angleMessage = (TextView) findViewById(R.id.angleMessage);
        //获取系统SensorManager服务  
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // The listener is only created here; it is registered when the industry round button is
        // pressed and unregistered on the action shot or in onPause.
        mySensorEventListener = new MySensorEventListener();
        linearLayout1 = (LinearLayout) findViewById(R.id.linearLayout1);
        linearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        linearLayout3 = (LinearLayout) findViewById(R.id.linearLayout3);
        linearLayout4 = (LinearLayout) findViewById(R.id.linearLayout4);
        linearLayout5 = (LinearLayout) findViewById(R.id.linearLayout5);
        linearLayout6 = (LinearLayout) findViewById(R.id.linearLayout6);
        linearLayout7 = (LinearLayout) findViewById(R.id.linearLayout7);
        linearLayout8 = (LinearLayout) findViewById(R.id.linearLayout8);
        focusImageView = (ImageView) findViewById(R.id.focusImageView);
        action = (CircleButton) findViewById(R.id.action);
        action.setOnClickListener(this);
        actionMessage = (TextView) findViewById(R.id.actionMessage);
        // Flashing starts at once and runs until onDestroy; only the background color changes,
        // while the sensor code and the action branch decide whether layouts 1 to 4 are visible.
        spark();

        //界面控件实例化
        button = (CircleButton) findViewById(R.id.CircleButton);
        finishTextview = (CircleView) findViewById(R.id.finish);
        photoMessage = (TextView) findViewById(R.id.photoMessage);
        takeMessage = (TextView) findViewById(R.id.takeMessage);
        showImageLinear = (LinearLayout) findViewById(R.id.showImageLinear);
        deleteMessage = (TextView) findViewById(R.id.deleteMessage);
        delete = (LinearLayout) findViewById(R.id.delete);
        edit = (EduSohoIconView) findViewById(R.id.edit);
        //绑定点击事件
        edit.setOnClickListener(this);
        delete.setOnClickListener(this);
        button.setOnClickListener(this);
        finishTextview.setOnClickListener(this);
        //图片列表控件实例化
        horizontalListView = (HorizontalListView) findViewById(R.id.horizontalListView);
        //连接控件和数据
        horizontalListViewAdapter = new HorizontalListViewAdapter(this, imageList, deleteList);
        // The adapter is bound to the current list objects; MyTask appends to these same objects,
        // and code 6 rebinds after a delete replaces them.
        horizontalListView.setAdapter(horizontalListViewAdapter);
        //横向listView点击事件
        horizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //清空选中照片数量
                trueList.clear();
                //选中删除逻辑
                if (deleteList.get(position)) {
                    deleteList.set(position, false);
                } else {
                    deleteList.set(position, true);
                }
                // The selection index is handed to the adapter and the strip is redrawn so the
                // toggled thumbnail shows its new state.
                horizontalListViewAdapter.setSelectIndex(position);
                horizontalListViewAdapter.notifyDataSetChanged();

                //判断按钮显示文字
                for (int i = 0; i < deleteList.size(); i++) {
                    if (deleteList.get(i)) {
                        Message message = Message.obtain();
                        message.what = 4;
                        handler.sendMessage(message);
                        trueList.add(true);
                    }
                }

                if (trueList.size() == 0) {
                    Message message = Message.obtain();
                    message.what = 5;
                    handler.sendMessage(message);
                }
            }
        });

        // Field mode hides the album hint at start, while industry mode changes the button caption
        // to its picking prompt.
        if (photoSign.equals("field")) {
            photoMessage.setVisibility(View.GONE);
        } else {
            takeMessage.setText("轻触按钮拾取照片");
        }
        /**设置Camera拍照角度**/
        mAlbumOrientationEventListener = new AlbumOrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL);
        // If the device cannot report orientation, mOrientation keeps its default of 0 and every
        // photo is taken with rotation 0.
        if (mAlbumOrientationEventListener.canDetectOrientation() == true) {
            mAlbumOrientationEventListener.enable();
        } else {
            Log.d("chengcj1", "Can't Detect Orientation");
        }
    }

    /**
     * 自定义拍照角度监听器
     */
    private class AlbumOrientationEventListener extends OrientationEventListener {

        public AlbumOrientationEventListener(Context context) {
            super(context);
        }

        public AlbumOrientationEventListener(Context context, int rate) {
            super(context, rate);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // We keep the last known orientation. So if the user first orient
            // the camera then point the camera to floor or sky, we still have
            // the correct orientation.
            if (orientation == ORIENTATION_UNKNOWN)
                return;
            // Rounds to the nearest multiple of 90: 44 gives 89/90*90 = 0, 46 gives 91/90*90 = 90,
            // and 330 gives 375/90*90 = 360, which % 360 turns into 0.
            int newOrientation = ((orientation + 45) / 90 * 90) % 360;
            // The field is written and logged only when the rounded value changes, so small
            // wobbles within one quadrant cause no updates.
            if (newOrientation != mOrientation) {
                mOrientation = newOrientation;
                Log.i("mOrientation", mOrientation + "");
            }
        }
    }

    /**
     * 启动一个线程定时的去执行任务
     */
    private class MyTask extends TimerTask {
        @Override
        public void run() {
            System.out.println("循环执行");
            // Reads the path the Control singleton holds; an empty string means no finished image
            // yet, so this run only reports waiting through code 3 and the timer tries again 100
            // ms later.
            final String imagePath = Control.getInstance().getImagePath();
            if ("".equals(imagePath)) {
                Message msg = Message.obtain();
                msg.what = 3;
                handler.sendMessage(msg);
                return;
            } else {
                // The lists are changed through handler.post so they are only touched on the UI
                // thread where the adapter reads them; the runnable is queued before code 2 so the
                // append comes first.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        deleteList.add(false);
                        imageList.add(imagePath);
                    }
                });
                // Cancelling from inside the task lets this run finish but stops any further runs,
                // so each path is added once.
                timer.cancel();
                Message msg = Message.obtain();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        }
    }

    //灯光闪动
    public void spark() {
        // Ticks every 300 ms after a 1 ms delay on the Timer's own thread, so the color change is
        // handed to runOnUiThread, because views may only be changed on the UI thread.
        sparkTimer = new Timer();
        sparkTimer.schedule(new TimerTask() {

            @Override
            public void run() {

                //执行更新操作
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (clo == 0) {
                            clo = 1;
                            linearLayout1.setBackgroundColor(getResources().getColor(R.color.red));
                            linearLayout2.setBackgroundColor(getResources().getColor(R.color.red));
                            linearLayout3.setBackgroundColor(getResources().getColor(R.color.red));
                            linearLayout4.setBackgroundColor(getResources().getColor(R.color.red));
                        } else if (clo == 1) {
                            clo = 0;
                            linearLayout1.setBackgroundColor(getResources().getColor(R.color.highYellow));
                            linearLayout2.setBackgroundColor(getResources().getColor(R.color.highYellow));
                            linearLayout3.setBackgroundColor(getResources().getColor(R.color.highYellow));
                            linearLayout4.setBackgroundColor(getResources().getColor(R.color.highYellow));
                        }
                    }
                });
            }
        }, 1, 300);
    }


    private void playShutterSound() {
        MediaPlayer mp = MediaPlayer.create(CameraActivity.this, R.raw.music);
        // Each shot creates a new MediaPlayer, and releasing it on completion frees it once the
        // sound has played.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are checked on every resume, so returning to the screen after a denial or
        // from settings checks them again.
        initPermission();
    }

    @Override
    protected void onDestroy() {
        // The orientation listener and the flash timer are always started in onCreate, so they are
        // stopped unconditionally; the poll timer exists only after a shot, so it is null-checked
        // and the shared path is cleared with it.
        mAlbumOrientationEventListener.disable();
        sparkTimer.cancel();
        if (timer != null) {
            Control.getInstance().setImagePath("");
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The accelerometer is released whenever the screen leaves the foreground; a user who
        // returns must press the industry button again to restart tilt guidance.
        sensorManager.unregisterListener(mySensorEventListener);
        super.onPause();
        Control.getInstance().setFirstEnterNative(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.CircleButton) {
            // The branch only acts when ClickUtils.isFastClick() returns true; otherwise the tap
            // is ignored.
            if (ClickUtils.isFastClick()) {
                if (albumFlag) {
                    RxToast.showToast(this, "正在压缩图片，请稍后...", 500);
                } else {
                    focusSign = true;
                    photoMessage.setVisibility(View.GONE);
                    if (photoSign.equals("field")) {
                        // Field shot: capture with the current orientation, hide the controls
                        // through code 7, then poll for the resulting path every 100 ms after a 1
                        // ms delay.
                        mCameraSurfaceView.takePicture(mOrientation);
                        playShutterSound();
                        photoMessage.setVisibility(View.VISIBLE);
                        edit.setVisibility(View.GONE);
                        Message message = Message.obtain();
                        message.what = 7;
                        handler.sendMessage(message);
                        timer = new Timer();
                        timer.scheduleAtFixedRate(new MyTask(), 1, 100);
                        // focusSign is raised and cleared within the same branch, so field mode
                        // never stays in the focus state.
                        focusSign = false;
                    } else if (photoSign.equals("industry")) {
                        // Industry mode takes no picture here: it shows the flashing frames, hides
                        // the button and starts the accelerometer; the action button that takes
                        // the shot is revealed by MySensorEventListener.
                        linearLayout1.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                        linearLayout3.setVisibility(View.VISIBLE);
                        linearLayout4.setVisibility(View.VISIBLE);
                        button.setVisibility(View.GONE);
                        finishTextview.setVisibility(View.GONE);
                        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                        sensorManager.registerListener(mySensorEventListener, sensor, SensorManager.SENSOR_DELAY_UI);
                        takeMessage.setVisibility(View.GONE);
                    }
                }
            }
        } else if (id == R.id.finish) {//完成
            if (albumFlag) {
                RxToast.showToast(this, "正在压缩图片，请稍后...", 500);
            } else {
                // Finishing requires at least one photo and no shot still waiting for its path.
                if (imageList.size() == 0) {
                    RxToast.showToast(this, "请先拍照", 500);
                } else {
                    List<String> pathSize = new ArrayList<String>();
                    for (int i = 0; i < imageList.size(); i++) {
                        // A file whose size cannot be read is reported with size 0, so each entry
                        // has the form path plus comma plus size, for example
                        // "/sdcard/a.jpg,2048".
                        long size = 0;
                        try {
                            size = SizeUtils.getFileSizes(new File(imageList.get(i)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        pathSize.add(imageList.get(i) + "," + size);
                    }
                    Gson gson = new Gson();
                    Intent intent = new Intent();
                    // The same list is sent twice, once as a JSON string under "result" and once
                    // as a string array under "imagePath", along with the caller's "mark" extra
                    // passed straight back.
                    intent.putExtra("result", gson.toJson(pathSize));
                    intent.putStringArrayListExtra("imagePath", (ArrayList<String>) pathSize);
                    intent.putExtra("mark", getIntent().getStringExtra("mark"));
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        } else if (id == R.id.delete) {
            // The delete button works only when trueList shows at least one selected thumbnail.
            if (trueList.size() == 0) {
                RxToast.showToast(this, "请选择要删除的照片", 500);

            } else {
                List<String> newimage = new ArrayList<>();
                List<Boolean> newBoolean = new ArrayList<>();
                // Keeps only unselected photos: with images [a, b, c] and flags [false, true,
                // false], the new lists are [a, c] and [false, false].
                for (int i = 0; i < deleteList.size(); i++) {
                    if (deleteList.get(i) == false) {
                        newimage.add(imageList.get(i));
                        newBoolean.add(false);
                    }
                }
                imageList.clear();
                deleteList.clear();
                imageList = new ArrayList<>(newimage);
                deleteList = new ArrayList<>(newBoolean);
                Message message = Message.obtain();
                message.what = 6;
                handler.sendMessage(message);
            }
        } else if (id == R.id.cameraSurfaceView) {
            System.out.println(photoSign);
            if (photoSign.equals("industry")) {
                // While tilt guidance is active, a tap shows the focus indicator for two seconds
                // and does not open the album.
                if (focusSign) {
                    focusImageView.setVisibility(View.VISIBLE);
                    new CameraSurfaceView(this).initView();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            focusImageView.setVisibility(View.GONE);
                        }
                    }, 2000);
                }
                if (albumFlag) {
                    RxToast.showToast(this, "正在压缩图片，请稍后...", 500);
                } else {
                    // Outside tilt guidance a tap toggles the album strip and swaps it with the
                    // capture controls, then code 0 updates the hint; with no photos a toast asks
                    // for a picture first.
                    if (!focusSign) {
                        if (imageList.size() > 0) {
                            if (showImageLinear.getVisibility() == View.VISIBLE) {
                                showImageLinear.setVisibility(View.GONE);
                                button.setVisibility(View.VISIBLE);
                                finishTextview.setVisibility(View.VISIBLE);
                                takeMessage.setVisibility(View.VISIBLE);
                                delete.setVisibility(View.GONE);
                            } else {
                                showImageLinear.setVisibility(View.VISIBLE);
                                button.setVisibility(View.GONE);
                                finishTextview.setVisibility(View.GONE);
                                takeMessage.setVisibility(View.GONE);
                                delete.setVisibility(View.VISIBLE);
                            }
                            Message message = Message.obtain();
                            message.what = 0;
                            handler.sendMessage(message);
                        } else {
                            RxToast.showToast(this, "请先拍照", 500);
                        }

                    }
                }
            } else {
                // Field mode always shows the focus indicator and, unless a shot is still waiting,
                // closes the album and returns to the capture controls, offering the edit icon
                // once photos exist.
                focusImageView.setVisibility(View.VISIBLE);
                new CameraSurfaceView(this).initView();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        focusImageView.setVisibility(View.GONE);
                    }
                }, 2000);
                if (albumFlag) {
                    RxToast.showToast(this, "正在压缩图片，请稍后...", 500);
                } else {
                    photoMessage.setVisibility(View.GONE);
                    if (imageList.size() > 0) {
                        edit.setVisibility(View.VISIBLE);
                        finishTextview.setVisibility(View.VISIBLE);
                    }

                    showImageLinear.setVisibility(View.GONE);
                    button.setVisibility(View.VISIBLE);
                    takeMessage.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.GONE);

                }
            }
        } else if (id == R.id.edit) {
            // Edit opens the album strip in field mode, hiding the capture controls and showing
            // the delete control with the close hint.
            horizontalListViewAdapter.notifyDataSetChanged();
            //编辑照片
            edit.setVisibility(View.GONE);
            // 显示照片展示列表
            showImageLinear.setVisibility(View.VISIBLE);
            button.setVisibility(View.GONE);
            finishTextview.setVisibility(View.GONE);
            takeMessage.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
            photoMessage.setVisibility(View.VISIBLE);
            photoMessage.setText("轻触屏幕关闭相册");
        } else if (id == R.id.action) {
            // The action shot: take the picture, start the 2 s ring animation and stop the sensor;
            // after 2 s code 1 hides the ring and frames and polling for the new path begins.
            if (ClickUtils.isFastClick()) {
                angle.setVisibility(View.GONE);
                angleMessage.setVisibility(View.GONE);
                //拍照执行方法
                mCameraSurfaceView.takePicture(mOrientation);
                playShutterSound();

                action.setVisibility(View.GONE);
                actionMessage.setVisibility(View.GONE);
                photoMessage.setVisibility(View.VISIBLE);
                focusSign = false;
                //进度条动画播放
                anim.start();
                //注销传感器监听
                sensorManager.unregisterListener(mySensorEventListener);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Message message = Message.obtain();
                        message.what = 1;
                        handler.sendMessage(message);
                        timer = new Timer();
                        timer.scheduleAtFixedRate(new MyTask(), 1, 100);

                    }
                }, 2000);
            }
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The switch has no cases and false is returned, so no touch event is consumed.
        switch (v.getId()) {

        }
        return false;
    }

    /**
     * 重力传感器监听，根据x、y轴的数值判断手机角度
     */
    private final class MySensorEventListener implements SensorEventListener {
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // A null camera ends the activity with result code 20, an empty "uriStr" and the
                // caller's "mark", which is the same result the permission denial sends.
                if (mCameraSurfaceView.getCamera() == null) {
                    RxToast.showToast(CameraActivity.this, "打开相机失败", 500);
                    Intent intent = getIntent();
                    intent.putExtra("uriStr", "");
                    intent.putExtra("mark", getIntent().getStringExtra("mark"));
                    setResult(20, intent);
                    finish();
                } else {
                    x = event.values[0];
                    y = event.values[1];
                    System.out.println("x的值" + Math.toDegrees(x) + "y的值" + y);
                    angle.setVisibility(View.VISIBLE);
                    angleMessage.setVisibility(View.VISIBLE);
                    //度数
                    int a = (int) Math.toDegrees(Math.atan2(x, event.values[2]));
                    if (Math.abs(a) > 360) {
                        a = Math.abs(a) - 360;
                    }
                    angle.setText(a + "度");
                    // The phone counts as flat when both x and y are below 0.6 m/s² in magnitude,
                    // for example x = 0.3 and y = 0.4. Only then is the action button shown, and
                    // frames 5 to 8 replace the flashing frames 1 to 4.
                    if (Math.abs(y) < 0.6 && Math.abs(x) < 0.6) {
                        angleMessage.setTextColor(getResources().getColor(R.color.green));
                        angleMessage.setText("请保持当前角度");
                        angle.setTextColor(getResources().getColor(R.color.green));
                        action.setVisibility(View.VISIBLE);
                        actionMessage.setVisibility(View.VISIBLE);
                        linearLayout1.setVisibility(View.GONE);
                        linearLayout2.setVisibility(View.GONE);
                        linearLayout3.setVisibility(View.GONE);
                        linearLayout4.setVisibility(View.GONE);
                        linearLayout5.setVisibility(View.VISIBLE);
                        linearLayout6.setVisibility(View.VISIBLE);
                        linearLayout7.setVisibility(View.VISIBLE);
                        linearLayout8.setVisibility(View.VISIBLE);
                    } else {
                        angleMessage.setTextColor(getResources().getColor(R.color.red));
                        angleMessage.setText("请调整角度");
                        angle.setTextColor(getResources().getColor(R.color.red));
                        action.setVisibility(View.GONE);
                        actionMessage.setVisibility(View.GONE);
                        linearLayout1.setVisibility(View.VISIBLE);
                        linearLayout2.setVisibility(View.VISIBLE);
                        linearLayout3.setVisibility(View.VISIBLE);
                        linearLayout4.setVisibility(View.VISIBLE);
                        linearLayout5.setVisibility(View.GONE);
                        linearLayout6.setVisibility(View.GONE);
                        linearLayout7.setVisibility(View.GONE);
                        linearLayout8.setVisibility(View.GONE);
                    }
                }

            }
        }

        /**
         * Accuracy changes are ignored; only the readings matter.
         */
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    }

    //获取权限
    private void initPermission() {
        // Asks for camera and external-storage write permissions together; the listener gets a
        // single callback for the whole request.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {// 动态申请多个权限的监听器
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        // Denial ends the activity with result code 20, an empty "uriStr" and the
                        // caller's "mark", so the caller gets no image paths.
                        Intent intent = getIntent();
                        intent.putExtra("uriStr", "");
                        intent.putExtra("mark", getIntent().getStringExtra("mark"));
                        setResult(20, intent);
                        finish();
                        RxToast.error("权限请求失败");
                    }
                });
    }
}
