/*
 * Builds one water-supply problem record from a location, a category picked in a spinner, checked
 * problem tags, free text, up to six each of photos, videos and audio clips, and an optional work
 * order, then returns it to the caller as intent extras. Capture screens are started for result
 * with request codes 1, 2 and 3. onActivityResult stores each new item at the front of its list,
 * then a short-lived thread posts the request code to the handler, which refreshes the matching
 * grid and counter on the main thread. Each media list keeps a trailing placeholder tile that
 * starts capture; the tile is dropped once six real items are held and restored when one is
 * deleted. On submit, the audio and video records, without placeholders, are appended to the photo
 * records and sent as one JSON string.
 */
package com.allarix.lib_water_supply.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_map.activity.videopaly.VoidePlayActivity;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.lib_water_supply.R;
import com.allarix.lib_water_supply.databinding.SupplyaddrecordBinding;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.vondear.rxtool.view.RxToast;
import com.pelnetia.adapter.SpecificProblemAdapter;
import com.pelnetia.dynamicpermissions.CheckPermission;
import com.pelnetia.dynamicpermissions.PermissionActivity;
import com.pelnetia.media.CustomVoide;
import com.pelnetia.media.RecordActivity;
import com.pelnetia.utils.BitmapUtils;
import com.pelnetia.utils.ImageUtils;
import com.pelnetia.utils.SizeUtils;
import com.pelnetia.utils.UUIDGenerator;
import com.pelnetia.xining.custom.CustomDialog;
import com.pelnetia.xining.custom.SodukuGridView;
import com.pelnetia.xining.custom.SwipeView;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 新增记录页面
 *
 */
public class WaterSupplyAddRecord extends Activity implements View.OnClickListener, OnItemClickListener {
    private String TAG = "AddRecord";
    private ImageView videoThumbnail;
    /**
     * Set true once bitmapList holds six photos and its placeholder has been removed. The adapter,
     * the click handlers and the delete dialog read it to know whether the last entry is the
     * placeholder. Deleting a photo sets it back to false.
     */
    private boolean bitmapListIsEmpty = false;
    /**
     * Same meaning for mediaVoideList: true means six real videos are held and the placeholder is
     * gone. While it is true, takeVideo refuses to record and onClick merges the whole list
     * instead of all but its last entry.
     */
    private boolean mediaVoideListIsEmpty = false;
    /**
     * Same meaning for mediaAudioList. While it is true, takeAudio refuses to record, and the
     * counter shows the full list size instead of size minus one.
     */
    private boolean mediaAudioListIsEmpty = false;

    private SpecificProblemAdapter specificProblemAdapter;

    /**
     * Photo tiles, newest first and in the same order as mediaImageList. A camera placeholder sits
     * last until six photos are held, so its size is mediaImageList.size() + 1 until the list is
     * full. A delete by grid position depends on the two lists staying aligned.
     */
    private List<Bitmap> bitmapList = new LinkedList<>();             //照片的bitmap集合
    private PhotoAdapter photoAdapter;
    private SodukuGridView photoGridView;
    private LinearLayout photoLayout;

    private VoideAdapter voideAdapter;
    private SodukuGridView voideGridView;
    private LinearLayout voideLayout;

    private AudioAdapter audioAdapter;
    private SodukuGridView audioGridView;
    private LinearLayout audioLayout;

    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;

    private EditText addressEditText;
    private EditText contentEdit;
    private LinearLayout addLinear, addMedia;

    private LinearLayout back;
    /**
     * Absolute paths of captured photos, appended at the end, so they run oldest first, the
     * reverse of bitmapList.
     */
    private List<String> bitmapPathList = new ArrayList<>(); //照片的绝对路径
    /**
     * Tag labels shown by specificProblemAdapter. typeDescriptionList holds one checked flag at
     * the same index for each label, so the two lists must always be cleared and refilled
     * together, as the spinner listener and getTypeDescription do.
     */
    private List<String> typeDescription = new ArrayList<>();
    private List<Boolean> typeDescriptionList = new ArrayList<>();
    private TextView type, tv_buildname;
    private LinearLayout linear_build;
    private View footerView;
    private View headerView;//头部View


    /**
     * While editing, this holds only photo records, newest first, capped at six by photo(). On
     * submit the audio and video records are appended to it just before it is serialized.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * Video records, newest first, plus a trailing placeholder MediaImage built from a bitmap
     * alone. The audio list below follows the same layout.
     */
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    private List<MediaImage> mediaAudioList = new ArrayList<>();

    private String typeMessage;//问题类型名
    private String typeMessageEnum;//问题类型值
    /**
     * All of these come from the launching intent in initEven except instanceId. instanceId is a
     * fresh UUID stamped on every media record and returned as the record number.
     */
    private String address, index, buildName, instanceId, buildId, riverId;
    /**
     * photo() sets fileName to a timestamp name, and onActivityResult reads it back to find the
     * captured file. change_path is appended to the external storage directory to form the capture
     * folder.
     */
    private String fileName, change_path = "/hzy/patrol/";  //图片本地路径
    /**
     * Default to 0 when the launching intent omits them, and are passed back unchanged on submit.
     */
    private double lat, lng;
    /**
     * A value of 1 hides the work-order entry in initEven.
     */
    private int cruiseType;
    private boolean orderOnly;

    /**
     * Request code for the permission screen. It differs from 1, 2, 3 and 101, so onActivityResult
     * can tell the results apart.
     */
    private int REQUEST_CODE = 0;
    /**
     * Checked before video and audio capture, and handed to the permission screen when that check
     * asks for it.
     */
    private String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,
    };
    private ListView listView;
    private Spinner spinner;
    private ArrayAdapter<StringMap> arr_adapter;
    /**
     * Holds one StringMap per ClassifyType, in the same order, so a spinner position indexes both
     * data_list and mClassifyTypeList.
     */
    private List<StringMap> data_list;

    private SupplyaddrecordBinding mBinding;
    private Gson gson;
    private CheckPermission checkPermission;
    private LinearLayout createTicket_layout;
    /**
     * Set only from the result of request 101. Added to the submit intent only when non-null.
     */
    private WorkOrder workOrder;
    private boolean hasWorkOrder = false;//是否生成了工单
    /**
     * Matched against the request code, not the result code, in onActivityResult.
     */
    public static final int RESULT_CODE_TICKET = 101; //选择工单
    /**
     * Loaded from the "config" shared preferences. Once true, the one-time deletion hint is never
     * shown again, even after the app restarts.
     */
    private boolean isShowDeletePrompt = false;//是否显示删除提醒
    /**
     * Parsed from the stored classification JSON. Its positions line up with data_list and the
     * spinner.
     */
    private List<ClassifyType> mClassifyTypeList;//分类列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("activity@onCreate", "onCreate");
        // Must come before the content view is set on the next line, because the platform rejects
        // window feature requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            // The binding is kept only for the work-order label updated in onActivityResult. Every
            // other view is looked up with findViewById in initView.
            mBinding = DataBindingUtil.setContentView(this,com.allarix.lib_water_supply.R.layout.supplyaddrecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 获取Window的实例
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,    // 保持屏幕常亮
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//设置竖屏
        gson = new Gson();
        // Asks for the three permissions at startup. Video and audio capture check again on their
        // own before starting.
        initPermission();
        // initView has to run before initEven, which reads intent extras into views and attaches
        // adapters to the grids and list found here.
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        super.onResume();
    }

    //进入权限申请界面
    private void startPermissionActivity() {
        // The result returns to onActivityResult with request code 0. A denied result there
        // finishes this screen with RESULT_OK and the original intent.
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    //事件监听
    private void initEven() {
        //获取地址
        index = getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");
        address = getIntent().getStringExtra("address");
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        // Missing coordinates fall back to 0 and are returned as they are on submit.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);

        // The launching intent must carry an "address" extra, because calling trim() on a missing
        // one throws NullPointerException.
        addressEditText.setText(address.trim());

        // Two default tags, both unchecked, shown until a spinner item is selected. Selection then
        // replaces them with that category's descriptions.
        typeDescription.add(getString(R.string.water_smell));
        typeDescription.add(getString(R.string.color_abnormal));

        typeDescriptionList.add(false);
        typeDescriptionList.add(false);
        // The adapter gets the label list, the flag list and contentEdit. The spinner listener
        // later refills these same list objects in place and calls notifyDataSetChanged on this
        // adapter.
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, this, contentEdit);
        listView.setAdapter(specificProblemAdapter);
        // Must come after specificProblemAdapter is created, because the selection listener
        // installed here notifies it.
        initSpinner();//初始化分类

        //添加多媒体
        addMedia.setOnClickListener(this);
        //添加问题到列表
        addLinear.setOnClickListener(this);
        //返回事件
        back.setOnClickListener(this);
        //上传照片事件
        photoLayout.setOnClickListener(this);
        //上传视频事件
        voideLayout.setOnClickListener(this);
        //上传音频事件
        audioLayout.setOnClickListener(this);


        // Generated once per screen, so every photo, video and audio record captured here shares
        // the same index.
        instanceId = UUIDGenerator.getUUID();
        // The adapters are created after initView put one placeholder in each list, so each grid
        // first shows a single capture tile.
        photoAdapter = new PhotoAdapter();

        photoGridView.setAdapter(photoAdapter);

        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);

        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);

        checkPermission = new CheckPermission(this);

        // Reads whether the one-time deletion hint was already shown. showDetelePrompt later
        // writes true under the same key.
        SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
        isShowDeletePrompt = config.getBoolean("isShowDeletePrompt", false);

        createTicket_layout.setOnClickListener(this);
        // Hides the work-order entry when cruiseType is 1. Its click listener stays set, but the
        // view cannot be tapped while it is gone.
        if (cruiseType == 1) {
            createTicket_layout.setVisibility(View.GONE);
        }

        // The building row is shown only when the caller passed a building name. Otherwise it
        // keeps its layout visibility.
        if (buildName != null) {
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }

    }

    //初始化下拉框
    private void initSpinner() {
        // The data must exist first, because the adapter built next wraps data_list directly.
        initSpinnerData();
        initSpinnerAdapter();
    }

    private void initSpinnerAdapter() {
        // ArrayAdapter shows each item through toString, which StringMap returns as the display
        // name.
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list);
        //设置下拉列表的数组适配器
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position, true);
                // The cast works because simple_spinner_item's root view is a TextView. Restyling
                // it here makes the shown selection black, 13sp and right-aligned.
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.black));    //设置颜色
                tv.setTextSize(13.0f);    //设置大小
                tv.setGravity(Gravity.RIGHT);//使文本居右
                // typeMessage takes the display name and typeMessageEnum the category code. Both
                // are returned on submit.
                typeMessage = data_list.get(position).getName().trim();
                typeMessageEnum = data_list.get(position).getValue().trim();
                type.setText(data_list.get(position).getName().trim());

                // The tag lists are cleared and refilled in place, so checks made under the
                // previous category are lost.
                typeDescription.clear();
                typeDescriptionList.clear();

                // position also indexes mClassifyTypeList, because data_list was built from it in
                // the same order. An empty description is shown as the "other" label. For example,
                // descriptions ["A", ""] become the tags A and other, both unchecked.
                for (String s : mClassifyTypeList.get(position).getDescription()) {
                    typeDescription.add(s.isEmpty() ? getString(R.string.other) : s);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
                // Text typed under the previous category is discarded along with its tags.
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //初始化分类数据
    private void initSpinnerData() {
        // The classification list arrives as a JSON string held by Control and is parsed here on
        // each screen open.
        String supplyClassity = Control.getInstance().getSupplyClassity();

        // A TypeToken is needed because List<ClassifyType> has no class literal of its own. Type
        // erasure would otherwise leave Gson without the element type.
        Type type = new TypeToken<List<ClassifyType>>() {
        }.getType();
        mClassifyTypeList = gson.fromJson(supplyClassity, type);
        data_list = new ArrayList<>();
        for (ClassifyType classifyType : mClassifyTypeList) {
            // typeC becomes the shown name and type becomes the value returned as typeMessageEnum.
            data_list.add(new StringMap(classifyType.getTypeC(), classifyType.getType()));
        }
    }

    //设置局部List 或 GridView
    private void setLocalGridView(GridView gridView, BaseAdapter adapter) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        // Sizes the grid for six 104 dp cells. At density 2.0 that is 1248 px, and adding 90 px
        // gives a 1338 px wide grid with 200 px columns and 20 px spacing.
        int allWidth = (int) (104 * 6 * density);
        int allSpacing = 90;
        gridView.setLayoutParams(new LinearLayout.LayoutParams(allWidth + allSpacing, ViewGroup.LayoutParams.FILL_PARENT));
        gridView.setColumnWidth((int) (100 * density));
        gridView.setHorizontalSpacing(20);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(6);
        gridView.setAdapter(adapter);

    }

    private void initView() {
        // Default category name, used until the spinner selects an item.
        typeMessage = getString(R.string.water_body);
        back = (LinearLayout) findViewById(R.id.back);
        addLinear = (LinearLayout) findViewById(R.id.addLinear);
        listView = (ListView) findViewById(R.id.specificProblemListview);

        // Both views are inflated without a parent and then added to listView as its footer and
        // header, so the spinner, tags and media grids scroll with the list.
        footerView = LayoutInflater.from(this).inflate(R.layout.supplylistviewfooter, null, false);
        headerView = LayoutInflater.from(this).inflate(R.layout.supplylistviewheader, null, false);
        spinner = (Spinner) headerView.findViewById(R.id.spinner);
        type = (TextView) headerView.findViewById(R.id.type);
        tv_buildname = (TextView) headerView.findViewById(R.id.tv_buildname);
        linear_build = (LinearLayout) headerView.findViewById(R.id.linear_build);

        addressEditText = (EditText) headerView.findViewById(R.id.addressTextView);

        addMedia = (LinearLayout) footerView.findViewById(R.id.addMedia);
        // Header and footer are added before initEven calls setAdapter, which older platform
        // versions require for list headers and footers.
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);

        photoGridView = (SodukuGridView) footerView.findViewById(R.id.photoGridView);
        // Six columns, so one row holds six real items, or up to five items plus the placeholder.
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

        // Unlike the views above, this comes from the activity layout, not from the header or
        // footer.
        createTicket_layout = (LinearLayout) findViewById(R.id.createTicket_layout);
        //默认照片占位图
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
        //默认视频占位图
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
        //默认音频占位图
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));


    }


    //点击事件
    @Override
    public void onClick(View v) {
        // Views are matched by id, because onClick serves the back button, the submit row, the
        // add-media row and the three capture rows.
        int id = v.getId();
        if (id == R.id.back) {
            // Leaving through the back row returns RESULT_CANCELED with an empty intent, without
            // any confirmation.
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } else if (id == R.id.addMedia) {
            String[] name = new String[]{getString(R.string.take_picture), getString(R.string.taping), getString(R.string.video)};
            String title = getString(R.string.add_multimedia);
            // The sheet lists take picture, taping and video in that order. A selection arrives at
            // onItemClick with its index.
            AlertView alview = new AlertView(title, null, getString(R.string.cancel), new String[]{}, name, this, AlertView.Style.ActionSheet, this);
            alview.show();
        } else if (id == R.id.addLinear) {
            // Checks run in order: address first, then at least one checked tag, then at least one
            // photo. The first failing check shows its toast and stops.
            if (addressEditText.getText().toString().equals(""))
                RxToast.showToast(this, getString(R.string.position_is_necessary), 500);
            else {
                // Gets the checked tags as one comma-separated string. It is empty when nothing is
                // checked.
                String description = getCheckedDescriptions();
                if ("".equals(description.trim()))
                    RxToast.showToast(this, getString(R.string.problem_type_is_necessary), 500);
                else if (mediaImageList.size() < 1)
                    RxToast.showToast(this, getString(R.string.at_least_add_one_picture), 500);
                else {
                    // Everything the caller needs is packed into this result intent. Media are
                    // sent as one JSON string, not as files.
                    Intent intent = new Intent();
                    intent.putExtra("typeMessage", typeMessage);//问题类型名
                    intent.putExtra("typeMessageEnum", typeMessageEnum);//问题类型
                    intent.putExtra("description", description);//问题标签
                    intent.putExtra("content", contentEdit.getText().toString().trim());//问题描述

                    intent.putExtra("lng", lng);
                    intent.putExtra("lat", lat);
                    intent.putExtra("address", addressEditText.getText().toString());

                    intent.putExtra("buildId", buildId);//管网标识点编号
                    intent.putExtra("buildName", buildName);//管网标识点名字

                    // Always 0 here, because this screen never attaches a followed event.
                    intent.putExtra("concernId", 0);//关注事件编号

                    intent.putExtra("instanceId", instanceId);//记录编号

                    // Added only after a work order was picked through request 101.
                    if (workOrder != null) {
                        intent.putExtra("workOrder", workOrder);
                    }
                    //将录音列表和照片列表合并
                    if (mediaAudioListIsEmpty)
                        mediaImageList.addAll(mediaAudioList);
                    else if (mediaAudioList.size() > 1)
                        mediaImageList.addAll(mediaAudioList.subList(0, mediaAudioList.size() - 1));

                    //将视频列表和照片列表合并
                    if (mediaVoideListIsEmpty)
                        mediaImageList.addAll(mediaVoideList);
                    else if (mediaVoideList.size() > 1)
                        mediaImageList.addAll(mediaVoideList.subList(0, mediaVoideList.size() - 1));

                    // Before this line, audio and then video records are appended to
                    // mediaImageList. A full list adds all six, and otherwise everything but the
                    // trailing placeholder goes in. For example, audio [a2, a1, placeholder] adds
                    // a2 and a1, and a list holding only the placeholder adds nothing.
                    intent.putExtra("mediaImage", gson.toJson(mediaImageList));//多媒体列表


                    // The activity finishes right after, so the mutated mediaImageList is not
                    // shown again.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } else if (id == R.id.photo) {
            photo();
        } else if (id == R.id.voide) {
            takeVideo();
        } else if (id == R.id.audio) {
            takeAudio();
        }
    }


    /**
     * Joins the labels whose flag is true, in list order. For example, labels [A, B, C] with flags
     * [true, false, true] build "A,C," and then return "A,C".
     */
    private String getCheckedDescriptions() {
        String descriptionS = "";
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if (typeDescriptionList.get(i)) {
                descriptionS = descriptionS + typeDescription.get(i) + ",";
            }
        }
        // Drops the trailing comma. With nothing checked the string stays empty, and onClick
        // treats that as a missing problem type.
        if (!descriptionS.isEmpty())
            descriptionS = descriptionS.substring(0, descriptionS.length() - 1);
        return descriptionS;

    }

    //问题类型转换为中文类型(暂未使用)
    private List<String> transferDescription(List<String> description) {
        // Maps each localized tag label back to its Chinese label and returns a new list.
        List<String> newDescription = new ArrayList<>();
        for (String s : description) {

            // The branches are tried top to bottom and the first match wins. A label matching no
            // resource string is dropped, so the result can be shorter than the input.
            if (s.equals(getString(R.string.water_smell)))
                newDescription.add("水体异味");
            else if (s.equals(getString(R.string.color_abnormal)))
                newDescription.add("颜色异常");
            else if (s.equals(getString(R.string.oil_contamination_floating)))
                newDescription.add("油污漂浮");
            else if (s.equals(getString(R.string.dead_animal)))
                newDescription.add("病死动物");
            else if (s.equals(getString(R.string.sundries_floating)))
                newDescription.add("杂物漂浮");
            else if (s.equals(getString(R.string.seine_breed)))
                newDescription.add("围网养殖");
            else if (s.equals(getString(R.string.slugge_sedimentation)))
                newDescription.add("污泥淤积");
            else if (s.equals(getString(R.string.shipwrecks)))
                newDescription.add("沉船");
            else if (s.equals(getString(R.string.topple_over_slag)))
                newDescription.add("倾倒废土弃渣");
            else if (s.equals(getString(R.string.industrial_solid_rubbish)))
                newDescription.add("工业固废和危废");
            else if (s.equals(getString(R.string.life_rubbish)))
                newDescription.add("生活垃圾");
            else if (s.equals(getString(R.string.industrial_rubbish)))
                newDescription.add("工业垃圾");
            else if (s.equals(getString(R.string.build_rubbish)))
                newDescription.add("建筑垃圾");
            else if (s.equals(getString(R.string.agriculture_garbage)))
                newDescription.add("农业生产废弃物");
            else if (s.equals(getString(R.string.other_sundries_stack)))
                newDescription.add("其他杂物堆放");
            else if (s.equals(getString(R.string.illicit_catch_fish)))
                newDescription.add("非法捕鱼");
            else if (s.equals(getString(R.string.illicit_sand_excavation)))
                newDescription.add("非法采砂");
            else if (s.equals(getString(R.string.sewage_drain)))
                newDescription.add("污水直排");
            else if (s.equals(getString(R.string.sunshine_rain_gutter_have_sewage_drain)))
                newDescription.add("晴天雨水口有污水排放");
            else if (s.equals(getString(R.string.sewage_color_small_abnormal)))
                newDescription.add("废水颜色或气味异常");
            else if (s.equals(getString(R.string.add_new_drain_outlet)))
                newDescription.add("新增排污口");
            else if (s.equals(getString(R.string.prompt_not_setting)))
                newDescription.add("标识未设置");
            else if (s.equals(getString(R.string.havent_setting_ot_deficiency)))
                newDescription.add("未设置或缺失");
            else if (s.equals(getString(R.string.info_update_not_in_time)))
                newDescription.add("信息更新不及时");
            else if (s.equals(getString(R.string.setting_not_standardization)))
                newDescription.add("设置不规范");
            else if (s.equals(getString(R.string.incline_or_transformation_older)))
                newDescription.add("倾斜破损或变形变色老化");
            else if (s.equals(getString(R.string.illicit_occupy_riverway)))
                newDescription.add("非法占有河道");
            else if (s.equals(getString(R.string.wade_break_regulation)))
                newDescription.add("涉水违章建(构)筑物");
            else if (s.equals(getString(R.string.building_operation_abnormal)))
                newDescription.add("建筑物运行异常");
            else if (s.equals(getString(R.string.other)))
                newDescription.add("其他");
        }
        return newDescription;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // A work-order pick must return RESULT_OK with data carrying a serializable "workOrder"
        // extra. Any other result goes to the media branch below.
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            workOrder = (WorkOrder) data.getSerializableExtra("workOrder");
            // The button text switches so the user can change the chosen work order.
            mBinding.tvCreateTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;
            Log.e(TAG, workOrder.toString() + "");
        } else {
            //拍照返回：读取照片并按方向旋转后保存，文件夹不存在时先创建
            if (requestCode == 1) {
                // The photo result is handled without checking resultCode. If no thumbnail comes
                // back for the expected file, the early return below records nothing.
                String pathName = Environment.getExternalStorageDirectory() + change_path;
                File fileDir = new File(pathName);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();// 创建文件夹
                }
                if (fileDir.exists()) {
                    // 通过changepath路径读取图片方向
                    int degress = ImageUtils.readPictureDegree(pathName + fileName);
                    Bitmap b = BitmapUtils.getImageThumbnail(pathName, fileName, 800, 800);
                    if (b == null) {
                        // This return also skips the handler refresh posted further down.
                        return;
                    }
                    Bitmap newBitmap = ImageUtils.rotaingImageView(degress, b);
                    ImageUtils.saveFile(newBitmap, pathName + fileName);
                    // Inserting at index 0 keeps the placeholder last. The matching MediaImage
                    // goes in at index 0 below, so position i names the same photo in both lists.
                    bitmapList.add(0, newBitmap);
                    bitmapPathList.add(pathName + fileName);
                    //长度为7时，去掉占位图
                    if (bitmapList.size() == 7) {
                        // Six photos plus the placeholder make seven entries. Because new photos
                        // go to index 0, index 6 is always the placeholder.
                        bitmapList.remove(6);
                        bitmapListIsEmpty = true;
                    }
                    photoAdapter.notifyDataSetChanged();

                    // Base64 is left empty and end is set to 0. The shared instanceId ties the
                    // record to this submission. If size reading fails, the record keeps whatever
                    // size it had.
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(pathName + fileName);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        mediaImage.setSize(SizeUtils.getFileSizes(new File(pathName, fileName)) + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // 与bitmapList保持相同顺序
                    mediaImageList.add(0, mediaImage);
                }
            }

            // The recorder must return data with a "result" path. A missing bundle adds nothing,
            // but the refresh below still runs.
            if (requestCode == 2 && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("result");//视频地址
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(result);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    long size = 0;
                    try {
                        size = SizeUtils.getFileSizes(new File(result));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.i(TAG, "=====>>" + size);

                    // A file below 10,000 by SizeUtils.getFileSizes is rejected as too short. For
                    // example, 9,800 shows a toast, and the return skips both the insert and the
                    // refresh.
                    if (size < 10 * 1000) {
                        RxToast.showToast(this, getString(R.string.video_duration_too_short_please_re_recording), 500);
                        return;
                    } else
                        mediaImage.setSize(String.valueOf(size));

                    // Inserting at index 0 keeps the placeholder last. On the sixth video the list
                    // reaches seven entries, and the placeholder at index 6 is removed.
                    mediaVoideList.add(0, mediaImage);
                    if (mediaVoideList.size() == 7) {
                        mediaVoideList.remove(6);
                        mediaVoideListIsEmpty = true;
                    }

                    Log.i(TAG, result);
                }

            }

            //录音页面返回事件
            if (requestCode == 3 && data != null) {
                // Same flow as the video result, with no minimum size. A failed size read only
                // leaves the size unset.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String result = bundle.getString("result");//录音地址
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(result);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        mediaImage.setSize(String.valueOf(SizeUtils.getFileSizes(new File(result))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Once the sixth clip arrives, the placeholder at index 6 is dropped and the
                    // full flag is set.
                    mediaAudioList.add(0, mediaImage);
                    if (mediaAudioList.size() == 7) {
                        mediaAudioList.remove(6);
                        mediaAudioListIsEmpty = true;
                    }
                    Log.i(TAG, result);
                }

            }
            // Every result reaching this branch posts its request code from a new thread,
            // including the permission screen's code 0. The handler was created on the main thread
            // and acts only on codes 1 to 5.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = requestCode;
                    handler.sendMessage(message);
                }
            }).start();
            //权限界面返回事件


            if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
                // A denied permission result closes the screen with RESULT_OK and the launching
                // intent, not with record data.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }

        }
    }

    //多媒体选项点击
    @Override
    public void onItemClick(Object o, int position) {
        // Indexes follow the action sheet's item order. Index 1, the taping item, records audio,
        // and index 2 records video.
        switch (position) {
            case 0:
                photo();
                break;
            case 1: {
                takeAudio();
            }
            break;
            case 2:
                takeVideo();
                break;
        }
    }

    //拍摄视频
    private void takeVideo() {
        //验证权限
        if (checkPermission.permissionSet(PERMISSION)) {
            // When permissionSet reports true for PERMISSION, the permission screen opens instead
            // and nothing is recorded.
            startPermissionActivity();
            return;
        }
        // A full list means six videos are already held, so only a toast is shown.
        if (mediaVoideListIsEmpty) {
            RxToast.showToast(this, getString(R.string.at_most_add_6_video), 500);
            return;
        }
        Intent voideIntent = new Intent(this, CustomVoide.class);
        // The recording screen's path comes back in onActivityResult under request code 2.
        startActivityForResult(voideIntent, 2);
    }

    //录音
    private void takeAudio() {
        //验证权限
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        if (mediaAudioListIsEmpty) {
            RxToast.showToast(this, getString(R.string.at_most_add_6_sound), 500);
            return;
        }
        Intent audioIntent = new Intent(this, RecordActivity.class);
        // The clip's path comes back in onActivityResult under request code 3.
        startActivityForResult(audioIntent, 3);
    }

    //拍摄照片
    private void photo() {
        // Counts mediaImageList, which has no placeholder, so six photos block a seventh. Submit
        // only appends to that list just before finishing.
        if (mediaImageList.size() == 6) {
            RxToast.showToast(this, getString(R.string.at_most_add_six_picture), 500);
            return;
        }
        String pathName = Environment.getExternalStorageDirectory() + change_path;

        // The millisecond timestamp gives each capture its own name. The name is kept in a field
        // because onActivityResult needs it to find the file.
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照" + fileName);
        File fileDir = new File(pathName);
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        if (fileDir.exists()) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT >= 24) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                        BaseApplication.PACKAGE_NAME + ".fileprovider", new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
            }
            // The camera writes to the file named above. onActivityResult then handles it under
            // request code 1.
            startActivityForResult(intent, 1);

        }
    }

    //获取视频缩略图
    private void getVideoThumbnail(final ImageView fileImageView, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Decoding a video frame can be slow, so it runs off the main thread.
                final Bitmap videoThumbnail = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
                // The bitmap is set on the view passed in, on the UI thread.
                fileImageView.post(new Runnable() {
                    @Override
                    public void run() {
                        fileImageView.setImageBitmap(videoThumbnail);
                    }
                });
            }
        }).start();

    }

    private TextView audioFileTimesTextView;

    //获取音频时长
    private void getAudioTimes(TextView audioFileTimesTextView, String filePath) {
        // Stays empty and leaves the view untouched when no player can be created.
        String audioTimes = "";
        MediaPlayer mediaPlayer = createMediaPlayer(filePath);
        if (mediaPlayer != null) {
            // The integer division happens before Math.round, so the value is truncated. For
            // example, 4,700 ms gives 4 and shows as 4".
            audioTimes = Math.round(mediaPlayer.getDuration() / 1000) + "\"";
            Log.i(TAG, "=======+>>" + mediaPlayer.getDuration());
            Log.i(TAG, "=======+>>" + audioTimes);
            audioFileTimesTextView.setText(audioTimes);

        }
    }

    //播放音频
    private void playAudio(final ImageView playImage, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final MediaPlayer mediaPlayer = createMediaPlayer(filePath);
                playImage.setImageDrawable(getAnimationDrawable());
                AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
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

    //音频播放动画
    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms each, looping, make a 1.5 s cycle. Each call builds a new
        // instance, so every playing tile runs its own animation.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable drawable1 = getResources().getDrawable(R.drawable.audio1);
        Drawable drawable2 = getResources().getDrawable(R.drawable.audio2);
        Drawable drawable3 = getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(drawable1, 500);
        animationDrawable.addFrame(drawable2, 500);
        animationDrawable.addFrame(drawable3, 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }

    //创建多媒体播放器
    private MediaPlayer createMediaPlayer(String filePath) {
        // Uses the same API 24 split as photo(): a FileProvider content Uri on newer versions and
        // a file Uri before that.
        Uri uri = Build.VERSION.SDK_INT >= 24 ?
                FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(filePath)) :
                Uri.fromFile(new File(filePath));
        // MediaPlayer.create returns null when the source cannot be prepared, so callers must
        // check the result.
        return MediaPlayer.create(this, uri);
    }


    //根据问题的不同，设置不同“问题描述”选项
    private void getTypeDescription(String typeMessage) {
        // Clears both tag lists and refills them as a pair for the given category name. For
        // example, river surface gives three tags and three false flags, and a name matching no
        // branch leaves both lists empty.
        typeDescription.clear();
        typeDescriptionList.clear();
        if (typeMessage.equals(getString(R.string.water_body))) {
            typeDescription.add(getString(R.string.water_smell));
            typeDescription.add(getString(R.string.color_abnormal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.river_surface))) {
            typeDescription.add(getString(R.string.sundries_floating));
            typeDescription.add(getString(R.string.oil_contamination_floating));
            typeDescription.add(getString(R.string.dead_animal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.river_center))) {
            typeDescription.add(getString(R.string.seine_breed));
            typeDescription.add(getString(R.string.slugge_sedimentation));
            typeDescription.add(getString(R.string.shipwrecks));
            typeDescription.add(getString(R.string.topple_over_slag));
            typeDescription.add(getString(R.string.industrial_solid_rubbish));
            typeDescription.add(getString(R.string.dead_animal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.river_bank))) {
            typeDescription.add(getString(R.string.life_rubbish));
            typeDescription.add(getString(R.string.industrial_rubbish));
            typeDescription.add(getString(R.string.build_rubbish));
            typeDescription.add(getString(R.string.agriculture_garbage));
            typeDescription.add(getString(R.string.other_sundries_stack));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.water_activities))) {
            typeDescription.add(getString(R.string.illicit_catch_fish));
            typeDescription.add(getString(R.string.illicit_sand_excavation));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.drain_outlet))) {
            typeDescription.add(getString(R.string.sewage_drain));
            typeDescription.add(getString(R.string.sunshine_rain_gutter_have_sewage_drain));
            typeDescription.add(getString(R.string.sewage_color_small_abnormal));
            typeDescription.add(getString(R.string.add_new_drain_outlet));
            typeDescription.add(getString(R.string.prompt_not_setting));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.river_captain_board))) {
            typeDescription.add(getString(R.string.havent_setting_ot_deficiency));
            typeDescription.add(getString(R.string.info_update_not_in_time));
            typeDescription.add(getString(R.string.setting_not_standardization));
            typeDescription.add(getString(R.string.incline_or_transformation_older));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);

        } else if (typeMessage.equals(getString(R.string.hydraulic_structure))) {
            typeDescription.add(getString(R.string.illicit_occupy_riverway));
            typeDescription.add(getString(R.string.wade_break_regulation));
            typeDescription.add(getString(R.string.building_operation_abnormal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);


        } else if (typeMessage.equals(getString(R.string.other))) {
            typeDescription.add(getString(R.string.other));

            typeDescriptionList.add(false);
        }
        specificProblemAdapter.notifyDataSetChanged();

    }

    //显示删除弹窗
    private void deleteDialog(final SodukuGridView gridView, final int position, final BaseAdapter baseAdapter, final List<MediaImage> mediaImageList, final String extension, final int typeNumber) {

        // Confirms and removes one item from a grid. The list argument is the one indexed by
        // position: mediaImageList for photos, or the video or audio list. typeNumber selects the
        // placeholder to restore: 0 for photos, 1 for video, 2 for audio.
        final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        final TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        final TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
        final TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        continueTo.setText(getString(R.string.confirm));
        continueTo.setTextColor(getResources().getColor(R.color.red));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photos keep their tiles in bitmapList separately from their records, so the tile
                // is removed here. The record is removed below.
                if (extension.equals("image")) {
                    bitmapList.remove(position);
                    // Only a full list can fall to five, because a non-full list still holds its
                    // placeholder. For example, six photos minus one leaves five, and the camera
                    // tile is appended to make six entries again.
                    if (bitmapList.size() == 5 && bitmapListIsEmpty) {
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    }

                    // After any photo delete the list is no longer full. Both photo() and the
                    // placeholder layout depend on that.
                    bitmapListIsEmpty = false;
                }

                // Because bitmapList and mediaImageList share order, the same position removes the
                // matching photo record.
                mediaImageList.remove(position);

                // Photos use typeNumber 0, which has no case here, because their placeholder was
                // handled above.
                switch (typeNumber) {
                    case 1:
                        // For a full video list, deleting one leaves five entries, and the
                        // placeholder is appended again.
                        if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty)
                            mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                        mediaVoideListIsEmpty = false;
                        break;
                    case 2:
                        if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty)
                            mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                        mediaAudioListIsEmpty = false;
                        break;
                }

                // Resetting the adapter makes the grid rebuild every view, so each tile's
                // position-bound listeners match the shortened list.
                gridView.setAdapter(baseAdapter);
                baseAdapter.notifyDataSetChanged();

                // The outer field is named explicitly because the parameter mediaImageList shadows
                // it. The video and audio counters subtract the placeholder when one is present.
                photoNumber.setText("(" + WaterSupplyAddRecord.this.mediaImageList.size() + "/");
                if (mediaVoideListIsEmpty)
                    voideNumber.setText("(" + mediaVoideList.size() + "/");
                else
                    voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                if (mediaAudioListIsEmpty)
                    audioNumber.setText("(" + mediaAudioList.size() + "/");
                else
                    audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                dialog.dismiss();
            }
        });


    }

    //首次添加多媒体后，显示一次删除提示
    private void showDetelePrompt() {
        // Shows the hint only once. The flag is saved with commit(), which writes synchronously,
        // before the dialog appears.
        if (!isShowDeletePrompt) {
            isShowDeletePrompt = true;
            SharedPreferences config = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor edit = config.edit();
            edit.putBoolean("isShowDeletePrompt", true);
            edit.commit();
            CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            // The dialog cannot be cancelled, so the user must press OK to close it.
            dialog.setCancelable(false);


            TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
            LinearLayout deleteprompt = (LinearLayout) dialog.findViewById(R.id.deleteprompt);
            TextView deletepromptText = (TextView) dialog.findViewById(R.id.deletepromptText);

            // The shared prompt layout is switched to its deletion-hint section, and the cancel
            // button is hidden.
            cruisePromptText.setVisibility(View.GONE);
            deleteprompt.setVisibility(View.VISIBLE);

            deletepromptText.setVisibility(View.VISIBLE);
            continueTo.setText(getString(R.string.OK));
            cancel.setVisibility(View.GONE);
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key opens a give-up dialog instead of passing the key to super.onKeyDown. Only
        // the confirm button closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final CustomDialog dialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            final TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
            final TextView continueTo = (TextView) dialog.findViewById(R.id.continueTo);
            final TextView cruisePromptText = (TextView) dialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(getString(R.string.whether_give_up_record));
            continueTo.setText(getString(R.string.confirm));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("按下了back键   onKeyDown()");

                    Intent mIntent = new Intent();
                    // Giving up returns RESULT_CANCELED with an empty intent, the same as the back
                    // row.
                    setResult(RESULT_CANCELED, mIntent);
                    finish();
                }
            });
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Each getView inflates a fresh view and ignores convertView. Listeners are bound to the
     * position passed in.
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
            View view;
            // The camera layout is used for the trailing placeholder while the list is not full.
            // For example, with [p2, p1, placeholder], position 2 gets the camera layout and
            // positions 0 and 1 get the photo layout.
            if (!bitmapListIsEmpty && (bitmapList.size() == 1 || (position == bitmapList.size() - 1 && bitmapList.size() > 1))) {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.supply_picture_item_add_camera, null);
            } else {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.supply_picture_item_add, null);
            }

            final ImageView image = (ImageView) view.findViewById(R.id.image);
            image.setImageBitmap(bitmapList.get(position));
            final TextView deleteView = (TextView) view.findViewById(R.id.deleteTextView);
            SwipeView sv = (SwipeView) view.findViewById(R.id.sv);

            if (bitmapList.size() == 7 && position == 6) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tapping the placeholder starts a capture. Any other tile opens the pager at
                    // that tile's position.
                    if (position == bitmapList.size() - 1 && !bitmapListIsEmpty)
                        photo();
                    else {

                        Log.i(TAG, mediaImageList.get(position).getFilePath());

                        List<String> images = new ArrayList<>();
                        // Paths come from mediaImageList, whose order matches the grid, so
                        // image_index points at the tapped photo.
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            images.add(mediaImageList.get(i).getFilePath());
                        }

                        Intent intent = new Intent(WaterSupplyAddRecord.this, ImagePagerActivity.class);
                        // 图片浏览
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) images);
                        Control.getInstance().setImagePosition("location");
                        startActivity(intent);
                    }
                }
            });
            // The null check is needed because the camera layout may lack a delete view, and only
            // tiles that have one get a delete action.
            if (deleteView != null) {
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteDialog(photoGridView, position, photoAdapter, mediaImageList, "image", 0);
                    }
                });

            }
            return view;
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

            View view;
            // The same placeholder test as the photo grid, using the video list and its full flag.
            if (!mediaVoideListIsEmpty && (mediaVoideList.size() == 1 || (position == mediaVoideList.size() - 1 && mediaVoideList.size() > 1))) {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.supply_picture_item_add_camera, null);
            } else {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.voide_item_add, null);
            }

            final ImageView image = (ImageView) view.findViewById(R.id.image);
            ImageView fileImage = (ImageView) view.findViewById(R.id.fileImage);
            RelativeLayout playRelat = (RelativeLayout) view.findViewById(R.id.playRelat);
            final TextView deleteView = (TextView) view.findViewById(R.id.deleteTextView);
            String filePath = mediaVoideList.get(position).getFilePath();
            // When the layout has an image view, the entry's own bitmap is shown and a tap records
            // video. Otherwise the thumbnail is loaded from the file in the background.
            if (image != null) {
                image.setImageBitmap(mediaVoideList.get(position).getBitmap());//占位图
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeVideo();
                    }
                });
            } else {
                getVideoThumbnail(fileImage, filePath);
            }

            if (playRelat != null) {
                playRelat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //启动视频播放页
                        List<String> files = new ArrayList<String>();
                        // Only entries with a non-empty path are passed to the player screen, so a
                        // path-less placeholder is left out.
                        for (int i = 0; i < mediaVoideList.size(); i++) {
                            if (mediaVoideList.get(i).getFilePath() != null && !mediaVoideList.get(i).getFilePath().isEmpty()) {
                                files.add(mediaVoideList.get(i).getFilePath());
                            }
                        }

                        Intent intent = new Intent(WaterSupplyAddRecord.this, VoidePlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mediaVoideList", (Serializable) files);
                        // The tapped position is passed unchanged. That works because the
                        // placeholder sits last, so filtering it out does not shift the real
                        // videos in front of it.
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                });
            }

            if (deleteView != null) {
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the video list itself and typeNumber 1, so the delete dialog
                        // restores the video placeholder when a full list shrinks.
                        deleteDialog(voideGridView, position, voideAdapter, mediaVoideList, "voide", 1);
                    }
                });
            }
            return view;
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

            View view;
            // The same placeholder test as the other grids, using the audio list and its flag.
            if (!mediaAudioListIsEmpty && (mediaAudioList.size() == 1 || (position == mediaAudioList.size() - 1 && mediaAudioList.size() > 1))) {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.supply_picture_item_add_camera, null);
            } else {
                view = LayoutInflater.from(WaterSupplyAddRecord.this).inflate(com.allarix.lib_water_supply.R.layout.audio_item_add, null);
            }

            final ImageView image = (ImageView) view.findViewById(R.id.image);
            final String filePath = mediaAudioList.get(position).getFilePath();

            LinearLayout playLayout = (LinearLayout) view.findViewById(R.id.playLayout);
            final ImageView playImage = (ImageView) view.findViewById(R.id.playImage);
            final TextView deleteView = (TextView) view.findViewById(R.id.deleteTextView);


            if (image != null) {
                image.setImageBitmap(mediaAudioList.get(position).getBitmap());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takeAudio();
                    }
                });
            }

            // Playback is wired only for entries with a path, which excludes tiles built from a
            // bitmap alone.
            if (playLayout != null && filePath != null) {
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The path is read again at tap time from the current list contents at
                        // this position.
                        final String filePath = mediaAudioList.get(position).getFilePath();
                        final MediaPlayer mediaPlayer = createMediaPlayer(filePath);
                        // Returns quietly when the file cannot be prepared, leaving the icon
                        // unchanged.
                        if (mediaPlayer == null) {
                            return;
                        }
                        playImage.setImageDrawable(getAnimationDrawable());
                        AnimationDrawable animationDrawable = (AnimationDrawable) playImage.getDrawable();
                        animationDrawable.start();
                        mediaPlayer.start();
                        // When playback finishes, the icon is reset and the player is released.
                        // Each tap creates its own player.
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

            if (deleteView != null) {
                deleteView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the audio list with typeNumber 2, so the delete dialog restores
                        // the sound placeholder.
                        deleteDialog(audioGridView, position, audioAdapter, mediaAudioList, "audio", 2);
                    }
                });
            }
            return view;
        }
    }

    //根据返回的结果，刷新界面
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The case values are the capture request codes. Each case refreshes its grid, writes
            // the counter, and may show the one-time delete hint.
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    // The photo counter shows the record count. For example, three photos show
                    // "(3/".
                    photoNumber.setText("(" + mediaImageList.size() + "/");
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    // Subtracts the placeholder while the list is not full. For example, three
                    // videos plus the placeholder give size 4 and show "(3/", and six videos show
                    // "(6/".
                    if (mediaVoideListIsEmpty)
                        voideNumber.setText("(" + mediaVoideList.size() + "/");
                    else
                        voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                    showDetelePrompt();
                    break;
                case 3:
                    audioAdapter.notifyDataSetChanged();
                    if (mediaAudioListIsEmpty)
                        audioNumber.setText("(" + mediaAudioList.size() + "/");
                    else
                        audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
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
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    /**
     * 分类下拉项
     */
    public static class StringMap {
        String name;
        String value;

        /**
         * The key becomes the shown name and value holds the category code read back as
         * typeMessageEnum.
         */
        public StringMap(String key, String value) {
            this.name = key;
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
            // ArrayAdapter shows items through toString, so the spinner displays the name.
            return name;
        }
    }

    /**
     * 加入权限申请
     */
    private void initPermission() {
        // Asks for camera, storage and microphone access together when the screen opens. Each
        // outcome only shows a toast, and denial does not block the screen.
        SoulPermission.getInstance()
                .checkAndRequestPermissions(Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO), new CheckRequestPermissionsListener() {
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
}
