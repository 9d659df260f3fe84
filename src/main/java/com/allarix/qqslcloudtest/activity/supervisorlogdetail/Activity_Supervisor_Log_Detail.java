/*
 * Shows the detail of one supervisor log. The screen is opened with a log id and a title, asks its
 * presenter for the log, binds the reply to the layout, and then splits the reply's file URLs into
 * photo, video and audio lists. Each list feeds a one-row GridView through its own adapter, and
 * the count labels are set from the list sizes. Slow row work (video thumbnails, audio durations,
 * audio playback) runs on plain threads, and the results reach the main thread through handler.
 * LogId is filled in initTitle, so that step has to run before initData sends the request.
 */
package com.allarix.qqslcloudtest.activity.supervisorlogdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.imagepager.Activity_Image_Pager;
import com.allarix.lib_map.activity.videopaly.VoidePlayActivity;
import com.allarix.lib_map.activity.videoplayer.Activity_Video_Player;
import com.allarix.lib_map.databinding.ActivitySupervisorLogDetailBinding;
import com.allarix.lib_map.utils.BitmapUtils;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments tie the screen to its view interface and presenter. createPresenter
 * supplies the presenter, and getMyLogsSuccess is the interface callback through which the loaded
 * log comes back.
 */
public class Activity_Supervisor_Log_Detail extends BaseActivity<View_Work_SuperVisor_Detail, Presenter_Work_Supervisor_Detail> implements View_Work_SuperVisor_Detail {

    public static final String TAG = "Activity_Work_Log_Detail";
    private ActivitySupervisorLogDetailBinding mBinding;
    /**
     * Log id read from the "logId" extra in initTitle. It is 0 when the extra is missing, and that
     * value is still sent to the presenter.
     */
    private Integer LogId;
    private String projectTreePath;
    private String objectKey;
    private AudioOnlineAdapter audioOnlineAdapter;
    private VoideOnlineAdapter voideOnlineAdapter;
    private FileNameListAdapter fileNameListAdapter;
    /**
     * Remote video URLs picked out by downLoadImage and shown by VoideOnlineAdapter. Entries are
     * only appended, never cleared.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<>();//视频列表
    /**
     * Remote audio URLs picked out by downLoadImage and shown by AudioOnlineAdapter. Entries are
     * only appended, never cleared.
     */
    private List<String> mediaAudioOnlineList = new ArrayList<>();//音频列表
    private List<MediaImage> mediaImageList = new ArrayList<>();//图片列表
    private List<MediaImage> mediaVoideList = new ArrayList<>();//视频列表
    private List<MediaImage> mediaAudioList = new ArrayList<>();//音频列表
    private SupervisorLogDetailResponse mSupervisorLogDetailResponse;
    private ImageView imageView;
    /**
     * Decides how createMediaPlayer turns a path into a Uri: true means a file on the device,
     * false a remote URL. downLoadImage sets it to false before any online row is bound.
     */
    private boolean isLocal = false;//默认是线上文件
    /**
     * Photo URLs picked out by downLoadImage. FileNameListAdapter shows them and hands this same
     * list to the image pager.
     */
    private List<String> mediaNameList = new ArrayList<>();//图片地址列表
    private TextView audioFileTimesTextView;
    private ImageView voideThumbImageView;
    /**
     * Player for the online clip that is playing now. It is set and cleared in
     * AudioOnlineAdapter's posted runnable and its completion listener, and released in onDestroy.
     */
    private MediaPlayer onlineAudioPlayer;


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Inflates the layout and keeps the generated binding. getMyLogsSuccess later hands the
        // response to it, and initImage reaches the grids and labels through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supervisor_log_detail);
        // Asks for camera and storage access when the screen opens. The outcome only shows a toast
        // and does not hold back loading the log.
        initPermission();

    }

    /**
     * @param activity     请求界面
     * @param projectId    项目号
     * @param logId        日志号
     * @param responseInfo 标题
     */
    public static void actionStart(Activity activity, int projectId, int logId, String responseInfo) {
        // The keys must match the ones initTitle reads, "logId" and "title". "projectid" is put
        // here, but nothing in this screen reads it back.
        Intent i = new Intent(activity, Activity_Supervisor_Log_Detail.class);
        i.putExtra("projectid", projectId);
        i.putExtra("logId", logId);
        i.putExtra("title", responseInfo);
        activity.startActivity(i);
    }

    @Override
    public void initTitle() {
        // getIntExtra falls back to 0 when the caller did not put "logId".
        LogId = getIntent().getIntExtra("logId", 0);
        getmTitle().setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initView() {
        // Only the three online adapters are built here. initImage attaches them to their grids
        // after the log has loaded, so they must exist before getMyLogsSuccess runs.
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new FileNameListAdapter();
    }

    @Override
    public void initData() {
        // The answer comes back through getMyLogsSuccess, which goes on to fill the grids.
        presenter.getMyLogs(this, LogId);
    }

    @Override
    public Presenter_Work_Supervisor_Detail createPresenter() {
        return new Presenter_Work_Supervisor_Detail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clip still playing stops with the screen.
        if (onlineAudioPlayer != null) {
            onlineAudioPlayer.release();
            onlineAudioPlayer = null;
        }
    }


    @Override
    public void getMyLogsSuccess(SupervisorLogDetailResponse supervisorLogDetailResponse) {
        // Keeps the reply for downLoadImage, which reads its file list, and lets data binding fill
        // the text fields from it.
        mSupervisorLogDetailResponse = supervisorLogDetailResponse;
        mBinding.setItem(mSupervisorLogDetailResponse);
        downLoadImage();
    }

    /**
     * Builds a new looping animation of three frames at 500 ms each, so one cycle takes 1.5 s. A
     * fresh instance per tap keeps rows from sharing one running drawable.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable audioPlayDrawableBlue1 = getResources().getDrawable(R.mipmap.audio1);
        Drawable audioPlayDrawableBlue2 = getResources().getDrawable(R.mipmap.audio2);
        Drawable audioPlayDrawableBlue3 = getResources().getDrawable(R.mipmap.audio3);
        animationDrawable.addFrame(audioPlayDrawableBlue1, 500);
        animationDrawable.addFrame(audioPlayDrawableBlue2, 500);
        animationDrawable.addFrame(audioPlayDrawableBlue3, 500);
        //设置音频动画播放的方式为一直播放;
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }


    /**
     * Prepares the player off the main thread, because MediaPlayer.create blocks while it reads
     * the URL. The duration is then posted to this row's TextView.
     */
    private void getMediaPlayer(final TextView fileTimesTextView, final String FilePath) {
        new Thread(() -> {
            MediaPlayer mediaPlayer = createMediaPlayer(FilePath);
            // When no player can be created, the row keeps whatever duration text it already had.
            if (mediaPlayer == null) {
                return;
            }
            // getDuration is in milliseconds and integer division drops the remainder. For
            // example, 65,400 ms gives 65, and the label reads 65 followed by a double quote mark.
            int seconds = mediaPlayer.getDuration() / 1000;// 获取时长
            // The player is only needed for its length, so it is released at once.
            mediaPlayer.release();
            String audioFileTimes = Math.round(seconds) + "\"";
            //更新到主线程
            handler.post(() -> fileTimesTextView.setText(audioFileTimes));
        }).start();
    }

    //Handler实现
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Routes messages by their what code: 1 refreshes the photo grid, 2 and 3 put the
            // Bitmap carried in obj into an image view, and 5 writes obj as text. Runnables passed
            // to post, which is how the worker threads here use this handler, run on the main
            // thread without going through this switch.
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
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };


    /**
     * Turns a path into a Uri according to isLocal and prepares a MediaPlayer for it.
     * MediaPlayer.create prepares synchronously and returns null on failure, so callers must check
     * for null and, for remote URLs, call it off the main thread.
     */
    private MediaPlayer createMediaPlayer(String localFilePath) {
        Uri imgUri;
        if (isLocal) {
            //兼容7.0private目录访问
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 on, local files are addressed through FileProvider with a
                // content Uri. The authority built here must match the provider declared in the
                // app manifest, or getUriForFile fails.
                imgUri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(localFilePath));
            } else {
                imgUri = Uri.fromFile(new File(localFilePath));
            }
        } else {
            // Remote entries are full URLs and are parsed as they are.
            imgUri = Uri.parse(localFilePath);
        }

        return MediaPlayer.create(this, imgUri);
    }

    /**
     * 获取视频缩略图
     *
     * @param imageView 赋值的图片
     * @param filePath  路径
     */
    private void getVideoThumbnail(ImageView imageView, String filePath) {
        // Decodes a 200 by 200 thumbnail on a new thread, because reading a frame from a video can
        // take long. The result is then set through handler on the main thread, and a null bitmap
        // leaves the view empty.
        new Thread(new Runnable() {
            public void run() {
                Bitmap bitmap = ImageUtils.createVideoThumbnail(filePath, 200, 200);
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
     * 通过http获取图片
     *
     * @param fileName  图片地址
     * @param imageView 显示图片的控件
     */
    public void getHttpBitmap(String fileName, ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    //在线打开的URL链接 + ？x-oss-process=image/resize,w_200,h_200
                    URL url = new URL(fileName + "?x-oss-process=image/resize,w_200,h_200");
                    //获取链接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置超时时间为6秒
                    conn.setConnectTimeout(6 * 1000);
                    //打开输入流
                    conn.setDoInput(true);
                    //关闭缓存
                    conn.setUseCaches(false);
                    //获得数据的输入流
                    InputStream is = conn.getInputStream();
                    //把输入流解析成我们要的图片bitmap
                    bitmap = BitmapFactory.decodeStream(is);
                    //关闭输入流
                    is.close();
                    //回到主线程设置图片
                    final Bitmap result = bitmap;
                    imageView.post(() -> imageView.setImageBitmap(result));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private void downLoadImage() {
        // Online mode makes createMediaPlayer parse each path as a URL instead of mapping it to a
        // local file.
        isLocal = false;//网络加载设置为false
        List<com.allarix.lib_network.net.response_entity.File> files = mSupervisorLogDetailResponse.getFiles();
        for (int i = 0; i < files.size(); i++) {
            String downloadUrl = files.get(i).getDownloadUrl();
            // Sorts by a case-sensitive substring found anywhere in the URL, tested in this order.
            // A URL containing "jpg" counts as a photo even if it also contains "mp4",
            // ".../clip.MP4" matches nothing, and URLs matching none of the three are dropped. For
            // example, ".../b.mp3" fails the first two tests and goes to the audio list.
            if (downloadUrl.indexOf("jpg") != -1) {
                mediaNameList.add(downloadUrl);
            } else if (downloadUrl.indexOf("mp4") != -1) {
                mediaVoideOnlineList.add(downloadUrl);
            } else if (downloadUrl.indexOf("mp3") != -1) {
                mediaAudioOnlineList.add(downloadUrl);
            }
        }
        // The lists must be complete before this call, because each grid is sized from its list's
        // length at that moment.
        initImage();

    }

    private void initImage() {
        setOnLineGridView(mBinding.photoGridView, fileNameListAdapter, mediaNameList);
        setOnLineGridView(mBinding.voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
        setOnLineGridView(mBinding.audioGridView, audioOnlineAdapter, mediaAudioOnlineList);

        // An empty list gives a red "none" label. Otherwise the count is shown: 3 photos give
        // "(3张)", and videos and audio use the 条 unit.
        if (mediaNameList.size() == 0) {
            mBinding.photoNumber.setText("(暂无照片)");
            mBinding.photoNumber.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.photoNumber.setText("(" + mediaNameList.size() + "张)");
        }

        if (mediaVoideOnlineList.size() == 0) {
            mBinding.voideNumber.setText("(暂无视频)");
            mBinding.voideNumber.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.voideNumber.setText("(" + mediaVoideOnlineList.size() + "条)");
        }

        if (mediaAudioOnlineList.size() == 0) {
            mBinding.audioNumber.setText("(暂无音频)");
            mBinding.audioNumber.setTextColor(getResources().getColor(R.color.red));
        } else {
            mBinding.audioNumber.setText("(" + mediaAudioOnlineList.size() + "条)");
        }
    }

    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA,

                        Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        RxToast.success("权限请求成功");
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        RxToast.error("权限请求失败");
                    }
                });
    }

    /**
     * Lays out a grid as a single horizontal row: one column per item, columns fixed at 100 dp,
     * and a width computed so all columns fit side by side. The list must already be filled,
     * because the column count is not updated later if the list changes.
     */
    private void setOnLineGridView(GridView gridView, BaseAdapter baseAdapter, List<String> list) {
        //获取image数量
        int size = list.size();

        //获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        // The display density turns the dp sizes into pixels.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //GridView总宽度
        int gridviewWidth = (int) (size * (100 + 4) * density) + size * 15;
        // Example: at density 2.0 with 3 items, the width is (int)(3 × 104 × 2.0) + 3 × 15 = 624 +
        // 45 = 669 px, and each column is 200 px. Three columns plus two 20 px gaps need 640 px,
        // so the row fits. An empty list gives a width of 0.
        int itemWidth = (int) (100 * density);

        // These params assume the grid sits in a LinearLayout. The fixed width replaces whatever
        // width the layout file set.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(20);
        // NO_STRETCH keeps each column at itemWidth instead of spreading spare width across the
        // columns.
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
        gridView.setAdapter(baseAdapter);
    }

    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter, List<MediaImage> list) {
        //获取image数量
        int size = list.size();

        //获取屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //GridView总宽度
        int gridviewWidth = (int) (size * (100 + 4) * density) + size * 15;
        int itemWidth = (int) (100 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params); // 设置GirdView布局参数,横向布局的关键
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(20);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);
        gridView.setAdapter(baseAdapter);


    }

    private class VoideAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaVoideList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaVoideList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.voide_item_map, null);
            }
            ImageView videoImage = convertView.findViewById(R.id.fileImage);
            String filePath = mediaVoideList.get(position).getFilePath();
            Bitmap videoThumbnail = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
            ImageLoaderManager.getInstance().displayImageForByte(videoImage, ImageUtils.bitmapToByte(videoThumbnail));
            //视频播放展示

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    List<String> listMap = new ArrayList<>();

                    for (int i = 0; i < mediaVoideList.size(); i++) {
                        listMap.add(mediaVoideList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(Activity_Supervisor_Log_Detail.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) listMap);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaImageList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaImageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.picture_item_map, null);
            }
            imageView = convertView.findViewById(R.id.image);
            Bitmap thumbBitmap = null;
            if (isLocal) {
                thumbBitmap = BitmapUtils.getImageThumbnail(mediaImageList.get(position).getFilePath(), 200, 200);
            }
            imageView.setImageBitmap(thumbBitmap);
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.i(TAG, mediaImageList.get(position).getFilePath());
                    List<String> listMap = new ArrayList<>();

                    for (int i = 0; i < mediaImageList.size(); i++) {
                        listMap.add(mediaImageList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(Activity_Supervisor_Log_Detail.this, Activity_Image_Pager.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) listMap);
                    Control.getInstance().setImagePosition("location");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    private class AudioAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaAudioList.size();
        }

        @Override
        public Object getItem(int position) {
            return mediaAudioList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.audio_item_map, null);
            }
            String audioPath = mediaAudioList.get(position).getFilePath();
            TextView fileTimesTextView = convertView.findViewById(R.id.fileTimes_map);
            final ImageView playImageView = convertView.findViewById(R.id.playImage_map);

            //设置时间
            MediaPlayer mediaPlayer = createMediaPlayer(audioPath);
            int seconds = mediaPlayer.getDuration() / 1000;// 获取时长
            fileTimesTextView.setText(Math.round(seconds) + "\"");

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String audioPath = mediaAudioList.get(position).getFilePath();
                    //播放音频动画
                    MediaPlayer mediaPlayer = createMediaPlayer(audioPath);
                    playImageView.setImageDrawable(getAnimationDrawable());
                    AnimationDrawable ad = (AnimationDrawable) playImageView.getDrawable();
                    ad.start();
                    mediaPlayer.start();//播放音频
                    //播放结束后将背景图设置为图片
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            playImageView.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                        }
                    });
                }
            });

            return convertView;
        }
    }

    /**
     * Rows for photo URLs from mediaNameList. Image loading is handed to ImageLoaderManager, and a
     * tap opens Activity_Image_Pager at the tapped index.
     */
    private class FileNameListAdapter extends BaseAdapter {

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
            // A recycled row is reused, and only a new row is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.picture_item_map, null);
            }
            ImageView imageView = convertView.findViewById(R.id.image);
            String mediaUrl = mediaNameList.get(position);
            ImageLoaderManager.getInstance().displayImageForView(imageView, mediaUrl);

            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    List<String> listMap = new ArrayList<>();
                    // The pager is given the field list itself. The cast below works because the
                    // field was created as an ArrayList.
                    listMap = mediaNameList;

                    Intent intent = new Intent(Activity_Supervisor_Log_Detail.this, Activity_Image_Pager.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) listMap);
                    // Records "online" in the shared Control instance just before the pager
                    // starts, alongside the index and URLs.
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * 线上视频
     */
    private class VoideOnlineAdapter extends BaseAdapter {

        /**
         * The count comes from mediaVoideOnlineList, so the grid shows one cell per video URL
         * found by downLoadImage.
         */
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


            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.voide_item_map, null);
            }
            ImageView videoImage = convertView.findViewById(R.id.fileImage);
            String fileUrl = mediaVoideOnlineList.get(position);
            // Starts a background thread on every bind. The result lands in this row's view.
            getVideoThumbnail(videoImage, fileUrl);
            //视频播放展示

            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    List<String> listMap = new ArrayList<>();

                    // Copies every URL into a new list and sends it with the tapped position under
                    // "mediaVoideList" and "position", so the player screen can start at that
                    // video.
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        listMap.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(Activity_Supervisor_Log_Detail.this, Activity_Video_Player.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) listMap);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * 线上音频
     */
    private class AudioOnlineAdapter extends BaseAdapter {
        /**
         * Rows for remote audio clips. Binding a row looks up its duration in the background, and
         * a tap streams the clip.
         */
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Supervisor_Log_Detail.this).inflate(R.layout.audio_item_map, null);
            }
            String fileUrl = mediaAudioOnlineList.get(position);
            TextView fileTimesTextView = convertView.findViewById(R.id.fileTimes_map);
            final ImageView playImageView = convertView.findViewById(R.id.playImage_map);
            // Each bind starts a thread that reads the duration. A reused row keeps its earlier
            // text until that thread posts the new value.
            getMediaPlayer(fileTimesTextView, fileUrl);

            //点击播放音频
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is fixed when the row is bound, so the tap plays that row's URL.
                    String audioPath = mediaAudioOnlineList.get(position);
                    // Prepares the remote stream off the UI thread when the row is tapped.
                    new Thread(() -> {
                        MediaPlayer mediaPlayer = createMediaPlayer(audioPath);
                        // If the stream cannot be prepared, nothing changes on screen and no
                        // animation starts.
                        if (mediaPlayer == null) {
                            return;
                        }
                        // The player field and the views are touched only back on the main thread,
                        // after preparation has finished.
                        handler.post(() -> {
                            // A clip that comes after the screen is gone is not played.
                            if (isDestroyed()) {
                                mediaPlayer.release();
                                return;
                            }
                            // One player at a time: the one playing before is released.
                            if (onlineAudioPlayer != null) {
                                onlineAudioPlayer.release();
                            }
                            onlineAudioPlayer = mediaPlayer;
                            //播放音频动画
                            playImageView.setImageDrawable(getAnimationDrawable());
                            AnimationDrawable ad = (AnimationDrawable) playImageView.getDrawable();
                            ad.start();
                            mediaPlayer.start();//播放音频
                            //播放结束后将背景图设置为图片
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    playImageView.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                                    // A later tap may already have put another player in the
                                    // field, so the field is cleared only if it still points at
                                    // this one.
                                    if (onlineAudioPlayer == mediaPlayer) {
                                        onlineAudioPlayer = null;
                                    }
                                    mediaPlayer.release();
                                }
                            });
                        });
                    }).start();
                }
            });
            return convertView;

        }
    }
}
