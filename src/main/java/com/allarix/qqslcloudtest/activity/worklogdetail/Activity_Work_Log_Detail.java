/*
 * Shows the detail screen for one work log and plays or previews the media files attached to it.
 * initTitle reads the log id and title from the launching Intent, and initData asks the presenter
 * for that log using the id. getMyLogsSuccess receives the response, binds it to the layout and
 * fills the member, material and machine lists. downLoadImage then sorts the file URLs into photo,
 * video and audio lists, and initImage hands each list to a one-row GridView. Row views load
 * thumbnails and durations on background threads and post the results back to the main thread. The
 * isLocal flag decides how createMediaPlayer builds its Uri, and audioPlayer holds the single
 * online clip being played.
 */
package com.allarix.qqslcloudtest.activity.worklogdetail;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.imagepager.Activity_Image_Pager;
import com.allarix.lib_map.activity.videopaly.VoidePlayActivity;
import com.allarix.lib_map.activity.videoplayer.Activity_Video_Player;
import com.allarix.lib_map.databinding.ActivityWorkLogDetailBinding;
import com.allarix.lib_map.utils.BitmapUtils;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.qqslcloudtest.activity.worklogdetail.adapter.MachineAdapter;
import com.allarix.qqslcloudtest.activity.worklogdetail.adapter.MaterialAdapter;
import com.allarix.qqslcloudtest.activity.worklogdetail.adapter.MemberPlaceAdapter;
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
 * Serves as the view half of the presenter pair. The loaded log comes back through
 * getMyLogsSuccess, the View_Work_Log_Detail callback.
 */
public class Activity_Work_Log_Detail extends BaseActivity<View_Work_Log_Detail, Presenter_Work_Log_Detail> implements View_Work_Log_Detail {
    public static final String TAG = Activity_Work_Log_Detail.class.getSimpleName();

    /**
     * Set in onCreateView. getMyLogsSuccess and initImage both depend on it, so layout inflation
     * must happen before any data arrives.
     */
    private ActivityWorkLogDetailBinding mBinding;

    /**
     * Saved by getMyLogsSuccess so that downLoadImage can read its file list.
     */
    private WorkLogDetailResponse mWorkLogDetailResponse;


    /**
     * Download URLs that downLoadImage sorted into the video and audio groups. The online adapters
     * read these directly.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    /**
     * Local media items that the local adapters read through getFilePath. Each MediaImage supplies
     * a path rather than a URL.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    private List<MediaImage> mediaAudioList = new ArrayList<>();
    private String projectTreePath;
    private TextView audioFileTimesTextView;
    private ImageView voideThumbImageView;
    private ImageView imageView;
    private String objectKey;
    /**
     * Boxed Integer holding the log id. It falls back to 0 when the launching Intent carries no
     * logId extra.
     */
    private Integer LogId;

    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    /**
     * The one online audio player that is currently playing. A new click releases it and replaces
     * it, completion clears it, and onDestroy releases it.
     */
    private MediaPlayer audioPlayer;

    /**
     * Picks the Uri scheme in createMediaPlayer: file paths when true, parsed URLs when false.
     * downLoadImage sets it to false before the online grids are filled.
     */
    private boolean isLocal = false;

    private FileNameListAdapter fileNameListAdapter;
    /**
     * Photo download URLs. FileNameListAdapter shows them, and clicking a photo passes this same
     * list object to the image pager.
     */
    private List<String> mediaNameList = new ArrayList<>();

    /**
     * Created on the main thread along with the activity, so both its messages and its posted
     * Runnables run there. Background threads use it to reach views. Messages are told apart by
     * what: 1 refreshes the photo grid, 2 and 3 set a Bitmap on an image view, and 5 sets text on
     * the duration view.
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
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;

            }
        }
    };

    /**
     * Starts this screen with three extras. This class reads back only logId and title.
     */
    public static void actionStart(Activity mActivity, int projectId, int logId, String title) {
        Intent intent = new Intent(mActivity, Activity_Work_Log_Detail.class);
        intent.putExtra("projectid", projectId);
        intent.putExtra("logId", logId);
        intent.putExtra("title", title);
        mActivity.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Inflates the data-bound layout before the permission request, so mBinding exists for
        // every later callback.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_work_log_detail);
        // Asks for camera and storage permissions. Loading the log does not wait for the result.
        initPermission();
    }

    @Override
    public void initTitle() {
        // initData reads this id, so initTitle has to run before it.
        LogId = getIntent().getIntExtra("logId",0);
        getmTitle().setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {

        // These adapters must exist before getMyLogsSuccess runs initImage, which gives them to
        // the three grids.
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new FileNameListAdapter();


    }

    @Override
    public void initData() {
        // Sends the id read in initTitle. The reply comes back through getMyLogsSuccess.
        presenter.getMyLogs(this,LogId);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public Presenter_Work_Log_Detail createPresenter() {
        return new Presenter_Work_Log_Detail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clip still playing stops with the screen.
        if (audioPlayer != null) {
            // Releasing frees the player's native resources. Nulling the field keeps a later
            // completion from matching it in its identity check.
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    @Override
    public void getMyLogsSuccess(WorkLogDetailResponse workLogDetailResponse) {
        // Stored before downLoadImage runs, because downLoadImage reads the file list from this
        // field.
        mWorkLogDetailResponse = workLogDetailResponse;
        // Passes the whole response to the layout's data-binding variable, which fills the plain
        // text fields.
        mBinding.setItem(workLogDetailResponse);

        // Each RecyclerView gets its own LinearLayoutManager because one manager can be attached
        // to only one RecyclerView at a time.
        mBinding.recyMember.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyMember.setAdapter(new MemberPlaceAdapter(this,workLogDetailResponse.getPeoplesUser()));
        mBinding.recyMaterial.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyMaterial.setAdapter(new MaterialAdapter(this,workLogDetailResponse.getMaterialUseList()));
        mBinding.recyMachine.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyMachine.setAdapter(new MachineAdapter(this,workLogDetailResponse.getMechanicalEquipment()));
        // Runs last so that the file grids are built from the response stored above.
        downLoadImage();
    }

    /**
     * Builds a looping three-frame animation at 500 ms per frame, so one cycle takes 1.5 s. Each
     * click builds a new instance, so two rows never share one drawable's running state.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();

        Drawable frame1Drawable = getResources().getDrawable(R.mipmap.audio1);
        Drawable frame2Drawable = getResources().getDrawable(R.mipmap.audio2);
        Drawable frame3Drawable = getResources().getDrawable(R.mipmap.audio3);

        animationDrawable.addFrame(frame1Drawable, 500);
        animationDrawable.addFrame(frame2Drawable, 500);
        animationDrawable.addFrame(frame3Drawable, 500);

        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    /**
     * Prepares the player off the main thread, because MediaPlayer.create prepares the source
     * before it returns, which for a URL means network I/O. The duration is cut to whole seconds,
     * e.g. 65432 ms gives the text 65". The text is posted to this row's TextView.
     */
    private void getMediaPlayer(TextView fileTimes, String filePath) {
        new Thread(() -> {
            MediaPlayer mp = createMediaPlayer(filePath);
            // MediaPlayer.create returns null when the source cannot be opened or prepared. In
            // that case the row keeps whatever text it already had.
            if (mp == null) {
                return;
            }
            int duration1 = mp.getDuration();
            // Only the duration is needed, so the player is released right away instead of being
            // kept open on the stream.
            mp.release();

            // Integer division drops the fraction, so 999 ms shows as 0".
            int mediaTimes = duration1 / 1000;
            String mediaTimesText = mediaTimes + "\"";
            // Views may only be changed on the main thread, so the text is posted through the
            // handler.
            handler.post(() -> fileTimes.setText(mediaTimesText));
        }).start();
    }

    /**
     * Builds a Uri from filePath according to isLocal and lets MediaPlayer.create prepare it. The
     * result is null when preparation fails, so callers must check it.
     */
    private MediaPlayer createMediaPlayer(String filePath) {
        Uri mediaUri = null;
        if (isLocal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //通过FileProvider创建一个content类型的Uri
                mediaUri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(filePath));
            } else {
                mediaUri = Uri.fromFile(new File(filePath));
            }
        } else {
            // Remote sources are parsed as given, for example an https download URL ending in
            // .mp3.
            mediaUri = Uri.parse(filePath);
        }

        MediaPlayer mediaPlayer = MediaPlayer.create(this, mediaUri);

        return mediaPlayer;
    }

    /**
     * Builds a 200x200 thumbnail off the main thread and posts it to the given view.
     */
    private void getVideoThumbnail(ImageView imageView, String filePath) {
        // Thumbnail extraction can involve reading the video source, so it runs on a worker
        // thread. Each getView call starts a fresh thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.createVideoThumbnail(filePath, 200, 200);
                // The Bitmap is applied on the main thread. It may be null if no frame could be
                // extracted, which leaves the view blank.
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
     * Fetches a resized copy of a remote image and sets it on the given view. The query string
     * asks the server for a 200x200 version, so ".../a.jpg" is requested as
     * ".../a.jpg?x-oss-process=image/resize,w_200,h_200".
     */
    public void getHttpBitmap(final String url, final ImageView imageView) {
        //开启一个线程用于联网
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //把传过来的路径转成URL
                    URL thumbnailUrl = new URL(url + "?x-oss-process=image/resize,w_200,h_200");
                    //获取连接
                    HttpURLConnection conn = (HttpURLConnection) thumbnailUrl.openConnection();
                    //超时时间为6秒
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);  //使用 URL 连接进行输入
                    conn.setUseCaches(false);  //忽略缓存
                    InputStream inputStream = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode. Posting that null
                    // clears the view.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                    //在主线程中更新控件
                    imageView.post(() -> imageView.setImageBitmap(bitmap));
                } catch (Exception e) {
                    // Any network or decode failure leaves the image unchanged. The stack trace is
                    // the only result.
                    e.printStackTrace();
                }
            }

        }).start();
    }

    /**
     * Decodes Base64 text with the DEFAULT flags, then decodes the bytes as an image. The result
     * is null if the bytes are not an image. Base64.decode throws IllegalArgumentException on
     * malformed input.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Sorts each file by a case-sensitive substring test on its URL. The first match wins, in the
     * order jpg, mp4, mp3. So ".../clip.mp4" becomes a video, a URL with "jpg" anywhere in it
     * becomes a photo, and a ".png" or ".JPG" URL lands in no list.
     */
    private void downLoadImage() {
        // Every URL below is remote, so createMediaPlayer must parse rather than wrap files.
        isLocal = false;
        List<com.allarix.lib_network.net.response_entity.File> files = mWorkLogDetailResponse.getFiles();
        for (int i = 0; i < files.size(); i++) {
            String downloadUrl = files.get(i).getDownloadUrl();
            if (downloadUrl.indexOf("jpg") != -1) {
                mediaNameList.add(downloadUrl);
            } else if (downloadUrl.indexOf("mp4") != -1) {
                mediaVoideOnlineList.add(downloadUrl);
            } else if (downloadUrl.indexOf("mp3") != -1) {
                mediaAudioOnlineList.add(downloadUrl);
            }
        }

        // Runs after sorting because the grid widths and count labels are computed from the list
        // sizes.
        initImage();
    }

    /**
     * Attaches each list to its grid and writes a count label. For example, three photos give
     * "(3张)". An empty list gets the red "none yet" text instead.
     */
    private void initImage() {
        setOnLineGridView(mBinding.photoGridView, fileNameListAdapter, mediaNameList);
        setOnLineGridView(mBinding.voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
        setOnLineGridView(mBinding.audioGridView, audioOnlineAdapter, mediaAudioOnlineList);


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

    //Android运行时权限处理——SoulPermission
    private void initPermission() {
        // Requests camera and external-storage write together. Success and refusal each show a
        // toast and change nothing else.
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), new CheckRequestPermissionsListener() {
            @Override
            public void onAllPermissionOk(Permission[] allPermissions) {
                // All permissions are granted !
                RxToast.success("权限请求成功");
            }

            @Override
            public void onPermissionDenied(Permission[] refusedPermissions) {
                // Permission request denied T_T
                RxToast.error("权限请求失败");
            }
        });
    }

    /**
     * Lays out the items in a single row: the column count equals the item count and the width is
     * sized to fit. At density 2.0 with 3 items, the width is (int)(3*104*2) + 3*15 = 669 px and
     * each column is 200 px with 20 px spacing. An empty list gives width 0 and 0 columns.
     */
    private void setOnLineGridView(GridView gridView, BaseAdapter baseAdapter, List<String> mediaNameList) {
        int size = mediaNameList.size();
        // 获取屏幕密度（方法1）
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // GridView的布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (size * 104 * density) + size * 15,
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        // 按比例计算GridView元素的宽度
        int length = (int) (100 * density);
        gridView.setColumnWidth(length);
        // 元素水平方向的间隔
        gridView.setHorizontalSpacing(20);
        // 列和行的拉伸模式：none  fill   space
        gridView.setStretchMode(GridView.NO_STRETCH);
        // 列的数量
        gridView.setNumColumns(size);
        // The adapter is set after the geometry so that the first layout already uses the final
        // column count.
        gridView.setAdapter(baseAdapter);
    }

    /**
     * Same single-row sizing as setOnLineGridView, but for a MediaImage list. For example, 2 items
     * at density 3.0 give (int)(2*104*3) + 30 = 654 px.
     */
    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter, List<MediaImage> list) {
        int size = list.size();

        // 获取屏幕密度（方法1）
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // GridView的布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                (int) (size * 104 * density) + size * 15,
                LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        // 按比例计算GridView元素的宽度
        int length = (int) (100 * density);
        gridView.setColumnWidth(length);
        // 元素水平方向的间隔
        gridView.setHorizontalSpacing(20);
        // 列和行的拉伸模式：none  fill   space
        gridView.setStretchMode(GridView.NO_STRETCH);
        // 列的数量
        gridView.setNumColumns(size);
        gridView.setAdapter(baseAdapter);
    }

    //图片显示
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.picture_item_map, null);
            }
            imageView = (ImageView) view.findViewById(R.id.image);
            Bitmap bitmap = null;
            if (isLocal) {
                bitmap = BitmapUtils.getImageThumbnail(mediaImageList.get(position).getFilePath(), 200, 200);
            }
            imageView.setImageBitmap(bitmap);

            //点击查看大图
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, mediaImageList.get(position).getFilePath());

                    List<String> urls = new ArrayList<String>();
                    for (int i = 0; i < mediaImageList.size(); i++) {

                        //从本地文件中获取filePath
                        String imageThumbnailPath = mediaImageList.get(i).getFilePath();
                        urls.add(imageThumbnailPath);
                    }

                    Intent intent = new Intent(Activity_Work_Log_Detail.this, Activity_Image_Pager.class);     //跳转至“Activity_Image_Pager”
                    intent.putExtra("image_index", position);   //当前图片的位置
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) urls);
                    // Stores "location" in the Control singleton just before opening the pager.
                    // The online adapter stores "online" instead.
                    Control.getInstance().setImagePosition("location");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Shows local videos. The thumbnail is extracted on the calling thread, turned into bytes, and
     * loaded through ImageLoaderManager. A click sends the full path list and the clicked position
     * to VoidePlayActivity.
     */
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.voide_item_map, null);
            }
            // 得到视频的缩略图
            ImageView imageView = (ImageView) view.findViewById(R.id.fileImage);
            Bitmap sourceBitmap = ImageUtils.getVideoThumbnail(mediaVoideList.get(position).getFilePath(), 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
            byte[] bytes = ImageUtils.bitmapToByte(sourceBitmap);
            ImageLoaderManager.getInstance().displayImageForByte(imageView, bytes);


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> urls = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideList.size(); i++) {

                        //从本地文件中获取filePath
                        String imageThumbnailPath = mediaVoideList.get(i).getFilePath();
                        urls.add(imageThumbnailPath);
                    }

                    Intent intent = new Intent(Activity_Work_Log_Detail.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    // The ArrayList is passed as Serializable under "mediaVoideList", and
                    // "position" says which entry to start with.
                    bundle.putSerializable("mediaVoideList", (Serializable) urls);
                    bundle.putInt("position", position);  //把数字传递过去
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            return view;
        }
    }

    /**
     * Shows local audio. The duration is read on the calling thread from a player that is created
     * here and left open. Each click creates a separate player, starts it with the animation, and
     * on completion puts back the static first frame.
     */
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.audio_item_map, null);
            }
            String mediaFilePath = mediaAudioList.get(position).getFilePath();
            TextView fileTimes = (TextView) view.findViewById(R.id.fileTimes_map);

            ImageView playImage = (ImageView) view.findViewById(R.id.playImage_map);

            MediaPlayer mp = createMediaPlayer(mediaFilePath);
            int duration1 = mp.getDuration();
            int mediaTimes = duration1 / 1000;
            String mediaTimesText = mediaTimes + "\"";
            fileTimes.setText(mediaTimesText);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mediaFilePath = mediaAudioList.get(position).getFilePath();
                    MediaPlayer mediaPlayer = createMediaPlayer(mediaFilePath);

                    playImage.setImageDrawable(getAnimationDrawable());
                    AnimationDrawable ad = (AnimationDrawable) playImage.getDrawable();
                    ad.start();

                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                        }
                    });
                }
            });

            return view;
        }
    }

    /**
     * Shows the online photo URLs through ImageLoaderManager. A click opens the pager at the
     * clicked index over all the photos.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.picture_item_map, null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            String mMediaFilePath = mediaNameList.get(position);
            ImageLoaderManager.getInstance().displayImageForView(imageView, mMediaFilePath);


            //点击查看大图
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    List<String> urls = new ArrayList<String>();
                    // The new list is replaced by the field itself. The ArrayList cast below holds
                    // only because mediaNameList is created as an ArrayList.
                    urls = mediaNameList;
                    Intent intent = new Intent(Activity_Work_Log_Detail.this, Activity_Image_Pager.class);     //跳转至“Activity_Image_Pager”
                    intent.putExtra("image_index", position);   //当前图片的位置
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) urls);
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Shows online videos. Each bind starts a background thumbnail fetch for its URL. A click
     * copies every URL and sends the copy, along with the position, to Activity_Video_Player.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.voide_item_map, null);
            }
            // 得到视频的缩略图
            ImageView imageView = (ImageView) view.findViewById(R.id.fileImage);
            String onlineMediaFilePath = mediaVoideOnlineList.get(position);
            // The URL thumbnail arrives later on the main thread.
            getVideoThumbnail(imageView, onlineMediaFilePath);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> urls = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        String imageThumbnailPath = mediaVoideOnlineList.get(i);
                        urls.add(imageThumbnailPath);
                    }

                    Intent intent = new Intent(Activity_Work_Log_Detail.this, Activity_Video_Player.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) urls);
                    bundle.putInt("position", position);  //把数字传递过去
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });

            return view;
        }
    }

    /**
     * Shows online audio. The duration label fills in later from a background thread, and a click
     * streams the clip through the shared audioPlayer field.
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
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = LayoutInflater.from(Activity_Work_Log_Detail.this).inflate(R.layout.audio_item_map, null);
            }
            String mediaFilePath = mediaAudioOnlineList.get(position);
            TextView fileTimes = (TextView) view.findViewById(R.id.fileTimes_map);

            ImageView playImage = (ImageView) view.findViewById(R.id.playImage_map);

            // The duration is filled in later on the main thread.
            getMediaPlayer(fileTimes, mediaFilePath);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read at click time from the list, by the position this row was bound
                    // with.
                    String mediaFilePath = mediaAudioOnlineList.get(position);
                    // The stream is prepared off the main thread; one player plays at a time.
                    new Thread(() -> {
                        MediaPlayer mediaPlayer = createMediaPlayer(mediaFilePath);
                        if (mediaPlayer == null) {
                            return;
                        }
                        handler.post(() -> {
                            // A clip that comes after the screen is gone is not played.
                            if (isDestroyed()) {
                                mediaPlayer.release();
                                return;
                            }
                            if (audioPlayer != null) {
                                audioPlayer.release();
                            }
                            // Both the release above and this assignment happen on the main
                            // thread. That is the same thread where onDestroy reads the field, so
                            // the two never race.
                            audioPlayer = mediaPlayer;

                            // A fresh animation replaces the play icon for this row. Only this
                            // row's completion listener resets it.
                            playImage.setImageDrawable(getAnimationDrawable());
                            AnimationDrawable ad = (AnimationDrawable) playImage.getDrawable();
                            ad.start();

                            mediaPlayer.start();
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    playImage.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                                    // Clears the field only when it still points at this player,
                                    // so a newer clip stored there stays referenced.
                                    if (audioPlayer == mp) {
                                        audioPlayer = null;
                                    }
                                    // The finished player releases its native resources here,
                                    // because nothing else holds it any longer.
                                    mp.release();
                                }
                            });
                        });
                    }).start();
                }
            });

            return view;
        }
    }
}
