/*
 * Shows one patrol record passed in the launching intent under "cruiseRecord": its address, type,
 * description, content and coordinates go to text views, and its files are sorted by name into
 * photo, video and audio URL lists. The three grid adapters read those lists directly, and a
 * main-thread Handler binds the grids and the count labels once sorting ends. Tapping a photo
 * opens an image pager, a video opens a player screen, and an audio cell plays the file in place
 * with an animated icon. Every started audio player is tracked so onDestroy can release it, and
 * pressing back returns matterId and ticketId as the result.
 */
package com.garnoro.activity;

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
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.cy.translucentparent.StatusNavUtils;
import com.dynamicpermissions.CheckPermission;
import com.dynamicpermissions.PermissionActivity;
import com.google.gson.Gson;
import com.net.HttpService;
import com.net.RetrofitProvider;
import com.allarix.irrigation.mobile.R;
import com.allarix.irrigation.mobile.databinding.LookpatrolrecorddetailsIrrigationBinding;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.utils.ImageUtils;
import com.vondear.rxtool.RxTool;
import com.garnoro.activity.bean.CruiseRecordDetail;
import com.garnoro.activity.bean.MediaImage;
import com.garnoro.activity.bean.WorkOrder;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The launching intent must carry a CruiseRecordDetail under "cruiseRecord" whose coordinate and
 * file list are non-null, or initPreInfo throws while onCreate runs.
 */
public class LookPatrolRecordDetailsIrrigation extends Activity implements View.OnClickListener {
    private LookpatrolrecorddetailsIrrigationBinding mBinding;
    HttpService retrofitServer = null;

    private LinearLayout back;
    private ImageView imageView;
    private TextView addressTextView, typeTextView, descriptionTextView, coorTextView, contentTextView, tv_build_name, photoNumber, voideNumber, audioNumber;
    private LinearLayout linear_name;
    private double mLng, mLat;

    private CruiseRecordDetail mCruiseRecord;

    private GridView photoGridView, voideGridView, audioGridView;

    private int matterId;
    private int ticketId;
    private int cruiseType;
    private boolean hasWorkOrder;
    // 是否有工单
    private int hasOrder;
    // 是否仅是工单
    private boolean orderOnly;

    /**
     * These two values are used as request codes, not result codes: onActivityResult compares them
     * with requestCode to tell the ticket screen from the matter screen.
     */
    public static final int RESULT_CODE_TICKET = 101;
    public static final int RESULT_CODE_MATTER = 102;

    private fileNameListAdapter fileNameListAdapter;
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private Gson gson;
    private String criuseId;
    private WorkOrder workOrder;
    private int cruiseRecordId;
    private String riverId;
    private String objectKey;

    private CheckPermission checkPermission;
    /**
     * Request code for the permission screen; onActivityResult treats a reply to it with
     * resultCode 1 as a refusal and closes this screen.
     */
    private final static int REQUEST_CODE = 0;
    /**
     * All three permissions are checked and requested together, each time the screen resumes.
     */
    static final String[] PERMISSION = new String[]{ // 动态权限
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE};

    private File userImageFile;
    private String TAG = "PatrolRecordDetails";
    private ImageView voideThumbImageView;

    /**
     * The video and audio URL lists are filled once by displayMedia and read live by their
     * adapters, so any later change must be followed by notifying the matching adapter.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    private List<Bitmap> voideThumbnailList = new ArrayList<>();
    private boolean isLocal = false;
    /**
     * Holds audio players that have started and not yet finished; completion removes and releases
     * each one, and onDestroy releases whatever is left.
     */
    private List<MediaPlayer> players = new ArrayList<>();

    /**
     * Photo thumbnail URLs, shared by displayMedia, fileNameListAdapter and the image pager
     * launch.
     */
    private List<String> mediaNameList = new ArrayList<>();
    private List<String> filePathList = new ArrayList<>();
    private TextView audioFileTimesTextView;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so handleMessage and every Runnable posted here run on the UI thread; the worker
     * threads below rely on that to touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what picks the update: 1 refreshes the photo grid, 2 and 3 put the Bitmap in obj
            // into an image view, 4 binds all three grids and their counts, and 5 shows obj as
            // text in the audio time view.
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
                    // Binding each grid to its adapter makes the grid read the count straight from
                    // the shared list.
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    // An empty list shows the red "none" text. Otherwise the count is wrapped with
                    // a unit, for example 3 photos gives "(3" + zhang + ")". Videos and audio use
                    // the tiao unit instead.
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
                    // String.valueOf turns a null obj into the text "null" instead of throwing.
                    String s = String.valueOf(msg.obj);
                    audioFileTimesTextView.setText(s);
                    break;
            }
        }
    };
    private String phoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before initView, because every findViewById there reads from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.lookpatrolrecorddetails_irrigation);
        StatusNavUtils.setStatusBarColor(this, 0x00000000); // 设置状态栏背景透明
        RxTool.init(this);
        // initView has to run before initEven, which attaches the listener to the back view found
        // there, and before onResume, which uses checkPermission.
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        // When permissionSet reports on the PERMISSION set, the permission screen starts with
        // REQUEST_CODE, and its answer comes back through onActivityResult.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }

    /**
     * 开启请求权限页面
     */
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    private void initView() {
        retrofitServer = RetrofitProvider.getInstance().getRetrofitServer();
        gson = new Gson();

        checkPermission = new CheckPermission(this);

        addressTextView = findViewById(R.id.address);
        typeTextView = findViewById(R.id.type);
        descriptionTextView = findViewById(R.id.description);
        contentTextView = findViewById(R.id.content);
        linear_name = findViewById(R.id.linear_name);
        tv_build_name = findViewById(R.id.tv_build_name);
        coorTextView = findViewById(R.id.coor);

        back = findViewById(R.id.back);

        photoNumber = findViewById(R.id.photoNumber);
        voideNumber = findViewById(R.id.voideNumber);
        audioNumber = findViewById(R.id.audioNumber);

        // Called last, because it fills the text views found just above.
        initPreInfo();
    }

    /**
     * 初始化之前内容
     */
    private void initPreInfo() {
        // getSerializableExtra returns null when the extra is missing, and the next line would
        // then throw.
        mCruiseRecord = (CruiseRecordDetail) getIntent().getSerializableExtra("cruiseRecord");

        addressTextView.setText(mCruiseRecord.getAddress());
        typeTextView.setText(mCruiseRecord.getTypeC());
        descriptionTextView.setText(mCruiseRecord.getDescription());
        contentTextView.setText(mCruiseRecord.getContent());

        mLng = mCruiseRecord.getCoor().getLng();
        mLat = mCruiseRecord.getCoor().getLat();
        // Longitude comes first, for example 120.5 and 30.2 show as "120.5 , 30.2".
        coorTextView.setText(mLng + " , " + mLat);

        photoGridView = (GridView) findViewById(R.id.photoGridView);
        voideGridView = (GridView) findViewById(R.id.voideGridView);
        audioGridView = (GridView) findViewById(R.id.audioGridView);

        // The adapters must exist before displayMedia queues message 4, whose handling binds them
        // to the grids.
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new fileNameListAdapter();

        displayMedia();
    }


    private void displayMedia() {
        // Files are sorted by a substring of the name, checked in order, so "a.mp4.jpg" counts as
        // a photo; a name with none of the three strings is dropped. Photos keep their thumbnail
        // URL, while video and audio keep the download URL.
        for (CruiseRecordDetail.File file : mCruiseRecord.getFiles()) {
            String name = file.getName();
            if (name.contains("jpg")) {
                mediaNameList.add(file.getThumbUrl());
            } else if (name.contains("mp4")) {
                mediaVoideOnlineList.add(file.getDownloadUrl());
            } else if (name.contains("mp3")) {
                mediaAudioOnlineList.add(file.getDownloadUrl());
            }
        }
        // The grids are bound through the Handler, so the binding runs on a later turn of the main
        // looper, after onCreate has returned.
        Message message = Message.obtain();
        message.what = 4;
        handler.sendMessage(message);
    }

    private void initEven() {
        back.setOnClickListener(this);
    }

    /**
     * 设置线上媒体信息
     */
    private void setOnLineGridView(GridView gridView, BaseAdapter adapter, List<String> list) {
        int size = list.size();

        DisplayMetrics dm = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dm);

        float density = dm.density;

        // The spacing is given in pixels, so its visual width depends on screen density.
        gridView.setHorizontalSpacing(20);
        gridView.setAdapter(adapter);
    }

    /**
     * 展示本地媒体信息
     */
    private void setLocalGridView(GridView gridView, BaseAdapter adapter, List<MediaImage> list) {
        int size = list.size();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        gridView.setHorizontalSpacing(20);
        gridView.setAdapter(adapter);
    }

    /**
     * 获取视频缩略图
     */
    private void getVideoThumbnail(final ImageView fileImageView, String
            fileUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The video is read off the main thread to build a 200 x 200 thumbnail, which then
                // is posted to that view on the main thread.
                Bitmap bim = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(bim);
                    }
                });
            }
        }).start();
    }

    private MediaPlayer createMediaPlayer(String fileUrl) {
        // With isLocal false the string is parsed as a URI as it stands. A local path is wrapped
        // by the app's FileProvider, authority PACKAGE_NAME + ".fileprovider", on API 24 and up,
        // and turned into a file URI below that.
        Uri fileUri = isLocal ? Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile
                (this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(fileUrl)) : Uri
                .fromFile(new File(fileUrl)) : Uri.parse(fileUrl);
        // MediaPlayer.create prepares the player before returning, which can block on a network
        // URL, and returns null if creation fails.
        return MediaPlayer.create(this, fileUri);
    }

    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms each make a 1500 ms cycle, which repeats because one-shot is off.
        // Each call builds a new drawable, so every audio cell animates on its own.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable drawable_one = getResources().getDrawable(R.drawable.audio1);
        Drawable drawable_two = getResources().getDrawable(R.drawable.audio2);
        Drawable drawable_three = getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(drawable_one, 500);
        animationDrawable.addFrame(drawable_two, 500);
        animationDrawable.addFrame(drawable_three, 500);
        animationDrawable.setOneShot(false);

        return animationDrawable;
    }

    private void getMediaPlayer(TextView audioFileTimesTextView, String fileUrl) {
        MediaPlayer mediaPlayer = createMediaPlayer(fileUrl);
        int duration = mediaPlayer.getDuration();
        // Integer division runs before Math.round, so the seconds are truncated: 4900 ms gives 4
        // and shows 4", and a duration of -1 shows 0".
        int time = Math.round(duration / 1000);
        audioFileTimesTextView.setText(time + "\"");
    }

    public void getHttpBitmap(final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                Bitmap bitmap = null;
                try {
                    myFileUrl = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    // Only the connect wait is limited, to 6 seconds. Any failure is printed and
                    // leaves the view unchanged.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data that is not an image, and that null is
                    // still posted to the view.
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    final Bitmap result = bitmap;
                    // The bitmap is set through the view's own post, so the change happens on the
                    // UI thread.
                    imageView.post(new Runnable() {
                        @Override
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

    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on bad padding, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            // getIntExtra falls back to 0 when the reply has no "ticketId".
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            // initView finds the views again and runs initPreInfo, which reads the intent and
            // sorts its files once more.
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        } else if (requestCode == REQUEST_CODE && resultCode == 1) { // 权限被拒绝回调
            getIntent();
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back:
                Intent intent = new Intent();
                // Both ids stay 0 unless onActivityResult stored them earlier.
                intent.putExtra("matterId", matterId);
                intent.putExtra("ticketId", ticketId);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the video player library's players first, then every audio player still in
        // players, and empties the list.
        Jzvd.releaseAllVideos();
        for (MediaPlayer mediaPlayer : players) {
            mediaPlayer.release();
        }
        players.clear();
    }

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

        // 创建每一项
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled convertView is reused, so only new cells are inflated; inflating with a
            // null parent drops the layout params of the item's root.
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetailsIrrigation.this)
                        .inflate(R.layout.picture_item, null);
            }

            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            final String imagePath = mediaNameList.get(position);
            // Glide and getHttpBitmap both load the same URL into this view, so whichever of the
            // two finishes last decides the shown bitmap.
            Glide.with(LookPatrolRecordDetailsIrrigation.this).load(imagePath).into(image);
            getHttpBitmap(imagePath, image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imageUrls = new ArrayList<>();
                    // imageUrls becomes the shared mediaNameList itself, not a copy; the cast
                    // below works because that field is built as an ArrayList.
                    imageUrls = mediaNameList;
                    Intent intent = new Intent(LookPatrolRecordDetailsIrrigation.this, ImagePagerActivity.class);
                    // The pager opens at the tapped photo, for example position 2 shows the third
                    // URL first.
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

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

        // 创建每一项
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetailsIrrigation.this)
                        .inflate(R.layout.voide_item, null);
            }

            ImageView fileImage = (ImageView) convertView.findViewById(R.id.fileImage);
            final String voidePath = mediaVoideOnlineList.get(position);
            // Each bind starts a new thumbnail thread for this cell, including when a recycled
            // cell is reused.
            getVideoThumbnail(fileImage, voidePath);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> voideList = new ArrayList<>();
                    // A fresh copy of the video URLs goes into the Bundle, together with the
                    // tapped position, so the player screen can start at that video.
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        voideList.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(LookPatrolRecordDetailsIrrigation.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) voideList);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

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

        // 创建每一项
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(LookPatrolRecordDetailsIrrigation.this)
                        .inflate(R.layout.audio_item, null);
            }
            final String soundPath = mediaAudioOnlineList.get(position);
            final ImageView playImage = (ImageView) convertView.findViewById(R.id.playImage);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read again from the list at tap time, through the captured
                    // position.
                    String fileUrl = mediaAudioOnlineList.get(position);
                    // Each tap builds a new player off the main thread, so a slow network does not
                    // freeze the screen, and nothing starts once the screen is gone. On completion
                    // the icon goes back to sound_image, which also ends the looping animation.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            MediaPlayer mediaPlayer = createMediaPlayer(fileUrl);
                            if (mediaPlayer == null) {
                                return;
                            }
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDestroyed()) {
                                        mediaPlayer.release();
                                        return;
                                    }
                                    // Recording the player here lets onDestroy release it if the
                                    // screen closes while it is still playing.
                                    players.add(mediaPlayer);
                                    playImage.setImageDrawable(getAnimationDrawable());
                                    // The drawable is read back from the view just after being
                                    // set, so the cast to AnimationDrawable always holds.
                                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                                    animationDrawable.start();
                                    mediaPlayer.start();
                                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                            // Removing the player before releasing it keeps
                                            // onDestroy from releasing it a second time.
                                            players.remove(mp);
                                            mp.release();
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
}
