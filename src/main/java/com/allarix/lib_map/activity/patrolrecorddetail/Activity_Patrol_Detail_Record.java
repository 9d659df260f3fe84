/*
 * Shows one patrol record's details: its address, type, description, content and coordinates, plus
 * horizontal grids of its photos, videos and audio clips. initView reads the record from the
 * intent. It then takes one of two paths. With a "mediaImage" JSON extra, it filters local files
 * by the record's instance id. Without it, it sorts the record's download URLs. Either path sets
 * isLocal, fills typed lists and binds each list to its grid through a matching adapter.
 * Background threads load thumbnails and clip lengths and hand results to the main thread through
 * handler. A single shared audioPlayer lets only one clip play at a time.
 */
package com.allarix.lib_map.activity.patrolrecorddetail;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_image_loader.app.ImageLoaderManager;
import com.allarix.lib_map.R;
import com.allarix.lib_map.activity.imagepager.Activity_Image_Pager;
import com.allarix.lib_map.activity.riverpatrol.model.RiverPatrolModel;
import com.allarix.lib_map.activity.videopaly.VoidePlayActivity;
import com.allarix.lib_map.activity.videoplayer.Activity_Video_Player;
import com.allarix.lib_map.databinding.ActivityPatrolRecordBinding;
import com.allarix.lib_map.utils.BitmapUtils;
import com.allarix.lib_map.utils.ImageUtils;
import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.bean.MediaImage;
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
 * 河道巡河详情
 */

public class Activity_Patrol_Detail_Record extends BaseActivity<View_Patrol_Record_Detail, Presenter_Patrol_Detail_Record> implements View_Patrol_Record_Detail {

    /**
     * Log tag; local photo rows log the tapped file path with it.
     */
    public static final String TAG = "Activity_Patrol_Detail_Record";

    /**
     * Set in onCreateView; initView writes into its views, so the layout must be inflated first.
     */
    private ActivityPatrolRecordBinding mBinding;

    /**
     * The three online adapters are created in initView before downLoadImage binds them;
     * fileNameListAdapter is also refreshed by handler message 1.
     */
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private FileNameListAdapter fileNameListAdapter;
    /**
     * The one clip now playing. A new clip releases it before taking its place. Completion clears
     * it only if the finished player is still this one. onDestroy releases it.
     */
    private MediaPlayer audioPlayer;
    private TextView audioFileTimesTextView;
    /**
     * Shared with PhotoAdapter, whose rows store their image view here; handler message 2 draws
     * into whatever view was stored last.
     */
    private ImageView imageView;
    private ImageView voideThumbImageView;
    private String projectTreePath;
    private RiverPatrolModel.CruiseRecordsBean mCruiseRecord;
    private String objectKey;
    /**
     * Online lists hold raw download URLs; the local lists below hold MediaImage entries whose
     * file paths are read on bind and on click.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    private List<MediaImage> mediaImageList = new ArrayList<>();
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    private List<MediaImage> mediaAudioList = new ArrayList<>();
    /**
     * Chooses how createMediaPlayer builds a Uri and whether PhotoAdapter makes a thumbnail;
     * LookoverImage or downLoadImage sets it before any grid gets an adapter.
     */
    private boolean isLocal = false;
    /**
     * Holds online photo URLs, despite the name; FileNameListAdapter and the image pager read it.
     */
    private List<String> mediaNameList = new ArrayList<>();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Inflates and binds the layout, then asks for permissions; the result of the request does
        // not hold back the rest of setup.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_patrol_record);
        initPermission();
    }

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        // The "cruiseRecord" extra is required, since every following line dereferences it and its
        // coordinates; the coordinates show as "lon , lat".
        mCruiseRecord = (RiverPatrolModel.CruiseRecordsBean) getIntent().getSerializableExtra("cruiseRecord");
        mBinding.address.setText(mCruiseRecord.getAddress());
        mBinding.type.setText(mCruiseRecord.getTypeC());
        mBinding.description.setText(mCruiseRecord.getDescription());
        mBinding.content.setText(mCruiseRecord.getContent());
        projectTreePath = getIntent().getStringExtra("projectTreePath");
        mBinding.coor.setText(mCruiseRecord.getCoor().getLon() + " , " + mCruiseRecord.getCoor().getLat());
        voideOnlineAdapter = new VoideOnlineAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();
        fileNameListAdapter = new FileNameListAdapter();
        // A non-null "mediaImage" extra switches to local files; otherwise the record's own file
        // list is used.
        if (getIntent().getStringExtra("mediaImage") != null) LookoverImage();
        else
            downLoadImage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public Presenter_Patrol_Detail_Record createPresenter() {
        return new Presenter_Patrol_Detail_Record();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A clip still playing stops with the screen.
        if (audioPlayer != null) {
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    /**
     * Builds a fresh looping three-frame animation, 500 ms per frame, for a full cycle of 1.5 s.
     * Each tapped row gets its own instance, so rows animate independently.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable pic1 = getResources().getDrawable(R.mipmap.audio1);
        Drawable pic2 = getResources().getDrawable(R.mipmap.audio2);
        Drawable pic3 = getResources().getDrawable(R.mipmap.audio3);
        animationDrawable.addFrame(pic1, 500);
        animationDrawable.addFrame(pic2, 500);
        animationDrawable.addFrame(pic3, 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    /**
     * Reads a clip's length on a worker thread so that preparing a remote stream does not block
     * binding. It writes the result to the given label on the main thread. If no player can be
     * created, the label is left as it is.
     */
    private void getMediaPlayer(TextView fileTimes, String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mediaPlayer = createMediaPlayer(url);
                if (mediaPlayer == null) {
                    return;
                }
                // getDuration is in ms and the division is integer, so 4700 ms gives 4 before
                // rounding, shown as 4".
                int i = Math.round(mediaPlayer.getDuration() / 1000);
                mediaPlayer.release();
                String times = i + "\"";
                // 将需要更新ui的信息发送到主线程
                handler.post(() -> fileTimes.setText(times));
            }
        }).start();

    }

    private MediaPlayer createMediaPlayer(String url) {
        // Local paths become file Uris, through the FileProvider authority
        // "<package>.fileprovider" from Android N on, or a plain file Uri below it. Online entries
        // are parsed as URLs.
        Uri uri = isLocal ?
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(url)) : Uri.fromFile(new File(url)) : Uri.parse(url);
        // MediaPlayer.create returns null when it cannot prepare the source, so every caller
        // checks for null.
        return MediaPlayer.create(this, uri);
    }

    /**
     * 在子线程中生成视频缩略图，再交给主线程显示到指定的控件上
     *
     * @param imageView 显示缩略图的控件
     * @param videoPath 视频的路径
     */
    private void getVideoThumbnail(ImageView imageView, String videoPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The 200 by 200 thumbnail is made off the main thread; the post targets the view
                // passed in at bind time.
                Bitmap bitmap = ImageUtils.createVideoThumbnail(videoPath, 200, 200);
                // 将需要更新ui的信息发送到主线程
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
     * Created along with the activity on the main thread, so its messages and posted runnables run
     * on the UI thread. The worker threads rely on that to touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //更新文件名列表数据
                    fileNameListAdapter.notifyDataSetChanged();
                    break;

                case 2:
                    //更新图片  缩略图
                    imageView.setImageBitmap((Bitmap) msg.obj);
                    break;

                case 3:
                    //更新视频缩略图
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;

                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };

    /**
     * Fetches a remote image on a new thread and puts it into the given view. It asks the server
     * for a 200 by 200 resize through the query string appended to the URL.
     */
    public void getHttpBitmap(final String url, ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl = null;
                Bitmap bitmap = null;
                try {
                    myFileUrl = new URL(url + "?x-oss-process=image/resize,w_200,h_200");
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl
                            .openConnection();
                    // Connecting is limited to 6 s; any failure, including that timeout, is only
                    // printed, and the view keeps its old image.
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
     * Decodes Base64 text to bytes and then to a Bitmap. BitmapFactory returns null for bytes that
     * are not an image, and malformed Base64 throws IllegalArgumentException.
     */
    public static Bitmap base64ToBitmap(String string) {
        //将字符串转换成Bitmap类型
        byte[] bitmapArray;
        bitmapArray = Base64.decode(string, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * Local mode: the extra is a JSON list of MediaImage. Only entries whose instance id equals
     * the record's are kept.
     */
    private void LookoverImage() {
        isLocal = true;
        String string = getIntent().getStringExtra("mediaImage");
        List<MediaImage> mediaImages = new Gson().fromJson(string, new TypeToken<List<MediaImage>>() {
        }.getType());
        for (int i = 0; i < mediaImages.size(); i++) {
            // The filter calls equals on each entry's id, so an entry with a null instance id
            // throws here.
            if (mediaImages.get(i).getInstanceId().equals(mCruiseRecord.getInstanceId())) {
                // Sorting is by substring and in this order, so a path containing both "jpg" and
                // "mp4" counts as a photo. A path with none of the three is not shown.
                if (mediaImages.get(i).getFilePath().indexOf("jpg") != -1)
                    mediaImageList.add(mediaImages.get(i));
                else if (mediaImages.get(i).getFilePath().indexOf("mp4") != -1)
                    mediaVoideList.add(mediaImages.get(i));
                else if (mediaImages.get(i).getFilePath().indexOf("mp3") != -1)
                    mediaAudioList.add(mediaImages.get(i));
            }
        }
        // Grids are sized from list lengths, so they are built only after all three lists are
        // filled.
        setLocalGridView(mBinding.photoGridView, new PhotoAdapter(), mediaImageList);
        setLocalGridView(mBinding.voideGridView, new VoideAdapter(), mediaVoideList);
        setLocalGridView(mBinding.audioGridView, new AudioAdapter(), mediaAudioList);
        // Each label shows a count, or a red placeholder when its list is empty; a list of 3
        // photos shows "(3张)".
        if (mediaImageList.size() == 0) {
            mBinding.photoNumber.setText("(暂无照片)");
            mBinding.photoNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.photoNumber.setText("(" + mediaImageList.size() + "张)");
        if (mediaVoideList.size() == 0) {
            mBinding.voideNumber.setText("(暂无视频)");
            mBinding.voideNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.voideNumber.setText("(" + mediaVoideList.size() + "条)");
        if (mediaAudioList.size() == 0) {
            mBinding.audioNumber.setText("(暂无音频)");
            mBinding.audioNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.audioNumber.setText("(" + mediaAudioList.size() + "条)");
    }

    /**
     * Online mode: each download URL goes to the photo, video or audio list by the first of "jpg",
     * "mp4", "mp3" it contains. URLs matching none are dropped.
     */
    private void downLoadImage() {
        isLocal = false;
        List<CruiseRecordDetail.File> files = mCruiseRecord.getFiles();
        for (int i = 0; i < files.size(); i++) {
            String downloadUrl = files.get(i).getDownloadUrl();
            if (downloadUrl.indexOf("jpg") != -1)
                mediaNameList.add(downloadUrl);
            else if (downloadUrl.indexOf("mp4") != -1)
                mediaVoideOnlineList.add(downloadUrl);
            else if (downloadUrl.indexOf("mp3") != -1)
                mediaAudioOnlineList.add(downloadUrl);
        }
        initImage();
    }

    private void initImage() {
        setOnLineGridView(mBinding.photoGridView, fileNameListAdapter, mediaNameList);
        setOnLineGridView(mBinding.voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
        setOnLineGridView(mBinding.audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
        if (mediaNameList.size() == 0) {
            mBinding.photoNumber.setText("(暂无照片)");
            mBinding.photoNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.photoNumber.setText("(" + mediaNameList.size() + "张)");
        if (mediaVoideOnlineList.size() == 0) {
            mBinding.voideNumber.setText("(暂无视频)");
            mBinding.voideNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.voideNumber.setText("(" + mediaVoideOnlineList.size() + "条)");
        if (mediaAudioOnlineList.size() == 0) {
            mBinding.audioNumber.setText("(暂无音频)");
            mBinding.audioNumber.setTextColor(getResources().getColor(R.color.red));
        } else
            mBinding.audioNumber.setText("(" + mediaAudioOnlineList.size() + "条)");
    }


    /**
     * 请求相机，存储权限
     */
    private void initPermission() {
        // Asks for camera and external storage access and only reports the outcome with a toast;
        // nothing else here waits on it.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"),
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
     * 设置gridview中图片的布局
     * @param gridView
     * @param baseAdapter
     * @param filePath
     */
    private void setOnLineGridView(GridView gridView,BaseAdapter baseAdapter, List<String> filePath) {
        // Sizes the grid as one row with a column per item. With 3 items at density 2.0, the width
        // is 104*3*2 = 624 px plus 15*3 = 45 px, giving 669 px. Columns are 200 px wide.
        int size = filePath.size();
        //获取当前屏幕的密度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //根据图片个数加载网格数
        int allWidthtemp = (int) (104 * size * density);
        //设置所有间隔偏移的宽度
        int allWidth = allWidthtemp + 15 * size;

        int columnWidth = (int) (100 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);

        gridView.setLayoutParams(params);
        gridView.setColumnWidth(columnWidth);
        gridView.setHorizontalSpacing(20); // 间距
        gridView.setStretchMode(GridView.NO_STRETCH);
        // With an empty list the width and column count are both 0; the count label set afterwards
        // reports the empty case.
        gridView.setNumColumns(size);

        gridView.setAdapter(baseAdapter);
    }

    /**
     * Same sizing as setOnLineGridView but takes MediaImage lists. A layout change must be made in
     * both methods.
     */
    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter, List<MediaImage> filePath) {
        int size = filePath.size();
        //获取当前屏幕的密度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        //根据图片个数加载网格数
        int allWidthtemp = (int) (104 * size * density);
        //设置所有间隔偏移的宽度
        int allWidth = allWidthtemp + 15 * size;

        int columnWidth = (int) (100 * density);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(allWidth,
                LinearLayout.LayoutParams.MATCH_PARENT);

        gridView.setLayoutParams(params);
        gridView.setColumnWidth(columnWidth);
        gridView.setHorizontalSpacing(20); // 间距
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(size);

        gridView.setAdapter(baseAdapter);
    }

    /**
     * 图像适配器  在线的图片
     */
    private class FileNameListAdapter extends BaseAdapter {
        /**
         * Online photos: each row loads its URL through the image loader. Tapping opens the pager
         * at that index with every URL.
         */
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
            // Recycled rows are reused as they are; the image and click listener are reset on
            // every bind, so stale state is overwritten.
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.picture_item_map, null);
            }
            ImageView imageView = convertView.findViewById(R.id.image);
            String fileName = mediaNameList.get(position);

            ImageLoaderManager.getInstance().displayImageForView(imageView, fileName);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> fileNames = new ArrayList<>();
                    // The pager receives the field's own list. The cast holds because the field is
                    // created as an ArrayList.
                    fileNames = (ArrayList<String>) mediaNameList;

                    Intent intent = new Intent(Activity_Patrol_Detail_Record.this, Activity_Image_Pager.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", fileNames);
                    // Tells the pager, through the shared Control singleton, that the paths are
                    // online URLs; local rows set "location" instead.
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }


    /**
     * 视频适配器  在线的视频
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
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.voide_item_map, null);
            }
            // Rows show a thumbnail made from the URL; a tap opens Activity_Video_Player with all
            // URLs and the tapped position.
            ImageView imageView = convertView.findViewById(R.id.fileImage);
            String fileName = mediaVoideOnlineList.get(position);
            // A new worker thread is started on every bind. The result is posted to this row's
            // image on the main thread.
            getVideoThumbnail(imageView, fileName);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URLs are copied into a new list, which goes into the bundle as a
                    // Serializable.
                    List<String> voideUrlList = new ArrayList<>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        voideUrlList.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(Activity_Patrol_Detail_Record.this, Activity_Video_Player.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) voideUrlList);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }


    /**
     * 音频适配器  在线的音频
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.audio_item_map, null);
            }
            // Each bind starts a thread to read the clip length, so scrolling back over a row
            // fetches it again.
            String fileName = mediaAudioOnlineList.get(position);
            TextView audioFileTimes = (TextView) convertView.findViewById(R.id.fileTimes_map);
            ImageView playImage = (ImageView) convertView.findViewById(R.id.playImage_map);

            getMediaPlayer(audioFileTimes, fileName);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is looked up again by position when the row is tapped, not taken
                    // from the bind.
                    String url = mediaAudioOnlineList.get(position);
                    // The stream is prepared off the main thread; one player plays at a time.
                    new Thread(() -> {
                        MediaPlayer mediaPlayer = createMediaPlayer(url);
                        if (mediaPlayer == null) {
                            return;
                        }
                        // Starting the player and the animation happens on the main thread, since
                        // they touch audioPlayer and the row's views.
                        handler.post(() -> {
                            // A clip that comes after the screen is gone is not played.
                            if (isDestroyed()) {
                                mediaPlayer.release();
                                return;
                            }
                            // Releasing the previous player stops it, so starting a second clip
                            // ends the first.
                            if (audioPlayer != null) {
                                audioPlayer.release();
                            }
                            audioPlayer = mediaPlayer;

                            playImage.setImageDrawable(getAnimationDrawable());
                            AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                            animationDrawable.start();
                            mediaPlayer.start();

                            // On completion the icon returns to its first frame. The field is
                            // cleared only if this player was not already replaced, and then the
                            // player is released.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    playImage.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                                    if (audioPlayer == mp) {
                                        audioPlayer = null;
                                    }
                                    mp.release();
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
     * 照片适配器
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Local photos are only bound in local mode, because LookoverImage sets isLocal before
            // creating this adapter.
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
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.picture_item_map, null);
            }
            // Writes the activity's imageView field instead of a local variable, so it always
            // points at the latest bound photo row.
            imageView = convertView.findViewById(R.id.image);
            Bitmap bitmap = null;
            // The 200 by 200 thumbnail is decoded from the file on the main thread during bind;
            // when not local, the row is cleared to no image.
            if (isLocal) {
                bitmap = BitmapUtils.getImageThumbnail(mediaImageList.get(position).getFilePath(), 200, 200);
            } else {
                bitmap = null;
            }
            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping logs the path and opens the pager with all local paths, each read
                    // fresh from mediaImageList.
                    Log.i(TAG, mediaImageList.get(position).getFilePath());
                    List<String> fileName = new ArrayList<>();
                    for (int i = 0; i < mediaImageList.size(); i++) {
                        fileName.add(mediaImageList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(Activity_Patrol_Detail_Record.this, Activity_Image_Pager.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) fileName);
                    // Marks the pager's paths as local files instead of URLs.
                    Control.getInstance().setImagePosition("location");
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }


    /**
     * 视频适配器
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.voide_item_map, null);
            }
            ImageView imageView = convertView.findViewById(R.id.fileImage);
            // The local thumbnail, using kind 1 at 200 by 200, is made on the main thread during
            // bind. It is then passed to the image loader as bytes.
            Bitmap bitmap = ImageUtils.getVideoThumbnail(mediaVoideList.get(position).getFilePath(), 200, 200, 1);
            ImageLoaderManager.getInstance().displayImageForByte(imageView, ImageUtils.bitmapToByte(bitmap));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Local videos go to VoidePlayActivity, unlike online ones, with their file
                    // paths and the tapped position.
                    List<String> voideUrlList = new ArrayList<>();
                    for (int i = 0; i < mediaVoideList.size(); i++) {
                        voideUrlList.add(mediaVoideList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(Activity_Patrol_Detail_Record.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) voideUrlList);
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
                convertView = LayoutInflater.from(Activity_Patrol_Detail_Record.this).inflate(R.layout.audio_item_map, null);
            }
            String url = mediaAudioList.get(position).getFilePath();

            // The clip length is read on the main thread by preparing the file during bind. The
            // label is left empty when no player can be made.
            final MediaPlayer mediaPlayer = createMediaPlayer(url);
            int i = mediaPlayer == null ? 0 : Math.round(mediaPlayer.getDuration() / 1000);
            String times = mediaPlayer == null ? "" : i + "\"";
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            TextView audioFileTimes = (TextView) convertView.findViewById(R.id.fileTimes_map);
            ImageView playImage = (ImageView) convertView.findViewById(R.id.playImage_map);
            audioFileTimes.setText(times);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback works as in the online rows but without a worker thread, because
                    // local files are prepared synchronously.
                    String url = mediaAudioList.get(position).getFilePath();
                    MediaPlayer mediaPlayer = createMediaPlayer(url);
                    if (mediaPlayer == null) {
                        return;
                    }
                    // One player plays at a time, as in the online rows.
                    if (audioPlayer != null) {
                        audioPlayer.release();
                    }
                    audioPlayer = mediaPlayer;

                    playImage.setImageDrawable(getAnimationDrawable());
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                    animationDrawable.start();
                    mediaPlayer.start();

                    // Completion restores the icon and releases the player. It clears audioPlayer
                    // only when this player is still the current one.
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.audio1));
                            if (audioPlayer == mp) {
                                audioPlayer = null;
                            }
                            mp.release();
                        }
                    });
                }
            });
            return convertView;
        }
    }
}
