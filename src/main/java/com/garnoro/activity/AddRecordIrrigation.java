/*
 * Collects one inspection record on a single portrait screen: a problem category from a spinner,
 * checked sub-descriptions, free text, an address, and up to six photos, audio clips and videos.
 * It returns them to the caller as intent extras, with the media serialized to JSON. Camera,
 * recorder and video screens are launched for results; onActivityResult stores each returned file
 * as a MediaImage, then a worker thread messages the main-thread handler, which refreshes the
 * matching grid and its counter. Each of the three tile lists keeps a trailing placeholder tile
 * while it has room, and the IsEmpty flags record when six real items have pushed it out. initView
 * must run before initEven, and instanceId tags every media item and the result.
 */
package com.garnoro.activity;

import android.Manifest;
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
import android.view.View.OnClickListener;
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

import com.adapter.SpecificProblemAdapter;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.custom.CustomDialog;
import com.custom.SodukuGridView;
import com.custom.SwipeView;
import com.cy.translucentparent.StatusNavUtils;
import com.dynamicpermissions.CheckPermission;
import com.dynamicpermissions.PermissionActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.media.CustomVoide;
import com.media.RecordActivity;
import com.allarix.irrigation.mobile.R;
import com.allarix.irrigation.mobile.databinding.AddrecordIrrigationBinding;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.utils.BitmapUtils;
import com.utils.ImageUtils;
import com.utils.SizeUtils;
import com.utils.UUIDGenerator;
import com.vondear.rxtool.view.RxToast;
import com.garnoro.activity.bean.ClassifyType;
import com.garnoro.activity.bean.MediaImage;
import com.garnoro.activity.bean.WorkOrder;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as its own click listener for the title, header and footer views and as the item listener
 * for the add-media action sheet, so onClick dispatches by view id and onItemClick by menu
 * position.
 */
public class AddRecordIrrigation extends Activity implements OnClickListener, OnItemClickListener {
    private String TAG = "AddRecord";
    private Spinner spinner;
    private ArrayAdapter<StringMap> arr_adapter;
    private LinearLayout back;
    private LinearLayout addMedia;
    private LinearLayout addLinear;
    private LinearLayout photoLayout;
    private LinearLayout voideLayout;
    private LinearLayout audioLayout;
    private LinearLayout linear_build;
    private LinearLayout createTicket_layout;//创建工单
    private TextView type;
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    private EditText contentEdit;
    private EditText addressEditText;
    private SodukuGridView photoGridView;
    private SodukuGridView voideGridView;
    private SodukuGridView audioGridView;
    private TextView audioFileTimesTextView;
    private ImageView videoThumbnail;
    private AudioAdapter audioAdapter;
    /**
     * Set true once six photos are stored and the trailing camera tile has been removed. The photo
     * adapter, the tile click handler and the delete dialog read it to decide whether the last
     * tile is a placeholder.
     */
    private boolean bitmapListIsEmpty = false;
    /**
     * Same meaning for the video and audio lists: true means six recordings and no placeholder.
     * Counters then show size() instead of size() - 1, and submit copies the whole list.
     */
    private boolean mediaVoideListIsEmpty = false;
    private boolean mediaAudioListIsEmpty = false;
    /**
     * Photo bitmaps shown in the grid, newest first, followed by the camera placeholder while
     * fewer than six photos exist.
     */
    private List<Bitmap> bitmapList = new LinkedList<Bitmap>();
    private List<String> bitmapPathList = new ArrayList<String>();
    /**
     * Parallel to typeDescriptionList: entry i is a problem label and flag i tells whether it is
     * checked. Both are cleared and refilled together when the category changes.
     */
    private List<String> typeDescription = new ArrayList<String>();
    private List<Boolean> typeDescriptionList = new ArrayList<Boolean>();
    /**
     * Photo records only, newest first, in the same order as the real bitmaps in bitmapList, so
     * one grid position indexes both. Audio and video records are appended to it only at submit.
     */
    private List<MediaImage> mediaImageList = new ArrayList<MediaImage>();
    /**
     * Video and audio records, newest first, each list ending with an icon-only placeholder entry
     * while fewer than six recordings exist.
     */
    private List<MediaImage> mediaVoideList = new ArrayList<MediaImage>();
    private List<MediaImage> mediaAudioList = new ArrayList<MediaImage>();
    /**
     * Name of the picture the camera was asked to write. photo() sets it and onActivityResult
     * reads it back for request code 1, so only one capture can be pending at a time.
     */
    private String fileName;
    //存放图片的文件夹路径
    private String change_path = "/hzy/patrol/";
    private VoideAdapter voideAdapter;
    private PhotoAdapter photoAdapter;
    private ListView listView;
    private View headerView;
    private View footerView;
    private SpecificProblemAdapter specificProblemAdapter;
    private String typeMessage;
    private String typeMessageEnum;
    private String address;
    private double lng;
    private double lat;
    /**
     * Request code for the permission screen; a result code of 1 from it closes this screen with
     * RESULT_OK.
     */
    private int REQUEST_CODE = 0;
    /**
     * Camera, storage and microphone are checked as one set on each resume and before each
     * recording.
     */
    private String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
    private CheckPermission checkPermission;
    private String index;
    private String buildId;
    private String buildName;
    private String riverId;
    /**
     * Random id generated once per screen in initEven. It is written to every MediaImage as its
     * index and returned as the instanceId extra.
     */
    private String instanceId;
    //标记是否已显示删除提示
    private boolean isShowDeletePrompt = false;
    private boolean hasWorkOrder = false;
    private boolean orderOnly;
    /**
     * Request code for the work-order screen. A RESULT_OK reply carries a serializable WorkOrder,
     * which is attached to the submitted record.
     */
    public static final int RESULT_CODE_TICKET = 101;

    /**
     * Spinner entries built from mClassifyTypeList in the same order, so a spinner position
     * indexes both lists.
     */
    private List<StringMap> data_list;

    private List<ClassifyType> mClassifyTypeList;
    private TextView tv_buildname;
    private int cruiseType;//巡河巡湖状态
    private WorkOrder workOrder;
    private Gson gson;

    private AddrecordIrrigationBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("activity@onCreate","onCreate");
        // Window features can only be requested before the content view is set, so this precedes
        // the binding call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding= DataBindingUtil.setContentView(this, R.layout.addrecord_irrigation);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusNavUtils.setStatusBarColor(this, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Created before initView and initEven because initSpinnerData parses the category JSON
        // with it; submit reuses it to serialize the media records.
        gson = new Gson();
        // initView must run first: initEven writes to the address field, list view and grids that
        // initView looks up. initEven also creates checkPermission, which onResume dereferences.
        initView();
        initEven();
    }
    @Override
    protected void onResume() {
        Log.e("activity@onResume","onResume");
        //升级6.0权限，没有则动态申请
        if (checkPermission.permissionSet(PERMISSION)) {
            // The permission screen's reply comes back to onActivityResult under REQUEST_CODE.
            startPermissionActivity();
        }
        super.onResume();
    }
    /**
     * Opens the shared permission screen for the whole PERMISSION set, with REQUEST_CODE as the
     * request code.
     */
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    /**
     * Reads the launch extras, seeds the problem list with two default labels, builds the spinner
     * and grid adapters and registers click listeners. The address extra is trimmed without a null
     * check, so callers must always send it. lat and lng default to 0 when absent.
     */
    private void initEven() {
        index = getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");
        address = getIntent().getStringExtra("address");
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);
        addressEditText.setText(address.trim());
        // Default labels shown until a spinner selection replaces them with the chosen category's
        // descriptions.
        typeDescription.add(getString(R.string.water_smell));
        typeDescription.add(getString(R.string.color_abnormal));
        typeDescriptionList.add(false);
        typeDescriptionList.add(false);
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, this,contentEdit);
        listView.setAdapter(specificProblemAdapter);
        initSpinner();
        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        instanceId = UUIDGenerator.getUUID();
        // Each grid gets its own adapter over its own list; the delete dialog later receives the
        // grid and adapter as a pair.
        photoAdapter = new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);
        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);
        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);
        // Created here in onCreate, so it exists before the first onResume uses it.
        checkPermission = new CheckPermission(this);
        // Loads whether the one-time delete hint was already shown; showDetelePrompt writes the
        // same key in the same preferences file.
        isShowDeletePrompt = getSharedPreferences("config", Context.MODE_PRIVATE).getBoolean("isShowDeletePrompt", false);
        createTicket_layout.setOnClickListener(this);
        // A cruise type of 1 hides the work-order entry.
        if(cruiseType==1){
            createTicket_layout.setVisibility(View.GONE);
        }
        // The building row stays hidden unless the caller passed a building name.
        if (buildName != null) {
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }
    }

    /**
     * The data is built before the adapter because the adapter is constructed over data_list.
     */
    private void initSpinner() {
        initSpinnerData();
        initSpinnerAdapter();
    }

    private void initSpinnerAdapter() {
        // ArrayAdapter shows each StringMap through toString, which returns the category name.
        arr_adapter = new ArrayAdapter<StringMap>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Restyles the selected row and records the category's name and enum value. It then
            // swaps the problem list for that category's descriptions and clears the typed
            // content.
            @Override
            public void onItemSelected(AdapterView<?> arg0,
                                       View arg1, int arg2, long arg3) {
                spinner.setSelection(arg2, true);
                // android.R.layout.simple_spinner_item is a single TextView, so the selected view
                // can be cast directly.
                TextView tv = (TextView) arg1;
                tv.setTextColor(AddRecordIrrigation.this.getResources().getColor((R.color.black)));
                tv.setTextSize(13.0f);
                tv.setGravity(Gravity.RIGHT);
                typeMessage = data_list.get(arg2).getName().trim();
                typeMessageEnum = data_list.get(arg2).getValue().trim();
                type.setText(data_list.get(arg2).getName().trim());
                // Both parallel lists are emptied and refilled in step, so each label keeps a
                // matching unchecked flag. Example: descriptions ["A", ""] become labels ["A",
                // other] with flags [false, false].
                typeDescription.clear();
                typeDescriptionList.clear();
                mClassifyTypeList.get(arg2).getDescription();
                for (String desp : mClassifyTypeList.get(arg2).getDescription()) {
                    typeDescription.add((desp.isEmpty()) ? getString(R.string.other) : desp);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Parses the category JSON held by Control into ClassifyType objects, then maps each to a
     * StringMap of display name (typeC) and value (type). Gson returns null for a null or empty
     * string, and the loop would then throw, so the categories must be loaded before this screen
     * opens.
     */
    private void initSpinnerData() {
        String infoString = Control.getInstance().getClassifyCruise();
        Type t = new TypeToken<List<ClassifyType>>(){}.getType();
        mClassifyTypeList = gson.fromJson(infoString, t); // Json解析

        data_list = new ArrayList<StringMap>();
        for (ClassifyType classifyType : mClassifyTypeList) {
            data_list.add(new StringMap(classifyType.getTypeC(), classifyType.getType()));
        }
    }

    /**
     * Gives a grid a fixed width for six columns of 100 dp with 20 px gaps and no stretching.
     * Example at density 2: the width is 624*2+90 = 1338 px and each column is 200 px, so 6*200 +
     * 5*20 = 1300 px fits.
     */
    private void setLocalGridView(GridView g, BaseAdapter adapter) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // 设置GridView中Item的个数和所占的宽度
        g.setLayoutParams(new LinearLayout.LayoutParams((int) (624 * density) + 90,
                LinearLayout.LayoutParams.MATCH_PARENT));
        g.setColumnWidth((int) (100 * density));
        g.setHorizontalSpacing(20);
        g.setStretchMode(GridView.NO_STRETCH);
        g.setNumColumns(6);
        // 设置GridView的Adapter
        g.setAdapter(adapter);
    }

    /**
     * 获取控件
     */
    private void initView() {
        // Default category label, sent at submit if no spinner selection has replaced it.
        typeMessage = this.getString(R.string.water_body);
        /**
         * 头布局控件
         */
        back = (LinearLayout) findViewById(R.id.back);
        addLinear = (LinearLayout) findViewById(R.id.addLinear);
        listView = (ListView) findViewById(R.id.specificProblemListview);
        // Header and footer are inflated detached and added to the problem list. The spinner,
        // address, media grids and content field then scroll together with the checkable problem
        // rows.
        footerView = LayoutInflater.from(this).inflate(R.layout.listviewfooter, null);
        headerView = LayoutInflater.from(this).inflate(R.layout.listviewheader, null);
        spinner = headerView.findViewById(R.id.spinner);
        type = headerView.findViewById(R.id.type);
        tv_buildname = headerView.findViewById(R.id.tv_buildname);
        linear_build = headerView.findViewById(R.id.linear_build);
        addressEditText = (EditText) headerView.findViewById(R.id.addressTextView);
        addMedia = (LinearLayout) footerView.findViewById(R.id.addMedia);
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);
        photoGridView = (SodukuGridView) footerView.findViewById(R.id.photoGridView);
        // Six columns let a full set of six items, or five items plus the placeholder, sit in one
        // row.
        photoGridView.setNumColumns(6);
        voideGridView = (SodukuGridView) footerView.findViewById(R.id.voideGridView);
        voideGridView.setNumColumns(6);
        audioGridView = (SodukuGridView) footerView.findViewById(R.id.audioGridView);
        audioGridView.setNumColumns(6);
        contentEdit = (EditText) footerView.findViewById(R.id.contentEdit);
        photoNumber = (TextView) footerView.findViewById(R.id.photoNumber);
        voideNumber = (TextView) footerView.findViewById(R.id.voideNumber);
        audioNumber = (TextView) footerView.findViewById(R.id.audioNumber);
        photoLayout = (LinearLayout) footerView.findViewById(R.id.photo);
        voideLayout = (LinearLayout) footerView.findViewById(R.id.voide);
        audioLayout = (LinearLayout) footerView.findViewById(R.id.audio);
        createTicket_layout=(LinearLayout)findViewById(R.id.createTicket_layout);

        // Each tile list starts with a single placeholder entry. The adapters treat the last entry
        // as the add button while the matching IsEmpty flag is false.
        bitmapList.add(BitmapFactory.decodeResource(this.getResources(), R.mipmap.xiangji));
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.shiping)));
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.sound)));
    }


    /**
     * Dispatches on view id. Back cancels without confirmation, addMedia opens the action sheet,
     * addLinear validates and submits, and the three footer sections start capture.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_CANCELED, intent);
            this.finish();
        } else if (id == R.id.addMedia) {
            String[] menus = new String[3];
            menus[0] = this.getString(R.string.take_picture);
            menus[1] = this.getString(R.string.taping);
            menus[2] = this.getString(R.string.video);
            // The sheet lists photo, audio and video in that order; onItemClick maps positions 0,
            // 1 and 2 back to the same actions.
            new AlertView(this.getString(R.string.add_multimedia), null, this.getString(R.string.cancel), new String[]{}, menus, this, AlertView.Style.ActionSheet, this).show();
        } else if (id == R.id.addLinear) {
            // Checks run in the order address, checked description, at least one photo. The first
            // failing check shows a toast and returns without finishing.
            if (addressEditText.getText().toString().equals("")) {
                RxToast.showToast(this, this.getString(R.string.position_is_necessary), 500);
                return;
            }

            String description = this.getCheckedDescriptions();
            if ("".equals(description.trim())) {
                RxToast.showToast(this, this.getString(R.string.problem_type_is_necessary), 500);
                return;
            }
            // At this point mediaImageList holds only photos, so this counts photos alone.
            if (mediaImageList.size() < 1) {
                RxToast.showToast(this, this.getString(R.string.at_least_add_one_picture), 500);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("typeMessage", typeMessage);
            intent.putExtra("typeMessageEnum", typeMessageEnum);
            intent.putExtra("description", description);
            intent.putExtra("content", contentEdit.getText().toString().trim());
            intent.putExtra("lng", lng);
            intent.putExtra("lat", lat);
            intent.putExtra("address", addressEditText.getText().toString());
            intent.putExtra("buildId", buildId);
            intent.putExtra("buildName", buildName);
            intent.putExtra("concernId", 0);
            intent.putExtra("instanceId", instanceId);
            if(workOrder!=null){
                intent.putExtra("workOrder", workOrder);
            }
            // Audio and video are appended after the photo records. A full list is copied whole;
            // otherwise subList drops the trailing placeholder. Example: two recordings plus the
            // placeholder give size 3 and subList(0, 2). A list holding only the placeholder adds
            // nothing.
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
            // The JSON array holds photos newest first, then audio, then video.
            intent.putExtra("mediaImage", gson.toJson(mediaImageList));
            setResult(Activity.RESULT_OK, intent);
            this.finish();
        } else if (id == R.id.photo) {
            photo();
        } else if (id == R.id.voide) {
            takeVideo();
        } else if (id == R.id.audio) {
            takeAudio();
        }
    }
    /**
     * Joins the checked labels with commas and strips the final comma. Example: labels [A, B, C]
     * with flags [true, false, true] yield "A,C". With nothing checked the result is the empty
     * string, which the submit check rejects.
     */
    private String getCheckedDescriptions(){
        String str="";
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if(typeDescriptionList.get(i)==true){
                str=str+ typeDescription.get(i)+",";
            }
        }
        if(!str.isEmpty()){
            str=str.substring(0,str.length()-1);
        }
        return str;
    }

    /**
     * Maps each localized label to a fixed label by comparing it with the string resources in
     * turn; the first match wins. Labels that match none are left out, so the result can be
     * shorter than the input.
     */
    private List<String> transferDescription(List<String> typeDescription) {
        List<String> result = new ArrayList<>();
        for(String str : typeDescription) {
            if (str.equals(this.getString(R.string.water_smell))) {
                result.add("水体异味");
            } else if (str.equals(this.getString(R.string.color_abnormal))) {
                result.add("颜色异常");
            } else if (str.equals(this.getString(R.string.oil_contamination_floating))) {
                result.add("油污漂浮");
            } else if (str.equals(this.getString(R.string.dead_animal))) {
                result.add("病死动物");
            } else if (str.equals(this.getString(R.string.sundries_floating))) {
                result.add("杂物漂浮");
            } else if (str.equals(this.getString(R.string.seine_breed))) {
                result.add("围网养殖");
            } else if (str.equals(this.getString(R.string.slugge_sedimentation))) {
                result.add("污泥淤积");
            } else if (str.equals(this.getString(R.string.shipwrecks))) {
                result.add("沉船");
            } else if (str.equals(this.getString(R.string.topple_over_slag))) {
                result.add("倾倒废土弃渣");
            } else if (str.equals(this.getString(R.string.industrial_solid_rubbish))) {
                result.add("工业固废和危废");
            } else if (str.equals(this.getString(R.string.life_rubbish))) {
                result.add("生活垃圾");
            } else if (str.equals(this.getString(R.string.industrial_rubbish))) {
                result.add("工业垃圾");
            } else if (str.equals(this.getString(R.string.build_rubbish))) {
                result.add("建筑垃圾");
            } else if (str.equals(this.getString(R.string.agriculture_garbage))) {
                result.add("农业生产废弃物");
            } else if (str.equals(this.getString(R.string.other_sundries_stack))) {
                result.add("其他杂物堆放");
            } else if (str.equals(this.getString(R.string.illicit_catch_fish))) {
                result.add("非法捕鱼");
            } else if (str.equals(this.getString(R.string.illicit_sand_excavation))) {
                result.add("非法采砂");
            } else if (str.equals(this.getString(R.string.sewage_drain))) {
                result.add("污水直排");
            } else if (str.equals(this.getString(R.string.sunshine_rain_gutter_have_sewage_drain))) {
                result.add("晴天雨水口有污水排放");
            } else if (str.equals(this.getString(R.string.sewage_color_small_abnormal))) {
                result.add("废水颜色或气味异常");
            } else if (str.equals(this.getString(R.string.add_new_drain_outlet))) {
                result.add("新增排污口");
            } else if (str.equals(this.getString(R.string.prompt_not_setting))) {
                result.add("标识未设置");
            } else if (str.equals(this.getString(R.string.havent_setting_ot_deficiency))) {
                result.add("未设置或缺失");
            } else if (str.equals(this.getString(R.string.info_update_not_in_time))) {
                result.add("信息更新不及时");
            } else if (str.equals(this.getString(R.string.setting_not_standardization))) {
                result.add("设置不规范");
            } else if (str.equals(this.getString(R.string.incline_or_transformation_older))) {
                result.add("倾斜破损或变形变色老化");
            } else if (str.equals(this.getString(R.string.illicit_occupy_riverway))) {
                result.add("非法占有河道");
            } else if (str.equals(this.getString(R.string.wade_break_regulation))) {
                result.add("涉水违章建(构)筑物");
            } else if (str.equals(this.getString(R.string.building_operation_abnormal))) {
                result.add("建筑物运行异常");
            } else if (str.equals(this.getString(R.string.other))) {
                result.add("其他");
            }
        }
        return result;
    }

    /**
     * Handles replies from the work-order screen, camera (1), video recorder (2), audio recorder
     * (3) and permission screen (REQUEST_CODE). The media branches store the file, then a worker
     * thread sends a message whose what is the request code, and the handler refreshes the
     * matching grid and counter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK ticket reply is matched here; every other reply, cancelled ones
        // included, goes to the else branch.
        if(resultCode==RESULT_OK&&requestCode==RESULT_CODE_TICKET){
            workOrder = (WorkOrder)data.getSerializableExtra("workOrder");
            mBinding.tvCreateTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;
            Log.e(TAG, workOrder.toString());
        }else {
            // The photo branch runs for any result code. It relies on fileName from photo() and
            // stops when no thumbnail can be built.
            if (requestCode == 1) {
                String filePath = Environment.getExternalStorageDirectory() + change_path;
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                if (file.exists()) {
                    // The rotation degree is read from the captured file before saveFile writes
                    // the rotated bitmap to that same path.
                    int degree = ImageUtils.readPictureDegree(filePath + fileName);
                    Bitmap cameraBitmap = BitmapUtils.getImageThumbnail(filePath, fileName, 800, 800);
                    // Returning here also skips the refresh message sent further down.
                    if (cameraBitmap == null) {
                        return;
                    }
                    Bitmap bitmap = ImageUtils.rotaingImageView(degree, cameraBitmap);
                    ImageUtils.saveFile(bitmap, filePath + fileName);
                    // Inserted at the front so the camera placeholder stays last. With six photos
                    // the list reaches seven entries; index 6 is then the placeholder, so it is
                    // removed and the full flag set.
                    bitmapList.add(0, bitmap);
                    bitmapPathList.add(filePath + fileName);
                    if (bitmapList.size() == 7) {
                        bitmapList.remove(6);
                        bitmapListIsEmpty = true;
                    }
                    photoAdapter.notifyDataSetChanged();
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(filePath + fileName);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    // A failed size lookup leaves the size unset but the photo is still recorded.
                    try {
                        String size = SizeUtils.getFileSizes(new File(filePath, fileName)) + "";
                        mediaImage.setSize(size);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 与bitmapList保持相同顺序（最新在前）
                    mediaImageList.add(0, mediaImage);
                }
            }
            if (requestCode == 2) {
                if (data != null) {
                    Bundle bd = data.getExtras();
                    if (bd != null) {
                        String inputPath = bd.getString("result");
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(inputPath);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        long size = 0;
                        try {
                            size = SizeUtils.getFileSizes(new File(inputPath));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i(TAG, "=====>>" + size + "");
                        // Files under 10000 bytes are rejected with a toast. The method returns,
                        // so nothing is added and no refresh message is sent.
                        if (size < 10000) {
                            RxToast.showToast(this, this.getString(R.string.video_duration_too_short_please_re_recording), 500);
                            return;
                        }
                        mediaImage.setSize(String.valueOf(size));
                        // Same front insertion and seventh-entry trimming as photos, applied to
                        // the list the video grid shows.
                        mediaVoideList.add(0, mediaImage);
                        if (mediaVoideList.size() == 7) {
                            mediaVoideList.remove(6);
                            mediaVoideListIsEmpty = true;
                        }
                        Log.i(TAG, inputPath);
                    }
                }
            }
            if (requestCode == 3) {
                if (data != null) {
                    Bundle bd = data.getExtras();
                    if (bd != null) {
                        String inputPath = bd.getString("result");
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(inputPath);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        // Audio has no minimum size, and a failed size lookup still keeps the
                        // recording.
                        try {
                            String size = SizeUtils.getFileSizes(new File(inputPath)) + "";
                            mediaImage.setSize(size);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mediaAudioList.add(0, mediaImage);
                        if (mediaAudioList.size() == 7) {
                            mediaAudioList.remove(6);
                            mediaAudioListIsEmpty = true;
                        }
                        Log.i(TAG, inputPath);
                    }
                }
            }
            // Sent for every reply that reaches this point, including request codes the handler
            // ignores, such as REQUEST_CODE. The handler's thread does the UI work.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = Message.obtain();
                    msg.what = requestCode;
                    handler.sendMessage(msg);
                }
            }).start();

            // A result code of 1 from the permission screen ends this screen with RESULT_OK and
            // passes back the launch intent unchanged.
            if (requestCode == REQUEST_CODE) {
                if (resultCode == 1) {
                    setResult(Activity.RESULT_OK, getIntent());
                    finish();
                    return;
                }
            }
        }

    }



    /**
     * Positions follow the order of the menus array built in onClick; any other position does
     * nothing.
     */
    @Override
    public void onItemClick(Object o, int position) {
        switch (position) {
            case 0:
                photo();
                break;
            case 1:
                takeAudio();
                break;
            case 2:
                takeVideo();
                break;
        }
    }



    /**
     * 录像
     */
    private void takeVideo() {
        // Recording is refused while a permission in the set is missing or six videos are stored.
        // The recorder's reply returns as request code 2.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        if (mediaVoideListIsEmpty) {
            RxToast.showToast(this, this.getString(R.string.at_most_add_6_video), 500);
            return;
        }
        Intent it = new Intent(this, CustomVoide.class);
        startActivityForResult(it, 2);
    }

    /**
     * 录音
     */
    private void takeAudio() {
        // Same guards as takeVideo, using the audio limit. The reply returns as request code 3.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        if (mediaAudioListIsEmpty) {
            RxToast.showToast(this, this.getString(R.string.at_most_add_6_sound), 500);
            return;
        }
        Intent it = new Intent(this, RecordActivity.class);
        startActivityForResult(it, 3);
    }

    /**
     * 拍照
     */
    private void photo() {
        // The limit counts stored photo records, so it still holds after a deletion restores the
        // placeholder tile.
        if (mediaImageList.size() == 6) {
            RxToast.showToast(this, this.getString(R.string.at_most_add_six_picture), 500);
            return;
        }
        String filePath = Environment.getExternalStorageDirectory() + change_path;
        // The millisecond timestamp names the file; it is kept in fileName so onActivityResult can
        // find the picture.
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照" + fileName);
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.exists()) {
            Intent startCamera = new Intent("android.media.action.IMAGE_CAPTURE");
            if (android.os.Build.VERSION.SDK_INT >= 24) {
                Uri uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(Environment.getExternalStorageDirectory() + change_path, fileName));
                startCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName));
                startCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            // If the folder could not be created, no camera is launched and nothing is shown.
            startActivityForResult(startCamera, 1);
        }
    }

    /**
     * 内容适配器
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bitmapList.size();
        }

        @Override
        public Object getItem(int i) {
            return bitmapList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Picks the layout per tile. The camera layout is used when the list holds only the
         * placeholder, or for the last tile while the list is not full; the picture layout is used
         * otherwise. Example: three entries with the flag false give picture, picture, camera; six
         * entries with the flag set give six pictures. convertView is not reused, so each call
         * inflates a new view.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View v;
            if (bitmapList.size() != 1 && (position != bitmapList.size() - 1 || bitmapList.size() <= 1) || bitmapListIsEmpty) {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.picture_item_add, null);
            } else {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.picture_item_add_camera, null);
            }

            ImageView bitmap_item = (ImageView) v.findViewById(R.id.image);
            bitmap_item.setImageBitmap(bitmapList.get(position));
            TextView deleteTextView = (TextView) v.findViewById(R.id.deleteTextView);
            SwipeView swipeView = (SwipeView) v.findViewById(R.id.sv);
            // A seventh entry at position 6 would be the placeholder past the limit, so it is
            // hidden.
            if (bitmapList.size() == 7 && position == 6) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
            bitmap_item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trailing tile acts as the add button while photos can still be added.
                    // Any other tile opens the pager at the same position, which works because
                    // bitmapList and mediaImageList share the newest-first order.
                    if (position == (bitmapList.size() - 1) && bitmapListIsEmpty == false) {
                        photo();
                    } else {
                        // 图片浏览
                        Log.i(TAG, mediaImageList.get(position).getFilePath());
                        List<String> imageUrl = new ArrayList<>();
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            imageUrl.add(mediaImageList.get(i).getFilePath());
                        }
                        Intent intent = new Intent(AddRecordIrrigation.this, ImagePagerActivity.class);
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imageUrl);
                        Control.getInstance().setImagePosition("location");
                        AddRecordIrrigation.this.startActivity(intent);
                    }

                }
            });
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fileType 0 marks photos: the dialog removes the same position from
                        // bitmapList and from mediaImageList.
                        deleteDialog(photoGridView, position, photoAdapter, mediaImageList, "image", 0);
                    }
                });
            }
            return v;
        }
    }

    /**
     * 内容适配器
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

        /**
         * Uses the same layout rule as PhotoAdapter. A view found in one layout may be absent from
         * the other, so each lookup below is null-checked before use.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View v;
            if (mediaAudioList.size() != 1 && (position != mediaAudioList.size() - 1 || mediaAudioList.size() <= 1) || mediaAudioListIsEmpty) {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.audio_item_add, null);
            } else {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.picture_item_add_camera, null);
            }
            ImageView bitmap_item = (ImageView) v.findViewById(R.id.image);
            final String path = mediaAudioList.get(position).getFilePath();
            final LinearLayout playLayout = (LinearLayout) v.findViewById(R.id.playLayout);
            final ImageView playImage = (ImageView) v.findViewById(R.id.playImage);
            TextView deleteTextView = (TextView) v.findViewById(R.id.deleteTextView);
            // Tapping the image starts recording; takeAudio refuses once six clips are stored.
            if (bitmap_item != null) {
                bitmap_item.setImageBitmap(mediaAudioList.get(position).getBitmap());
                bitmap_item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeAudio();
                    }
                });
            }
            // Entries without a file path get no play handler.
            if (playLayout != null && path != null) {
                playLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path is read again at click time from the tile's position in the
                        // current list.
                        final String path = mediaAudioList.get(position).getFilePath();
                        // MediaPlayer.create returns null when the file cannot be prepared, and
                        // then nothing plays.
                        MediaPlayer mp = createMediaPlayer(path);
                        if (mp == null) {
                            return;
                        }
                        playImage.setImageDrawable(getAnimationDrawable());
                        AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                        animationDrawable.start();
                        mp.start();
                        // When playback ends the icon is reset and the player released. Each tap
                        // creates a new player.
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
                deleteTextView.setOnClickListener(new OnClickListener() {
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
     * 内容适配器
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

        /**
         * Same layout rule as the other two adapters, applied to the video list.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            View v;
            if (mediaVoideList.size() != 1 && (position != mediaVoideList.size() - 1 || mediaVoideList.size() <= 1) || mediaVoideListIsEmpty) {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.voide_item_add, null);
            } else {
                v = LayoutInflater.from(AddRecordIrrigation.this).inflate(R.layout.picture_item_add_camera, null);
            }
            ImageView bitmap_item = (ImageView) v.findViewById(R.id.image);
            final ImageView fileImageView = (ImageView) v.findViewById(R.id.fileImage);
            RelativeLayout playRelat = (RelativeLayout) v.findViewById(R.id.playRelat);
            TextView deleteTextView = (TextView) v.findViewById(R.id.deleteTextView);
            final String path = mediaVoideList.get(position).getFilePath();
            // Layouts without R.id.image show a thumbnail of the file, loaded off the main thread
            // and posted back to its own view through the handler.
            if (bitmap_item != null) {
                bitmap_item.setImageBitmap(mediaVoideList.get(position).getBitmap());
                // Tapping the image starts video capture; takeVideo refuses once six videos are
                // stored.
                bitmap_item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeVideo();
                    }
                });
            } else {
                getVideoThumbnail(fileImageView, path);
            }
            if (playRelat != null) {
                playRelat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entries without a path are skipped. Because the placeholder is always
                        // last, skipping it does not shift the positions of the recordings before
                        // it, so the tapped position still indexes the right file.
                        List<String> voideList = new ArrayList<String>();
                        for (int i = 0; i < mediaVoideList.size(); i++) {
                            if (mediaVoideList.get(i).getFilePath() != null && !mediaVoideList.get(i).getFilePath().isEmpty()) {
                                voideList.add(mediaVoideList.get(i).getFilePath());
                            }
                        }
                        Intent intent = new Intent(AddRecordIrrigation.this, VoidePlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mediaVoideList", (Serializable) voideList);
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // fileType 1 marks video; the list passed in is the video tile list
                        // itself.
                        deleteDialog(voideGridView, position, voideAdapter, mediaVoideList, "voide", 1);
                    }
                });
            }
            return v;
        }
    }

    /**
     * Extracts a 200x200 mini thumbnail on a worker thread and posts it to the handler, which
     * sets it on the given view.
     */
    private void getVideoThumbnail(final ImageView fileImage, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap newbitmap = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
                // handler.post runs the Runnable on the main-thread looper, where views may be
                // changed; a null bitmap simply clears the image.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImage.setImageBitmap(newbitmap);
                    }
                });
            }
        }).start();
    }

    /**
     * Reads a clip's length by preparing a player for it. getDuration is in milliseconds and the
     * division is integer, so 65400 ms becomes 65 and is shown as 65".
     */
    private void getAudioTimes(TextView audioFileTimes, String path) {
        MediaPlayer mp = createMediaPlayer(path);
        if (mp != null) {
            String duration = Math.round((mp.getDuration() / 1000)) + "\"";
            Log.i(TAG, "=======+>>" + mp.getDuration());
            Log.i(TAG, "=======+>>" + duration);
            audioFileTimes.setText(duration);
        }
    }

    /**
     * Prepares a player on a worker thread and starts the three-frame animation on the given icon.
     * When playback finishes, the icon is reset to the first audio frame.
     */
    private void playAudio(final ImageView playImage, final String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mp = createMediaPlayer(path);
                playImage.setImageDrawable(getAnimationDrawable());
                AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                animationDrawable.start();
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playImage.setImageDrawable(getResources().getDrawable(R.drawable.audio1));
                    }
                });
            }
        }).start();
    }

    /**
     * Builds a new looping animation of the three audio icons at 500 ms each, so one cycle lasts
     * 1.5 s.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable frameAnim = new AnimationDrawable();
        Drawable icon1 = getResources().getDrawable(R.drawable.audio1);
        Drawable icon2 = getResources().getDrawable(R.drawable.audio2);
        Drawable icon3 = getResources().getDrawable(R.drawable.audio3);
        frameAnim.addFrame(icon1, 500);
        frameAnim.addFrame(icon2, 500);
        frameAnim.addFrame(icon3, 500);
        frameAnim.setOneShot(false);
        return frameAnim;
    }

    /**
     * Uses the same FileProvider authority and API 24 split as the camera launch.
     * MediaPlayer.create prepares the player synchronously and returns null on failure, which
     * getAudioTimes and the audio tile check.
     */
    private MediaPlayer createMediaPlayer(String path) {
        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        return MediaPlayer.create(this, uri);
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. what values 1 to
     * 3 match the photo, video and audio request codes: each refreshes its grid, rewrites its
     * counter and may show the one-time delete hint. Counters leave out the placeholder: two
     * videos plus the placeholder show (2/, and a full list of six shows (6/.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    photoNumber.setText("(" + mediaImageList.size() + "/");
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    if (mediaVoideListIsEmpty) {
                        voideNumber.setText("(" + mediaVoideList.size() + "/");
                    } else {
                        voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                    }
                    showDetelePrompt();
                    break;
                case 3:
                    audioAdapter.notifyDataSetChanged();
                    if (mediaAudioListIsEmpty) {
                        audioNumber.setText("(" + mediaAudioList.size() + "/");
                    } else {
                        audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                    }
                    showDetelePrompt();
                    break;
                // what 4 and 5 carry their value in msg.obj: a Bitmap for the video thumbnail
                // view, and an object whose string form is shown as the audio length.
                case 4:
                    videoThumbnail.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
            }
        }
    };

    /**
     * Asks for confirmation, then removes the tapped entry. For photos, the bitmap and the record
     * are removed at the same position; for video and audio, list is the tile list, so one removal
     * suffices. A list that was full gets its placeholder back: six entries minus one leaves five,
     * the placeholder is appended, and the flag is cleared.
     */
    private void deleteDialog(final SodukuGridView g, final int position, final BaseAdapter a, final List<MediaImage> list, final String type, final int fileType) {
        String msg = this.getString(R.string.whether_delete_several_multimedia_document_cant_recover);
        final CustomDialog deleteDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        deleteDialog.show();
        TextView cancelTextView = (TextView) deleteDialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) deleteDialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) deleteDialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(msg);
        continueTo.setText(this.getString(R.string.confirm));
        continueTo.setTextColor(this.getResources().getColor(R.color.red));
        cancelTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("image")) {
                    bitmapList.remove(position);
                    if (bitmapList.size() == 5 && bitmapListIsEmpty == true) {
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    }
                    bitmapListIsEmpty = false;
                }
                list.remove(position);
                if (fileType == 1) {
                    if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty == true) {
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                    }
                    mediaVoideListIsEmpty = false;
                }
                if (fileType == 2) {
                    if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty == true) {
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                    }
                    mediaAudioListIsEmpty = false;
                }
                // The adapter is re-attached and notified, so every tile is rebuilt and its click
                // handlers capture the shifted positions.
                g.setAdapter(a);
                a.notifyDataSetChanged();
                // All three counters are rewritten with the same placeholder rule the handler
                // uses.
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
                deleteDialog.dismiss();
            }
        });

    }

    /**
     * Shows the delete hint at most once while the config preference is kept. The flag is set and
     * stored before the dialog opens, and initEven reads it back on later visits. The dialog
     * cannot be cancelled; only its OK button closes it.
     */
    private void showDetelePrompt() {
        if (!isShowDeletePrompt) {
            isShowDeletePrompt = true;
            SharedPreferences sp = getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isShowDeletePrompt", true);
            // commit writes synchronously, so the flag is stored even if the screen closes right
            // after.
            editor.commit();
            //删除提示弹窗
            final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            customDialog.setCancelable(false);
            TextView cancelTextView = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            LinearLayout deleteprompt = (LinearLayout) customDialog.findViewById(R.id.deleteprompt);
            TextView deletepromptText = (TextView) customDialog.findViewById(R.id.deletepromptText);
            cruisePromptText.setVisibility(View.GONE);
            deleteprompt.setVisibility(View.VISIBLE);
            deletepromptText.setVisibility(View.VISIBLE);
            continueTo.setText(this.getString(R.string.OK));
            cancelTextView.setVisibility(View.GONE);
            continueTo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
        }

    }


    /**
     * 监听back键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key opens a confirmation dialog instead of calling super, so the screen closes
        // only through the confirm button, which reports RESULT_CANCELED. Other keys keep the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancelTextView = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);

            cruisePromptText.setText(this.getString(R.string.whether_give_up_record));
            continueTo.setText(this.getString(R.string.confirm));
            cancelTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                        customDialog.dismiss();
                }
            });
            continueTo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                        System.out.println("按下了back键   onKeyDown()");
                        Intent intent = new Intent();
                        setResult(RESULT_CANCELED, intent);
                        AddRecordIrrigation.this.finish();
                }
            });
            // Returning false reports the key as not consumed; the dialog is already showing
            // either way.
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * Pairs a category's display name with the value sent as typeMessageEnum. toString returns the
     * name so ArrayAdapter can display it.
     */
    public static class StringMap {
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

        @Override
        public String toString() {
            return this.name;
        }
    }
}
