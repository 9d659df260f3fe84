/*
 * Shows one patrol record passed in the launching Intent and lets the user open its photos, videos
 * and audio. initPreInfo fills the text fields from the record, displayMedia sorts the record's
 * files by name into three URL lists, and message 4 on the main-thread handler binds each list to
 * its grid and sets the count labels. Photo rows load through Glide and open ImagePagerActivity,
 * video rows fetch thumbnails on worker threads and open VoidePlayActivityWarning, and audio rows
 * prepare a MediaPlayer on a worker thread. The player, mAnimationDrawable and playImageTemp
 * fields are shared by every audio row, so only one recording plays at a time, and onDestroy
 * releases that player.
 */
package com.pelnetia.xining.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.xining.R;
import com.vondear.rxtool.RxTool;
import com.pelnetia.dynamicpermissions.CheckPermission;
import com.pelnetia.dynamicpermissions.PermissionActivity;
import com.pelnetia.utils.ImageUtils;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The launching Intent must carry a CruiseRecordDetail under "cruiseRecord" with a non-null
 * coordinate and file list, because initPreInfo reads them without null checks.
 */
public class LookPatrolRecordDetails extends Activity implements View.OnClickListener {
    private TextView addressTextView;
    private TextView typeTextView;
    private TextView descriptionTextView;
    private TextView contentTextView;
    private TextView tv_build_name;
    private LinearLayout linear_name;
    private TextView coorTextView;
    private TextView audioFileTimesTextView;
    private ImageView imageView;
    private CheckPermission checkPermission;
    private CruiseRecordDetail mCruiseRecord;
    private ImageView playImageTemp;
    private String criuseId;
    private String TAG = "PatrolRecordDetails";
    private MediaPlayer player;
    private ImageView voideThumbImageView;
    private double mLng;
    private double mLat;
    private LinearLayout back;
    // 跳转到处理记录的requestCode
    public static final int RESULT_CODE_TICKET = 101;
    /**
     * Request codes that onActivityResult checks, together with RESULT_OK, to pick up a ticket id
     * or a matter id.
     */
    public static final int RESULT_CODE_MATTER = 102;
    /**
     * Both ids stay 0 until a matching result arrives, and they are returned to the caller when
     * the back view is tapped.
     */
    private int ticketId;
    private int matterId;
    private GridView photoGridView;
    private GridView voideGridView;
    private GridView audioGridView;
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    //在线
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    TextView titleName;
    private String objectKey;
    private Gson gson;
    private String riverId;
    private int cruiseType;
    private int hasOrder=0;
    private boolean hasWorkOrder;
    private WorkOrder workOrder;
    private int cruiseRecordId;
    private boolean orderOnly;


    /**
     * onResume checks this list every time the screen resumes, not only on first creation.
     */
    static final String[] PERMISSION = new String[]{ //动态申请的权限
            Manifest.permission.CAMERA,//摄像头
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //sd卡存取
            Manifest.permission.CALL_PHONE,//拨打电话
    };
    // 权限请求页面的requestCode
    private static final int REQUEST_CODE = 0;

    /**
     * Download URLs of the photo files, in the record's file order; the photo adapter reads it
     * directly and hands the same list to the image pager.
     */
    private List<String> mediaNameList = new ArrayList<>();
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();

    private List<Bitmap> voideThumbnailList = new ArrayList<>();
    //判断是否展示在线。离线的图片
    private boolean isLocal = false;
    private File userImageFile;
    private fileNameListAdapter fileNameListAdapter;
    private List<String> filePathList = new ArrayList<>();
    /**
     * Animation of the audio row that is playing now; the next audio tap stops it and resets that
     * row's icon.
     */
    private AnimationDrawable mAnimationDrawable;
    /**
     * Created on the main thread as a field, so every message and posted Runnable runs on the UI
     * thread. what 4 binds the three grids and labels, 1 refreshes the photo grid, 2 and 3 set a
     * bitmap on imageView or voideThumbImageView, and 5 writes text into audioFileTimesTextView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    fileNameListAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    imageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 3:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 4:
                    // The grids get their adapters only here, so they stay empty until
                    // displayMedia's message has been handled.
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    // An empty list shows its havent_* string in red instead of a count. Otherwise
                    // 3 photos read "(3" plus the zhang string plus ")"; videos and audio use the
                    // tiao string.
                    if (mediaNameList.size() == 0) {
                        photoNumber.setText(R.string.havent_photo);
                        photoNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        photoNumber.setText("(" + mediaNameList.size() + getString(R.string.zhang) + ")");
                    }
                    if (mediaVoideOnlineList.size() == 0) {
                        voideNumber.setText(R.string.havent_video);
                        voideNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        voideNumber.setText("(" + mediaVoideOnlineList.size() + getString(R.string.tiao) + ")");
                    }
                    if (mediaAudioOnlineList.size() == 0) {
                        audioNumber.setText(R.string.havent_sound);
                        audioNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        audioNumber.setText("(" + mediaAudioOnlineList.size() + getString(R.string.tiao) + ")");
                    }
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };
    private String phoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 去掉Activity头部
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 只允许竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lookpatrolrecorddetails_warning);
        StatusNavUtils.setStatusBarColor(this, 0);
        titleName = (TextView) findViewById(R.id.title_name);
        RxTool.init(this);
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        // When permissionSet reports true for the list, PermissionActivity is started for a
        // result, and a denial closes this screen in onActivityResult.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }

    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    private void initView() {
        gson = new Gson();
        checkPermission = new CheckPermission(this);
        addressTextView = (TextView) findViewById(R.id.address);
        typeTextView = (TextView) findViewById(R.id.type);
        descriptionTextView = (TextView) findViewById(R.id.description);
        contentTextView = (TextView) findViewById(R.id.content);
        linear_name = (LinearLayout) findViewById(R.id.linear_name);
        tv_build_name = (TextView) findViewById(R.id.tv_build_name);
        coorTextView = (TextView) findViewById(R.id.coor);
        back = (LinearLayout) findViewById(R.id.back);
        photoNumber = (TextView) findViewById(R.id.photoNumber);
        voideNumber = (TextView) findViewById(R.id.voideNumber);
        audioNumber = (TextView) findViewById(R.id.audioNumber);
        initPreInfo();
    }

    /**
     * 加载事项详情信息
     */
    private void initPreInfo() {
        // getSerializableExtra returns null if the extra is missing, and the next line would then
        // throw.
        mCruiseRecord = (CruiseRecordDetail) getIntent().getSerializableExtra("cruiseRecord");
        addressTextView.setText(mCruiseRecord.getAddress());
        typeTextView.setText(mCruiseRecord.getTypeC());
        descriptionTextView.setText(mCruiseRecord.getDescription());
        contentTextView.setText(mCruiseRecord.getContent());
        mLng = mCruiseRecord.getCoor().getLng();
        mLat = mCruiseRecord.getCoor().getLat();
        // Longitude comes first, then latitude, for example "101.78 , 36.62".
        coorTextView.setText(mLng + " , " + mLat);

        photoGridView = (GridView) findViewById(R.id.photoGridView);
        voideGridView = (GridView) findViewById(R.id.voideGridView);
        audioGridView = (GridView) findViewById(R.id.audioGridView);
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new fileNameListAdapter();
        // 按文件类型分出照片、视频和音频
        displayMedia();
    }

    private void displayMedia() {

        // Sorting uses a case-sensitive substring test in the order jpg, mp4, mp3. For example,
        // "clip.mp4.jpg" counts as a photo, "A.JPG" is ignored, and a file matching none of the
        // three is dropped.
        for (CruiseRecordDetail.File file : mCruiseRecord.getFiles()) {
            String name = file.getName();
            // 图片
            if (name.contains("jpg")) {
                mediaNameList.add(file.getDownloadUrl());
            }
            // 视频
            else if (name.contains("mp4")) {
                mediaVoideOnlineList.add(file.getDownloadUrl());
            }
            // 音频
            else if (name.contains("mp3")) {
                mediaAudioOnlineList.add(file.getDownloadUrl());
            }
        }
        // The message is queued rather than handled at once, so the grids are bound after onCreate
        // returns, on a later pass of the main looper.
        Message msg = Message.obtain();
        msg.what = 4;
        handler.sendMessage(msg);
    }

    private void initEven() {
        back.setOnClickListener(this);
    }

    //设置照片等布局展示
    private void setOnLineGridView(GridView gridView, BaseAdapter baseAdapter, List<String> list) {
        int size = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕分辩率大小
        float density = dm.density;
        int horizontalSpacing = 20;
        // GridView spacing is given in pixels, so the gap is 20 px on every screen density.
        gridView.setHorizontalSpacing(horizontalSpacing);
        gridView.setAdapter(baseAdapter);
    }

    /**
     * Same grid setup as setOnLineGridView, typed for lists of MediaImage.
     */
    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter, List<MediaImage> list) {
        int size = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取屏幕分辩率大小
        float density = dm.density;
        int horizontalSpacing = 20;
        gridView.setHorizontalSpacing(horizontalSpacing);
        gridView.setAdapter(baseAdapter);
    }

    /**
     * 獲取視頻的縮略圖
     */
    private void getVideoThumbnail(final ImageView fileImageView, final String fileUrl) {
        // Each call starts a new thread, so every time getView rebinds a video row its thumbnail
        // is built again.
        new Thread(new Runnable() {

            @Override
            public void run() {
                Bitmap bit = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                // The thumbnail is decoded at 200×200 off the main thread and set on the main
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(bit);
                    }
                });
            }
        }).start();

    }

    private MediaPlayer createMediaPlayer(String fileName) {
        // For local files, API 24 and above get a content URI from the FileProvider whose
        // authority is PACKAGE_NAME + ".fileprovider", and older versions get a file URI.
        // Otherwise the name is parsed as a URL. MediaPlayer.create prepares synchronously and
        // returns null on failure, which is why the audio adapter calls it off the main thread.
        return MediaPlayer.create(this, isLocal ?
                Build.VERSION.SDK_INT >= 24 ?
                        FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(fileName)) :
                        Uri.fromFile(new File(fileName)) :
                Uri.parse(fileName));
    }

    /**
     * Builds a looping three-frame animation of 500 ms per frame, a 1.5 s cycle that never stops
     * by itself because setOneShot is false.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable mAnimationDrawable = new AnimationDrawable();
        Drawable bufferingAnimationDrawable1 = getResources().getDrawable(R.drawable.audio1);
        Drawable bufferingAnimationDrawable2 = getResources().getDrawable(R.drawable.audio2);
        Drawable bufferingAnimationDrawable3 = getResources().getDrawable(R.drawable.audio3);
        mAnimationDrawable.addFrame(bufferingAnimationDrawable1, 500);
        mAnimationDrawable.addFrame(bufferingAnimationDrawable2, 500);
        mAnimationDrawable.addFrame(bufferingAnimationDrawable3, 500);
        mAnimationDrawable.setOneShot(false);
        return mAnimationDrawable;
    }

    private void getMediaPlayer(TextView audioFileTimesTextView, String fileName) {
        //得到播放录音的时间并设置在指定的位置
        MediaPlayer mediaPlayer = createMediaPlayer(fileName);
        // getDuration is in milliseconds and is divided as an int. For example, 4700 ms becomes 4
        // and is shown as 4", so the rounding is already done by the division.
        final int time = Math.round(mediaPlayer.getDuration() / 1000);
        audioFileTimesTextView.setText(time + "\"");
    }

    //通过网络地址加载图片
    private class fileNameListAdapter extends BaseAdapter {

        public fileNameListAdapter() {
        }

        public int getCount() {
            return mediaNameList.size();
        }

        public Object getItem(int position) {
            return mediaNameList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView image;
            if (convertView == null) {
                // A recycled row is reused as it is, and only the image and its click listener are
                // rebound.
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            image = (ImageView) convertView.findViewById(R.id.image);
            String fileName = mediaNameList.get(position);
            Glide.with(LookPatrolRecordDetails.this).load(fileName).into(image);
            image.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    ArrayList<String> imageUrls = new ArrayList<String>();
                    // The activity's own photo list is cast and sent with the tapped index, so the
                    // pager opens on the image that was tapped. Control is told the images are
                    // "online".
                    imageUrls = (ArrayList<String>) mediaNameList;
                    Intent intent = new Intent(LookPatrolRecordDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", imageUrls);
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);

                }
            });
            return convertView;
        }
    }

    private class AudioOnlineAdapter extends BaseAdapter {
        public AudioOnlineAdapter() {
        }

        public int getCount() {
            return mediaAudioOnlineList.size();
        }

        public Object getItem(int position) {
            return mediaAudioOnlineList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.audio_item, null);
            }
            String fileName = mediaAudioOnlineList.get(position);
            final ImageView playImageView = (ImageView) convertView.findViewById(R.id.playImage);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous recording is stopped and released at once on every tap, before
                    // the new one is ready.
                    if (player != null) {
                        //如果原来的音乐存在，就停止它
                        player.stop();
                        player.release();
                        player = null;
                    }
                    if (mAnimationDrawable != null) {
                        //如果有点击，就停止动画的播放
                        mAnimationDrawable.stop();
                        // playImageTemp still points at the previously tapped row here, so this
                        // resets that row's icon, not the new one.
                        playImageTemp.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                    }

                    // Records the newest tapped row; the background result below compares against
                    // it to drop stale players.
                    playImageTemp = playImageView;
                    //获取要播放的录音地址
                    final String fileName = mediaAudioOnlineList.get(position);
                    // The stream is prepared off the main thread, so a slow network does not
                    // freeze the screen; only the last tapped row plays, and not once the screen
                    // is gone.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //创建出播放器
                            final MediaPlayer mediaPlayer = createMediaPlayer(fileName);
                            if (mediaPlayer == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // If row A is tapped and then row B before A finishes
                                    // preparing, A's player fails this check and is released. A
                                    // player that finishes preparing after the screen is destroyed
                                    // is released here too.
                                    if (playImageTemp != playImageView || isDestroyed()) {
                                        mediaPlayer.release();
                                        return;
                                    }
                                    // Releases any player that was set after this tap's click
                                    // handler ran, so only one is held.
                                    if (player != null) {
                                        player.release();
                                    }
                                    player = mediaPlayer;

                                    playImageView.setImageDrawable(getAnimationDrawable());
                                    //获取创建的动画资源
                                    mAnimationDrawable = (AnimationDrawable) playImageView.getDrawable();
                                    //执行动画
                                    mAnimationDrawable.start();
                                    //播放
                                    player.start();
                                    // On completion only the icon is reset. The finished player
                                    // stays in the player field until the next tap or onDestroy
                                    // releases it.
                                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playImageView.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                        }
                                    });
                                }
                            });
                        }
                    }).start();
                }
            });
            return convertView;
        }
    }

    private class VoideOnlineAdapter extends BaseAdapter {
        public VoideOnlineAdapter() {
        }

        public int getCount() {
            return mediaVoideOnlineList.size();
        }

        public Object getItem(int position) {
            return mediaVoideOnlineList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ImageView fileImage;
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }
            fileImage = (ImageView) convertView.findViewById(R.id.fileImage);
            String fileUrl = mediaVoideOnlineList.get(position);
            //获取视频的缩略图
            getVideoThumbnail(fileImage, fileUrl);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The video screen gets a fresh copy of all video URLs plus the tapped
                    // position, and uses the position as its starting page.
                    List<String> voidePath = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        voidePath.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(LookPatrolRecordDetails.this, VoidePlayActivityWarning.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) voidePath);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Downloads the URL on a new thread with a 6 s connect timeout and no cache, and closes the
     * stream and the connection in finally blocks. On success the decoded bitmap, which is null if
     * the bytes aren't an image, is set through imageView.post. Any exception is printed, and the
     * view is left as it was.
     */
    public void getHttpBitmap(final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = null;
                try {
                    URL myFileUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    try {
                        InputStream is = conn.getInputStream();
                        try {
                            bitmap = BitmapFactory.decodeStream(is);
                        } finally {
                            is.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                    final Bitmap result = bitmap;
                    imageView.post(new Runnable() {
                        public void run() {
                            imageView.setImageBitmap(result);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //将base64格式的图片转为图片
    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes aren't an image.
        byte[] decode = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * The ticket and matter branches read ids from data and need a non-null result Intent. All
     * three branches close this screen.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 跳转到巡河事件处理记录页面的的resultCode
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        } else if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {//权限请求页面回调，权限被拒绝
            getIntent();
            finish();
            return;
        }
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            Intent intent = new Intent();
            intent.putExtra("matterId", matterId);
            intent.putExtra("ticketId", ticketId);
            // -1 is the value of RESULT_OK, so the caller receives both ids, each 0 if no result
            // set it.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the last audio player so it doesn't keep playing after the screen is
        // gone.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // Releases any video players the Jzvd library still holds.
        Jzvd.releaseAllVideos();
    }
}
