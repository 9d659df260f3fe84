/*
 * Shows one approval and its attached files, sorted by URL into photos, videos and audio, each in
 * its own single-row horizontal grid with a count label. Tapping a photo opens an image pager and
 * tapping a video opens a player. Tapping an audio entry plays it in place with an animated icon.
 * Video thumbnails and audio durations are worked out on new threads. Each result is handed to the
 * main-thread handler through a shared target-view field, which is set and used inside the same
 * posted runnable. Started players are tracked in a list so the rest can be released when the
 * screen is destroyed.
 */
package com.allarix.qqslcloudtest.activity.approvedetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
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
import com.allarix.lib_map.activity.videoplayer.Activity_Video_Player;
import com.allarix.lib_map.databinding.ActivityApproveDetailBinding;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_network.net.response_entity.Approval;
import com.allarix.lib_network.net.response_entity.File;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.qqslcloudtest.activity.checkacceptdetail.adapter.AcceptFlowAdapter;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Activity_Approve_Detail extends BaseActivity<View_Approve_Detail, Presenter_Approve_Detail> implements View_Approve_Detail {

    public static final String TAG = "Activity_Approve_Detail";
    /**
     * Assigned in onCreateView; every later view access goes through this binding, so nothing may
     * touch it before setContentView.
     */
    private ActivityApproveDetailBinding mBinding;
    /**
     * Read from the intent in initTitle; its file list is the only source for the three media
     * lists.
     */
    private Approval approval;
    private String objectKey;
    /**
     * Read in initTitle with a default of 0 when the extra is missing.
     */
    private Integer acceptId;
    /**
     * Photo URLs filled by downLoadImage; FileNameListAdapter reads this list live, so its size is
     * the grid's item count.
     */
    private List<String> mediaNameList = new ArrayList<>();
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    private ProjectAcceptDetail mProjectAcceptDetail;
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private FileNameListAdapter fileNameListAdapter;
    /**
     * voideThumbImageView is assigned just before message 3 is dispatched, and handleMessage
     * writes the thumbnail into whatever view it holds at that moment.
     */
    private ImageView voideThumbImageView, imageView;
    /**
     * Set right before message 5 is dispatched, so the duration text lands on the row that asked
     * for it.
     */
    private TextView audioFileTimesTextView;
    /**
     * Chooses how createMediaPlayer turns a string into a Uri: true treats it as a file path,
     * false as a URL. downLoadImage sets it to false.
     */
    private boolean isLocal = false;
    /**
     * Players started by audio taps and not yet finished. onCompletion removes and releases each
     * one, and onDestroy releases whatever is left. The list is only touched on the main thread.
     */
    private List<MediaPlayer> players = new ArrayList<>();
    private AcceptFlowAdapter acceptFlowAdapter;

    /**
     * The extra keys here must match the ones initTitle reads. approval travels as a Serializable
     * extra, so the receiving screen gets its own deserialized copy.
     */
    public static void actionStart(Activity activity, int acceptId, Approval approval, String title) {
        Intent intent = new Intent(activity, Activity_Approve_Detail.class);
        intent.putExtra("acceptId", acceptId);
        intent.putExtra("approval", approval);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_approve_detail);
        // The permission result only shows a toast; the screen loads its data whether or not the
        // permissions are granted.
        initPermission();
    }


    @Override
    public void initTitle() {
        // initData relies on approval set here and on the adapters made in initView, so both
        // methods must run before it.
        acceptId = getIntent().getIntExtra("acceptId", 0);
        approval = (Approval) getIntent().getSerializableExtra("approval");
        getmTitle().setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new FileNameListAdapter();
    }

    @Override
    public void initData() {
        // Binds the approval to the layout's item variable, then sorts its files into the grids.
        mBinding.setItem(approval);
        downLoadImage();
    }

    @Override
    public Presenter_Approve_Detail createPresenter() {
        return new Presenter_Approve_Detail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clips still playing stop with the screen.
        for (MediaPlayer mediaPlayer : players) {
            mediaPlayer.release();
        }
        // Clearing after release keeps the list free of released players.
        players.clear();
    }


    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE),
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
     * 按类型整理文件下载地址
     */
    private void downLoadImage() {
        // Every entry from the server is then parsed as a remote URL by createMediaPlayer rather
        // than opened as a file.
        isLocal = false;
        List<File> fileList = approval.getFiles();
        for (int i = 0; i < fileList.size(); i++) {
            String fileName = fileList.get(i).getDownloadUrl();
            // The match is a substring test anywhere in the URL, checked in the order jpg, mp4,
            // mp3. So ".../mp4/a.jpg" counts as a photo, and a URL containing none of the three is
            // dropped.
            if (fileName.indexOf("jpg") != -1) {
                mediaNameList.add(fileName);
            } else if (fileName.indexOf("mp4") != -1) {
                mediaVoideOnlineList.add(fileName);
            } else if (fileName.indexOf("mp3") != -1) {
                mediaAudioOnlineList.add(fileName);
            }
        }
        initImage();
    }

    /**
     * 显示图片
     */
    private void initImage() {
        // Each grid is sized from its own list, so the lists must be complete before this runs.
        setOnLineGridView(mBinding.photoGridView, fileNameListAdapter, mediaNameList);
        setOnLineGridView(mBinding.voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
        setOnLineGridView(mBinding.audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
        // An empty category shows a "none" label in red; otherwise the label shows the count.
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

    /**
     * 设置照片grid
     *
     * @param m_gridview
     * @param simpleAdapter
     */
    private void setOnLineGridView(GridView m_gridview, BaseAdapter simpleAdapter, List<String> list) {
        int size = list.size();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // The width is one 104 dp slot per item, converted to pixels, plus 15 px per item. For
        // example, 3 items at density 2 give 3*104*2 + 3*15 = 669 px; an empty list gives width 0.
        m_gridview.setLayoutParams(new LinearLayout.LayoutParams((int) (size * 104 * density) + size * 15, ViewGroup.LayoutParams.MATCH_PARENT));
        // Columns are 100 dp wide with 20 px between them. Setting the column count to the item
        // count keeps every item on one horizontal row.
        m_gridview.setColumnWidth((int) (100 * density));
        m_gridview.setHorizontalSpacing(20);
        m_gridview.setStretchMode(GridView.NO_STRETCH);
        m_gridview.setNumColumns(size);
        m_gridview.setAdapter(simpleAdapter);
    }

    /**
     * 获取图片适配器
     */
    private class FileNameListAdapter extends BaseAdapter {
        // 获取图片的个数
        @Override
        public int getCount() {
            return mediaNameList.size();
        }

        // 获取图片地址
        @Override
        public Object getItem(int position) {
            return mediaNameList.get(position);
        }

        // 获取图片ID
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A recycled view is reused as is; only the image and its click listener are replaced for
         * the new position.
         */
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null)
                view = LayoutInflater.from(Activity_Approve_Detail.this).inflate(
                        R.layout.picture_item_map, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            String url = mediaNameList.get(position);
            ImageLoaderManager.getInstance().displayImageForView(imageView, url);
            imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ArrayList<String> imagePathList = new ArrayList<>();
                    // The cast works because the field holds an ArrayList; the pager gets that
                    // same list plus the tapped index.
                    imagePathList = (ArrayList<String>) mediaNameList;
                    Intent intent = new Intent(Activity_Approve_Detail.this, Activity_Image_Pager.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", imagePathList);
                    // Records "online" in the shared Control instance before the pager starts.
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * 获取视频缩略图
     *
     * @param fileImageView
     * @param fileUrl
     */
    private void getVideoThumbnail(ImageView fileImageView, String fileUrl) {
        // The thumbnail is decoded off the main thread at 200x200. Setting the target view and
        // dispatching message 3 happen in one posted runnable, so no other thumbnail can slip in
        // between them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                Message message = Message.obtain();
                message.what = 3;
                message.obj = bitmap;
                handler.post(() -> {
                    voideThumbImageView = fileImageView;
                    handler.dispatchMessage(message);
                });
            }
        }).start();
    }


    /**
     * Created on the thread that builds the activity, so posted runnables and the handleMessage
     * branches run on the main thread. Case 3 fills a thumbnail and case 5 fills a duration, each
     * into the field set just before dispatch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    imageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 3:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
                default:
                    break;
            }
        }
    };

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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null)
                convertView = LayoutInflater.from(Activity_Approve_Detail.this).inflate(
                        R.layout.voide_item_map, null);

            ImageView voideImageView = convertView.findViewById(R.id.fileImage);
            String file = mediaVoideOnlineList.get(position);
            // A new thumbnail thread starts each time the grid asks for this view, including
            // rebinds of the same position.
            getVideoThumbnail(voideImageView, file);
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The list is copied so it can go to the player as a Serializable extra
                    // together with the tapped position.
                    List<String> mediaVoideList = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        mediaVoideList.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(Activity_Approve_Detail.this, Activity_Video_Player.class);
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
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null)
                convertView = LayoutInflater.from(Activity_Approve_Detail.this).inflate(
                        R.layout.audio_item_map, null);
            String file = mediaAudioOnlineList.get(position);
            TextView audioFileTimes = (TextView) convertView.findViewById(R.id.fileTimes_map);
            ImageView playImage = (ImageView) convertView.findViewById(R.id.playImage_map);
            //获取音频时长
            getMediaPlayer(audioFileTimes, file);
            // Every tap builds a new MediaPlayer off the main thread. The looping animation runs
            // until playback completes, then the icon resets to audio1.
            convertView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The URL is read again from the list at tap time, not taken from the time the
                    // view was bound.
                    String file = mediaAudioOnlineList.get(position);
                    new Thread(() -> {
                        MediaPlayer mediaPlayer = createMediaPlayer(file);
                        // createMediaPlayer returns null when the clip can't be prepared; the tap
                        // then does nothing.
                        if (mediaPlayer == null) return;
                        handler.post(() -> {
                            // A clip that comes after the screen is gone is not played.
                            if (isDestroyed()) {
                                mediaPlayer.release();
                                return;
                            }
                            // Registering the player here lets onDestroy release it if the screen
                            // closes mid-clip.
                            players.add(mediaPlayer);
                            // A fresh looping animation replaces the icon on every tap;
                            // onCompletion puts the still frame back.
                            playImage.setImageDrawable(getAnimationDrawable());
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                            animationDrawable.start();
                            mediaPlayer.start();
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    playImage.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                                    players.remove(mediaPlayer);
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

    /**
     * 获取音频播放工具
     *
     * @param url
     * @return
     */
    private MediaPlayer createMediaPlayer(String url) {
        // MediaPlayer.create prepares the source synchronously and returns null on failure, which
        // is why every caller runs this on a new thread. For local paths on API 24 and up, the
        // file goes through FileProvider with authority PACKAGE_NAME + ".fileprovider"; older
        // versions use a plain file Uri.
        Uri uri;
        if (isLocal) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new java.io.File(url));
            } else {
                uri = Uri.fromFile(new java.io.File(url));
            }
        } else {
            uri = Uri.parse(url);
        }
        return MediaPlayer.create(this, uri);
    }

    /**
     * 获取音频文件时长
     */
    private void getMediaPlayer(TextView audioFileTimes, String url) {
        new Thread(() -> {
            MediaPlayer mediaPlayer = createMediaPlayer(url);
            if (mediaPlayer == null) return;
            // getDuration is in milliseconds and integer division truncates before the rounding,
            // so 83,900 ms shows as 83".
            String times = Math.round(mediaPlayer.getDuration() / 1000) + "\"";
            // The player exists only to read the duration and is released before the result goes
            // to the main thread.
            mediaPlayer.release();
            Message message = Message.obtain();
            message.what = 5;
            message.obj = times;
            handler.post(() -> {
                audioFileTimesTextView = audioFileTimes;
                handler.dispatchMessage(message);
            });
        }).start();
    }

    /**
     * 获取动画
     */
    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms each make a 1.5 s cycle. One-shot is off, so the animation loops
        // until the icon is replaced.
        AnimationDrawable animationDrawable;
        Drawable drawable1 = getResources().getDrawable(R.mipmap.audio1);
        Drawable drawable2 = getResources().getDrawable(R.mipmap.audio2);
        Drawable drawable3 = getResources().getDrawable(R.mipmap.audio3);
        animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(drawable1, 500);
        animationDrawable.addFrame(drawable2, 500);
        animationDrawable.addFrame(drawable3, 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    @Override
    public void initEvent() {

    }


}
