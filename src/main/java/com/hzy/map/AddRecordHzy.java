/*
 * Collects one patrol record on a single form and hands it back to the caller as intent extras.
 * The form holds a category spinner with its checkable problem list, an address, free text, up to
 * six photos, six videos and six audio clips, plus optional work-order and enforcement data from
 * child screens. Capture and child screens use request codes 1 (camera), 2 (video), 3 (audio), 10
 * (enforcement map) and 101 (ticket). For codes 1 to 3, onActivityResult files the result into its
 * list and then posts the code from a worker thread to handler, which refreshes the matching grid
 * and counter on the main thread. Each media grid keeps a trailing add entry until it holds six
 * real items, when that entry is dropped and the matching IsEmpty flag turns true; deleteDialog
 * reverses this. typeDescription and typeDescriptionList are parallel lists, rebuilt by
 * getTypeDescription on each spinner selection and read by getCheckedDescriptions on submit.
 */
package com.hzy.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.mirerio.hzy.android.xin.R;
import com.mirerio.hzy.android.xin.databinding.AddrecordHzyBinding;
import com.hzy.adaper.SpecificProblemAdapter;
import com.hzy.bean.MediaImage;
import com.hzy.custom.CustomDialog;
import com.hzy.custom.SodukuGridView;
import com.hzy.custom.SwipeView;
import com.hzy.dynamicpermissions.CheckPermission;
import com.hzy.dynamicpermissions.PermissionActivity;
import com.hzy.entity.WorkOrder;
import com.hzy.map.enforcelawmap.EnforceLawMap;
import com.hzy.media.CustomVoide;
import com.hzy.media.RecordActivity;
import com.hzy.utils.BitmapUtils;
import com.hzy.utils.ImageUtils;
import com.hzy.utils.ShowToast;
import com.hzy.utils.SizeUtils;
import com.hzy.utils.UUIDGenerator;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.response_entity.Coor;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_base.manager.UserManager;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * @description: 新增记录页面
 */
public class AddRecordHzy extends Activity implements View.OnClickListener, OnItemClickListener {

    private LinearLayout back;
    private EditText addressEditText;
    private LinearLayout addMedia;
    private LinearLayout addLinear;
    private PhotoAdapter photoAdapter;
    private String TAG = "AddRecord";
    /**
     * Turns true when a sixth photo is added and the camera add entry is dropped from bitmapList;
     * while true no add cell is drawn, and deleteDialog puts the add entry back on the next
     * removal.
     */
    private boolean bitmapListIsEmpty = false;
    /**
     * Same meaning for mediaVoideList: true once six recorded videos filled it and its add entry
     * was removed at size 7; takeVideo refuses new recordings while it is true.
     */
    private boolean mediaVoideListIsEmpty = false;
    /**
     * Same meaning for mediaAudioList, checked by takeAudio before recording and by the counters
     * and submit code when deciding whether the last entry is real.
     */
    private boolean mediaAudioListIsEmpty = false;
    /**
     * Photo thumbnails, newest at index 0, followed by the camera add bitmap from initView while
     * fewer than six photos exist; PhotoAdapter draws exactly this list.
     */
    private List<Bitmap> bitmapList = new LinkedList<Bitmap>();
    private List<String> bitmapPathList = new ArrayList<String>();
    /**
     * Labels shown by SpecificProblemAdapter for the selected category; index i pairs with
     * typeDescriptionList.get(i), so both lists must always grow and shrink together.
     */
    private List<String> typeDescription = new ArrayList<>();
    /**
     * One flag per label in typeDescription, all false after each rebuild; getCheckedDescriptions
     * joins the labels whose flag is true.
     */
    private List<Boolean> typeDescriptionList = new ArrayList<>();
    /**
     * One MediaImage per photo, in the same newest-first order as the photo entries of bitmapList,
     * so one grid position indexes both. It has no add entry, so its size is the real photo count
     * used for the limit and the counter.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * Recorded videos newest first, ending with a bitmap-only add entry until six videos are held;
     * submit and the counter both leave that last entry out while the list is not full.
     */
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    /**
     * Recorded audio clips, kept exactly like mediaVoideList with its own add entry and full flag.
     */
    private List<MediaImage> mediaAudioList = new ArrayList<>();
    /**
     * Directory under the external storage root where photos are written; photo() and
     * onActivityResult both build the full path from it and must agree.
     */
    private String change_path = "/hzy/patrol/";
    /**
     * Name of the photo file the camera is writing, set in photo() before the capture and read
     * again in onActivityResult for request code 1 to find and post-process that file.
     */
    private String fileName;
    private SodukuGridView photoGridView;
    private SodukuGridView voideGridView;
    private SodukuGridView audioGridView;
    private LinearLayout photoLayout;
    private LinearLayout voideLayout;
    private LinearLayout audioLayout;
    private AudioAdapter audioAdapter;
    private VoideAdapter voideAdapter;
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    private ImageView videoThumbnail;
    private TextView audioFileTimesTextView;
    /**
     * Spinner entries, each a localized label paired with a fixed category code; the order here is
     * the spinner's position order.
     */
    private List<StringMap> data_list;
    private ArrayAdapter<StringMap> arr_adapter;
    private Spinner spinner;
    /**
     * Category code returned as the typeMessage extra and used as the ticket title; it starts as
     * the localized water-body label from initView and becomes a data_list value after a spinner
     * selection.
     */
    private String typeMessage;
    private TextView type;
    private String index;
    /**
     * Coordinates are only copied from the starting intent, 0.0 when absent, and handed back
     * unchanged on submit.
     */
    private double lat = 0.0;
    private double lng = 0;
    private String address;
    private View headerView;
    private View footerView;
    private ListView listView;
    private EditText contentEdit;
    private SpecificProblemAdapter specificProblemAdapter;
    private CheckPermission checkPermission;
    /**
     * Request code for PermissionActivity; onActivityResult finishes this screen when that request
     * returns result code 1.
     */
    private int REQUEST_CODE = 0;
    /**
     * Checked on every resume and before each video or audio capture; photo() does not check them.
     */
    private String[] PERMISSION = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO"};
    /**
     * Whether the one-time delete hint was already shown; loaded from the config preferences in
     * initEven and persisted by showDetelePrompt.
     */
    private boolean isShowDeletePrompt = false;
    /**
     * Set once a ticket screen has returned a work order, and passed to every later TicketActivity
     * launch together with workOrder.
     */
    private boolean hasWorkOrder = false;
    private AddrecordHzyBinding mBinding;
    /**
     * Work order returned by TicketActivity, null until then; when set it goes both to the ticket
     * screen and into the submitted result.
     */
    private WorkOrder workOrder;
    /**
     * Generated once per screen in initEven and stamped as the index of every MediaImage, so all
     * media of this record carry the same value as the instanceId extra.
     */
    private String instanceId;
    /**
     * Read from the intent; value 1 hides the create-ticket entry regardless of the user's roles.
     */
    private int cruiseType;

    private LinearLayout createTicket_layout;
    private LinearLayout linear_build;
    private TextView tv_buildname;
    private LinearLayout llEnforce;
    private LinearLayout llFootEnforce;
    private LinearLayout llLaw;
    private TextView enforceBuildAreaView;  // 违建面积
    /**
     * Set only from the EnforceLawMap result under request code 10 and sent back as the
     * enforceBuildArea extra; stays 0 if that screen never returned a result.
     */
    private float mEnforceBuildArea;        // 违建面积
    private TextView maxDistanceView; // 离岸线最大距离
    /**
     * Filled from the same enforcement result and sent as the maxDistance extra; 0 until then.
     */
    private float mMaxDistance;       // 离岸线最大距离
    /**
     * Outline coordinates from EnforceLawMap; null unless that screen returned, and passed on
     * submit as a Serializable extra.
     */
    private List<Coor> illegalBuildAreaCoorGcj;

    /**
     * Request code given to startActivityForResult for TicketActivity and matched in
     * onActivityResult.
     */
    public static final int RESULT_CODE_TICKET = 101;
    /**
     * buildId and buildName come from the starting intent and are returned unchanged on submit; a
     * non-null buildName also reveals the building row.
     */
    private String buildId;
    private String buildName;
    /**
     * Forwarded to EnforceLawMap and TicketActivity so both work on the same river.
     */
    private String riverId;
    private boolean orderOnly;
    /**
     * Two-decimal formatter for the enforcement figures, so 1234.5 is shown as 1234.50 and 0 as
     * 0.00.
     */
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        df = new DecimalFormat("###0.00");
        Log.e("activity@onCreate", "onCreate");
        // The title feature has to be requested before the content view is set, because the window
        // rejects feature requests once content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Data binding inflates the layout; mBinding is used only to reach tvCreateTicket after a
        // ticket returns.
        mBinding = DataBindingUtil.setContentView(this, R.layout.addrecord_hzy);
        // Keeps the screen on while this window is visible, for the duration of captures and form
        // filling.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusNavUtils.setStatusBarColor(this, 0); //改变状态栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定为竖屏显示
        // initView looks up the views and adds the add entries; initEven then reads the intent and
        // wires listeners onto those views, so the two calls cannot be swapped.
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        // onCreate has already created checkPermission, so it can be used here; when permissionSet
        // reports true, the permission screen is started again on every resume.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }

    private void startPermissionActivity() {
        // Its result returns to onActivityResult under REQUEST_CODE.
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }


    /**
     * 初始化事件
     */
    private void initEven() {
        index = this.getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");

        // The address extra must be present in the starting intent, because it is dereferenced
        // below to prefill the address field.
        address = this.getIntent().getStringExtra("address");
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        lat = this.getIntent().getDoubleExtra("lat", 0.0);
        lng = this.getIntent().getDoubleExtra("lng", 0.0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);

        addressEditText.setText(address.toString().trim());

        // These labels match the water-body branch of getTypeDescription and stand only until the
        // spinner reports a selection and the lists are rebuilt.
        typeDescription.add(getString(R.string.water_smell));//水体异味
        typeDescription.add(getString(R.string.color_abnormal));//颜色异常
        typeDescriptionList.add(false);
        typeDescriptionList.add(false);

        // The adapter receives both parallel lists and contentEdit; getTypeDescription later
        // clears and refills these same list objects and notifies it, so they must not be replaced
        // by new lists.
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, this, contentEdit);
        listView.setAdapter(specificProblemAdapter);

        // Each entry pairs the localized label shown in the spinner with the fixed Chinese code
        // sent as typeMessage; getTypeDescription chooses the problem list by comparing the label.
        data_list = new ArrayList<StringMap>();
        data_list.add(new StringMap(getString(R.string.enforce_law),"行政执法"));  //行政执法
        data_list.add(new StringMap(getString(R.string.water_body),"水体"));  //水体
        data_list.add(new StringMap(getString(R.string.river_surface),"河面"));  //河面
        data_list.add(new StringMap(getString(R.string.river_center),"河中"));  //河中
        data_list.add(new StringMap(getString(R.string.river_bank),"河岸"));  //河岸
        data_list.add(new StringMap(getString(R.string.water_activities),"涉水活动"));  //涉水活动
        data_list.add(new StringMap(getString(R.string.drain_outlet),"排污口"));  //排污口
        data_list.add(new StringMap(getString(R.string.river_captain_board),"河长牌"));  //河长牌
        data_list.add(new StringMap(getString(R.string.hydraulic_structure),"水工建筑物"));  //水工建筑物
        data_list.add(new StringMap(getString(R.string.other),"其他"));  //其他


        // ArrayAdapter renders each entry through StringMap.toString, which yields the label.
        arr_adapter = new ArrayAdapter<StringMap>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        // 下拉框选中监听
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position, true);
                // The selected view is the spinner's own display item, a TextView from
                // simple_spinner_item, and it is restyled on every selection.
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.black));// 设置颜色
                tv.setTextSize(13.0f);// 设置大小
                tv.setGravity(Gravity.RIGHT);// 设置居右
                // The code becomes typeMessage, the label goes to the type view, and the problem
                // list is rebuilt for that label; the free text is cleared as well, so switching
                // category drops earlier checks and text.
                typeMessage = data_list.get(position).getValue().trim();
                type.setText(data_list.get(position).getName().trim());
                getTypeDescription(data_list.get(position).getName().trim());
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // All of these views share onClick, which dispatches on the view id.
        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);

        // One id for the whole record; every MediaImage created later carries it as its index.
        instanceId = UUIDGenerator.getUUID();
        photoAdapter = new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);

        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);

        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);

        // Created here, still before the first onResume reads it, since onCreate runs initEven
        // first.
        checkPermission = new CheckPermission(this);
        // Once showDetelePrompt has saved true under this key, later visits start with the flag
        // set and the hint is skipped.
        SharedPreferences isShowDeletePromptSharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        isShowDeletePrompt = isShowDeletePromptSharedPreferences.getBoolean("isShowDeletePrompt", false);

        createTicket_layout.setOnClickListener(this);
        // Ticket creation is offered only when cruiseType is not 1 and the user's roles contain
        // HZB_ or HZ_; in every other case the entry is hidden.
        if (cruiseType == 1) {
            createTicket_layout.setVisibility(View.GONE);
        } else {
            if (UserManager.getInstance().getUser().getRoles().contains("HZB_")
                    || UserManager.getInstance().getUser().getRoles().contains("HZ_")) {
                createTicket_layout.setVisibility(View.VISIBLE);
            } else {
                createTicket_layout.setVisibility(View.GONE);
            }
        }

        // The building row keeps its layout visibility unless a buildName was passed, in which
        // case it is shown with that name.
        if (buildName != null) {
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }
    }

    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter) {

        //获取当前手机的屏幕属性
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float densityFloat = metrics.density;
        int viewWidth = (int) (624 * densityFloat) + 90;     //GridView的宽
        int viewHeight = ViewGroup.LayoutParams.MATCH_PARENT;    //GridView的高

        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
        gridView.setLayoutParams(llParams);                      //设置GridView的宽高
        gridView.setColumnWidth((int) (100 * densityFloat));                 //每一列的宽
        gridView.setHorizontalSpacing(20);                       //每一列的间距
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(6);                              //每行的列数
        gridView.setAdapter(baseAdapter);
    }

    /**
     * 初始化view
     */
    private void initView() {

        // Starting category value before any spinner selection; it is the localized label, unlike
        // the Chinese codes the spinner sets afterwards.
        typeMessage = getString(R.string.water_body);
        back = (LinearLayout) findViewById(R.id.back);
        addLinear = (LinearLayout) findViewById(R.id.addLinear);
        listView = (ListView) findViewById(R.id.specificProblemListview);

        // Header and footer are inflated without a parent and attached to the ListView. The
        // spinner, address and enforcement link scroll above the problem checklist, and the media
        // grids, free text and enforcement results scroll below it.
        footerView = LayoutInflater.from(this).inflate(R.layout.listviewfooter_hzy, null);
        headerView = LayoutInflater.from(this).inflate(R.layout.listviewheader_hzy, null);
        // llEnforce and llFootEnforce are hidden or shown by getTypeDescription depending on the
        // chosen category.
        llEnforce = headerView.findViewById(R.id.llEnforce);

        spinner = (Spinner) headerView.findViewById(R.id.spinner);
        spinner = (Spinner) headerView.findViewById(R.id.spinner);
        type = (TextView) headerView.findViewById(R.id.type);
        llLaw = headerView.findViewById(R.id.ll_law);
        tv_buildname = headerView.findViewById(R.id.tv_buildname);
        linear_build = headerView.findViewById(R.id.linear_build);
        addressEditText = (EditText) headerView.findViewById(R.id.addressTextView);
        addMedia = (LinearLayout) footerView.findViewById(R.id.addMedia);
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);

        llFootEnforce = footerView.findViewById(R.id.llFootEnforce);
        enforceBuildAreaView = footerView.findViewById(R.id.enforceBuildArea);
        maxDistanceView = footerView.findViewById(R.id.maxDistance);

        // Each grid is set to six columns, which matches the six-item limit per media type.
        photoGridView = (SodukuGridView) footerView.findViewById(R.id.photoGridView_hzy);
        photoGridView.setNumColumns(6);
        voideGridView = (SodukuGridView) footerView.findViewById(R.id.voideGridView_hzy);
        voideGridView.setNumColumns(6);
        audioGridView = (SodukuGridView) footerView.findViewById(R.id.audioGridView_hzy);
        audioGridView.setNumColumns(6);

        contentEdit = (EditText) footerView.findViewById(R.id.contentEdit);

        photoNumber = (TextView) footerView.findViewById(R.id.photoNumber);
        voideNumber = (TextView) footerView.findViewById(R.id.voideNumber);
        audioNumber = (TextView) footerView.findViewById(R.id.audioNumber);

        photoLayout = (LinearLayout) footerView.findViewById(R.id.photo);
        voideLayout = (LinearLayout) footerView.findViewById(R.id.voide);
        audioLayout = (LinearLayout) footerView.findViewById(R.id.audio);

        createTicket_layout = (LinearLayout) findViewById(R.id.createTicket_layout);

        // Each media list starts with one add entry at its end; the adapters draw the last entry
        // as the add cell while not full, and the counters subtract it.
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));

        // Enforcement picking uses request code 10; the area, distance and outline come back
        // through onActivityResult.
        llLaw.setOnClickListener(v -> {
            Intent intent = new Intent(this, EnforceLawMap.class);
            intent.putExtra("riverId", riverId);
            startActivityForResult(intent, 10);
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            // The caller receives an empty intent.
            setResult(RESULT_CANCELED, new Intent());
            finish();
        } else if (id == R.id.addMedia) {
            // Action sheet whose button order, picture, audio, video, must match the positions
            // handled in onItemClick.
            new AlertView(getString(R.string.add_multimedia), null, getString(R.string.cancel), new String[]{},
                    new String[]{getString(R.string.take_picture), getString(R.string.taping), getString(R.string.video)}, this, AlertView.Style.ActionSheet, this).show();
        } else if (id == R.id.addLinear) {

            // Submission checks run in order: address text, then at least one checked problem,
            // then at least one photo; the first failure shows a toast and keeps the screen open.
            if (addressEditText.getText().toString().equals("")) {
                ShowToast.showToast(this, getString(R.string.position_is_necessary), 500);
                return;
            }
            String description = getCheckedDescriptions();
            if ("".equals(description.trim())) {
                ShowToast.showToast(this, getString(R.string.problem_type_is_necessary), 500);
                return;
            }

            // mediaImageList holds only photos at this point, so its size is the real photo count.
            if (mediaImageList.size() < 1) {
                ShowToast.showToast(this, getString(R.string.at_least_add_one_picture), 500);
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("typeMessage", typeMessage);
            intent.putExtra("description", description);
            intent.putExtra("content", contentEdit.getText().toString().trim());
            intent.putExtra("lng", lng);
            intent.putExtra("lat", lat);
            intent.putExtra("address", addressEditText.getText().toString());
            intent.putExtra("buildId", buildId);
            intent.putExtra("buildName", buildName);
            intent.putExtra("concernId", 0);
            intent.putExtra("instanceId", instanceId);
            intent.putExtra("enforceBuildArea", mEnforceBuildArea);
            intent.putExtra("maxDistance", mMaxDistance);
            // Null when no enforcement result was received.
            intent.putExtra("illegalBuildAreaCoorGcj", (Serializable) illegalBuildAreaCoorGcj);
            if (workOrder != null) {
                intent.putExtra("workOrder", workOrder);
            }

            Gson gson = new Gson();
            // Audio and then video are appended after the photos without their add entries. When a
            // list is full its flag is true and every entry is real; otherwise the last entry is
            // the add entry and is cut off. Example: three videos give a list of four, and
            // subList(0, 3) takes the three.
            if (mediaAudioListIsEmpty) {
                mediaImageList.addAll(mediaAudioList);
            } else if (mediaAudioList.size() > 1) {
                mediaImageList.addAll(mediaAudioList.subList(0, mediaAudioList.size() - 1));
            }

            if (mediaVoideListIsEmpty) {
                mediaImageList.addAll(mediaVoideList);
            } else if (mediaVoideList.size() > 1) {
                mediaImageList.addAll(mediaVoideList.subList(0, mediaVoideList.size() - 1));
            }

            intent.putExtra("mediaImage", gson.toJson(mediaImageList));
            // The caller reads the record from these extras, with all media as
            // one Gson JSON string.
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.photo) {
            photo();
        } else if (id == R.id.voide) {
            takeVideo();
        } else if (id == R.id.audio) {
            takeAudio();
        } else if (id == R.id.createTicket_layout) {
            // 新建工单
            Intent intentTicket = new Intent(this, TicketActivity.class);
            // The ticket starts from the current category code and free text; an existing work
            // order is passed along together with hasWorkOrder.
            intentTicket.putExtra("title", typeMessage);
            intentTicket.putExtra("content", contentEdit.getText().toString());
            intentTicket.putExtra("riverId", riverId);
            intentTicket.putExtra("hasWorkOrder", hasWorkOrder);
            if (workOrder != null) {
                intentTicket.putExtra("workOrder", workOrder);
            }
            // Request code RESULT_CODE_TICKET lets onActivityResult pick up the returned work
            // order.
            startActivityForResult(intentTicket, RESULT_CODE_TICKET);
        }
    }

    private String getCheckedDescriptions() {
        // Joins with commas, in list order, the translated labels whose flag is true. Example:
        // water smell and color abnormal both checked give "水体异味,颜色异常", only the second gives
        // "颜色异常", none gives an empty string.
        String description = "";
        List<String> typeList = transferDescription(typeDescription);//数据库存的类型描述和手机这里不一样，改成一样的
        for (int i = 0; i < typeDescriptionList.size(); i++) {//多选的类型加进去
            if (typeDescriptionList.get(i)) {
                description = description + typeList.get(i) + ",";
            }
        }
        // Drops the trailing comma left by the loop; skipped for an empty result so substring is
        // never called with a negative end.
        if (!description.isEmpty()) {//去掉逗号
            description = description.substring(0, description.length() - 1);
        }
        return description;
    }


    /**
     * Every label that getTypeDescription can add needs a branch here. A label with no match adds
     * nothing, which shifts every later entry against typeDescriptionList in getCheckedDescriptions.
     */
    private List<String> transferDescription(List<String> typeDescription) {//数据库存的类型描述和手机这里不一样，改成一样的
        // Each displayed label is compared with the localized string resources and replaced by its
        // fixed Chinese term, keeping the input order so positions still line up with
        // typeDescriptionList.
        List<String> list = new ArrayList<>();

        for (int i = 0; i < typeDescription.size(); i++) {
            if (typeDescription.get(i).equals(getString(R.string.water_smell))) {//水体异味
                list.add("水体异味");
            } else if (typeDescription.get(i).equals(getString(R.string.color_abnormal))) {//颜色异常
                list.add("颜色异常");
            } else if (typeDescription.get(i).equals(getString(R.string.oil_contamination_floating))) {//油污漂浮
                list.add("油污漂浮");
            } else if (typeDescription.get(i).equals(getString(R.string.dead_animal))) {//病死动物
                list.add("病死动物");
            } else if (typeDescription.get(i).equals(getString(R.string.sundries_floating))) {//杂物漂浮
                list.add("杂物漂浮");
            } else if (typeDescription.get(i).equals(getString(R.string.seine_breed))) {//围网养殖
                list.add("围网养殖");
            } else if (typeDescription.get(i).equals(getString(R.string.slugge_sedimentation))) {//污泥淤积
                list.add("污泥淤积");
            } else if (typeDescription.get(i).equals(getString(R.string.shipwrecks))) {//沉船
                list.add("沉船");
            } else if (typeDescription.get(i).equals(getString(R.string.topple_over_slag))) {//倾倒废土弃渣
                list.add("倾倒废土弃渣");
            } else if (typeDescription.get(i).equals(getString(R.string.industrial_solid_rubbish))) {//工业固废和危废
                list.add("工业固废和危废");
            } else if (typeDescription.get(i).equals(getString(R.string.life_rubbish))) {//生活垃圾
                list.add("生活垃圾");
            } else if (typeDescription.get(i).equals(getString(R.string.industrial_rubbish))) {//工业垃圾
                list.add("工业垃圾");
            } else if (typeDescription.get(i).equals(getString(R.string.build_rubbish))) {//建筑垃圾
                list.add("建筑垃圾");
            } else if (typeDescription.get(i).equals(getString(R.string.agriculture_garbage))) {//农业生产废弃物
                list.add("农业生产废弃物");
            } else if (typeDescription.get(i).equals(getString(R.string.other_sundries_stack))) {//其他杂物堆放
                list.add("其他杂物堆放");
            } else if (typeDescription.get(i).equals(getString(R.string.illicit_catch_fish))) {//非法捕鱼
                list.add("非法捕鱼");
            } else if (typeDescription.get(i).equals(getString(R.string.illicit_sand_excavation))) {//非法采砂
                list.add("非法采砂");
            } else if (typeDescription.get(i).equals(getString(R.string.sewage_drain))) {//污水直排
                list.add("污水直排");
            } else if (typeDescription.get(i).equals(getString(R.string.sunshine_rain_gutter_have_sewage_drain))) {//晴天雨水口有污水排放
                list.add("晴天雨水口有污水排放");
            } else if (typeDescription.get(i).equals(getString(R.string.sewage_color_small_abnormal))) {//废水颜色或气味异常
                list.add("废水颜色或气味异常");
            } else if (typeDescription.get(i).equals(getString(R.string.add_new_drain_outlet))) {//新增排污口
                list.add("新增排污口");
            } else if (typeDescription.get(i).equals(getString(R.string.prompt_not_setting))) {//标识未设置
                list.add("标识未设置");
            } else if (typeDescription.get(i).equals(getString(R.string.havent_setting_ot_deficiency))) {//未设置或缺失
                list.add("未设置或缺失");
            } else if (typeDescription.get(i).equals(getString(R.string.info_update_not_in_time))) {//信息更新不及时
                list.add("信息更新不及时");
            } else if (typeDescription.get(i).equals(getString(R.string.setting_not_standardization))) {//设置不规范
                list.add("设置不规范");
            } else if (typeDescription.get(i).equals(getString(R.string.incline_or_transformation_older))) {//倾斜破损或变形变色老化
                list.add("倾斜破损或变形变色老化");
            } else if (typeDescription.get(i).equals(getString(R.string.illicit_occupy_riverway))) {//非法占有河道
                list.add("非法占有河道");
            } else if (typeDescription.get(i).equals(getString(R.string.wade_break_regulation))) {//涉水违章建(构)筑物
                list.add("涉水违章建(构)筑物");
            } else if (typeDescription.get(i).equals(getString(R.string.building_operation_abnormal))) {//建筑物运行异常
                list.add("建筑物运行异常");
            } else if (typeDescription.get(i).equals("违法占地")) {//违法占地
                list.add("违法占地");
            } else if (typeDescription.get(i).equals(getString(R.string.other))) {//其他

                list.add("其他");
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ticket result: the returned work order replaces any earlier one, the button text
        // switches to the amend wording, and hasWorkOrder is set.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            workOrder = (WorkOrder) data.getSerializableExtra("workOrder");
            mBinding.tvCreateTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;
            Log.e(TAG, workOrder.toString());
        } else if (resultCode == RESULT_OK && requestCode == 10) {
            // 得到执法信息
            System.out.println("得到执法信息");
            // Missing extras default to 0; both figures are shown with two decimals, so 56.789 is
            // displayed as 56.79.
            mMaxDistance = data.getFloatExtra("maxDistance", 0);
            mEnforceBuildArea = data.getFloatExtra("enforceBuildArea", 0);
            // The outline list is kept as received and is only forwarded on submit.
            illegalBuildAreaCoorGcj = (List<Coor>) data.getSerializableExtra("illegalBuildAreaCoorGcj");
            enforceBuildAreaView.setText(df.format(mEnforceBuildArea) + " 平方米");
            maxDistanceView.setText(df.format(mMaxDistance) + "米");
            System.out.println("得到执法信息");
        } else {
            // Every other result lands in this branch, including cancelled ticket or enforcement
            // screens, which match none of the cases below and only post their code. The camera
            // case runs whatever the resultCode is; whether a photo exists is decided by the
            // thumbnail step below.
            if (requestCode == 1) {//返回照片的代码为1

                // Same directory photo() wrote into; it is created again if it has gone missing.
                final String saveStroage = Environment.getExternalStorageDirectory() + change_path;

                File picturePath = new File(saveStroage);

                if (!picturePath.exists()) {
                    picturePath.mkdirs();
                }

                if (picturePath.exists()) {
                    // The rotation is read from the original file first, then a thumbnail is built
                    // with 800 and 800 as its size arguments and turned upright. saveFile receives
                    // the rotated bitmap and the original path, and the size recorded below is
                    // read only after that call.
                    int degree = ImageUtils.readPictureDegree(saveStroage + fileName);
                    Bitmap bitmap = BitmapUtils.getImageThumbnail(saveStroage, fileName, 800, 800);
                    // A null thumbnail ends the method here: nothing is added, no handler message
                    // is posted and the permission check below is not reached.
                    if (bitmap == null) {
                        return;
                    }
                    Bitmap bitmapR = ImageUtils.rotaingImageView(degree, bitmap);
                    ImageUtils.saveFile(bitmapR, saveStroage + fileName);
                    // New photos go to the front. A seventh entry means the camera add entry has
                    // been pushed to index 6, so removing it leaves exactly six photos and marks
                    // the grid full. Example: five photos plus the add entry is six; the sixth
                    // photo makes seven.
                    bitmapList.add(0, bitmapR);
                    bitmapPathList.add(saveStroage + fileName);
                    if (bitmapList.size() == 7) {
                        bitmapList.remove(6);
                        bitmapListIsEmpty = true;
                    }
                    photoAdapter.notifyDataSetChanged();
                    // Base64 stays empty; the file path identifies the photo and the size is taken
                    // from the file on disk.
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(saveStroage + fileName);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        // A failed size lookup is only logged; the photo is still recorded,
                        // without a size.
                        mediaImage.setSize(SizeUtils.getFileSizes(new File(saveStroage, fileName)) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 与bitmapList保持相同顺序，便于按位置预览和删除
                    mediaImageList.add(0, mediaImage);
                }
            }
            /*拍视频返回的资源*/
            if (requestCode == 2 && data != null) {
                // The video screen returns the saved file path under the key result.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String filePath = bundle.getString("result");
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(filePath);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    long size = 0;
                    try {
                        size = SizeUtils.getFileSizes(new File(filePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, "=====>>" + size);
                    // Files under 10000 bytes are rejected as too short: the toast shows and the
                    // method returns, so nothing is added and the grid is not refreshed.
                    if (size < 10000) {
                        ShowToast.showToast(this, getString(R.string.video_duration_too_short_please_re_recording), 500);
                        return;
                    }
                    mediaImage.setSize(String.valueOf(size));
                    // Same front insertion and drop of the add entry at seven entries as for
                    // photos.
                    mediaVoideList.add(0, mediaImage);
                    if (mediaVoideList.size() == 7) {
                        mediaVoideList.remove(6);
                        mediaVoideListIsEmpty = true;
                    }
                    Log.i(TAG, filePath);
                }
            }

            if (requestCode == 3 && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // Audio has no minimum size; otherwise it follows the video steps under
                    // request code 3.
                    String filePath = bundle.getString("result");
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(filePath);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        mediaImage.setSize(SizeUtils.getFileSizes(new File(filePath)) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaAudioList.add(0, mediaImage);
                    if (mediaAudioList.size() == 7) {
                        mediaAudioList.remove(6);
                        mediaAudioListIsEmpty = true;
                    }
                    Log.i(TAG, filePath);
                }
            }
            // The request code is posted from a worker thread to handler, which runs on the main
            // thread and refreshes the grid and counter for codes 1 to 3; the other request codes
            // used here match no case there.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = requestCode;
                    handler.sendMessage(msg);
                }
            }).start();

            // When the permission screen returns result code 1, this screen closes with RESULT_OK
            // and its own starting intent as the data.
            if (requestCode == REQUEST_CODE && resultCode == 1) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    /**
     * Created together with the activity on the main thread, so handleMessage and any runnables
     * posted to it run there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    // The photo count needs no adjustment, because mediaImageList holds no add
                    // entry.
                    photoNumber.setText("(" + mediaImageList.size() + "/");

                    // The first capture of any kind triggers the one-time delete hint.
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    // While not full, the last entry is the add entry, so one is subtracted: three
                    // videos make a list of four and show 3.
                    if (mediaVoideListIsEmpty) {
                        voideNumber.setText("(" + mediaVoideList.size() + "/");
                    } else {
                        voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                    }

                    showDetelePrompt();
                    break;
                case 3:
                    audioAdapter.notifyDataSetChanged();
                    // Same counting rule for audio as for video.
                    if (mediaAudioListIsEmpty) {
                        audioNumber.setText("(" + mediaAudioList.size() + "/");
                    } else {
                        audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                    }
                    showDetelePrompt();
                    break;
                case 4:
                    videoThumbnail.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };

    @Override
    public void onItemClick(Object o, int position) {
        // Positions follow the button order given to AlertView in onClick: picture, audio, video.
        switch (position) {
            case 0:
        /*相机*/
                photo();
                break;
            case 1:
          /*录音*/
                takeAudio();
                break;
            case 2:

        /*录像*/
                takeVideo();
                break;
        }

    }

    private void takeVideo() {
        // When permissionSet reports true, the permission screen opens instead and nothing is
        // recorded.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }

        // The flag is checked rather than the size, because the size is six both when six videos
        // are held and when five videos sit beside the add entry.
        if (mediaVoideListIsEmpty) {
            ShowToast.showToast(this, getString(R.string.at_most_add_6_video), 500);
            return;
        }
        Intent intent = new Intent(this, CustomVoide.class);
        // The video screen's result arrives in onActivityResult under request code 2.
        startActivityForResult(intent, 2);
    }

    private void takeAudio() {
        // Same permission gate as takeVideo, so audio is never recorded while permissionSet
        // reports true.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }

        // A full audio list stops the recording with a toast, the same way as for video.
        if (mediaAudioListIsEmpty) {
            ShowToast.showToast(this, getString(R.string.at_most_add_6_sound), 500);
            return;
        }

        // The recorder's file path comes back under the key result with request code 3.
        Intent intent = new Intent(this, RecordActivity.class);
        startActivityForResult(intent, 3);
    }

    private void photo() {
        // The limit reads mediaImageList, which has no add entry, so its size is the true photo
        // count; at six, a toast stops the capture.
        if (mediaImageList.size() == 6) {
            ShowToast.showToast(this, getString(R.string.at_most_add_six_picture), 500);
            return;
        }
        final String saveStroage = Environment.getExternalStorageDirectory() + change_path;
        // A millisecond timestamp name keeps captures apart and is stored in the field so
        // onActivityResult can find the file.
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照" + fileName);
        File picturePath = new File(saveStroage);

        if (!picturePath.exists()) {
            picturePath.mkdirs();
        }

        if (picturePath.exists()) {
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From API 24 a file URI cannot be handed to another app, so a FileProvider content
            // URI is passed with read and write grants; older versions take a plain file URI.
            if (Build.VERSION.SDK_INT >= 24) {   //android7.0以上版本处理拍照
                // The authority is the package name plus .fileprovider, the same one
                // createMediaPlayer uses.
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
            }
            // The camera writes straight to the given URI, and onActivityResult handles it under
            // request code 1.
            startActivityForResult(photoIntent, 1);
        }

    }

    /**
     * Draws bitmapList with a fresh inflation on every call; the add cell and photo cells use
     * different layouts.
     */
    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return bitmapList.size();
        }

        @Override
        public Object getItem(int position) {
            return bitmapList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View v = null;
            // 最后一项且未满时显示拍照按钮
            if ((bitmapList.size() == 1 || (position == bitmapList.size() - 1 && bitmapList.size() > 1)) && !bitmapListIsEmpty) {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.picture_item_add_camera_hzy, null);
            } else {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.picture_item_add_hzy, null);
            }

            ImageView imageView = v.findViewById(R.id.image);
            imageView.setImageBitmap(bitmapList.get(position));
            TextView deleteTextView = v.findViewById(R.id.deleteTextView);
            SwipeView swipeView = v.findViewById(R.id.sv);

            if (bitmapList.size() == 7 && position == 6) {

                v.setVisibility(View.GONE);

            } else {
                v.setVisibility(View.VISIBLE);
            }

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The last cell while not full is the add entry and starts a capture. Any
                    // other position is a photo and opens the pager at that index, which lines up
                    // with mediaImageList because both lists keep newest first.
                    if (position == bitmapList.size() - 1 && !bitmapListIsEmpty) {
                        photo();
                    } else {

                        Log.i(TAG, mediaImageList.get(position).getFilePath());

                        List<String> mediaImage = new ArrayList<String>();
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            mediaImage.add(mediaImageList.get(i).getFilePath());
                        }

                        Intent i = new Intent(AddRecordHzy.this, ImagePagerActivity.class);
                        i.putExtra("image_index", position);
                        i.putStringArrayListExtra("image_urls", (ArrayList<String>) mediaImage);
                        Control.getInstance().setImagePosition("location");
                        startActivity(i);

                    }
                }
            });

            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 0 marks photos; deleteDialog removes the position from both
                        // bitmapList and mediaImageList.
                        deleteDialog(photoGridView, position, photoAdapter, mediaImageList, "image", 0);
                    }
                });

            }


            return v;
        }

    }

    /**
     * Draws mediaAudioList; the last entry is drawn with the add layout while the list is not
     * full, and real clips use the audio layout.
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
            View v = null;
            // 最后一项且未满时显示添加按钮
            if ((mediaAudioList.size() == 1 || (position == mediaAudioList.size() - 1 && mediaAudioList.size() > 1)) && !mediaAudioListIsEmpty) {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.picture_item_add_camera_hzy, null);
            } else {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.audio_item_add, null);
            }
            ImageView imageView = v.findViewById(R.id.image);
            String audioFilePath = mediaAudioList.get(position).getFilePath();
            LinearLayout playLayout = v.findViewById(R.id.playLayout);
            ImageView playImage = v.findViewById(R.id.playImage);
            TextView deleteTextView = v.findViewById(R.id.deleteTextView);

            // The null checks pick behaviour by the inflated layout: any view absent from it
            // simply gets no listener.
            if (imageView != null) {
                imageView.setImageBitmap(mediaAudioList.get(position).getBitmap());

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeAudio();

                    }
                });
            }


            // Playback is offered only for entries with a file path; the path is read again by
            // position when the click happens.
            if (playLayout != null && audioFilePath != null) {
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String audioFilePath = mediaAudioList.get(position).getFilePath();
                        MediaPlayer mediaPlayer = createMediaPlayer(audioFilePath);
                        // MediaPlayer.create returns null when the file cannot be opened, and the
                        // click then does nothing.
                        if (mediaPlayer == null) {
                            return;
                        }
                        // A looping three-frame animation runs on the play icon until completion
                        // restores the static icon and releases the player.
                        playImage.setImageDrawable(getAnimationDrawable());
                        ((AnimationDrawable) playImage.getDrawable()).start();

                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                mp.release();
                            }
                        });


                    }
                });
            }

            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog(audioGridView, position, audioAdapter, mediaAudioList, "audio", 2);
                    }
                });
            }

            return v;
        }


    }

    /**
     * Draws mediaVoideList the same way as the audio grid, with thumbnails loaded in the
     * background for real videos.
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

            View v = null;
            // 最后一项且未满时显示添加按钮
            if ((mediaVoideList.size() == 1 || (position == mediaVoideList.size() - 1 && mediaVoideList.size() > 1)) && !mediaVoideListIsEmpty) {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.picture_item_add_camera_hzy, null);
            } else {
                v = LayoutInflater.from(AddRecordHzy.this).inflate(R.layout.voide_item_add, null);
            }

            ImageView imageView = v.findViewById(R.id.image);
            ImageView playImage = v.findViewById(R.id.fileImage);
            RelativeLayout relativeLayout = v.findViewById(R.id.playRelat);
            TextView deleteTextView = v.findViewById(R.id.deleteTextView);
            String videoFilePath = mediaVoideList.get(position).getFilePath();

            // When an image view is present the cell is the add cell and starts a recording;
            // otherwise the video thumbnail is loaded off the main thread into fileImage.
            if (imageView != null) {
                imageView.setImageBitmap(mediaVoideList.get(position).getBitmap());

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeVideo();
                    }
                });
            } else {
                getVideoThumbnail(playImage, videoFilePath);
            }

            if (relativeLayout != null) {
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only entries with a non-empty path are sent, which leaves out the add
                        // entry; because real videos come first, position still indexes the
                        // filtered list.
                        List<String> videoPathList = new ArrayList<String>();
                        for (int i = 0; i < mediaVoideList.size(); i++) {
                            if (mediaVoideList.get(i).getFilePath() != null && !mediaVoideList.get(i).getFilePath().isEmpty()) {
                                videoPathList.add(mediaVoideList.get(i).getFilePath());
                            }
                        }

                        Intent mIntent = new Intent(AddRecordHzy.this, VoidePlayActivity.class);
                        Bundle mBundle = new Bundle();

                        mBundle.putSerializable("mediaVoideList", (Serializable) videoPathList);
                        mBundle.putInt("position", position);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);

                    }
                });
            }


            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Type 1 marks video, so deleteDialog restores the video add entry when a
                        // full list shrinks.
                        deleteDialog(voideGridView, position, voideAdapter, mediaVoideList, "voide", 1);

                    }


                });
            }

            return v;
        }

    }

    /*获取视频缩略图的方法*/
    private void getVideoThumbnail(ImageView voideImage, String videoPath) {

        // Decoding runs on a new thread and only the view update is posted to handler, since views
        // may be touched only on the main thread.
        final String voide_path = videoPath;
        final ImageView playImage = voideImage;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtils.getVideoThumbnail(voide_path, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
                // The bitmap is posted to the main thread together with its own target view.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        playImage.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }

    private void getAudioTimes(TextView mAudioFileTimes, String audioPath) {
        final TextView audioFileTimes = mAudioFileTimes;
        MediaPlayer mediaPlayer = createMediaPlayer(audioPath);
        if (mediaPlayer != null) {
            final String times = Math.round(mediaPlayer.getDuration() / 1000) + "\"";
            Log.i(TAG, "=======+>>" + mediaPlayer.getDuration());
            Log.i(TAG, "=======+>>" + times);
            audioFileTimes.setText(times);
        }
    }

    /*播放音频*/
    private void playAudio(ImageView playDrawable, String audioPath) {
        final String audioFilePath = audioPath;
        final ImageView playImage = playDrawable;

        new Thread(new Runnable() {
            @Override
            public void run() {

                MediaPlayer mediaPlayer = createMediaPlayer(audioFilePath);
                AnimationDrawable animationDrawable = getAnimationDrawable();

                playImage.setImageDrawable(animationDrawable);
                animationDrawable.start();

                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playImage.setImageDrawable(getResources().getDrawable(R.drawable.audio1));
                    }
                });

            }
        }).start();

    }

    /*实现专辑图标帧动画*/
    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms each, repeating, so one cycle lasts 1.5 s; a new instance is
        // built on each call so cells never share one animation.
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

    private MediaPlayer createMediaPlayer(String audioPath) {
        Uri uri;
        // Uses the same FileProvider authority as photo() from API 24 and a plain file URI below
        // it; MediaPlayer.create prepares the player and returns null on failure.
        if (Build.VERSION.SDK_INT >= 24) {//7.0以上
            uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(audioPath));
        } else {//7.0以下
            uri = Uri.fromFile(new File(audioPath));
        }
        return MediaPlayer.create(this, uri);
    }

    private void getTypeDescription(String typeSpinner) {//获取类型描述列表

        // The enforcement panels are hidden first and only the enforcement branch shows them
        // again, so moving to any other category hides them.
        llEnforce.setVisibility(View.GONE);
        llFootEnforce.setVisibility(View.GONE);
        // Both lists are cleared and refilled in place, with one false flag added per label in
        // every branch, so they keep the same length; a label matching no branch leaves both
        // empty.
        typeDescription.clear();
        typeDescriptionList.clear();
        if (typeSpinner.equals(getString(R.string.water_body))) {//水体
            typeDescription.add(getString(R.string.water_smell));//水体异味
            typeDescription.add(getString(R.string.color_abnormal));//颜色异常
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.river_surface))) {//河面
            typeDescription.add(getString(R.string.sundries_floating));//杂物漂浮
            typeDescription.add(getString(R.string.oil_contamination_floating));//油污漂浮
            typeDescription.add(getString(R.string.dead_animal));//病死动物
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.river_center))) {//河中
            typeDescription.add(getString(R.string.seine_breed));//围网养殖
            typeDescription.add(getString(R.string.slugge_sedimentation));//污泥淤积
            typeDescription.add(getString(R.string.shipwrecks));//沉船
            typeDescription.add(getString(R.string.topple_over_slag));//倾倒废土弃渣
            typeDescription.add(getString(R.string.industrial_solid_rubbish));//工业固废和危废
            typeDescription.add(getString(R.string.dead_animal));//病死动物


            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.river_bank))) {//河岸
            typeDescription.add(getString(R.string.life_rubbish));//生活垃圾
            typeDescription.add(getString(R.string.industrial_rubbish));//工业垃圾
            typeDescription.add(getString(R.string.build_rubbish));//建筑垃圾
            typeDescription.add(getString(R.string.agriculture_garbage));//农业生产废弃物
            typeDescription.add(getString(R.string.other_sundries_stack));//其他杂物堆放

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.water_activities))) {//涉水活动
            typeDescription.add(getString(R.string.illicit_catch_fish));//非法捕鱼
            typeDescription.add(getString(R.string.illicit_sand_excavation));//非法采砂

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.drain_outlet))) {//排污口
            typeDescription.add(getString(R.string.sewage_drain));//污水直排
            typeDescription.add(getString(R.string.sunshine_rain_gutter_have_sewage_drain));//晴天雨水口有污水排放
            typeDescription.add(getString(R.string.sewage_color_small_abnormal));//废水颜色或气味异常
            typeDescription.add(getString(R.string.add_new_drain_outlet));//新增排污口
            typeDescription.add(getString(R.string.prompt_not_setting));//标识未设置

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.river_captain_board))) {//河长牌
            typeDescription.add(getString(R.string.havent_setting_ot_deficiency));//未设置或缺失
            typeDescription.add(getString(R.string.info_update_not_in_time));//信息更新不及时
            typeDescription.add(getString(R.string.setting_not_standardization));//设置不规范
            typeDescription.add(getString(R.string.incline_or_transformation_older));//倾斜破损或变形变色老化

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.hydraulic_structure))) {//水工建筑物
            typeDescription.add(getString(R.string.illicit_occupy_riverway));//非法占有河道
            typeDescription.add(getString(R.string.wade_break_regulation));//涉水违章建
            typeDescription.add(getString(R.string.building_operation_abnormal));//建筑物运行异常

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeSpinner.equals(getString(R.string.enforce_law))) {//执法
            llEnforce.setVisibility(View.VISIBLE);
            llFootEnforce.setVisibility(View.VISIBLE);
            typeDescription.add("违法占地");//违法占地
            typeDescriptionList.add(false);

        } else if (typeSpinner.equals(getString(R.string.other))) {//其他
            typeDescription.add(getString(R.string.other));
            typeDescriptionList.add(false);
        }
        // The adapter redraws from the refilled lists, with every item unchecked.
        specificProblemAdapter.notifyDataSetChanged();
    }

    /**
     * Confirms and removes one media item; type is 0 for photos, 1 for video and 2 for audio, and
     * objectLayoutType image also trims bitmapList.
     */
    private void deleteDialog(final SodukuGridView mySodukuGridView, final int mPosition, final BaseAdapter mBaseAdapter, final List<MediaImage> mMList, final String objectLayoutType, final int type) {
        final CustomDialog dialog = new CustomDialog(AddRecordHzy.this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancelTextView = (TextView) dialog.findViewById(R.id.cancel);
        TextView confirmTextView = (TextView) dialog.findViewById(R.id.continueTo);
        TextView promptText = (TextView) dialog.findViewById(R.id.cruisePromptText);

        promptText.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        confirmTextView.setText(getString(R.string.confirm));
        confirmTextView.setTextColor(getResources().getColor(R.color.red));
        cancelTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        confirmTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (objectLayoutType.equals("image")) {
                    // For photos the thumbnail is removed first; if the grid was full, five
                    // thumbnails remain and the camera add entry is appended again. Example: six
                    // photos, delete one, and five plus the camera entry makes six with the flag
                    // cleared.
                    bitmapList.remove(mPosition);

                    if (bitmapList.size() == 5 && bitmapListIsEmpty) {
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    }
                    bitmapListIsEmpty = false;
                }
                // mMList is mediaImageList for photos, or the video or audio list itself, and is
                // trimmed at the same position.
                mMList.remove(mPosition);

                if (type == 1) {
                    // A full video list drops to five on removal, so the add entry is appended and
                    // the flag cleared; a list that was not full still has its add entry.
                    if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty) {
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                    }

                    mediaVoideListIsEmpty = false;
                }

                if (type == 2) {

                    // Same restore rule for audio as for video.
                    if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty) {
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                    }
                    mediaAudioListIsEmpty = false;
                }

                // The adapter is set again before notifying, so every cell is drawn anew and its
                // listeners capture the shifted positions.
                mySodukuGridView.setAdapter(mBaseAdapter);
                mBaseAdapter.notifyDataSetChanged();

                // All three counters are recomputed, subtracting one wherever an add entry is
                // still present.
                photoNumber.setText("(" + mediaImageList.size() + "/");
                if (mediaVoideListIsEmpty) {
                    voideNumber.setText("(" + mediaVoideList.size() + "/");
                } else {
                    voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                }
                if (mediaAudioListIsEmpty) {
                    audioNumber.setText("(" + mediaAudioList.size() + "/");
                } else {
                    audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                }

                // The dialog closes only after the lists and counters have been updated.
                dialog.dismiss();

            }
        });

    }

    private void showDetelePrompt() {
        // Shown once: the flag is set in memory and committed to preferences before the dialog
        // appears, so later captures and later visits skip it.
        if (!isShowDeletePrompt) {
            isShowDeletePrompt = true;
            SharedPreferences config = getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = config.edit();
            editor.putBoolean("isShowDeletePrompt", true);
            editor.commit();
            final CustomDialog dialog_one = new CustomDialog(AddRecordHzy.this, R.style.customDialog, R.layout.cruiseprompt);
            dialog_one.show();
            // Not cancelable and with the cancel button hidden, so only OK closes it.
            dialog_one.setCancelable(false);
            TextView cancelTextView = (TextView) dialog_one.findViewById(R.id.cancel);
            TextView confirmTextView = (TextView) dialog_one.findViewById(R.id.continueTo);
            TextView promptText = (TextView) dialog_one.findViewById(R.id.cruisePromptText);
            LinearLayout deletepromptLayout = (LinearLayout) dialog_one.findViewById(R.id.deleteprompt);
            TextView deletePromptTextView = (TextView) dialog_one.findViewById(R.id.deletepromptText);

            promptText.setVisibility(View.GONE);
            deletepromptLayout.setVisibility(View.VISIBLE);
            deletePromptTextView.setVisibility(View.VISIBLE);
            confirmTextView.setText(getString(R.string.OK));
            cancelTextView.setVisibility(View.GONE);

            confirmTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_one.dismiss();

                }
            });
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 这里重写返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back opens a give-up confirmation; only confirming finishes with RESULT_CANCELED and
            // an empty intent, while cancel just closes the dialog. Other keys go to the
            // superclass.
            final CustomDialog dialog = new CustomDialog(AddRecordHzy.this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancelTextView = (TextView) dialog.findViewById(R.id.cancel);
            TextView confirmTextView = (TextView) dialog.findViewById(R.id.continueTo);
            TextView promptText = (TextView) dialog.findViewById(R.id.cruisePromptText);

            promptText.setText(getString(R.string.whether_give_up_record));
            confirmTextView.setText(getString(R.string.confirm));
            cancelTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
            confirmTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    System.out.println("按下了back键   onKeyDown()");
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });


            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * 名称-值字符串数据实体
     */
    public static class StringMap {

        /**
         * name is the localized label the spinner shows through toString; value is the fixed
         * Chinese category code that the selection listener stores in typeMessage.
         */
        String name;
        String value;

        public StringMap(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        //很重要的一点toString 决定了你在你的控件中看到的数据
        @Override
        public String toString() {
            return name;
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
