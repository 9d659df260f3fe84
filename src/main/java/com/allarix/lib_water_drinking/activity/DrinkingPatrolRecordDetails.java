/*
 * Shows one patrol record: its text fields, coordinates and optional work order come from Intent
 * extras, and its photos, videos and sound clips fill three grids. When a "mediaImage" JSON extra
 * is present, the media are local files. They are filtered by the "index" extra, sorted by file
 * extension into three lists and bound to their adapters at once. Otherwise downLoadImage lists
 * objects under a key prefix in the user's public bucket, fills three URL lists, and posts message
 * 4 so the handler binds the online adapters and count labels on the main thread. Thumbnails,
 * remote images and remote audio preparation run on worker threads and post their results back.
 * Each clip player started from a grid tap is held in players until it completes or the screen is
 * destroyed.
 */
package com.allarix.lib_water_drinking.activity;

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

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.jzvd.Jzvd;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.bumptech.glide.Glide;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_map.activity.videopaly.VoidePlayActivity;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.databinding.PatrolrecorddetailsDrinkBinding;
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
 * Activity that is also its own click listener, so onClick tells its views apart by id.
 */
public class DrinkingPatrolRecordDetails extends Activity implements View.OnClickListener{
    /**
     * Tag used by the Log calls in this class.
     */
    private String TAG = "PatrolRecordDetails";
    /**
     * Reassigned by PhotoAdapter.getView on every row, so it holds the image view of the row bound
     * last, and handler case 2 writes there.
     */
    private ImageView imageView;
    /**
     * Each grid gets either a local adapter or an online adapter, depending on which data source
     * filled the lists.
     */
    private GridView photoGridView,voideGridView,audioGridView;
    private ImageView voideThumbImageView;
    private AudioAdapter audioAdapter;
    private VoideAdapter voideAdapter;
    private PhotoAdapter photoAdapter;
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private TextView audioFileTimesTextView;
    private LinearLayout back;
    private TextView typeTextView,descriptionTextView,contentTextView,addressTextView,coorTextView;
    /**
     * Local media entries, split by file extension in initPreInfo and read by PhotoAdapter,
     * VoideAdapter and AudioAdapter.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    private List<MediaImage> mediaAudioList = new ArrayList<>();
    /**
     * Full object URLs filled by the listing callback in downLoadImage and read by the online
     * adapters.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<>();
    private List<String> mediaAudioOnlineList = new ArrayList<>();
    private List<Bitmap> voideThumbnailList = new ArrayList<>();
    /**
     * hasOrder falls back to -1 when the extra is missing, and that value hides both create
     * layouts in initWorkerOrderView.
     */
    private int hasOrder,ticketId,matterId,cruiseType;
    private boolean hasWorkOrder;
    private boolean orderOnly;
    private WorkOrder workOrder;
    private double mLng,mLat;
    /**
     * True only when the "mediaImage" extra was given. It decides whether photos get file
     * thumbnails and whether createMediaPlayer builds a file URI or parses a URL.
     */
    private boolean isLocal = false;
    /**
     * Players currently playing a clip. A player is removed and released when it completes, and
     * whatever is left is released in onDestroy.
     */
    private List<MediaPlayer> players = new ArrayList<>();
    /**
     * Photo URLs from the object listing, shown through fileNameListAdapter.
     */
    private List<String> mediaNameList = new ArrayList<>();
    private CheckPermission checkPermission;
    private Gson gson;
    private int cruiseRecordId;
    private String riverId;
    private String criuseId;
    /**
     * Used as request codes in onActivityResult, despite the RESULT prefix.
     */
    public static final int RESULT_CODE_TICKET = 101;
    public static final int RESULT_CODE_MATTER = 102;
    private TextView photoNumber,voideNumber,audioNumber;

    private File userImageFile;
    //文件名称的list
    private List<String> filePathList = new ArrayList<>();
    //============判定是否有动态权限=========================
    private static final int REQUEST_CODE = 0;
    /**
     * Checked on each onResume and handed to PermissionActivity when a check reports it is needed.
     */
    static final String[] PERMISSION = new String[]{
            //权限列表
            Manifest.permission.CAMERA,                 //照相机
            Manifest.permission.WRITE_EXTERNAL_STORAGE, //存取卡读取
            Manifest.permission.CALL_PHONE,             //拨打电话
    };
    /**
     * Stays in its layout state unless a "buildName" extra is present, which makes it visible.
     */
    private LinearLayout linear_name;
    private TextView tv_build_name;

    /**
     * The binding must be set before initView, because initView and the work-order setup write
     * through mBinding. initEven must follow initView, which looks up the back view it registers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mBinding = DataBindingUtil.setContentView(this, R.layout.patrolrecorddetails_drink);
        StatusNavUtils.setStatusBarColor(this, 0);
        RxTool.init(this);
        initView();
        initEven();
        initStatus();
    }

    /**
     * Hides the member row when the "isOrder" extra is true; convert(0) would show it again.
     */
    private void initStatus() {
        if(getIntent().getBooleanExtra("isOrder",false)){
            mBinding.member.setVisibility(View.GONE);
        }
    }

    //动态权限相关
    @Override
    protected void onResume() {
        //检测权限
        if(checkPermission.permissionSet(PERMISSION)){
            // A denial comes back to onActivityResult with REQUEST_CODE and PERMISSIONS_DENIED,
            // which closes this screen.
            startPermissionActivity();
        }
        super.onResume();
    }
    /**
     * Starts PermissionActivity for a result under REQUEST_CODE.
     */
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    /**
     * checkPermission is created here, inside onCreate, so it exists before the first onResume
     * reads it.
     */
    private void initView() {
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
        // Defaults to 0 when the extra is absent.
        cruiseRecordId = getIntent().getIntExtra("cruiseRecordId",0);

        // A null or blank title keeps the layout's own title text.
        String titleName = getIntent().getStringExtra("title_typeC");
        if (titleName!= null && !titleName.trim().isEmpty()) {
            mBinding.titleName.setText(titleName);
        }
        initPreInfo();
    }

    /**
     * Copies the record's text extras into the views, then builds the adapters and, for local
     * media, fills and binds the grids.
     */
    private void initPreInfo() {
        addressTextView.setText(getIntent().getStringExtra("address"));
        typeTextView.setText(getIntent().getStringExtra("typeMessage"));
        descriptionTextView.setText(getIntent().getStringExtra("description"));
        contentTextView.setText(getIntent().getStringExtra("content"));
        String buildName = getIntent().getStringExtra("buildName");
        if(buildName != null) {
            tv_build_name.setText(buildName);
            linear_name.setVisibility(View.VISIBLE);
        }
        // The ids and flags must be read before initWorkerOrderView, which bases its visibility
        // choices on them.
        hasOrder = getIntent().getIntExtra("hasOrder",-1);
        ticketId = getIntent().getIntExtra("ticketId",0);
        matterId = getIntent().getIntExtra("matterId",0);
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);
        mLng = getIntent().getDoubleExtra("lng", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        // For example, lng 120.5 and lat 30.25 give "120.5 , 30.25"; missing extras give "0.0 ,
        // 0.0".
        coorTextView.setText(mLng + " , "+ mLat);
        workOrder = (WorkOrder) getIntent().getSerializableExtra("workOrder");
        riverId = getIntent().getStringExtra("riverId");
        // Read as an int and turned into text, so a missing extra becomes "0".
        criuseId = getIntent().getIntExtra("criuseId",0) + "";

        // Runs only after ticketId, matterId, hasOrder, orderOnly and workOrder are set, since it
        // reads all of them.
        initWorkerOrderView();

        //照片
        photoGridView = findViewById(R.id.photoGridView);
        photoAdapter = new PhotoAdapter();

        //视频
        voideGridView = findViewById(R.id.voideGridView);
        voideAdapter = new VoideAdapter();
        voideOnlineAdapter = new VoideOnlineAdapter();

        //音频
        audioGridView = findViewById(R.id.audioGridView);
        audioAdapter = new AudioAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();

        // Created before any handler message can arrive, because cases 1 and 4 use it.
        fileNameListAdapter = new fileNameListAdapter();
        // The local branch is taken only when the JSON list extra is present. Without it the grids
        // stay unbound here.
        if(getIntent().getStringExtra("mediaImage") != null){
            isLocal = true;
            String mediaJson = getIntent().getStringExtra("mediaImage");
            Gson gson = new Gson();
            String index = getIntent().getStringExtra("index");
            // A TypeToken keeps the generic element type, so Gson builds MediaImage objects
            // instead of maps.
            java.lang.reflect.Type type = new TypeToken<List<MediaImage>>(){}.getType();
            List<MediaImage> mediaImages = gson.fromJson(mediaJson,type);
            // Only entries whose getIndex equals the "index" extra are kept. The checks run in the
            // order jpg, mp4, mp3, and the first substring found decides the list, so "a/b.mp4"
            // goes to videos and a path with none of the three is dropped.
            for (int i = 0; i < mediaImages.size(); i++) {
                if(mediaImages.get(i).getIndex().equals(index)){
                    if(mediaImages.get(i).getFilePath().indexOf("jpg") != -1){
                        mediaImageList.add(mediaImages.get(i));
                    }else if(mediaImages.get(i).getFilePath().indexOf("mp4") != -1){
                        mediaVoideList.add(mediaImages.get(i));
                    }else if(mediaImages.get(i).getFilePath().indexOf("mp3") != -1){
                        mediaAudioList.add(mediaImages.get(i));
                    }
                }
            }
            // Each grid is bound to its local adapter, which reads the list filled just above.
            setLocalGridView(photoGridView,photoAdapter,mediaImageList);
            setLocalGridView(voideGridView,voideAdapter,mediaVoideList);
            setLocalGridView(audioGridView,audioAdapter,mediaAudioList);
            // An empty list shows the red "none" string. Otherwise the label reads "(" + count +
            // the unit string + ")", for example "(3" followed by the R.string.zhang text and ")"
            // for three photos.
            if (mediaImageList.size() == 0){
                photoNumber.setText(R.string.havent_photo);
                photoNumber.setTextColor(getResources().getColor(R.color.red));
            }else {
                photoNumber.setText("("+mediaImageList.size() + getString(R.string.zhang)+ ")");
            }
            if (mediaVoideList.size() == 0){
                voideNumber.setText(R.string.havent_video);
                voideNumber.setTextColor(getResources().getColor(R.color.red));
            }else {
                voideNumber.setText("("+ mediaVoideList.size() + getString(R.string.tiao)+")");
            }
            if (mediaAudioList.size() == 0){
                audioNumber.setText(R.string.havent_sound);
                audioNumber.setTextColor(getResources().getColor(R.color.red));
            }else {
                audioNumber.setText("("+mediaAudioList.size() + getString(R.string.tiao)+")");
            }
        }
    }

    /**
     * Three separate steps can each hide the create layouts: a nonzero ticket or matter id,
     * cruiseType 1 or hasOrder -1; a work order with a title; or orderOnly. Any one of them is
     * enough.
     */
    private void initWorkerOrderView() {
        if (ticketId != 0 || matterId != 0 || cruiseType == 1 || hasOrder == -1) {
            mBinding.createTicketLayout.setVisibility(View.GONE);
            mBinding.createMatterLayout.setVisibility(View.GONE);
        }
        // The order block is filled only for a work order with a title, and that is also the only
        // place phoneNum gets a value. Otherwise the block is hidden and phoneNum stays "".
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

        if (orderOnly) {
            mBinding.createTicketLayout.setVisibility(View.GONE);
            mBinding.createMatterLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView.
     */
    private PatrolrecorddetailsDrinkBinding mBinding;
    /**
     * Registers this activity as the listener. Dispatch by view id happens in onClick.
     */
    private void initEven() {
        back.setOnClickListener(this);
        mBinding.ivCall.setOnClickListener(this);
        mBinding.createTicketLayout.setOnClickListener(this);
        mBinding.createMatterLayout.setOnClickListener(this);
    }

    /**
     * Sets a horizontal spacing of 20 pixels and binds the adapter. The grid then asks the adapter
     * for getCount and getView.
     */
    private void setOnLineGridView(GridView gridview,BaseAdapter adapter,List<String> list){
        int size = list.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        gridview.setHorizontalSpacing(20);
        gridview.setAdapter(adapter);
    }

    /**
     * Same binding as setOnLineGridView, but for lists of local media entries.
     */
    private void setLocalGridView(GridView gridview,BaseAdapter adapter,List<MediaImage> mediaImages){
        int size = mediaImages.size();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        gridview.setHorizontalSpacing(20);
        gridview.setAdapter(adapter);
    }

    /**
     * Lists the objects whose keys start with key in the user's public bucket, sorts the direct
     * children into photo, video and audio URL lists, and signals the handler. The call blocks its
     * thread until the listing finishes.
     */
    private void downLoadImage(String key) {
        final String objectKey = key;
        Log.i(TAG,"==objectKey==>>"+ objectKey);

        // 如果想列举某个目录，设置prefix为您需要列举的目录前缀即可。
        ListObjectsRequest listObjects = new ListObjectsRequest(UserManager.getInstance().getUser().getPublicBucket());

        // 设置prefix，即objectKey的前缀来过滤objectKey。
        listObjects.setPrefix(objectKey);

        String STS_STORE = "YOUR_ACCESS_KEY_ID";
        String STS_VALUE = "YOUR_ACCESS_KEY_SECRET";
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(STS_STORE,STS_VALUE);

        // Connection and socket timeouts are 15 s, one request runs at a time, and a failed
        // request is retried up to twice.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(1); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        String ENDPOINT = BaseApplication.OSS_ENDPOINT;
        //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
        conf.setIpWithHeader(UserManager.getInstance().getUser().getPublicBucket() + "." + Uri.parse(ENDPOINT).getAuthority());
        OSSClient oss = new OSSClient(this, ENDPOINT, credentialProvider, conf);


        // 异步列举object，并设置回调，获取异步任务。
        OSSAsyncTask task = oss.asyncListObjects(listObjects, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {

            // Runs when the listing completes. It only fills the URL lists, and the grid update is
            // handed to the handler afterwards.
            @Override
            public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
                for (int i=0;i<result.getObjectSummaries().size();i++){
                    String key = result.getObjectSummaries().get(i).getKey();
                    String tag = result.getObjectSummaries().get(i).getETag();
                    // The key is split at its last slash. Only objects whose parent directory
                    // equals objectKey exactly are kept. With prefix "r/12", "r/12/a.jpg" is kept,
                    // while "r/12/x/b.jpg" (parent "r/12/x") and "r/123/c.jpg" (parent "r/123")
                    // are skipped.
                    int lastSlashIndex = key.lastIndexOf("/");
                    // 获取文件名称。
                    String fileName = key.substring(lastSlashIndex + 1, key.length());
                    String parentDir = key.substring(0,lastSlashIndex);
                    if(objectKey.equals(parentDir)){
                        // The URL is the endpoint string followed directly by the bucket name,
                        // then "/" and the key.
                        String fileUrl =  BaseApplication.OSS_ENDPOINT + UserManager.getInstance().getUser().getPublicBucket() + "/" + key;
                        // The type is found by substring anywhere in the full URL, tested in the
                        // order jpg, mp4, mp3, and the first match wins.
                        if(fileUrl.indexOf("jpg") != -1){
                            mediaNameList.add(fileUrl);
                        }else if(fileUrl.indexOf("mp4") != -1){
                            mediaVoideOnlineList.add(fileUrl);
                        }else if(fileUrl.indexOf("mp3") != -1){
                            mediaAudioOnlineList.add(fileUrl);
                        }
                    }
                }
                // Message 4 is sent even when nothing matched, so the grids are still bound and
                // the red "none" labels still appear.
                Message msg = Message.obtain();
                msg.what = 4;
                handler.sendMessage(msg);
            }

            // Failures are only logged. No message is sent, so the grids and count labels stay as
            // laid out.
            @Override
            public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {
                Log.d("AyncListObjects", "error!");
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

        // Blocks the calling thread until the listing and its callback have finished.
        task.waitUntilFinished();

    }
    /**
     * Photo grid for local entries. Each row shows a 200x200 file thumbnail, and a tap opens the
     * pager over every photo.
     */
    private class PhotoAdapter extends BaseAdapter{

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
            // Rows are inflated once and then reused by the grid.
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            // Writes the shared imageView field rather than a local variable.
            imageView = convertView.findViewById(R.id.image);
            Bitmap bitmap = null;
            // A thumbnail is decoded from the file only in local mode. Otherwise null clears the
            // row's image.
            if(isLocal){
                bitmap = BitmapUtils.getImageThumbnail(mediaImageList.get(position).getFilePath(), 200, 200);
            }
            imageView.setImageBitmap(bitmap);
            // The pager gets every local path and the tapped position, so it opens on the tapped
            // photo.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i(TAG, mediaImageList.get(position).getFilePath());
                    List<String> imagesList = new ArrayList<>();
                    for (int i = 0; i < mediaImageList.size(); i++) {
                        imagesList.add(mediaImageList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(DrinkingPatrolRecordDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList)imagesList);
                    // Stores "location" in the Control singleton before the pager starts; the
                    // online adapter stores "online".
                    Control.getInstance().setImagePosition("location");
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    private fileNameListAdapter fileNameListAdapter;

    /**
     * Photo grid for listed URLs. Each row downloads its 200x200 thumbnail through getHttpBitmap,
     * and a tap opens the pager over every URL.
     */
    private class fileNameListAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return  mediaNameList.size();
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
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            ImageView imageView = convertView.findViewById(R.id.image);
            // Each getView call starts a new download thread for this URL.
            String strImg = mediaNameList.get(position);

            //加载网络图片
            getHttpBitmap(strImg,imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> imagesList = new ArrayList<>();
                    // The pager receives mediaNameList itself. It is an ArrayList, so the cast for
                    // putStringArrayListExtra holds.
                    imagesList = mediaNameList;
                    Intent intent = new Intent(DrinkingPatrolRecordDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList)imagesList);
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });


            return convertView;
        }
    }
    /**
     * Video grid for listed URLs. Each row gets a thumbnail from a worker thread, and a tap opens
     * the player over every URL.
     */
    private class VoideOnlineAdapter extends BaseAdapter{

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
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }
            ImageView fileImageView = convertView.findViewById(R.id.fileImage);

            String path = mediaVoideOnlineList.get(position);
            // The remote frame is fetched off the main thread by getVideoThumbnail.
            getVideoThumbnail(fileImageView,path);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A copy of the URLs under a local name that hides the field of the same name.
                    // An ArrayList is Serializable, so the Bundle accepts it.
                    List<String> mediaVoideList = new ArrayList<>();
                    for (int i=0;i<mediaVoideOnlineList.size();i++){
                        mediaVoideList.add(mediaVoideOnlineList.get(i));
                    }
                    Intent intent = new Intent(DrinkingPatrolRecordDetails.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList",(Serializable) mediaVoideList);
                    bundle.putInt("position",position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }
    /**
     * Video grid for local files. The thumbnail is taken from the file on the calling thread, and
     * a tap opens the player over every file path.
     */
    private class VoideAdapter extends BaseAdapter{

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
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }
            ImageView fileImageView = convertView.findViewById(R.id.fileImage);
            // The frame bitmap is turned into bytes and loaded into the row through Glide.
            Bitmap videoBitmap = ImageUtils.getVideoThumbnail(mediaVoideList.get(position).getFilePath(), 200, 200, 1);
            Glide.with(DrinkingPatrolRecordDetails.this)
                    .load(ImageUtils.bitmapToByte(videoBitmap))
                    .into(fileImageView);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> mediaVoideList = new ArrayList<>();
                    // The local list hides the field name, so the field is reached through
                    // DrinkingPatrolRecordDetails.this.
                    for (int i=0;i<DrinkingPatrolRecordDetails.this.mediaVoideList.size();i++){
                        mediaVoideList.add(DrinkingPatrolRecordDetails.this.mediaVoideList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(DrinkingPatrolRecordDetails.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList",(Serializable) mediaVoideList);
                    bundle.putInt("position",position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Loads a 200x200 thumbnail for a remote video off the main thread and posts it to the given
     * view.
     */
    private void getVideoThumbnail(final ImageView fileImageView,final String fileUrl) {
        // Building a thumbnail from a remote video is slow, so it runs on its own thread and hands
        // the bitmap back to the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker thread.
                Bitmap bitmap = ImageUtils.createVideoThumbnail(fileUrl, 200, 200);
                // The handler was created with the activity on the main thread, so this runnable
                // runs there.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();

    }

    /**
     * Builds a player for a clip. Local paths use a file-based URI and remote entries are parsed
     * as URLs. MediaPlayer.create returns null when the source cannot be prepared, and both audio
     * adapters check for that.
     */
    private MediaPlayer createMediaPlayer(String filePath){
        Uri uri ;
        if(isLocal){
            // From API 24 the file is wrapped in a content URI from FileProvider. Its authority,
            // PACKAGE_NAME + ".fileprovider", has to match the declared provider.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(filePath));
            } else {
                uri = Uri.fromFile(new File(filePath));
            }
        }else {
            uri = Uri.parse(filePath);
        }
        // create also prepares the player, so it blocks until the source is ready or fails.
        return MediaPlayer.create(this, uri);
    }
    /**
     * Returns a new looping animation for each call, so every playing row animates on its own.
     */
    private AnimationDrawable getAnimationDrawable(){
        AnimationDrawable animDraw = new AnimationDrawable();
        Drawable drawable1 = getResources().getDrawable(R.drawable.audio1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.audio2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.audio3);
        // Three frames of 500 ms each give one 1.5 s cycle, repeated until the drawable is
        // replaced.
        animDraw.addFrame(drawable1, 500);//设置动画文件 帧持续时间
        animDraw.addFrame(drawable2, 500);
        animDraw.addFrame(drawable3, 500);
        animDraw.setOneShot(false);//是否执行一次，传入false 表示循环播放
        return animDraw;
    }
    /**
     * Writes the clip length in whole seconds followed by a double quote.
     */
    private void getMediaPlayer(TextView textView,String filePath){
        MediaPlayer mediaPlayer = createMediaPlayer(filePath);
        // Integer division truncates: 65400 ms gives 65 and the text 65".
        int my = Math.round(mediaPlayer.getDuration() / 1000);
        textView.setText(  my+ "\"");
    }
    /**
     * Sound grid for local files. A tap plays the clip with an animated icon, and completion
     * restores the static icon.
     */
    private class AudioAdapter extends BaseAdapter{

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
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.audio_item, null);
            }

            final String filePath = mediaAudioList.get(position).getFilePath();
            final ImageView playImage = convertView.findViewById(R.id.playImage);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String path = mediaAudioList.get(position).getFilePath();
                    // Returns before any state changes when the clip cannot be prepared.
                    MediaPlayer mp = createMediaPlayer(path);
                    if (mp == null) return;
                    // The player is tracked before it starts, so onDestroy can release it if the
                    // screen closes mid-play. Repeated taps start overlapping players, and each
                    // one is tracked.
                    players.add(mp);
                    playImage.setImageDrawable(getAnimationDrawable());
                    // The cast holds because an AnimationDrawable was set on the previous line.
                    AnimationDrawable frameAnimation = (AnimationDrawable) playImage.getDrawable();
                    frameAnimation.start();
                    mp.start();
                    // On completion the player leaves players before it is released, so onDestroy
                    // does not release it a second time.
                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            players.remove(mp);
                            mp.release();
                            playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                        }
                    });
                }
            });
            return convertView;
        }
    }

    /**
     * Sound grid for listed URLs. It uses the audio_item_map row layout and prepares each stream
     * on a worker thread.
     */
    private class AudioOnlineAdapter extends BaseAdapter{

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
            if(convertView == null){
                convertView = LayoutInflater.from(DrinkingPatrolRecordDetails.this).inflate(R.layout.audio_item_map, null);
            }

            final String filePath = mediaAudioOnlineList.get(position);
            final ImageView playImage = convertView.findViewById(R.id.playImage);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String path = mediaAudioOnlineList.get(position);
                    // The stream is prepared off the main thread, so a slow network does not
                    // freeze the screen, and nothing starts once the screen is gone.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Preparing a remote stream blocks, but only the worker thread.
                            final MediaPlayer mp = createMediaPlayer(path);
                            // A stream that cannot be prepared is dropped with no change on
                            // screen.
                            if (mp == null) return;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // onDestroy has already emptied players by now, so this player
                                    // has to be released here.
                                    if (isDestroyed()) {
                                        mp.release();
                                        return;
                                    }
                                    players.add(mp);
                                    playImage.setImageDrawable(getAnimationDrawable());
                                    AnimationDrawable frameAnimation = (AnimationDrawable) playImage.getDrawable();
                                    frameAnimation.start();
                                    mp.start();
                                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            players.remove(mp);
                                            mp.release();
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

    //将网络图片转换成bitmap对象
    public void getHttpBitmap(final String url, final ImageView imageView){
        // Downloads a resized image on a new thread and sets it on the view through view.post.
        new Thread(new Runnable() {
            @Override
            public void run(){
                try {
                    URL httpUrl;
                    // The appended query asks the object service for a 200x200 resize, so only a
                    // small image is transferred.
                    httpUrl = new URL(url+ "?x-oss-process=image/resize,w_200,h_200");
                    HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
                    // Gives up connecting after 6 s.
                    conn.setConnectTimeout(6000);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    InputStream is = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(is);
                    is.close();
                    // 视图只能在主线程更新
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Errors are only printed, and the view keeps whatever image it had.
                    e.printStackTrace();
                }
            }
        }).start();
    }




    /**
     * Decodes Base64 text with the DEFAULT flags into bytes, then into a bitmap. decodeByteArray
     * returns null when the bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so every message and posted runnable runs on the main thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 1 refreshes the online photo grid, cases 2, 3 and 5 set a view from msg.obj,
            // and case 4 binds the listed media.
            switch (msg.what) {
                case 1:
                    fileNameListAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Targets the image view of whichever photo row was bound last.
                    imageView.setImageBitmap( (Bitmap) msg.obj);
                    break;
                case 3:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 4:
                    // Binds each grid to its online adapter, then applies the same count-label
                    // rule as the local branch.
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    if (mediaNameList.size() == 0){
                        photoNumber.setText(R.string.havent_photo);
                        photoNumber.setTextColor(getResources().getColor(R.color.red));
                    }else {
                        photoNumber.setText("("+mediaNameList.size() + getString(R.string.zhang)+ ")");
                    }
                    if (mediaVoideOnlineList.size() == 0){
                        voideNumber.setText(R.string.havent_video);
                        voideNumber.setTextColor(getResources().getColor(R.color.red));
                    }else {
                        voideNumber.setText("("+ mediaVoideOnlineList.size() + getString(R.string.tiao)+")");
                    }
                    if (mediaAudioOnlineList.size() == 0){
                        audioNumber.setText(R.string.havent_sound);
                        audioNumber.setTextColor(getResources().getColor(R.color.red));
                    }else {
                        audioNumber.setText("("+mediaAudioOnlineList.size() + getString(R.string.tiao)+")");
                    }
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Handles results from the ticket and matter screens and from the permission screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the new ticket id and closes this screen.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            // initView reads the extras again before the matter id is stored and this screen
            // closes.
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        } else if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
            // 权限被拒绝
            getIntent();
            finish();
        }
    }

    /**
     * Statuses 1 and 2 both show the order block and hide both create layouts. Any other value
     * changes nothing.
     */
    private void callBackinitView(int status) {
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

    /**
     * Back returns matterId and ticketId as RESULT_OK. The call icon dials phoneNum, which is ""
     * when no titled work order was given.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both ids go back to the caller so it can see what was created.
        if (viewId == R.id.back) {
            Intent backIntent = new Intent();
            backIntent.putExtra("matterId", matterId);
            backIntent.putExtra("ticketId", ticketId);
            setResult(RESULT_OK,backIntent);
            finish();
        }  else if (viewId == R.id.iv_call) {
            RxDeviceTool.callPhone(this, phoneNum);
        }
    }

    // 状态为0时显示开始、结束日期、成员和结果，否则隐藏
    private void convert(int orderStatus) {
        // Status 0 shows all four rows. Any other value hides them, including the member row that
        // initStatus may already have hidden.
        if (orderStatus == 0) {
            mBinding.startDate.setVisibility(View.VISIBLE);
            mBinding.endDate.setVisibility(View.VISIBLE);
            mBinding.member.setVisibility(View.VISIBLE);
            mBinding.result.setVisibility(View.VISIBLE);

        } else {
            mBinding.startDate.setVisibility(View.GONE);
            mBinding.endDate.setVisibility(View.GONE);
            mBinding.member.setVisibility(View.GONE);
            mBinding.result.setVisibility(View.GONE);
        }
    }

    //电话号码
    private String phoneNum = "";
    /**
     * super.onDestroy runs first, then the remaining players are released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any Jzvd video players still holding resources when the screen is destroyed,
        // and the sounds still playing.
        Jzvd.releaseAllVideos();
        // Players that completed were already removed from players, so each one left is released
        // only once.
        for (MediaPlayer mp : players) {
            mp.release();
        }
        players.clear();
    }

}
