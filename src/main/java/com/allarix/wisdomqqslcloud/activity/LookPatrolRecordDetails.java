/*
 * Shows one patrol record that arrives in the starting intent as a serialized CruiseRecordDetail.
 * Its text fields are written straight to the screen. Its file list is split by name into photo,
 * video and audio URL lists, and a message with what 4 then lets the handler attach the three grid
 * adapters and write the count labels. Photo cells load through Glide and open an image pager.
 * Video cells decode a thumbnail on a worker thread and open a player screen. Audio cells prepare
 * a MediaPlayer on a worker thread, and the shared player and playImageTemp fields make sure only
 * the last tapped clip plays.
 */
package com.allarix.wisdomqqslcloud.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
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
 * The back button returns matterId and ticketId with RESULT_OK; both stay 0 unless
 * onActivityResult has stored a value.
 */
public class LookPatrolRecordDetails extends Activity implements View.OnClickListener {

    private TextView addressTextView;
    private TextView typeTextView;
    private TextView descriptionTextView;
    private TextView contentTextView;
    private LinearLayout linear_name;
    private TextView tv_build_name;
    private TextView coorTextView;

    private ImageView imageView;

    //从网络获取的List
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    /**
     * Download URLs of files whose names contain "mp3", in the order the record lists them; the
     * audio adapter reads this list by position.
     */
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    private List<Bitmap> voideThumbnailList = new ArrayList<>(); //本地视频文件的缩略图

    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private GridView photoGridView;

    TextView titleName;
    private GridView voideGridView;
    private GridView audioGridView;
    private LinearLayout back;//返回上一个页面；
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    private TextView audioFileTimesTextView;  //读取的本地音频长度

    private CheckPermission checkPermission;
    private static final int REQUEST_CODE = 0;
    /**
     * These are checked on every onResume. When permissionSet returns true the permission screen
     * opens with REQUEST_CODE, and a PERMISSIONS_DENIED result closes this screen in
     * onActivityResult.
     */
    static final String[] PERMISSION = new String[]{ //需要动态获取的权限
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE
    };

    /**
     * Request codes for the ticket and matter screens. On RESULT_OK, onActivityResult stores the
     * returned id and finishes.
     */
    public static final int RESULT_CODE_TICKET = 101;
    public static final int RESULT_CODE_MATTER = 102;

    //从网络获取的cruisd对象
    private CruiseRecordDetail mCruiseRecord;

    //在线视频播放的缩略图
    private ImageView voideThumbImageView;
    private int hasOrder;//是否有工单

    private int matterId;
    private int ticketId;
    HttpService retrofitServer = null;
    private AnimationDrawable mAnimationDrawable;
    /**
     * The one MediaPlayer that currently owns playback. Audio cells release and replace it, and
     * onDestroy releases it.
     */
    private MediaPlayer player;
    private File userImageFile;
    /**
     * Set on every audio tap before preparation starts; the posted runnable compares it with its
     * own icon to tell whether its tap is still the latest.
     */
    private ImageView playImageTemp;//正在播放的播放音频的动态图
    private String objectKey;
    private String TAG = "PatrolRecordDetails";
    private Gson gson;
    private boolean orderOnly;
    private WorkOrder workOrder;
    private int cruiseType;
    private String criuseId;
    private boolean hasWorkOrder=false;
    private fileNameListAdapter fileNameListAdapter;
    private String riverId;
    private int cruiseRecordId;
    private String phoneNum = "";

    /**
     * Order matters here: the window feature must be requested before setContentView, views can
     * only be found after the layout is set, and initEven needs the back view that initView
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.lookpatrolrecorddetails);//主界面布局

        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        titleName = (TextView) findViewById(R.id.title_name);
        RxTool.init(this);
        initView();
        initEven();
    }
    @Override
    protected void onResume() {
        // checkPermission is created in initView during onCreate, so it already exists when the
        // first onResume runs.
        if (checkPermission.permissionSet(PERMISSION)) {//检查是否已经开启相关权限
            startPermissionActivity();//跳转动态获取权限页面
        }
        super.onResume();
    }

    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    /**
     * 初始化
     */
    private void initView() {
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();//获取网络请求
        gson=new Gson();

        // This has to be set here rather than later, because onResume reads it right after
        // onCreate.
        checkPermission =new CheckPermission(this);
        //去基本信息的
        addressTextView = (TextView) findViewById(R.id.address);
        typeTextView = (TextView) findViewById(R.id.type);
        descriptionTextView = (TextView) findViewById(R.id.description);
        contentTextView = (TextView) findViewById(R.id.content);
        linear_name = (LinearLayout) findViewById(R.id.linear_name);
        tv_build_name = (TextView) findViewById(R.id.tv_build_name);//责任人
        coorTextView = (TextView) findViewById(R.id.coor);//坐标
        back = (LinearLayout) findViewById(R.id.back);//返回
        photoNumber = (TextView) findViewById(R.id.photoNumber);
        voideNumber = (TextView) findViewById(R.id.voideNumber);
        audioNumber = (TextView) findViewById(R.id.audioNumber);
        // Runs last because it writes into the text views found above.
        initPreInfo();//基础信息
    }

    private double mLng;
    private double mLat;

    /**
     * 巡河记录的基本信息
     */
    private void initPreInfo() {
        //获取参数
        Intent intent = getIntent();
        // Precondition: the intent carries a CruiseRecordDetail under "cruiseRecord" and its
        // coordinate is set, because both are dereferenced directly below.
        CruiseRecordDetail cruiseRecord = (CruiseRecordDetail) intent.getSerializableExtra("cruiseRecord");

        mCruiseRecord = cruiseRecord;
        addressTextView.setText(cruiseRecord.getAddress());//地址
        typeTextView.setText(mCruiseRecord.getTypeC());//类型
        descriptionTextView.setText(mCruiseRecord.getDescription());//说明
        contentTextView.setText(mCruiseRecord.getContent());//内容
        //经纬度
        mLng = mCruiseRecord.getCoor().getLng();
        mLat = mCruiseRecord.getCoor().getLat();
        // Uses Java's double-to-string form, so lng 120.5 and lat 30.25 show as "120.5 , 30.25".
        coorTextView.setText(mLng + " , " + mLat);

        photoGridView = (GridView) findViewById(R.id.photoGridView);
        voideGridView = (GridView) findViewById(R.id.voideGridView);
        audioGridView = (GridView) findViewById(R.id.audioGridView);
        //创建视频适配器
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new fileNameListAdapter();
        displayMedia();
    }

    /**
     * Sorts the record's files by a case-sensitive substring test on the name, and the first match
     * wins. For example, "a.jpg" becomes a photo, "clip.mp4" a video and "note.mp3" audio. "a.png"
     * or "A.JPG" is skipped, and "jpg_song.mp3" counts as a photo. Only download URLs are stored,
     * and each call appends without clearing the lists.
     */
    private void displayMedia() {
        List<CruiseRecordDetail.File> files = mCruiseRecord.getFiles();
        for (CruiseRecordDetail.File file : files) {
            String name = file.getName();
            if (name.contains("jpg")) {
                mediaNameList.add(file.getDownloadUrl());
            } else if (name.contains("mp4")) {
                mediaVoideOnlineList.add(file.getDownloadUrl());
            } else if (name.contains("mp3")) {
                mediaAudioOnlineList.add(file.getDownloadUrl());
            }
        }
        // The grids are built through the handler, which is bound to the main looper, so the build
        // runs on a later main-loop turn after onCreate returns.
        Message message = Message.obtain();
        message.what = 4;
        handler.sendMessage(message);
    }

    /**
     * 事件
     */
    private void initEven() {
        back.setOnClickListener(this);//返回事件
    }
    /**
     * 从网络获取的图片的列表
     */
    private void setOnLineGridView(GridView photoGridView, BaseAdapter myAdapter, List<String> mediaNameList) {
        final int size = mediaNameList.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        photoGridView.setHorizontalSpacing(20);
        photoGridView.setAdapter(myAdapter);

    }

    /**
     * 从本地获取的图片的Grid列表
     */
    private void setLocalGridView( GridView photoGridView, BaseAdapter myAdapter, List<MediaImage> fileNameList) {
        final int size = fileNameList.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        photoGridView.setHorizontalSpacing(20);
        photoGridView.setAdapter(myAdapter);

    }

    /**
     * Decodes a 200x200 first frame off the main thread and sets it on imageView on the main
     * thread.
     */
    private void getVideoThumbnail(final ImageView imageView, final String fileName) {//根据文件名获取视频的第一帧图片
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = ImageUtils.createVideoThumbnail(fileName, 200, 200);
                // The bitmap is handed back through the main-looper handler, because views may
                // only be changed on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Local paths become content URIs through FileProvider on API 24 and up, and file URIs below
     * that. The authority must match the provider declared as PACKAGE_NAME + ".fileprovider".
     * Other strings are parsed as URLs. MediaPlayer.create prepares synchronously, so a remote URL
     * blocks the caller until the stream is ready (the audio cells call it off the main thread),
     * and it returns null when preparation fails.
     */
    private MediaPlayer createMediaPlayer(String fileName) {
        Uri uri = null;
        if (isLocal) {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(fileName));
            } else {
                uri = Uri.fromFile(new File(fileName));
            }
        } else {
            uri = Uri.parse(fileName);
        }
        return MediaPlayer.create(LookPatrolRecordDetails.this, uri);
    }

    /**
     * Builds a new three-frame loop at 500 ms per frame, a 1.5-second cycle. Each call returns its
     * own instance, so stopping one cell's animation leaves no other cell's drawable running.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable drawable1 = getResources().getDrawable(R.drawable.audio1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.audio2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(drawable1, 500);
        animationDrawable.addFrame(drawable2, 500);
        animationDrawable.addFrame(drawable3, 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    /**
     * Shows the clip length in whole seconds plus a double-quote mark. Integer division truncates:
     * a duration of 65400 ms gives 65, shown as 65".
     */
    private void getMediaPlayer(TextView textView, String fileName) {
        MediaPlayer mediaPlayer = createMediaPlayer(fileName);
        int duration = mediaPlayer.getDuration() / 1000;
        int fileTime = Math.round(duration);
        textView.setText(fileTime + "\"");
    }

    private boolean isLocal = false;

    /**
     * Downloads and decodes the image on a new thread with a 6-second connect timeout and no
     * cache. Any exception is printed and swallowed, so a failed download leaves the view as it
     * was.
     */
    public void getHttpBitmap(final String url,final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                Bitmap bitmap = null;
                try {
                    myFileUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    InputStream is = conn.getInputStream();
                     bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    imageView.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
     * returns null when the bytes are not a decodable image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Message codes are 1 to refresh the photo grid, 2 and 3 to put the Bitmap from msg.obj into
     * imageView or voideThumbImageView, 4 to build all three grids and labels, and 5 to show
     * msg.obj as the audio length. displayMedia sends 4.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    fileNameListAdapter.notifyDataSetChanged();
                    break;
                }
                case 2: {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    imageView.setImageBitmap(bitmap);
                    break;
                }
                case 3: {
                    final Bitmap bitmap = (Bitmap) msg.obj;
                    voideThumbImageView.setImageBitmap(bitmap);
                    break;
                }
                case 4:{
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    //照相的数量
                    if (mediaNameList.size() == 0) {
                        photoNumber.setText(R.string.havent_photo);
                        photoNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        photoNumber.setText("(" + mediaNameList.size() + getString(R.string.zhang) + ")");
                    }
                    //录像的数量
                    if (mediaVoideOnlineList.size() == 0) {
                        voideNumber.setText(R.string.havent_video);
                        voideNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        voideNumber.setText("(" + mediaVoideOnlineList.size() + getString(R.string.tiao) + ")");
                    }
                    //录音的数量
                    if (mediaAudioOnlineList.size() == 0) {
                        audioNumber.setText(R.string.havent_sound);
                        audioNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        audioNumber.setText("(" + mediaAudioOnlineList.size() + getString(R.string.tiao) + ")");
                    }

                    break;
                }
                case 5: {
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * A ticket result stores ticketId and finishes. A matter result runs initView again, stores
     * matterId and finishes. A denial from the permission screen just finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        } else if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
            Intent intent = getIntent();
            finish();
        }
    }

    /**
     * Back is the only view registered with this listener, so it is the only id handled.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            Intent intent = new Intent();
            intent.putExtra("matterId", matterId);
            intent.putExtra("ticketId", ticketId);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
    /**
     * Jzvd.releaseAllVideos stops the video player library's instances. The audio player is
     * released and nulled here, and any clip that finishes preparing later is dropped by the
     * isDestroyed check in the audio cell.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
        if (player != null) {
            player.release();
            player = null;
        }
    }
    /**
     * Video grid cells: each shows a first-frame thumbnail, and a tap opens VoidePlayActivity with
     * the whole URL list and the tapped index.
     */
    private class VoideOnlineAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mediaVoideOnlineList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaVoideOnlineList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null ) {
                // Inflating with a null parent means the cell root's layout parameters from the
                // XML are not applied.
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }
            ImageView imageItemView = (ImageView) convertView.findViewById(R.id.fileImage);
            final String thisUrl = mediaVoideOnlineList.get(position);

            getVideoThumbnail(imageItemView, thisUrl);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URLs are copied into a new ArrayList, which is Serializable, so the
                    // bundle can carry it.
                    List<String> mediaVoideList = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        mediaVoideList.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(LookPatrolRecordDetails.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("mediaVoideList", (Serializable) mediaVoideList);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * 音频适配器
     */
    private class AudioOnlineAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mediaAudioOnlineList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaAudioOnlineList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.audio_item, null);

            }

            final String thisUrl = mediaAudioOnlineList.get(position);
            final ImageView playImage = (ImageView) convertView.findViewById(R.id.playImage);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops and drops the current clip right away, so it stops sounding even while
                    // the new one is still preparing.
                    if (player != null) {
                        player.stop();
                        player.release();
                        player = null;
                    }
                    // mAnimationDrawable is only ever set after playImageTemp, so playImageTemp is
                    // non-null here and the earlier icon gets reset to the still image.
                    if (mAnimationDrawable != null) {
                        mAnimationDrawable.stop();
                        playImageTemp.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                    }
                    playImageTemp = playImage;
                    final String s = mediaAudioOnlineList.get(position);
                    // The stream is prepared off the main thread, so a slow network does not
                    // freeze the screen; only the last tapped cell plays, and not once the screen
                    // is gone.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final MediaPlayer mediaPlayer = createMediaPlayer(s);
                            // createMediaPlayer returns null when preparation fails, and then
                            // nothing plays and the cell keeps its still icon.
                            if (mediaPlayer == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (playImageTemp != playImage || isDestroyed()) {
                                        mediaPlayer.release();
                                        return;
                                    }
                                    // Covers a double tap on the same cell. The first tap's player
                                    // is installed, then the second tap's runnable passes the
                                    // check above and must release it before taking over.
                                    if (player != null) {
                                        player.release();
                                    }
                                    player = mediaPlayer;
                                    playImage.setImageDrawable(getAnimationDrawable());
                                    // The drawable is read back from the view so a later tap can
                                    // stop this exact animation.
                                    mAnimationDrawable = (AnimationDrawable) playImage.getDrawable();
                                    mAnimationDrawable.start();
                                    player.start();
                                    // On completion only the icon is reset; the player stays in
                                    // the field until the next tap or onDestroy releases it.
                                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));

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

    /**
     * 照片适配器
     */
    private class fileNameListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaNameList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaNameList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            String imageUrl = mediaNameList.get(position);
            // Glide ties the load to this activity's lifecycle, so a pending request is cancelled
            // when the screen is destroyed.
            Glide.with(LookPatrolRecordDetails.this).load(imageUrl).into(image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> imageUrls = new ArrayList<String>();
                    // The cast holds because mediaNameList is created as an ArrayList, so the
                    // pager receives that same list of URLs.
                    imageUrls = (ArrayList<String>) mediaNameList;
                    Intent lookImage = new Intent(LookPatrolRecordDetails.this, ImagePagerActivity.class);
                    lookImage.putExtra("image_index", position);
                    lookImage.putStringArrayListExtra("image_urls", imageUrls);
                    // Shared state in the Control singleton, set before startActivity so it is
                    // already in place when the pager starts.
                    Control.getInstance().setImagePosition("online");
                    startActivity(lookImage);
                }
            });
            return convertView;
        }
    }
    /**
     * Photo download URLs, filled by displayMedia. Field initializers run at construction, so this
     * exists before onCreate even though it is declared last.
     */
    private List<String> mediaNameList =new ArrayList<>();
    private List<String> filePathList =new ArrayList<>();
}
