/*
 * Shows one patrol warning record whose text fields, coordinates, optional building name and
 * optional work order all arrive as Intent extras, and lays out its photo, video and audio
 * attachments in three grids. Local attachments come from a JSON list in the "mediaImage" extra,
 * filtered by the "index" extra and sorted by file-path substring into three lists, each read by
 * its own BaseAdapter. The online path, downLoadImage, lists bucket objects under a prefix into
 * three URL lists and posts message 4 so the main-thread handler attaches the online adapters and
 * count labels. Started MediaPlayer instances are held in players until completion or onDestroy
 * releases them.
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
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.bumptech.glide.Glide;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.xining.R;
import com.allarix.xining.databinding.PatrolrecorddetailsWarningBinding;
import com.vondear.rxtool.RxDeviceTool;
import com.vondear.rxtool.RxTool;
import com.pelnetia.dynamicpermissions.CheckPermission;
import com.pelnetia.dynamicpermissions.PermissionActivity;
import com.pelnetia.utils.BitmapUtils;
import com.pelnetia.utils.ImageUtils;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen that also acts as its own click listener for the back and call controls; the
 * results it returns carry the current ticketId and matterId.
 */
public class PatrolRecordWarningDetails extends Activity implements View.OnClickListener {
    private PatrolrecorddetailsWarningBinding mBinding;
    private TextView addressTextView, typeTextView, descriptionTextView, tv_build_name, coorTextView, contentTextView, audioFileTimesTextView, photoNumber, voideNumber, audioNumber;
    /**
     * imageView is reassigned by every PhotoAdapter.getView call, so it always points at the most
     * recently bound photo tile, which is also what handler message 2 writes into.
     */
    private ImageView voideThumbImageView, imageView;

    private GridView photoGridView, voideGridView, audioGridView;
    private LinearLayout back, linear_name;
    HttpService retrofitServer = null;
    /**
     * Read by initWorkerOrderView, where a value of 1 hides both create buttons.
     */
    private int cruiseType;
    /**
     * hasOrder defaults to -1 when the extra is missing; ticketId and matterId use 0 for none and
     * are sent back by the back button.
     */
    private int hasOrder, ticketId, matterId;
    private boolean orderOnly, hasWorkOrder;
    private double mLng;
    private double mLat;
    private Gson gson;
    private String TAG = "PatrolRecordDetails";
    private String criuseId;
    private String riverId;

    private WorkOrder workOrder;
    private PhotoAdapter photoAdapter;
    private VoideAdapter voideAdapter;
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioAdapter audioAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;

    private fileNameListAdapter fileNameListAdapter;
    private File userImageFile;
    private String objectKey;
    private int cruiseRecordId;
    /**
     * The three local lists hold MediaImage records from the "mediaImage" extra; the two online
     * lists below hold full object URLs built in downLoadImage.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();//图片
    private List<MediaImage> mediaVoideList = new ArrayList<>();//视频
    private List<MediaImage> mediaAudioList = new ArrayList<>();//音频
    private List<String> mediaVoideOnlineList = new ArrayList<>();//在线视频
    private List<String> mediaAudioOnlineList = new ArrayList<>();//在线音频
    /**
     * Holds video thumbnails as bitmaps.
     */
    private List<Bitmap> voideThumbnailList = new ArrayList<>();

    /**
     * Set to true only in initPreInfo when the "mediaImage" extra is present; createMediaPlayer
     * uses it to choose between file and network URIs.
     */
    private boolean isLocal = false;
    /**
     * Players that were started and have not completed yet; completion removes and releases each
     * one, and onDestroy releases what remains.
     */
    private List<MediaPlayer> players = new ArrayList<>();

    /**
     * Online image URLs; fileNameListAdapter reads this list directly, and its click handler hands
     * the same list to the image pager.
     */
    private List<String> mediaNameList = new ArrayList<>();//在线图片
    private List<String> filePathList = new ArrayList<>();

    private CheckPermission checkPermission;

    /**
     * Checked again on every onResume, so the permission screen can reappear after returning from
     * any other screen.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
    };
    /**
     * A Handler built without a Looper binds to the thread that constructs it, here the main
     * thread during activity creation, so every case below may touch views. Codes: 1 refreshes the
     * online photo grid, 2 and 3 set a bitmap taken from msg.obj, 4 attaches all online grids and
     * counts, 5 shows msg.obj as text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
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
                    // Runs after downLoadImage has filled the three URL lists. For example, three
                    // jpg URLs make photoNumber read "(3" plus the zhang string plus ")"; an empty
                    // list shows havent_photo in red instead.
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    if (mediaNameList.size() == 0) {
                        photoNumber.setText(R.string.havent_photo);
                        photoNumber.setTextColor(getResources().getColor(R.color.red));
                    } else {
                        photoNumber.setText("(" + mediaNameList.size() + getString(R.string.zhang)+ ")");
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

    /**
     * Request codes for the ticket and matter screens, matched against requestCode in
     * onActivityResult.
     */
    public static final int RESULT_CODE_TICKET = 101;      //修改结果
    public static final int RESULT_CODE_MATTER = 102;      //修改结果
    /**
     * Stays empty unless a work order supplies a number; iv_call dials whatever this holds.
     */
    private String phoneNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature has to be requested before the content view is set, because the
        // window throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 屏幕竖屏
        mBinding = DataBindingUtil.setContentView(this, R.layout.patrolrecorddetails_warning);
        StatusNavUtils.setStatusBarColor(this, 0);
        //初始化RxTool工具类
        RxTool.init(this);
        // Order matters: initView creates checkPermission, which onResume needs, and finds the
        // back view, which initEven registers. initStatus runs last so that its hiding of the
        // member row wins.
        initView();
        initEven();
        initStatus();
    }

    //初始化状态
    private void initStatus() {
        //判断从巡河申报跳转
        Intent intent = getIntent();
        // A true "isOrder" extra hides the member row; a missing extra leaves the layout as
        // inflated.
        boolean isOrder = intent.getBooleanExtra("isOrder", false);
        if (isOrder) {
            //隐藏人员识别
            mBinding.member.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // When permissionSet returns true for PERMISSION, the permission screen opens with request
        // code 0. A PERMISSIONS_DENIED result from it makes onActivityResult close this screen.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }

        super.onResume();
    }

    //开启动态权限
    private void startPermissionActivity() {
        // Request code 0 is the value onActivityResult checks for the denied-permissions case.
        PermissionActivity.startActivityForResult(this, 0, PERMISSION);
    }

    private void initView() {
        retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        gson = new Gson();
        checkPermission=new CheckPermission(this);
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

        // Defaults to 0 when the extra is absent.
        cruiseRecordId = getIntent().getIntExtra("cruiseRecordId", 0);

        String title_type = getIntent().getStringExtra("title_typeC");
        // The layout's title is replaced only by a non-blank "title_typeC" extra; null or
        // whitespace keeps the default.
        if (title_type!=null&&!title_type.trim().isEmpty()){//显示传入的标题名字
            mBinding.titleName.setText(title_type);
        }

        // initPreInfo writes into the text views just found, so it has to come after the
        // findViewById calls.
        initPreInfo();
    }


    //初始化信息
    private void initPreInfo() {
        addressTextView.setText(getIntent().getStringExtra("address"));
        typeTextView.setText(getIntent().getStringExtra("typeMessage"));
        descriptionTextView.setText(getIntent().getStringExtra("description"));
        contentTextView.setText(getIntent().getStringExtra("content"));

        String buildName = getIntent().getStringExtra("buildName");
        // The building row is made visible only when the extra exists; otherwise its visibility
        // stays as the layout sets it.
        if (buildName != null) {
            tv_build_name.setText(buildName);
            linear_name.setVisibility(View.VISIBLE);
        }

        // Missing extras give hasOrder -1, ticketId 0 and matterId 0; -1 alone is enough for
        // initWorkerOrderView to hide both create buttons.
        hasOrder = getIntent().getIntExtra("hasOrder", -1);
        ticketId = getIntent().getIntExtra("ticketId", 0);
        matterId = getIntent().getIntExtra("matterId", 0);
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);

        mLng = getIntent().getDoubleExtra("lng", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        // Shown as "lng , lat"; missing extras display "0.0 , 0.0".
        coorTextView.setText(mLng + " , " + mLat);

        workOrder = (WorkOrder) getIntent().getSerializableExtra("workOrder");
        riverId = getIntent().getStringExtra("riverId");
        // Read as an int and turned into text, so a missing extra becomes "0".
        criuseId = String.valueOf(getIntent().getIntExtra("criuseId", 0));

        // Must follow the reads above, because it decides visibility from hasOrder, ticketId,
        // matterId, orderOnly and workOrder.
        initWorkerOrderView();

        photoGridView = (GridView) findViewById(R.id.photoGridView);
        photoAdapter = new PhotoAdapter();

        voideGridView = (GridView) findViewById(R.id.voideGridView);
        voideAdapter = new VoideAdapter();
        voideOnlineAdapter = new VoideOnlineAdapter();

        audioGridView = (GridView) findViewById(R.id.audioGridView);
        audioAdapter = new AudioAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();

        fileNameListAdapter = new fileNameListAdapter();


        // Local mode starts only when the JSON extra exists. Without it the grids get no adapter
        // here, and only handler message 4 can attach the online ones.
        if (getIntent().getStringExtra("mediaImage") != null) {//加载离线数据文件
            isLocal = true;


            String jsonData = getIntent().getStringExtra("mediaImage");
            Gson gson = new Gson();
            String index = getIntent().getStringExtra("index");
            // The TypeToken keeps the generic element type, so Gson builds MediaImage objects
            // rather than maps.
            List<MediaImage> lst = gson.fromJson(jsonData, new TypeToken<List<MediaImage>>() {
            }.getType());
            for (int i = 0; i < lst.size(); i++) {
                //筛选相同的index的文件
                if (lst.get(i).getIndex().equals(index)) {
                    // The match is a substring anywhere in the path, tried in the order jpg, mp4,
                    // mp3, and the first hit wins. For example "/x/jpgdir/a.mp4" goes to images,
                    // and a path with none of the three is dropped.
                    if (lst.get(i).getFilePath().indexOf("jpg") != -1) {
                        mediaImageList.add(lst.get(i));
                    } else if (lst.get(i).getFilePath().indexOf("mp4") != -1) {
                        mediaVoideList.add(lst.get(i));
                    } else if (lst.get(i).getFilePath().indexOf("mp3") != -1) {
                        mediaAudioList.add(lst.get(i));
                    }
                }
            }

            // Each grid gets its local adapter, which reads the lists filled just above.
            setLocalGridView(photoGridView, photoAdapter, mediaImageList);
            setLocalGridView(voideGridView, voideAdapter, mediaVoideList);
            setLocalGridView(audioGridView, audioAdapter, mediaAudioList);

            // Same labels as handler case 4, but counted from the local lists; an empty list shows
            // the red "none" text.
            if (mediaImageList.size() == 0) {
                photoNumber.setText(R.string.havent_photo);
                photoNumber.setTextColor(getResources().getColor(R.color.red));

            } else {
                photoNumber.setText("(" + mediaImageList.size() + getString(R.string.zhang)+ ")");
            }
            if (mediaVoideList.size() == 0) {
                voideNumber.setText(R.string.havent_video);
                voideNumber.setTextColor(getResources().getColor(R.color.red));

            } else {
                voideNumber.setText("(" + mediaVoideList.size() + getString(R.string.tiao) + ")");
            }
            if (mediaAudioList.size() == 0) {
                audioNumber.setText(R.string.havent_sound);
                audioNumber.setTextColor(getResources().getColor(R.color.red));

            } else {
                audioNumber.setText("(" + mediaAudioList.size() + getString(R.string.tiao) + ")");
            }
        }

    }


    private void initWorkerOrderView() {
        // Any existing ticket or matter, a cruiseType of 1, or the default hasOrder of -1 hides
        // both create buttons. With hasOrder 0 and both ids 0 they stay visible unless a work
        // order or orderOnly hides them further down.
        if (ticketId != 0 || matterId != 0 || cruiseType == 1 || hasOrder == -1) {//有工单或者事项或者有隐患数据或者无状态，隐藏两个按钮
            mBinding.createTicketLayout.setVisibility(View.GONE);
            mBinding.createMatterLayout.setVisibility(View.GONE);
        }

        //处理工单信息
        if (workOrder != null && workOrder.getTitle() != null) {
            mBinding.orderTitle.setText(workOrder.getTitle());
            mBinding.orderTicketContent.setText(workOrder.getContent());
            mBinding.orderStartDateTextview.setText(workOrder.getBeginDateStr());
            mBinding.orderEndDateTextview.setText(workOrder.getEndDateStr());
            mBinding.orderSpRoles.setText(workOrder.getUserName());
            phoneNum = workOrder.getPhoneNum();
            mBinding.createTicketLayout.setVisibility(View.GONE);
            mBinding.createMatterLayout.setVisibility(View.GONE);
        } else {
            mBinding.linearOrder.setVisibility(View.GONE);
        }

        // orderOnly hides the buttons even when the earlier checks left them visible.
        if (orderOnly) {//存在工单或事项，隐藏两个按钮
            mBinding.createTicketLayout.setVisibility(View.GONE);
            mBinding.createMatterLayout.setVisibility(View.GONE);
        }


    }

    private void initEven() {

        // onClick dispatches on the view id.
        back.setOnClickListener(this);
        mBinding.ivCall.setOnClickListener(this);
        mBinding.createTicketLayout.setOnClickListener(this);
        mBinding.createMatterLayout.setOnClickListener(this);
    }

    /**
     * 设置在线文件列表的间距和适配器
     *
     * @param mGridView
     * @param mAdapter
     * @param name
     */
    private void setOnLineGridView(GridView mGridView, BaseAdapter mAdapter, List<String> name) {

        // Spacing is given in pixels, since setHorizontalSpacing takes pixels; the adapter it
        // attaches reads its own backing list, not the list passed here.
        int size = name.size();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        mGridView.setHorizontalSpacing(20);
        mGridView.setAdapter(mAdapter);

    }

    /**
     * Local counterpart of setOnLineGridView, with the same 20-pixel spacing and adapter
     * attachment.
     */
    private void setLocalGridView(GridView mGridView, BaseAdapter mAdapter, List<MediaImage> mediaImages) {

        int size = mediaImages.size();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        mGridView.setHorizontalSpacing(20);
        mGridView.setAdapter(mAdapter);


    }

    //拿到fileName和objectKey后 显示对应的文件
    private void downLoadImage(String objectKey) {
        // Lists every object under the prefix, then keeps only those whose folder equals objectKey
        // exactly. With objectKey "a/b": "a/b/1.jpg" is kept, while "a/bc/2.jpg" matches the
        // prefix but its folder is "a/bc", and "a/b/c/3.mp4" sits one level deeper, so both are
        // skipped.
        Log.i(TAG, "==objectKey==>>" + objectKey);
        final ListObjectsRequest listObjectsRequest = new ListObjectsRequest(Control.getInstance().getQqslBucket());
        //按前缀列出文件
        listObjectsRequest.setPrefix(objectKey);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET");
        // 15-second connect and socket timeouts, one request at a time, and up to two retries
        // after a failure.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时
        clientConfiguration.setSocketTimeout(15 * 1000); // socket超时
        clientConfiguration.setMaxConcurrentRequest(1); // 最大并发请求数
        clientConfiguration.setMaxErrorRetry(2); // 失败后最大重试次数
        //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
        clientConfiguration.setIpWithHeader(Control.getInstance().getQqslBucket() + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
        // Built per call from the endpoint, credentials and configuration above.
        OSSClient oss = new OSSClient(PatrolRecordWarningDetails.this, BaseApplication.OSS_ENDPOINT, credentialProvider, clientConfiguration);

        OSSAsyncTask task = oss.asyncListObjects(listObjectsRequest, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult listObjectsResult) {
                // Each listed summary is split at its last "/" into a folder part and a file name.
                for (int i = 0; i < listObjectsResult.getObjectSummaries().size(); i++) {
                    String fileName = listObjectsResult.getObjectSummaries().get(i).getKey();
                    String fileEtag = listObjectsResult.getObjectSummaries().get(i).getETag();

                    int index = fileName.lastIndexOf("/");
                    String file = fileName.substring(index + 1, fileName.length());
                    String fileDir = fileName.substring(0, index);

                    if (objectKey.equals(fileDir)) {
                        // The URL is the endpoint, the bucket, "/" and the key concatenated. For
                        // endpoint E, bucket B and key "a/b/1.jpg" this gives E followed by
                        // "B/a/b/1.jpg".
                        String fileUrl = BaseApplication.OSS_ENDPOINT + Control.getInstance().getQqslBucket() + "/" + fileName;
                        // The type test looks at the whole URL, not just the file name, and takes
                        // the first of jpg, mp4, mp3 that appears.
                        if (fileUrl.indexOf("jpg") != -1) {
                            mediaNameList.add(fileUrl);
                        } else if (fileUrl.indexOf("mp4") != -1) {
                            mediaVoideOnlineList.add(fileUrl);
                        } else if (fileUrl.indexOf("mp3") != -1) {
                            mediaAudioOnlineList.add(fileUrl);
                        }
                    }
                }
                // Sent once after the loop, so the main thread attaches all three grids and
                // updates the counts in one step.
                Message msg = Message.obtain();
                msg.what = 4;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(ListObjectsRequest listObjectsRequest, ClientException e, ServiceException e1) {
                // 请求异常。
                Log.d("AyncListObjects", "error!");
                if (e != null) {
                    // 本地异常如网络异常等。
                    e.printStackTrace();
                }
                if (e1 != null) {
                    // 服务异常。
                    Log.e("RequestId", e1.getRequestId());
                    Log.e("ErrorCode", e1.getErrorCode());
                    Log.e("HostId", e1.getHostId());
                    Log.e("RawMessage", e1.getRawMessage());
                }
            }
        });
        // Blocks the calling thread until the listing task finishes.
        task.waitUntilFinished();
    }

    /**
     * 根据视频地址拿到视频缩略图
     *
     * @param fileImageView
     * @param fileUrl
     */
    private void getVideoThumbnail(ImageView fileImageView, final String fileUrl) { // 根据视频文件路径创建缩略图，第二个参数是缩放后的宽，第三个参数是缩放后的高
        // The thumbnail is built off the main thread, and the bitmap is set through the
        // main-thread handler, because views can only be changed there.
        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    private MediaPlayer createMediaPlayer(String mp3Path) {
        Uri uri;
        // From Android N a local file is passed as a FileProvider content URI. Before that a local
        // file becomes a file URI, and an online path is parsed as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isLocal) {
            //provider authority
            uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(mp3Path));
        } else {
            uri = isLocal ? Uri.fromFile(new File(mp3Path)) : Uri.parse(mp3Path);    //传入Uri
        }
        // MediaPlayer.create returns null when the source cannot be prepared, and the click
        // handlers then skip playback.
        MediaPlayer mp = MediaPlayer.create(this, uri);    //将URI传进去
        return mp;
    }

    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms that loop, so one cycle of the speaker animation takes 1.5
        // seconds.
        AnimationDrawable frameAnimation = new AnimationDrawable();
        Drawable drawable1 = getResources().getDrawable(R.drawable.audio1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.audio2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.audio3);
        frameAnimation.addFrame(drawable1, 500);
        frameAnimation.addFrame(drawable2, 500);
        frameAnimation.addFrame(drawable3, 500);
        frameAnimation.setOneShot(false);
        return frameAnimation;
    }

    /**
     * Reads the length of the audio through a new player and shows it in seconds followed by a
     * double quote mark, for example 5000 ms shows 5".
     */
    private void getMediaPlayer(TextView audioFileTimesTextView, String mp3Path) {
        MediaPlayer mp = createMediaPlayer(mp3Path);
        int duration = mp.getDuration();//毫秒为单位
        int time = Math.round(duration / 1000);//转为s为单位
        audioFileTimesTextView.setText(time + "\"");
    }

    /**
     * 根据图片url地址拿到缩略图
     *
     * @param url
     * @param imageView
     */
    public void getHttpBitmap(final String url, final ImageView imageView) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                URL myFileUrl;
                Bitmap bitmap = null;
                try {
                    // The query string asks the storage service to scale the image to 200 by 200
                    // before sending it, so only a small thumbnail is downloaded.
                    myFileUrl = new URL(url + "?x-oss-process=image/resize,w_200,h_200");
                    HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                    // Allows 6 seconds to connect; the stream is decoded straight into a bitmap.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    final Bitmap result = bitmap;
                    // 视图只能在主线程更新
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

    /**
     * base64转为bitmap
     *
     * @param base64Data
     * @return
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // DEFAULT decoding accepts standard Base64 with line breaks; decodeByteArray returns null
        // when the bytes are not a supported image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful ticket screen stores the returned ticketId and closes this screen.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            // A successful matter screen rebinds the views, stores matterId and closes this
            // screen.
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        }

        else if (requestCode == 0 && resultCode == PermissionActivity.PERMISSIONS_DENIED) {

            getIntent();
          finish();


        }

    }

    //修改/刷新数据
    private void callBackinitView(int status) {
        // Statuses 1 and 2 both show the order section and hide the two create buttons; any other
        // value changes nothing.
        switch (status) {
            case 1:
                mBinding.linearOrder.setVisibility(View.VISIBLE);
                mBinding.createTicketLayout.setVisibility(View.GONE);
                mBinding.createMatterLayout.setVisibility(View.GONE);
                break;
            case 2:
                mBinding.linearOrder.setVisibility(View.VISIBLE);
                mBinding.createTicketLayout.setVisibility(View.GONE);
                mBinding.createMatterLayout.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onClick(View v) {
        // Back returns RESULT_OK with the current matterId and ticketId. The call icon dials
        // phoneNum, which is empty unless a work order supplied one.
        switch (v.getId()) {
            case R.id.back:
                Intent intent1 = new Intent();
                intent1.putExtra("matterId", matterId);
                intent1.putExtra("ticketId", ticketId);
                setResult(RESULT_OK, intent1);
                finish();
                break;
            case R.id.iv_call:
                RxDeviceTool.callPhone(PatrolRecordWarningDetails.this, phoneNum);
                break;

        }
    }

    //切换工单/事项的显示内容
    private void convert(int stat) {
        // Stat 0 shows the date, member and result rows; any other value hides all four.
        switch (stat) {
            case 0: //工单
                mBinding.startDate.setVisibility(View.VISIBLE);
                mBinding.endDate.setVisibility(View.VISIBLE);
                mBinding.member.setVisibility(View.VISIBLE);
                mBinding.result.setVisibility(View.VISIBLE);
                break;
            default: //事项
                mBinding.startDate.setVisibility(View.GONE);
                mBinding.endDate.setVisibility(View.GONE);
                mBinding.member.setVisibility(View.GONE);
                mBinding.result.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Online photo tiles. Each getView call starts a fresh download thread for its URL, so
     * scrolling a tile back into view downloads it again.
     */
    private class fileNameListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaNameList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaNameList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.picture_item, null);
            }

            ImageView image = convertView.findViewById(R.id.image);
            String mediaName = mediaNameList.get(position);
            getHttpBitmap(mediaName, image);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // imageUrls ends up as mediaNameList itself. The ArrayList cast holds because
                    // that field is created as an ArrayList.
                    List<String> imageUrls = new ArrayList<>();
                    imageUrls = mediaNameList;
                    Intent intent = new Intent(PatrolRecordWarningDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
                    // Control is set to "online" before the pager starts; PhotoAdapter sets
                    // "location" for local files.
                    Control.getInstance().setImagePosition("online");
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
            if (convertView == null)
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.picture_item, null);
            // Writes the shared imageView field that handler message 2 targets.
            imageView = convertView.findViewById(R.id.image);
            Bitmap bitmap = null;
            // A thumbnail is decoded only in local mode; otherwise null clears the tile.
            if (isLocal) {
                String mediaImagePath = mediaImageList.get(position).getFilePath();
                bitmap = BitmapUtils.getImageThumbnail(mediaImagePath, 200, 200);
            }


            imageView.setImageBitmap(bitmap);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, mediaImageList.get(position).getFilePath());
                    List<String> imageUrls = new ArrayList<>();
                    String s = null;
                    // Collects the paths of every local image, so the pager opens at the tapped
                    // position but can move across all of them.
                    for (int i = 0; i < mediaImageList.size(); i++) {
                        s = mediaImageList.get(i).getFilePath();
                        imageUrls.add(s);
                    }

                    Intent intent = new Intent(PatrolRecordWarningDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrls);
                    Control.getInstance().setImagePosition("location");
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.audio_item, null);

            String mediaAudioPath = mediaAudioOnlineList.get(position);
            final ImageView playImage = convertView.findViewById(R.id.playImage);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Reads the path again at click time, using the position captured when the
                    // tile was bound.
                    final String mediaAudioPath = mediaAudioOnlineList.get(position);
                    // Each click builds a new player and a new animation, so repeated taps play
                    // overlapping copies. The stream is prepared off the main thread, so a slow
                    // network does not freeze the screen, and nothing starts once the screen is
                    // gone. Completion restores the icon and releases the player.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final MediaPlayer mp = createMediaPlayer(mediaAudioPath);
                            if (mp == null) return;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (isDestroyed()) {
                                        mp.release();
                                        return;
                                    }
                                    // Added only after the destroyed check, so onDestroy releases
                                    // it if it is still playing when the screen closes.
                                    players.add(mp);
                                    playImage.setImageDrawable(getAnimationDrawable());
                                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                                    animationDrawable.start();
                                    mp.start();
                                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mediaPlayer) {
                                            // Completion puts back the static speaker icon, which
                                            // stops the animation shown on this tile.
                                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                            players.remove(mediaPlayer);
                                            mediaPlayer.release();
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
            // Local audio tiles. The player is created on the main thread at click time, because
            // local files need no network.
            if (convertView == null)
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.audio_item, null);

            String mediaAudioPath = mediaAudioList.get(position).getFilePath();
            final ImageView playImage = convertView.findViewById(R.id.playImage);


            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String mediaAudioPath = mediaAudioList.get(position).getFilePath();
                    final MediaPlayer mp = createMediaPlayer(mediaAudioPath);
                    // A null player means the file could not be prepared; the tile then keeps its
                    // static icon.
                    if (mp == null) return;
                    // Tracked so onDestroy can release it if the screen closes mid-playback.
                    players.add(mp);
                    playImage.setImageDrawable(getAnimationDrawable());
                    AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                    animationDrawable.start();
                    mp.start();
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                            players.remove(mediaPlayer);
                            mediaPlayer.release();
                        }
                    });
                }
            });

            return convertView;
        }
    }

    /**
     * 在线视频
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
            if (convertView == null)
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.voide_item, null);
            ImageView fileImage = convertView.findViewById(R.id.fileImage);
            // Online video tiles. Each bind starts a background thread that builds a 200 by 200
            // thumbnail from the URL.
            String mediaVoidePath = mediaVoideOnlineList.get(position);
            getVideoThumbnail(fileImage, mediaVoidePath);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the URLs into a new list for the Bundle, and the player screen opens
                    // at the tapped position.
                    List<String> lst = new ArrayList<>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        lst.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(PatrolRecordWarningDetails.this, VoidePlayActivityWarning.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) lst);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }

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
            if (convertView == null)
                convertView = LayoutInflater.from(PatrolRecordWarningDetails.this).inflate(R.layout.voide_item, null);
            ImageView fileImage = convertView.findViewById(R.id.fileImage);
            // The local thumbnail is built on the main thread during getView, then handed to Glide
            // as bytes for display.
            String mediaVoidePath = mediaVoideList.get(position).getFilePath();

            Bitmap bitmap = ImageUtils.getVideoThumbnail(mediaVoidePath,
                    200, 200, MediaStore.Images.Thumbnails.MINI_KIND);

            Glide.with(PatrolRecordWarningDetails.this)
                    .load(ImageUtils.bitmapToByte(bitmap))
                    .into(fileImage);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> lst = new ArrayList<>();
                    for (int i = 0; i < mediaVoideList.size(); i++) {
                        // Collects every local video path, so the player screen receives the full
                        // list and the tapped position.
                        lst.add(mediaVoideList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(PatrolRecordWarningDetails.this, VoidePlayActivityWarning.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) lst);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player of the Jzvd library still active when the screen closes, and the
        // sounds still playing.
        Jzvd.releaseAllVideos();
        // Only players whose completion never fired are still here, since completion removes and
        // releases each one, so none is released twice.
        for (MediaPlayer mp : players) {
            mp.release();
        }
        // Empties the list once all remaining players are released.
        players.clear();
    }
}
