/*
 * Shows the details of one patrol record: text fields come from the launching intent, and media is
 * shown in three grids for photos, videos and audio. The media comes from one of two sources. It
 * is either a JSON list passed in the intent (local mode, split by file extension and by an index
 * extra) or object URLs listed from a storage bucket under a key prefix (online mode). A
 * main-thread Handler applies background results to the views. Cells open an image pager or a
 * video player, or play audio with an animated icon. The ticket and matter creation screens are
 * started for a result, and their ids are handed back to the caller through the back button.
 */
package com.allarix.wisdomqqslcloud.activity;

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

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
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
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.wisdomqqslcloud.R;
import com.hzy.map.TicketActivity;
import com.hzy.map.addevent.AddEventActivity;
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
 * One onClick handles the four views that initEven registers, and it dispatches on the view id.
 */
public class PatrolRecordDetails extends Activity implements View.OnClickListener {

    /**
     * Adapter for local photos; it reads mediaImageList directly, so the list must be filled
     * before the grid is laid out.
     */
    private PhotoAdapter photoAdapter;

    private TextView addressTextView;
    private TextView typeTextView;
    private TextView descriptionTextView;
    private TextView contentTextView;
    private TextView coorTextView;
    private ImageView voideThumbImageView;
    private GridView photoGridView, voideGridView, audioGridView;
    private VoideAdapter voideAdapter;
    private VoideOnlineAdapter voideOnlineAdapter;
    private AudioAdapter audioAdapter;
    private AudioOnlineAdapter audioOnlineAdapter;
    private CheckPermission checkPermission;
    private LinearLayout linear_name;
    private TextView tv_build_name, photoNumber, voideNumber, audioNumber, audioFileTimesTextView;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.createTicket_layout)
    LinearLayout createTicket_layout;
    @BindView(R.id.create_matter_layout)
    LinearLayout create_matter_layout;
    @BindView(R.id.tv_create_matter)
    TextView tv_create_matter;
    @BindView(R.id.tv_createTicket)
    TextView tv_createTicket;
    /**
     * Holds the image view of whichever photo cell PhotoAdapter.getView bound last; handler
     * message 2 writes its bitmap there.
     */
    private ImageView imageView;
    @BindView(R.id.start_date)
    LinearLayout start_date;
    @BindView(R.id.end_date)
    LinearLayout end_date;
    @BindView(R.id.member)
    LinearLayout member;
    @BindView(R.id.result)
    LinearLayout result;
    @BindView(R.id.linear_order)
    LinearLayout linearOrder;
    @BindView(R.id.tv_cruise_result)
    TextView tvCruiseResult;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_label)
    TextView tvTitleLabel;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    /**
     * Read as an int extra and turned into a string, so a missing extra becomes "0".
     */
    private String criuseId;

    private LinearLayout back;
    /**
     * True only when the intent carries a "mediaImage" extra. It decides whether PhotoAdapter
     * builds thumbnails and how createMediaPlayer turns a path into a Uri.
     */
    private boolean isLocal = false;
    /**
     * Local media entries for the selected index, split by extension in initPreInfo.
     */
    private List<MediaImage> mediaImageList = new ArrayList<MediaImage>();
    private List<MediaImage> mediaVoideList = new ArrayList<MediaImage>();
    private List<MediaImage> mediaAudioList = new ArrayList<MediaImage>();
    /**
     * Full object URLs filled by downLoadImage's success callback; they back the online video and
     * audio grids.
     */
    private List<String> mediaVoideOnlineList = new ArrayList<String>();
    private List<String> mediaAudioOnlineList = new ArrayList<String>();
    private List<Bitmap> voideThumbnailList = new ArrayList<Bitmap>();
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_ticket_content)
    TextView order_ticket_content;
    @BindView(R.id.order_startDate_textview)
    TextView order_startDate_textview;
    @BindView(R.id.order_endDate_textview)
    TextView order_endDate_textview;
    @BindView(R.id.order_sp_roles)
    TextView order_sp_roles;
    private double mLng, mLat;

    private String riverId;
    /**
     * Defaults to -1 when absent, and that value alone hides both create entries in
     * initWorkerOrderView.
     */
    private int hasOrder;
    /**
     * A non-zero id hides the create entries; the back button returns the current value to the
     * caller.
     */
    private int ticketId;
    private int matterId;
    private boolean orderOnly;
    private boolean hasWorkOrder;
    private int cruiseRecordId;
    private WorkOrder workOrder;
    /**
     * Compared with 1 in initWorkerOrderView; a value of 1 hides the create entries.
     */
    private int cruiseType;

    /**
     * Passed as request codes to startActivityForResult and matched again in onActivityResult.
     */
    public static final int RESULT_CODE_TICKET = 101;
    public static final int RESULT_CODE_MATTER = 102;
    private Gson gson;
    /**
     * Online photo URLs from downLoadImage, shown through fileNameListAdapter.
     */
    private List<String> mediaNameList = new ArrayList<>();
    private fileNameListAdapter fileNameListAdapter;

    /**
     * The Handler is built while the activity is constructed on the main thread, so every case
     * below runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // Message 1 only tells the online photo grid to re-read mediaNameList.
                    fileNameListAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    imageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 3:
                    voideThumbImageView.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 4:
                    // Message 4 arrives after downLoadImage has filled the online lists. Each grid
                    // gets its adapter here, and then every count label is rewritten from the list
                    // sizes.
                    setOnLineGridView(photoGridView, fileNameListAdapter, mediaNameList);
                    setOnLineGridView(voideGridView, voideOnlineAdapter, mediaVoideOnlineList);
                    setOnLineGridView(audioGridView, audioOnlineAdapter, mediaAudioOnlineList);
                    // An empty list shows the "no photo" string in red. Three URLs instead give
                    // "(3" plus the unit string plus ")".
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

                    // Message 5 shows msg.obj as text in the audio duration label.
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };
    private String objectKey;
    /**
     * Starts empty and is set only from a work order; the call button dials whatever value it
     * holds.
     */
    private String phoneNum = "";
    private String TAG = "PatrolRecordDetails";
    private File userImageFile;

    /**
     * Checked again on every onResume, so a permission revoked while paused is asked for again.
     */
    static final String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
    };
    /**
     * Request code for the permission screen; a denial that comes back with this code closes the
     * activity.
     */
    private static final int REQUEST_CODE = 0; // 请求码


    /**
     * The steps run in a fixed order. The window feature is requested before the layout is set,
     * and views are bound before initView reads them. The intent-driven visibility in initStatus
     * runs last, so it overrides the earlier setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android accepts a window feature request only before setContentView; called later, it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.patrolrecorddetails_irrigation);
        StatusNavUtils.setStatusBarColor(this, 0);
        // Must run before initView, because initWorkerOrderView and initEven use the annotated
        // fields, and those stay null until they are bound.
        ButterKnife.bind(this);
        // Initialises the utility library before RxDeviceTool.callPhone can be used from onClick.
        RxTool.init(this);
        initView();
        initEven();
        initStatus();
    }

    /**
     * When the record is opened as a work-order task, the member row is hidden. No other view
     * changes here.
     */
    private void initStatus() {

        boolean isOrder = getIntent().getBooleanExtra("isOrder", false);
        //  如果是工单任务
        if (isOrder) {
            member.setVisibility(View.GONE);
        }
    }


    //动态权限申请权限
    @Override
    protected void onResume() {
        //以下代码设置动态申请权限
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }

    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    /**
     * Runs from onCreate and again after a matter is created. Each run creates a new Gson, new
     * adapters and a new checker, and reads every extra again.
     */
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
        cruiseRecordId = getIntent().getIntExtra("cruiseRecordId", 0);
        String title_typeC = getIntent().getStringExtra("title_typeC");
        // The title from the layout is replaced only when the extra holds non-blank text.
        if (title_typeC != null && !title_typeC.trim().isEmpty()) {
            titleName.setText(title_typeC);
        }

        initPreInfo();
    }

    private void initPreInfo() {
        //传递上去来做数据展示的
        addressTextView.setText(getIntent().getStringExtra("address"));
        typeTextView.setText(getIntent().getStringExtra("typeMessage"));
        descriptionTextView.setText(getIntent().getStringExtra("description"));
        contentTextView.setText(getIntent().getStringExtra("content"));
        String build_name = getIntent().getStringExtra("buildName");
        // The building-name row is made visible only when the extra exists; otherwise it keeps its
        // visibility from the layout.
        if (build_name != null) {
            tv_build_name.setText(build_name);
            linear_name.setVisibility(View.VISIBLE);
        }

        // Missing extras fall back to -1 for hasOrder, 0 for the ids and false for the flags, and
        // initWorkerOrderView depends on these defaults.
        hasOrder = getIntent().getIntExtra("hasOrder", -1);
        ticketId = getIntent().getIntExtra("ticketId", 0);
        matterId = getIntent().getIntExtra("matterId", 0);
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        hasWorkOrder = getIntent().getBooleanExtra("hasWorkOrder", false);

        // Missing coordinates are shown as "0.0 , 0.0"; longitude 120.5 and latitude 30.25 are
        // shown as "120.5 , 30.25".
        mLng = getIntent().getDoubleExtra("lng", 0);
        mLat = getIntent().getDoubleExtra("lat", 0);
        coorTextView.setText(mLng + " , " + mLat);

        // May be null. initWorkerOrderView checks for null before reading from it.
        workOrder = (WorkOrder) getIntent().getSerializableExtra("workOrder");
        riverId = getIntent().getStringExtra("riverId");
        criuseId = String.valueOf(getIntent().getIntExtra("criuseId", 0));

        // Must come after the ids, flags and workOrder are read above, because its visibility
        // rules depend on all of them.
        initWorkerOrderView();


        photoGridView = (GridView) findViewById(R.id.photoGridView);
        photoAdapter = new PhotoAdapter();

        voideGridView = (GridView) findViewById(R.id.voideGridView);
        voideAdapter = new VoideAdapter();
        voideOnlineAdapter = new VoideOnlineAdapter();

        audioGridView = (GridView) findViewById(R.id.audioGridView);
        audioAdapter = new AudioAdapter();
        audioOnlineAdapter = new AudioOnlineAdapter();

        // The adapters are created in both modes, but this method attaches only the local ones;
        // the online ones are attached by handler message 4.
        fileNameListAdapter = new fileNameListAdapter();

        // The presence of this extra alone selects local mode; the online lists are not touched on
        // this path.
        if (getIntent().getStringExtra("mediaImage") != null) {
            isLocal = true;
            String json = getIntent().getStringExtra("mediaImage");
            Gson gson = new Gson();
            String index = getIntent().getStringExtra("index");
            // The JSON holds media for several records; only entries whose index equals the
            // "index" extra are kept.
            List<MediaImage> mediaImages = gson.fromJson(json, new TypeToken<List<MediaImage>>() {
            }.getType());
            for (int i = 0; i < mediaImages.size(); i++) {
                if (mediaImages.get(i).getIndex().equals(index)) {
                    // Entries are sorted by substring, checked in the order jpg, mp4, mp3. A path
                    // such as "clip_mp4.jpg" goes to photos because jpg is tested first, and a
                    // path with none of the three is dropped.
                    if (mediaImages.get(i).getFilePath().indexOf("jpg") != -1) {
                        mediaImageList.add(mediaImages.get(i));
                    } else if (mediaImages.get(i).getFilePath().indexOf("mp4") != -1) {
                        mediaVoideList.add(mediaImages.get(i));
                    } else if (mediaImages.get(i).getFilePath().indexOf("mp3") != -1) {
                        mediaAudioList.add(mediaImages.get(i));
                    }
                }
            }
            // Each grid gets its adapter even when its list is empty, so an empty grid shows no
            // cells.
            setLocalGridView(photoGridView, photoAdapter, mediaImageList);
            setLocalGridView(voideGridView, voideAdapter, mediaVoideList);
            setLocalGridView(audioGridView, audioAdapter, mediaAudioList);
            // The counts here follow the same rules as handler message 4, but they use the local
            // lists.
            if (mediaImageList.size() == 0) {
                photoNumber.setText(R.string.havent_photo);
                photoNumber.setTextColor(getResources().getColor(R.color.red));
            } else {
                photoNumber.setText("(" + mediaImageList.size() + getString(R.string.zhang) + ")");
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

    /**
     * The rules run in sequence. Only the role check can make the create entries visible; every
     * later rule only hides them, so they stay visible only when no hiding rule applies.
     */
    private void initWorkerOrderView() {
        // 岗位为河长办 或者 河长的 显示
        if (UserManager.getInstance().getUser().getRoles().contains("HZB_") || UserManager.getInstance().getUser().getRoles().contains("HZ_")) {
            createTicket_layout.setVisibility(View.VISIBLE);
            create_matter_layout.setVisibility(View.VISIBLE);
        } else {
            createTicket_layout.setVisibility(View.GONE);
            create_matter_layout.setVisibility(View.GONE);
        }

        // Any single condition hides both entries, so a caller must pass hasOrder and leave both
        // ids at 0 for the entries to stay visible.
        if (ticketId != 0 || matterId != 0 || cruiseType == 1 || hasOrder == -1) { //传递的值  HAS_ORDER 工单
            createTicket_layout.setVisibility(View.GONE);
            create_matter_layout.setVisibility(View.GONE);
        }

        int status = matterId;

        // The order section is filled only when the work order has a title. Its phone number
        // becomes the target of the call button, and the create entries are hidden. With no work
        // order, the whole order section is hidden.
        if (workOrder != null && workOrder.getTitle() != null) { //显示工单信息
            order_title.setText(workOrder.getTitle());
            order_ticket_content.setText(workOrder.getContent());
            order_startDate_textview.setText(workOrder.getBeginDateStr());
            order_endDate_textview.setText(workOrder.getEndDateStr());
            order_sp_roles.setText(workOrder.getUserName());
            phoneNum = workOrder.getPhoneNum();
            createTicket_layout.setVisibility(View.GONE);
            create_matter_layout.setVisibility(View.GONE);
        } else {
            linearOrder.setVisibility(View.GONE);
        }

        // A final override: an order-only view never offers ticket or matter creation.
        if (orderOnly) { //只显示工单时隐藏创建入口
            createTicket_layout.setVisibility(View.GONE);
            create_matter_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Registers exactly the four views that onClick's switch handles; a view registered here
     * without a matching case would do nothing.
     */
    private void initEven() {
        back.setOnClickListener(this);
        ivCall.setOnClickListener(this);
        createTicket_layout.setOnClickListener(this);
        create_matter_layout.setOnClickListener(this);
    }

    /**
     * Grid over the local photos. Thumbnails are decoded only in local mode, and a tap opens the
     * pager on the full list.
     */
    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaImageList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaImageList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            // Updates the shared imageView field, so the field follows the most recently bound
            // cell.
            imageView = (ImageView) view.findViewById(R.id.image);

            Bitmap bitmap = null;
            // In online mode the bitmap stays null and the cell shows no image.
            if (isLocal) { //本地文件生成缩略图
                // The thumbnail is decoded from the file path at up to 200 by 200 each time the
                // cell is bound.
                bitmap = BitmapUtils.getImageThumbnail(mediaImageList.get(position).getFilePath(), 200, 200);
            }

            imageView.setImageBitmap(bitmap);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.i(TAG, mediaImageList.get(position).getFilePath());
                    // The pager gets every path and the tapped position, so the user can swipe
                    // from the tapped photo to the others.
                    List<String> listImage = new ArrayList<String>();
                    for (int i = 0; i < mediaImageList.size(); i++) {
                        listImage.add(mediaImageList.get(i).getFilePath());
                    }
                    Intent intent = new Intent(PatrolRecordDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) listImage);
                    // Marks the image source as local before the pager starts; the online grid
                    // sets "online" instead.
                    Control.getInstance().setImagePosition("location");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Grid over the online photo URLs. Each bind starts its own download through getHttpBitmap,
     * and a tap opens the pager in online mode.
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
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.picture_item, null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.image);
            String path = mediaNameList.get(position);
            // The download runs on its own thread; the cell keeps its old image until the bitmap
            // is posted back.
            getHttpBitmap(path, imageView);

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> listImage = new ArrayList<String>();

                    for (int i = 0; i < mediaNameList.size(); i++) {
                        listImage.add(mediaNameList.get(i));
                    }
                    Intent intent = new Intent(PatrolRecordDetails.this, ImagePagerActivity.class);
                    intent.putExtra("image_index", position);
                    intent.putStringArrayListExtra("image_urls", (ArrayList<String>) listImage);
                    Control.getInstance().setImagePosition("online");
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Sets a fixed 20-pixel horizontal spacing and attaches the adapter. The grid takes its count
     * from the adapter's own list, not from the list argument.
     */
    private void setOnLineGridView(GridView gridView, BaseAdapter adapter, List<String> sctrings) {
        int size = sctrings.size();

        // 获取屏幕参数
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);


        //拿到设备密度
        float density = outMetrics.density;
        gridView.setHorizontalSpacing(20);

        gridView.setAdapter(adapter);
    }

    /**
     * Starts one thread per call. A query string asks the storage service to resize the image to
     * 200 by 200 before sending it. The decoded bitmap is posted back to the image view, so it is
     * applied on the UI thread.
     */
    public void getHttpBitmap(String path, ImageView imageView) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path + "?x-oss-process=image/resize,w_200,h_200");
                    // 获得连接
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // 设置超时为6秒
                    conn.setConnectTimeout(6000);
                    // The connect timeout is six seconds, and no read timeout is set.
                    conn.setDoInput(true);
                    // 忽略缓存
                    conn.setUseCaches(false);
                    //运用BitmapFactory类来从流中转化为一个bitmap对象
                    InputStream myinput = conn.getInputStream();
                    // decodeStream returns null when the bytes are not an image; the view is then
                    // set to show nothing.
                    final Bitmap bitmap = BitmapFactory.decodeStream(myinput);
                    myinput.close();
                    imageView.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, such as a bad URL, a timeout or an HTTP error, is only printed,
                    // and the cell keeps its current image.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Lists the objects in the user's public bucket whose keys start with objectKey. It keeps only
     * keys whose parent directory equals objectKey exactly, turns each one into a public URL and
     * sorts the URLs into the three online lists.
     */
    private void downLoadImage(final String objectKey) { //通过ObjectKey知道谁是谁
        Log.i(TAG, "==objectKey==>>" + objectKey);
        // 获取ListObjectsRequest对象.
        ListObjectsRequest lor = new ListObjectsRequest(UserManager.getInstance().getUser().getPublicBucket());
        lor.setPrefix(objectKey); //按前缀筛选
        // The listing request is signed with a plain access-key pair.
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        // One request at a time, up to two retries, and fifteen-second connect and socket
        // timeouts.
        conf.setMaxConcurrentRequest(1); // 最大并发请求数
        conf.setMaxErrorRetry(2);

        OSS oss = new OSSClient(PatrolRecordDetails.this, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);

        OSSAsyncTask task = oss.asyncListObjects(lor, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest listObjectsRequest, ListObjectsResult result) {
                for (int i = 0; i < result.getObjectSummaries().size(); i++) {
                    String key = result.getObjectSummaries().get(i).getKey();
                    String eTag = result.getObjectSummaries().get(i).getETag();
                    // Splits each key at its last slash. With objectKey "a/b", the key "a/b/c.jpg"
                    // gives directory "a/b" and is kept. "a/bc/d.jpg" matches the prefix but gives
                    // "a/bc" and is dropped, and "a/b/x/y.jpg" gives "a/b/x" and is dropped.
                    int idx = key.lastIndexOf("/"); //倒着来 拿到最后1个"/"的位置
                    String name = key.substring(idx + 1, key.length());
                    String objectKeyValue = key.substring(0, idx);
                    if (objectKey.equals(objectKeyValue)) {
                        String url = "http://" + UserManager.getInstance().getUser().getPublicBucket() + ".oss-cn-hangzhou.aliyuncs.com/" + key;
                        // Sorting by substring runs over the whole URL, with the same jpg, mp4,
                        // mp3 order as the local sort; a URL with none of them is ignored.
                        if (url.indexOf("jpg") != -1) {
                            mediaNameList.add(url);
                        } else if (url.indexOf("mp4") != -1) {
                            mediaVoideOnlineList.add(url);
                        } else if (url.indexOf("mp3") != -1) {
                            mediaAudioOnlineList.add(url);
                        }
                    }
                }

                // Message 4 is sent even when nothing matched, so the labels then show the "none"
                // texts. The failure path sends no message, so the labels keep their layout text.
                Message msg = Message.obtain();
                msg.what = 4;
                handler.sendMessage(msg);

            }

            @Override
            public void onFailure(ListObjectsRequest listObjectsRequest, ClientException clientException, ServiceException serviceException) {

                // 请求异常。
                Log.d("AyncListObjects", "error!");
                // Client errors, such as network failures, and service errors are logged
                // separately. For service errors, the request id, error code, host id and raw
                // message are logged.
                if (clientException != null) {
                    // 客户端异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务端异常。
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        // Blocks the calling thread until the listing request has finished.
        task.waitUntilFinished();
    }

    /**
     * Grid over the local videos. A thumbnail is taken from the file each time a cell is bound,
     * and a tap opens the player on the full list.
     */
    private class VoideAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaVoideList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaVoideList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.fileImage);
            String path = (mediaVoideList.get(position).getFilePath());
            // The frame is built synchronously at up to 200 by 200, then encoded to bytes so that
            // Glide can load it into the cell.
            Bitmap bitmap = ImageUtils.getVideoThumbnail(path,
                    200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
            Glide.with(PatrolRecordDetails.this)
                    .load(ImageUtils.bitmapToByte(bitmap))
                    .into(imageView);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> listImage = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideList.size(); i++) {
                        listImage.add(mediaVoideList.get(i).getFilePath());
                    }

                    // The player gets every path as a serializable list, plus the tapped position,
                    // so playback can move between the record's videos.
                    Intent intent = new Intent(PatrolRecordDetails.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) listImage);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Takes a video frame on a new thread and sets it through the main-thread handler, because
     * views may only be changed on the UI thread.
     */
    private void getVideoThumbnail(final ImageView imageView, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.createVideoThumbnail(path, 200, 200);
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
     * Video grid for online mode. Thumbnails are made off the main thread and delivered through
     * the handler.
     */
    private class VoideOnlineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaVoideOnlineList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaVoideOnlineList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Each bind starts one thumbnail thread for the URL; the click handler sends the same
         * extras as the local video grid.
         */
        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.voide_item, null);
            }

            ImageView imageView = (ImageView) view.findViewById(R.id.fileImage);

            String path = (mediaVoideOnlineList.get(position));
            // 获取视频的一帧
            getVideoThumbnail(imageView, path);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> listImage = new ArrayList<String>();
                    for (int i = 0; i < mediaVoideOnlineList.size(); i++) {
                        listImage.add(mediaVoideOnlineList.get(i));
                    }

                    Intent intent = new Intent(PatrolRecordDetails.this, VoidePlayActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mediaVoideList", (Serializable) listImage);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Grid over the local audio files. A tap plays the file and animates the cell's icon until
     * playback ends.
     */
    private class AudioAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaAudioList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaAudioList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.audio_item, null);
            }
            String path = (mediaAudioList.get(position).getFilePath());
            ImageView playImage = (ImageView) view.findViewById(R.id.playImage);
            // Each bind opens a player for the file and releases it at once, so no player stays
            // held by the cell.
            MediaPlayer player = createMediaPlayer(path);
            if (player != null) {
                player.release();
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String path = (mediaAudioList.get(position).getFilePath());
                    // Every tap builds a new player. A null result from createMediaPlayer means
                    // the file could not be opened, and the tap does nothing.
                    final MediaPlayer player = createMediaPlayer(path);
                    if (player == null) {
                        return;
                    }
                    //得到一个动画
                    playImage.setImageDrawable(getAnimationDrawable()); //设置不停的播放
                    // The drawable is read back from the view and cast, because the animation has
                    // to be started after it is attached.
                    final AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                    animationDrawable.start();
                    player.start();
                    // When playback completes, the static sound icon comes back and the player is
                    // released, which frees it for this tap.
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Drawable icoImg = getResources().getDrawable(R.mipmap.sound_image);
                            playImage.setImageDrawable(icoImg);
                            mp.release();
                        }
                    });
                }
            });
            return view;
        }
    }

    /**
     * In local mode, Android N and later get a FileProvider content Uri, because exposing a plain
     * file Uri across apps throws there; the authority is the package name plus ".fileprovider".
     * Earlier versions use a file Uri, and online mode parses the URL. MediaPlayer.create prepares
     * the player and returns null on failure.
     */
    private MediaPlayer createMediaPlayer(String path) {
        Uri [] uri = new Uri[1];
        if(isLocal){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri[0] = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(path));
            } else {
                uri[0] = Uri.fromFile(new File(path));
            }
        }else {
            uri[0] = Uri.parse(path);
        }

        return  MediaPlayer.create(this,uri[0]);
    }

    /**
     * Three frames of 500 ms each, looped, so one cycle takes 1.5 seconds until the drawable is
     * replaced.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable A = getResources().getDrawable(R.drawable.audio1);
        Drawable B = getResources().getDrawable(R.drawable.audio2);
        Drawable C = getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(A, 500);
        animationDrawable.addFrame(B, 500);
        animationDrawable.addFrame(C, 500);
        animationDrawable.setOneShot(false); //true 只执行一次 false反复执行
        return animationDrawable;
    }

    //得到多媒体时间
    private void getMediaPlayer(TextView view, String path) {
        MediaPlayer player = createMediaPlayer(path);
        int duration = player.getDuration();
        //转成秒
        int round = Math.round(duration/1000);
        //设置时间
        view.setText(round+"\"");
    }

    /**
     * Grid over the online audio URLs. It uses a different cell layout from the local grid and
     * opens no player when a cell is bound.
     */
    private class AudioOnlineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mediaAudioOnlineList.size();
        }

        @Override
        public Object getItem(int i) {
            return mediaAudioOnlineList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = LayoutInflater.from(PatrolRecordDetails.this).inflate(R.layout.audio_item_map, null);
            }
            String path = (mediaAudioOnlineList.get(position));
            final ImageView playImage = (ImageView) view.findViewById(R.id.playImage);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String path = (mediaAudioOnlineList.get(position));
                    // Playback goes through a parsed URL, because isLocal is false in this mode; a
                    // null player means the URL could not be opened.
                    final MediaPlayer player = createMediaPlayer(path);
                    if (player == null) {
                        return;
                    }
                    playImage.setImageDrawable(getAnimationDrawable());
                    final AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                    animationDrawable.start();
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            Drawable icoImg = getResources().getDrawable(R.mipmap.sound_image);
                            playImage.setImageDrawable(icoImg);
                            mp.release();
                        }
                    });
                }
            });

            return view;
        }
    }

    /**
     * Decodes Base64 with the default flags. Invalid Base64 makes the decoder throw
     * IllegalArgumentException, and bytes that are not an image give a null bitmap.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After a ticket is created, its id is stored and this screen closes at once.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            ticketId = data.getIntExtra("ticketId", 0);
            finish();
        } else if (resultCode == RESULT_OK && requestCode == RESULT_CODE_MATTER) {
            // After a matter is created, the views are rebuilt from the intent, the new id is
            // stored, and this screen closes.
            initView();
            matterId = data.getIntExtra("matterId", 0);
            finish();
        } else if (requestCode == REQUEST_CODE) {
            // If the permission screen reports a denial, this screen closes.
            if (resultCode == PermissionActivity.PERMISSIONS_DENIED) {
                Intent intent = getIntent();
                finish();
            }
        }
    }


    /**
     * Type 1 and type 2 do the same thing: they show the order section and hide both create
     * entries. Any other type changes nothing.
     */
    private void callBackinitView(int type) {
        switch (type) {
            case 1: {
                linearOrder.setVisibility(View.VISIBLE);
                createTicket_layout.setVisibility(View.GONE);
                create_matter_layout.setVisibility(View.GONE);
                break;
            }
            case 2: {
                linearOrder.setVisibility(View.VISIBLE);
                createTicket_layout.setVisibility(View.GONE);
                create_matter_layout.setVisibility(View.GONE);
                break;
            }
        }

    }

    /**
     * Does the same as setOnLineGridView, but for lists of local entries: 20-pixel spacing and the
     * adapter, with counts coming from the adapter's own list.
     */
    private void setLocalGridView(GridView gridView, BaseAdapter adapter, List<MediaImage> list) {
        int size = list.size();

        // 获取屏幕参数
        DisplayMetrics outMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);


        //拿到设备密度
        float density = outMetrics.density;
        gridView.setHorizontalSpacing(20);

        gridView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                // Returns the current matter and ticket ids with RESULT_OK, and 0 when nothing was
                // created. Only this button sets the result; the system back key is not handled
                // here.
                Intent intent = new Intent();
                intent.putExtra("matterId", matterId);
                intent.putExtra("ticketId", ticketId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.iv_call: {
                // Dials the work order's number, which is empty when no work order was shown.
                RxDeviceTool.callPhone(this, phoneNum);
                break;
            }
            case R.id.createTicket_layout: {
                // The cruise record id is sent as a string under "criuseIdCard", and the ticket
                // title is prefilled from the record's type text; the result comes back with
                // RESULT_CODE_TICKET.
                Intent intent = new Intent(this, TicketActivity.class);
                intent.putExtra("isSubmit", true);
                intent.putExtra("criuseIdCard", String.valueOf(cruiseRecordId));
                intent.putExtra("riverId", riverId);
                intent.putExtra("title", getIntent().getStringExtra("typeMessage"));
                intent.putExtra("content", getIntent().getStringExtra("content"));
                startActivityForResult(intent, RESULT_CODE_TICKET);
                break;
            }
            case R.id.create_matter_layout: {
                // Sends the same record id, title and content as the ticket entry, but no river id
                // or submit flag; the result comes back with RESULT_CODE_MATTER.
                Intent intent = new Intent(this, AddEventActivity.class);
                intent.putExtra("criuseIdCard", String.valueOf(cruiseRecordId));
                intent.putExtra("title", getIntent().getStringExtra("typeMessage"));
                intent.putExtra("content", getIntent().getStringExtra("content"));
                startActivityForResult(intent, RESULT_CODE_MATTER);
                break;
            }
        }
    }

    /**
     * A matter id of 0 shows the start date, end date, member and result rows; any other value
     * hides all four.
     */
    private void convert(int matterId) {

        // 0显示  其他不显示
        if (matterId == 0) {
            start_date.setVisibility(View.VISIBLE);
            end_date.setVisibility(View.VISIBLE);
            member.setVisibility(View.VISIBLE);
            result.setVisibility(View.VISIBLE);

        } else {
            start_date.setVisibility(View.GONE);
            end_date.setVisibility(View.GONE);
            member.setVisibility(View.GONE);
            result.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the video library when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }


}
