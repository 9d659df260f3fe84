/*
 * Collects one drinking-water inspection record and returns it to the caller through setResult.
 * The user picks a problem category in a spinner built from classification JSON, ticks specific
 * descriptions, edits the address and notes, and attaches photos, videos and audio clips. Capture
 * goes to the camera, CustomVoide and RecordActivity with request codes 1, 2 and 3.
 * onActivityResult stores each returned file as a MediaImage and posts the same code to the
 * handler, which refreshes the matching grid and counter on the main thread. Each grid's list ends
 * with a placeholder "add" tile until a sixth real item arrives; then the tile is removed and
 * bitmapListIsEmpty, mediaVoideListIsEmpty or mediaAudioListIsEmpty turns true, and deleting from
 * a full list puts the tile back. On submit the photo records are merged with the real video and
 * audio records and serialized to JSON under "mediaImage".
 */
package com.allarix.lib_water_drinking.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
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
import com.allarix.lib_water_drinking.R;
import com.allarix.lib_water_drinking.databinding.DrinkingaddrecordBinding;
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
 * 添加图片音频等记录
 */

public class DrinkingAddRecord extends Activity implements View.OnClickListener, OnItemClickListener {
    /**
     * Log tag used by the capture, work-order and thumbnail paths.
     */
    private String TAG = "AddRecord";
    /**
     * Display name of the selected category, returned as "typeMessage"; initView sets it to the
     * water_body string before the spinner reports a selection.
     */
    private String typeMessage;
    /**
     * Value half of the selected StringMap, returned as "typeMessageEnum"; it stays null until the
     * spinner reports a selection.
     */
    private String typeMessageEnum;
    private String buildId, buildName, riverId, index;
    /**
     * Read from the launch intent with a default of false.
     */
    private boolean orderOnly;
    private double lat;
    private double lng;
    private String address;
    private LinearLayout back, addMedia, addLinear, photoLayout, voideLayout, audioLayout;
    private EditText addressEditText;
    private EditText contentEdit;
    /**
     * Becomes true once the sixth photo is added and the camera placeholder is dropped from
     * bitmapList, so the name reads as "no free slot left". deleteDialog resets it to false after
     * any photo is removed.
     */
    private boolean bitmapListIsEmpty = false;
    /**
     * Same meaning as bitmapListIsEmpty, but for mediaVoideList: true means six real videos are
     * present and the record-video placeholder has been removed.
     */
    private boolean mediaVoideListIsEmpty = false;
    /**
     * Same meaning for mediaAudioList: true means six real clips are present and the placeholder
     * tile is gone.
     */
    private boolean mediaAudioListIsEmpty = false; //音频列表
    /**
     * Bitmaps the photo grid draws. New photos go in at index 0, and the camera placeholder stays
     * last until the list is full, so index i here matches index i of mediaImageList.
     */
    private List<Bitmap> bitmapList = new LinkedList<>();
    /**
     * Saved photo paths appended at the end, so their order is oldest first, the reverse of
     * bitmapList.
     */
    private List<String> bitmapPathList = new ArrayList();
    /**
     * Description labels shown by SpecificProblemAdapter, parallel to typeDescriptionList; both
     * lists must always have the same length.
     */
    private List<String> typeDescription = new ArrayList<>();
    /**
     * Checked state for each entry of typeDescription at the same index; getCheckedDescriptions
     * reads it to build the submitted description.
     */
    private List<Boolean> typeDescriptionList = new ArrayList<>();
    private SpecificProblemAdapter specificProblemAdapter;
    /**
     * Holds only real photo records and no placeholder, so its size is the true photo count; at
     * submit time the video and audio records are appended to it.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();  //作为上传服务器的图片列表
    private List<MediaImage> mediaVoideList = new ArrayList<>(); //作为上传服务器的视频列表
    private List<MediaImage> mediaAudioList = new ArrayList<>(); //作为上传服务器的音频列表
    private String change_path = "/hzy/patrol/";// sd路径
    /**
     * Name of the photo file the camera is writing. photo() sets it and onActivityResult reads it
     * for request code 1, so it must not change between launching the camera and receiving its
     * result.
     */
    private String fileName;
    private Spinner spinner;
    /**
     * When the launch intent passes 1 here, initEven hides the create-ticket row.
     */
    private int cruiseType;
    /**
     * Spinner entries built in the same order as mClassifyTypeList, so a spinner position indexes
     * both lists.
     */
    private List<StringMap> data_list;
    private ArrayAdapter<StringMap> arr_adapter;
    private TextView type, tv_buildname;// 类型
    private LinearLayout linear_build;
    private ListView listView;
    private View footerView, headerView;
    private TextView photoNumber, voideNumber, audioNumber;
    private SodukuGridView photoGridView, voideGridView, audioGridView; //照片
    private ImageView videoThumbnail; //视频缩略图
    private TextView audioFileTimesTextView;
    private Gson gson;
    /**
     * Parsed classification list; the description strings of the entry at the selected position
     * refill the problem checklist.
     */
    private List<ClassifyType> mClassifyTypeList;
    //创建工单
    private WorkOrder workOrder;
    /**
     * Looked up from the activity layout, not from the list footer; initEven hides it when
     * cruiseType is 1.
     */
    private LinearLayout createTicket_layout;
    /**
     * Request code that onActivityResult checks together with RESULT_OK to read a returned
     * WorkOrder from the "workOrder" extra.
     */
    public static final int RESULT_CODE_TICKET = 101;
    private DrinkingaddrecordBinding mBinding;

    //动态请求权限
    private int REQUEST_CODE = 0;
    /**
     * Permissions checked by CheckPermission before video or audio capture; when permissionSet
     * reports true for them, PermissionActivity is opened with REQUEST_CODE instead of the
     * recorder.
     */
    private String[] PERMISSION = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};
    /**
     * Created in initEven, so takeVideo and takeAudio depend on initEven having run.
     */
    private CheckPermission checkPermission;

    //删除照片提示
    private boolean isShowDeletePrompt = false;
    /**
     * The three grid adapters read the activity's lists directly, so every change to a list must
     * be followed by notifyDataSetChanged on the matching adapter.
     */
    private PhotoAdapter photoAdapter;
    private AudioAdapter audioAdapter;
    private VoideAdapter voideAdapter;
    /**
     * One UUID per screen, stamped as the index of every MediaImage and returned as "instanceId",
     * which ties the attached media to this record.
     */
    private String instanceId;
    /**
     * Set to true once a work order comes back in onActivityResult.
     */
    private boolean hasWorkOrder = false;


    /**
     * Created on the main thread along with the activity, so handleMessage runs on the main looper
     * and may touch views. onActivityResult posts the request code as msg.what, and any code
     * without a case here is ignored.
     */
    private Handler handler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Cases 1 to 3 match the photo, video and audio request codes. Cases 4 and 5 expect a
            // Bitmap or a printable object in msg.obj.
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    // mediaImageList holds no placeholder, so its size is shown unchanged; the
                    // text opens with "(" and the count and ends with "/", and the layout
                    // presumably supplies the maximum after it.
                    photoNumber.setText("(" + mediaImageList.size() + "/");
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    if (mediaVoideListIsEmpty) {
                        // A full list has no placeholder, so the raw size is the video count.
                        voideNumber.setText("(" + mediaVoideList.size() + "/");
                    } else {
                        // Subtracts the trailing placeholder; for example two videos plus the tile
                        // give a size of 3 and show "(2/".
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
                case 4:
                    // msg.obj must be a Bitmap here, or the cast throws.
                    videoThumbnail.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    // String.valueOf prints "null" if no object was attached.
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };


    /**
     * Setup order matters: gson must exist before initEven reaches initSpinnerData, and initView
     * must look up the views and seed the placeholders before initEven wires listeners and
     * adapters onto them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("activity@onCreate", "onCreate");
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // If binding fails, the exception is only printed; initView's findViewById calls and
        // mBinding in onActivityResult then depend on a layout that was never set.
        try {
            mBinding = DataBindingUtil.setContentView(this, R.layout.drinkingaddrecord);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//应用运行时，保持屏幕高亮，不锁屏
        // Makes the status bar transparent, and the next line fixes the screen to portrait.
        StatusNavUtils.setStatusBarColor(this, Color.TRANSPARENT); //透明状态栏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //设置竖屏效果
        gson = new Gson();
        // Asks for camera, storage and audio permissions up front; takeVideo and takeAudio check
        // again before each capture.
        initPermission();
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        super.onResume();
    }

    //申请权限
    private void startPermissionActivity() {
        // The result comes back in onActivityResult with REQUEST_CODE; if PermissionActivity
        // reports PERMISSIONS_DENIED, this screen closes.
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }


    /**
     * Reads the caller's extras, seeds the default checklist, builds the spinner and adapters, and
     * loads the one-time delete-prompt flag from the "config" preferences.
     */
    @SuppressLint("SetTextI18n")
    private void initEven() {

        index = this.getIntent().getStringExtra("index");
        buildId = this.getIntent().getStringExtra("buildId");
        buildName = this.getIntent().getStringExtra("buildName");
        riverId = this.getIntent().getStringExtra("riverId");
        address = this.getIntent().getStringExtra("address");
        // Primitive extras fall back to false, 0 or 0.0 when the caller omits them, so a record
        // without coordinates is submitted as lat 0 and lng 0.
        orderOnly = this.getIntent().getBooleanExtra("orderOnly", false);
        lat = this.getIntent().getDoubleExtra("lat", 0);
        lng = this.getIntent().getDoubleExtra("lng", 0);
        cruiseType = this.getIntent().getIntExtra("cruiseType", 0);
        // The caller must supply an "address" extra, since it is trimmed without a null check.
        addressEditText.setText(address.trim());
        // Two default descriptions with unchecked flags, so the checklist has content before the
        // spinner reports its first selection.
        typeDescription.add(getString(R.string.water_smell));
        typeDescription.add(getString(R.string.color_abnormal));
        typeDescriptionList.add(false);
        typeDescriptionList.add(false);
        // The adapter receives the same list objects this class keeps, and other methods refill
        // those lists in place instead of replacing them.
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, DrinkingAddRecord.this, contentEdit);
        listView.setAdapter(specificProblemAdapter);

        initSpinner();
        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        // Generated once here, so photos, videos and clips taken during this visit share the same
        // index.
        instanceId = UUIDGenerator.getUUID();

        photoAdapter = new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);
        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);
        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);

        checkPermission = new CheckPermission(this);

        SharedPreferences pref = getSharedPreferences("config", MODE_PRIVATE);
        // Defaults to false, so the delete hint shows after the first media item on a fresh
        // install and never again once showDetelePrompt has saved true.
        isShowDeletePrompt = pref.getBoolean("isShowDeletePrompt", false);

        createTicket_layout.setOnClickListener(this);
        // With cruiseType 1 the create-ticket row stays hidden, so no work order is attached to
        // the result.
        if (cruiseType == 1) {
            createTicket_layout.setVisibility(View.GONE);
        }
        // The building row stays hidden unless the caller passed a building name.
        if (buildName != null) {
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }
    }

    /**
     * The data must be built before the adapter, because initSpinnerAdapter hands data_list to the
     * ArrayAdapter.
     */
    private void initSpinner() {

        initSpinnerData();
        initSpinnerAdapter();

    }

    /**
     * The spinner shows StringMap.toString(), which is the name; the selection listener rebuilds
     * the problem checklist from the chosen classification.
     */
    private void initSpinnerAdapter() {
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        // On each selection the typed state is reset: category name and value are replaced, the
        // checklist is rebuilt with every entry unchecked, and the free-text field is cleared.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // 表示选项被改变的时候触发此方法，   主要实现办法：动态改变布局显示的内容
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, int position, long id) {
                // Re-selects the reported position with animation; the value is already selected,
                // so the index does not change.
                spinner.setSelection(position, true); //选中当前项

                // Assumes the row view from android.R.layout.simple_spinner_item is a TextView; it
                // is restyled to black 13sp right-aligned text.
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.black));    //设置颜色
                tv.setTextSize(13.0f);    //设置大小
                tv.setGravity(Gravity.RIGHT);
                // data_list and mClassifyTypeList are filled in the same loop, so position picks
                // the matching name, value and description list.
                typeMessage = data_list.get(position).getName().trim();
                typeMessageEnum = data_list.get(position).getValue().trim();
                type.setText(data_list.get(position).getName().trim());
                // Cleared and refilled in place so SpecificProblemAdapter keeps working on the
                // same list objects.
                typeDescription.clear();
                typeDescriptionList.clear();
                mClassifyTypeList.get(position).getDescription();
                // An empty description string is shown as the "other" label; each entry starts
                // unchecked so both lists stay equal in length.
                for (String description : mClassifyTypeList.get(position).getDescription()) {
                    typeDescription.add(description.isEmpty() ? getString(R.string.other) : description);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
                // The content field is cleared because the checklist it may refer to has changed.
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Fills mClassifyTypeList and data_list from the classification JSON held by Control, which
     * must be a JSON array of ClassifyType.
     */
    private void initSpinnerData() {
        //通过重写toString方法能自动显示出名字了
        String type = Control.getInstance().getDrinkingClassity();
        Type jsonType = new TypeToken<List<ClassifyType>>() {
        }.getType();
        // gson runs here, which is why onCreate creates it before initEven.
        this.mClassifyTypeList = gson.fromJson(type, jsonType);
        this.data_list = new ArrayList<>();
        for (ClassifyType classifyType : mClassifyTypeList) {
            // The typeC value becomes the visible name and type becomes the value returned as
            // typeMessageEnum.
            this.data_list.add(new StringMap(classifyType.getTypeC(), classifyType.getType()));

        }
    }


    /**
     * Sizes a grid for six fixed-width columns in one row inside a horizontally wider parent.
     */
    private void setLocalGridView(GridView gridview, BaseAdapter adapter) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;     //屏幕密度
        float width = 624;
        float columnWidth = 100;
        // Example at density 2.0: 624dp gives 1248px and the added 90px gives 1338px; columns are
        // 100dp or 200px, so six columns plus five 20px gaps need 1300px and fit.
        int gridviewWidth = (int) (width * density);
        int havedgridviewWidth = gridviewWidth + 90;   //额外加上间距
        int item_width = (int) (columnWidth * density);//每个item的宽度
        gridview.setLayoutParams(new LinearLayout.LayoutParams(havedgridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT));

        // Column width is density-scaled, while the 20px spacing and 90px margin are raw pixels.
        gridview.setColumnWidth(item_width); // 设置列表项宽
        gridview.setHorizontalSpacing(20); // 设置列表项水平间距
        gridview.setStretchMode(GridView.NO_STRETCH);
        gridview.setNumColumns(6); // 设置列数量
        gridview.setAdapter(adapter);
    }

    /**
     * Looks up views, attaches header and footer to the problem list, and seeds each media list
     * with its placeholder tile.
     */
    private void initView() {
        typeMessage = this.getString(R.string.water_body);
        back = (LinearLayout) this.findViewById(R.id.back);
        addLinear = (LinearLayout) this.findViewById(R.id.addLinear);
        listView = (ListView) this.findViewById(R.id.specificProblemListview);
        // Header and footer are inflated with no parent and then attached to the list, so the
        // spinner, address field, media grids and note field all scroll with the checklist.
        footerView = LayoutInflater.from(this).inflate(R.layout.drinkinglistviewfooter, null);
        headerView = LayoutInflater.from(this).inflate(R.layout.drinkinglistviewheader, null);
        spinner = (Spinner) headerView.findViewById(R.id.spinner);
        type = (TextView) headerView.findViewById(R.id.type);
        tv_buildname = (TextView) headerView.findViewById(R.id.tv_buildname);
        linear_build = (LinearLayout) headerView.findViewById(R.id.linear_build);
        addressEditText = (EditText) headerView.findViewById(R.id.addressTextView);
        addMedia = (LinearLayout) footerView.findViewById(R.id.addMedia);

        // Header and footer are added before initEven calls setAdapter, which older Android
        // releases require.
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);

        // All three grids use six columns, one slot for each allowed item.
        photoGridView = (SodukuGridView) footerView.findViewById(R.id.photoGridView);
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
        // Comes from the activity layout, unlike the footer views above.
        createTicket_layout = (LinearLayout) findViewById(R.id.createTicket_layout);


        // Placeholder tiles: the camera icon for photos and MediaImage objects built from a bitmap
        // for video and audio. Each stays last until its list reaches six real items.
        bitmapList.add(BitmapFactory.decodeResource(this.getResources(), R.mipmap.xiangji));
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.shiping)));
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.sound)));

    }

    /**
     * Dispatches back, add-media, submit and the three capture shortcuts; the submit branch checks
     * the form in order and stops at the first failure.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            this.setResult(RESULT_CANCELED, new Intent());//否则设置取消结果
            this.finish();   //通过finish关闭该页面
        } else if (id == R.id.addMedia) {
            // The button order take_picture, taping, video matches positions 0, 1 and 2 in
            // onItemClick, which call photo, takeAudio and takeVideo.
            new AlertView(getString(R.string.add_multimedia), null, getString(R.string.cancel), new String[]{}, new String[]{getString(R.string.take_picture), getString(R.string.taping), getString(R.string.video)}, this, AlertView.Style.ActionSheet, this).show();
        } else if (id == R.id.addLinear) {

            // Checks run in this order: address, then at least one checked description, then at
            // least one photo, each with a 500 ms toast.
            if (addressEditText.getText().toString().equals("")) {
                RxToast.showToast(this, getString(R.string.position_is_necessary), 500);
                return;
            }
            // getCheckedDescriptions returns the checked descriptions joined by commas.
            String description = getCheckedDescriptions();
            if ("".equals(description.trim())) {
                RxToast.showToast(this, getString(R.string.problem_type_is_necessary), 500);
                return;
            }
            // Photos are the only required media; video and audio may be empty.
            if (mediaImageList.size() < 1) {
                RxToast.showToast(this, getString(R.string.at_least_add_one_picture), 500);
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
            // concernId is always sent as 0.
            intent.putExtra("concernId", 0);
            // The same UUID stamped on every media record, so the caller can match the records to
            // this submission.
            intent.putExtra("instanceId", instanceId);
            if (workOrder != null) {
                intent.putExtra("workOrder", workOrder);
            }
            // A full audio list has no placeholder, so all six records are added; otherwise the
            // last element is the placeholder and only the elements before it go in. Example: two
            // clips plus the tile give size 3, so subList(0, 2) adds the two clips.
            if (mediaAudioListIsEmpty){
                mediaImageList.addAll(mediaAudioList);
            }else {
                if (mediaAudioList.size()>1){
                    mediaImageList.addAll(mediaAudioList.subList(0,mediaAudioList.size()-1));
                }
            }

            // Same rule for videos; with only the placeholder present (size 1) nothing is added.
            if (mediaVoideListIsEmpty){
                mediaImageList.addAll(mediaVoideList);
            }else {
                if (mediaVoideList.size()>1){
                    mediaImageList.addAll(mediaVoideList.subList(0,mediaVoideList.size()-1));
                }
            }

            // One JSON array holds photos first, then audio, then video records; mediaImageList
            // itself is extended, so it keeps these extra records if the activity were to stay
            // open.
            intent.putExtra("mediaImage", gson.toJson(mediaImageList));
            this.setResult(RESULT_OK, intent);
            this.finish();   //通过finish关闭该页面
        } else if (id == R.id.photo) {
            photo();
        } else if (id == R.id.voide) {
            takeVideo();  //拍摄视频
        } else if (id == R.id.audio) {
            takeAudio();
        }

    }

    /**
     * Example: labels [A, B, C] with flags [true, false, true] build "A,C," and the trailing comma
     * is cut to give "A,C"; with nothing checked the result is "".
     */
    private String getCheckedDescriptions() {
        String description = "";
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if (typeDescriptionList.get(i)) {
                description = description + typeDescription.get(i) + ",";
            }
        }

        // The guard avoids substring on an empty string, which would throw.
        if (!description.isEmpty()) {
            description = description.substring(0, description.length() - 1);
        }
        return description;
    }

    /**
     * Maps each displayed description, compared against the localized resource strings, to a fixed
     * Chinese label; inputs that match none are dropped, and the output keeps input order.
     */
    private List<String> transferDescription(List<String> typeDescription) {
        List<String> list = new ArrayList<>();
        // Checks run top to bottom and the first equal string wins, so a label that matches two
        // resources maps to the earlier one.
        for (String it : typeDescription) {

            if (it.equals(getString(R.string.water_smell))) {
                list.add("水体异味");
            } else if (it.equals(getString(R.string.color_abnormal))) {
                list.add("颜色异常");
            } else if (it.equals(this.getString(R.string.oil_contamination_floating))) {
                list.add("油污漂浮");
            } else if (it.equals(this.getString(R.string.dead_animal))) {
                list.add("病死动物");
            } else if (it.equals(this.getString(R.string.sundries_floating))) {
                list.add("杂物漂浮");
            } else if (it.equals(this.getString(R.string.seine_breed))) {
                list.add("围网养殖");
            } else if (it.equals(this.getString(R.string.slugge_sedimentation))) {
                list.add("污泥淤积");
            } else if (it.equals(this.getString(R.string.shipwrecks))) {
                list.add("沉船");
            } else if (it.equals(this.getString(R.string.topple_over_slag))) {
                list.add("倾倒废土弃渣");
            } else if (it.equals(this.getString(R.string.industrial_solid_rubbish))) {
                list.add("工业固废和危废");
            } else if (it.equals(this.getString(R.string.life_rubbish))) {
                list.add("生活垃圾");
            } else if (it.equals(this.getString(R.string.industrial_rubbish))) {
                list.add("工业垃圾");
            } else if (it.equals(this.getString(R.string.build_rubbish))) {
                list.add("建筑垃圾");
            } else if (it.equals(this.getString(R.string.agriculture_garbage))) {
                list.add("农业生产废弃物");
            } else if (it.equals(this.getString(R.string.other_sundries_stack))) {
                list.add("其他杂物堆放");
            } else if (it.equals(this.getString(R.string.illicit_catch_fish))) {
                list.add("非法捕鱼");
            } else if (it.equals(this.getString(R.string.illicit_sand_excavation))) {
                list.add("非法采砂");
            } else if (it.equals(this.getString(R.string.sewage_drain))) {
                list.add("污水直排");
            } else if (it.equals(this.getString(R.string.sunshine_rain_gutter_have_sewage_drain))) {
                list.add("晴天雨水口有污水排放");
            } else if (it.equals(this.getString(R.string.sewage_color_small_abnormal))) {
                list.add("废水颜色或气味异常");
            } else if (it.equals(this.getString(R.string.add_new_drain_outlet))) {
                list.add("新增排污口");
            } else if (it.equals(this.getString(R.string.prompt_not_setting))) {
                list.add("标识未设置");
            } else if (it.equals(this.getString(R.string.havent_setting_ot_deficiency))) {
                list.add("未设置或缺失");
            } else if (it.equals(this.getString(R.string.info_update_not_in_time))) {
                list.add("信息更新不及时");
            } else if (it.equals(this.getString(R.string.setting_not_standardization))) {
                list.add("设置不规范");
            } else if (it.equals(this.getString(R.string.incline_or_transformation_older))) {
                list.add("倾斜破损或变形变色老化");
            } else if (it.equals(this.getString(R.string.illicit_occupy_riverway))) {
                list.add("非法占有河道");
            } else if (it.equals(this.getString(R.string.wade_break_regulation))) {
                list.add("涉水违章建(构)筑物");
            } else if (it.equals(this.getString(R.string.building_operation_abnormal))) {
                list.add("建筑物运行异常");
            } else if (it.equals(this.getString(R.string.other))) {
                list.add("其他");
            }
        }
        return list;
    }


    /**
     * Handles the work-order result and the photo, video and audio capture results, then posts
     * requestCode to the handler so the matching grid refreshes.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final android.content.Intent data) {
        // Only a RESULT_OK work-order result takes this branch; data must be non-null, and the
        // WorkOrder is kept for submit while the button text changes to the amend label.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET) {
            workOrder = (WorkOrder) data.getSerializableExtra("workOrder");
            mBinding.tvCreateTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;
            Log.e(TAG, workOrder.toString());
        } else {  //相机或多媒体回调
            // The camera branch does not look at resultCode; it relies on the file named by
            // fileName at pathName.
            if (requestCode == 1) {
                // Rebuilds the directory path photo() used, so the same change_path must be used
                // in both places.
                String pathName = Environment.getExternalStorageDirectory() + change_path;
                File fileDir = new File(pathName);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();// 创建文件夹
                }
                if (fileDir.exists()) {
                    // The EXIF rotation is read from the full file before the thumbnail replaces
                    // it, because the rotated thumbnail is written back over the same path.
                    int fileDegree = ImageUtils.readPictureDegree(pathName + fileName); //读取图片旋转角度
                    // Downscales the image with bounds of 800 by 800 before rotating it.
                    final Bitmap smallBitmap = BitmapUtils.getImageThumbnail(pathName, fileName, 800, 800);  //先通过Bitmap缩略图接口获取缩略图
                    // A null thumbnail returns early, so no refresh message is posted and the
                    // REQUEST_CODE check at the end is also skipped.
                    if (smallBitmap == null) {
                        return;
                    }
                    final Bitmap Bitmap = ImageUtils.rotaingImageView(fileDegree, smallBitmap);
                    // 压缩图片
                    ImageUtils.saveFile(Bitmap, pathName + fileName); //压缩bitmap写入文件
                    // Inserted at index 0 so the camera placeholder stays last; the MediaImage
                    // below also goes to index 0 to keep both lists aligned.
                    bitmapList.add(0, Bitmap);  //添加图片
                    bitmapPathList.add(pathName + fileName); //添加路径
                    // Six photos plus the placeholder make 7 entries; the placeholder at index 6
                    // is removed and the full flag set, which changes how PhotoAdapter picks
                    // layouts.
                    if (bitmapList.size() == 7) {
                        this.bitmapList.remove(6); //移除相机标志
                        bitmapListIsEmpty = true;
                    }
                    photoAdapter.notifyDataSetChanged();

                    // Base64 stays empty and only the file path is stored; end is 0 and index is
                    // instanceId.
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(pathName + fileName);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    // If reading the size throws, the record keeps its default size and is still
                    // added.
                    try {
                        mediaImage.setSize("" + SizeUtils.getFileSizes(new File(pathName, fileName)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaImageList.add(0, mediaImage); //与bitmapList保持相同顺序
                }
            }
            // Video and audio both read the file path from the "result" extra; a cancelled
            // recorder that returns no intent or extras adds nothing.
            if (requestCode == 2) {    // 视屏回传
                if (data != null) {
                    Bundle b = data.getExtras(); //data为B中回传的Intent
                    if (b != null) {
                        // The path is used as is; the size check below is the only test of the
                        // file.
                        String str = b.getString("result");//str即为回传的值
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(str);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        // If the size cannot be read it stays 0, which falls under the 10000-byte
                        // limit, so the clip is rejected with the too-short toast.
                        long size = 0;
                        try {
                            size = SizeUtils.getFileSizes(new File(str));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i(TAG, "=====>>" + size);
                        // The early return also skips the refresh message, so the grid is left
                        // unchanged.
                        if (size < 10000) {   //文件过小视为录制时长过短
                            RxToast.showToast(this, getString(R.string.video_duration_too_short_please_re_recording), 500);
                            return;
                        }
                        mediaImage.setSize(String.valueOf(size));
                        // Inserted at the front so the placeholder tile remains the last element.
                        mediaVoideList.add(0, mediaImage);
                        // Size 7 means six real videos plus the tile; the tile is removed and
                        // takeVideo refuses further recordings.
                        if (mediaVoideList.size() == 7) {
                            this.mediaVoideList.remove(6); //移除相机标志
                            mediaVoideListIsEmpty = true;
                        }
                        Log.i(TAG, str);
                    }
                }
            }
            // Audio follows the video path but has no minimum size check.
            if (requestCode == 3) {    // 音频回传
                if (data != null) {
                    Bundle b = data.getExtras(); //data为B中回传的Intent
                    if (b != null) {
                        String str = b.getString("result");//str即为回传的值
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(str);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        try {
                            mediaImage.setSize(String.valueOf(SizeUtils.getFileSizes(new File(str))));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Front insertion keeps the record-audio tile last; at 7 entries it is
                        // removed in the same way as for videos.
                        mediaAudioList.add(0, mediaImage);
                        if (mediaAudioList.size() == 7) {
                            this.mediaAudioList.remove(6); //移除相机标志
                            mediaAudioListIsEmpty = true;
                        }
                        Log.i(TAG, str);
                    }
                }
            }
            // The message goes through a short background thread to the main-thread handler, so
            // the grid refresh runs after this callback returns; the work-order code 101 and
            // REQUEST_CODE 0 have no case and are ignored.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = requestCode;
                    handler.sendMessage(message);
                }
            }).start();
            // If the permission screen reports denial, this screen closes and passes back its own
            // launch intent with RESULT_OK.
            if (requestCode == REQUEST_CODE) {
                if (resultCode == PermissionActivity.PERMISSIONS_DENIED) {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }
        }
    }

    /**
     * Position comes from the action sheet built in onClick, whose buttons are picture, audio and
     * video in that order.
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
                takeVideo();  //拍摄视频
                break;
        }
    }

    /**
     * Checks permissions first, then the six-video limit, and only then launches CustomVoide with
     * request code 2.
     */
    private void takeVideo() {
        //权限检查
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        // The flag is true only when six videos are stored, so the seventh attempt stops here.
        if (mediaVoideListIsEmpty) {
            RxToast.showToast(DrinkingAddRecord.this, getString(R.string.at_most_add_6_video), 500);
            return;
        }
        // The recorder is expected to return the file path in the "result" extra, read by
        // onActivityResult.
        Intent intent = new Intent(this, CustomVoide.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Same sequence as takeVideo: permission check, six-clip limit, then RecordActivity with
     * request code 3.
     */
    private void takeAudio() {
        //权限检查
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        // With six clips present the placeholder is gone and further recordings are refused.
        if (mediaAudioListIsEmpty) {
            RxToast.showToast(DrinkingAddRecord.this, getString(R.string.at_most_add_6_sound), 500);
            return;
        }
        Intent intent = new Intent(this, RecordActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Launches the camera to write a new JPEG under change_path; the limit uses mediaImageList
     * because it has no placeholder, so six means six real photos.
     */
    private void photo() {
        if (mediaImageList.size() == 6) {
            RxToast.showToast(this, getString(R.string.at_most_add_six_picture), 500);
            return;
        }
        String pathName = Environment.getExternalStorageDirectory() + change_path;// sd路径
        // A millisecond timestamp gives each capture a new name, and the field keeps it for
        // onActivityResult.
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照" + fileName);
        // 创建文件夹
        File fileDir = new File(pathName);
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        // The camera is launched only if the directory exists after the mkdirs attempt; otherwise
        // nothing happens.
        if (fileDir.exists()) {

            // 启动相机程序
            Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
            if (Build.VERSION.SDK_INT >= 24) {
                intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider",
                                new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent2.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
            }
            // Request code 1 sends the result to the photo branch of onActivityResult.
            startActivityForResult(intent2, 1);
        }
    }

    /**
     * 获取视频缩略图
     *
     * @param image
     * @param filePath
     */
    private void getVideoThumbnail(ImageView image, String filePath) {
        // Decodes the thumbnail off the main thread. The handler then sets the bitmap on the
        // target view on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Requests a 200 by 200 MINI_KIND thumbnail; each getView call for a video item
                // starts its own thread and decode.
                Bitmap videoThumbnail = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
                //把略缩图发送到界面
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        image.setImageBitmap(videoThumbnail);
                    }
                });

            }
        }).start();
    }

    /**
     * 获取音频时长
     *
     * @param audioFileTimes
     * @param audioFilePath
     */
    private void getAudioTimes(TextView audioFileTimes, String audioFilePath) {
        // Rounds the duration down to whole seconds: Math.round receives the already truncated
        // integer quotient, so 4500 ms becomes "4\"" and 999 ms becomes "0\"".
        MediaPlayer mp = createMediaPlayer(audioFilePath);
        if (null != mp) {
            // A null player, when the file cannot be opened, leaves the text view unchanged.
            String audioFileTimesString = String.valueOf(Math.round(mp.getDuration() / 1000)) + "\"";
            Log.i(TAG, "=======+>>" + mp.getDuration());
            Log.i(TAG, "=======+>>" + audioFileTimesString);
            audioFileTimes.setText(audioFileTimesString);
        }
    }

    private void playAudio(ImageView audioImageView, String path) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mediaPlayer = createMediaPlayer(path);
                // A fresh AnimationDrawable is set and started before playback, and the completion
                // listener swaps back to the first still frame, audio1.
                audioImageView.setImageDrawable(getAnimationDrawable());
                ((AnimationDrawable) audioImageView.getDrawable()).start();
                mediaPlayer.start();
                // The listener is set after start(), so a clip that ends before this line runs
                // would not trigger it.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // 音频停止播放后 如果自己写的动画 这个动画同步清空
                        audioImageView.setImageDrawable(getResources().getDrawable(R.drawable.audio1));
                    }
                });
            }
        }).start();
    }


    //逐帧动画
    private AnimationDrawable getAnimationDrawable() {
        // Builds a new looping three-frame animation on each call, so two playing items never
        // share one drawable's state.
        AnimationDrawable anim = new AnimationDrawable();

        Drawable img1 = getResources().getDrawable(R.drawable.audio1);
        Drawable img2 = getResources().getDrawable(R.drawable.audio2);
        Drawable img3 = getResources().getDrawable(R.drawable.audio3);

        // Three 500 ms frames make a 1.5 second cycle.
        anim.addFrame(img1, 500);
        anim.addFrame(img2, 500);
        anim.addFrame(img3, 500);
        // setOneShot(false) loops the animation until the drawable is replaced.
        anim.setOneShot(false);
        return anim;
    }

    /**
     * MediaPlayer.create returns null when the source cannot be prepared, so callers check for
     * null. From API 24 the file is given as a FileProvider content Uri, below that as a file Uri.
     */
    private MediaPlayer createMediaPlayer(String audioFilePath) {
        return MediaPlayer.create(
                this,
                Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME + ".fileprovider",
                        new File(audioFilePath)) : Uri.fromFile(new File(audioFilePath)));
    }

    /**
     * Rebuilds the checklist from a fixed map of category labels to description strings, with
     * every entry unchecked; a label that matches no category leaves both lists empty.
     */
    private void getTypeDescription(String typeMessage) {
        typeDescription.clear();
        typeDescriptionList.clear();
        // Each branch adds the same number of false flags as labels, keeping typeDescription and
        // typeDescriptionList index-aligned.
        if (typeMessage.equals(this.getString(R.string.water_body))) {
            typeDescription.add(getString(R.string.water_smell));
            typeDescription.add(getString(R.string.color_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.river_surface))) {
            typeDescription.add(this.getString(R.string.sundries_floating));
            typeDescription.add(this.getString(R.string.oil_contamination_floating));
            typeDescription.add(this.getString(R.string.dead_animal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.river_center))) {
            typeDescription.add(this.getString(R.string.seine_breed));
            typeDescription.add(this.getString(R.string.slugge_sedimentation));
            typeDescription.add(this.getString(R.string.shipwrecks));
            typeDescription.add(this.getString(R.string.topple_over_slag));
            typeDescription.add(this.getString(R.string.industrial_solid_rubbish));
            typeDescription.add(this.getString(R.string.dead_animal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.river_bank))) {
            typeDescription.add(this.getString(R.string.life_rubbish));
            typeDescription.add(this.getString(R.string.industrial_rubbish));
            typeDescription.add(this.getString(R.string.build_rubbish));
            typeDescription.add(this.getString(R.string.agriculture_garbage));
            typeDescription.add(this.getString(R.string.other_sundries_stack));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.water_activities))) {
            typeDescription.add(this.getString(R.string.illicit_catch_fish));
            typeDescription.add(this.getString(R.string.illicit_sand_excavation));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.drain_outlet))) {
            typeDescription.add(this.getString(R.string.sewage_drain));
            typeDescription.add(this.getString(R.string.sunshine_rain_gutter_have_sewage_drain));
            typeDescription.add(this.getString(R.string.sewage_color_small_abnormal));
            typeDescription.add(this.getString(R.string.add_new_drain_outlet));
            typeDescription.add(this.getString(R.string.prompt_not_setting));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.river_captain_board))) {
            typeDescription.add(this.getString(R.string.havent_setting_ot_deficiency));
            typeDescription.add(this.getString(R.string.info_update_not_in_time));
            typeDescription.add(this.getString(R.string.setting_not_standardization));
            typeDescription.add(this.getString(R.string.incline_or_transformation_older));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.hydraulic_structure))) {
            typeDescription.add(this.getString(R.string.illicit_occupy_riverway));
            typeDescription.add(this.getString(R.string.wade_break_regulation));
            typeDescription.add(this.getString(R.string.building_operation_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (typeMessage.equals(this.getString(R.string.other))) {
            typeDescription.add(this.getString(R.string.other));
            typeDescriptionList.add(false);
        }
        // Notifies the adapter once after both lists are filled, so it never draws them
        // mid-change.
        specificProblemAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation and then removes the item at postion from mediaList, restores the
     * placeholder if the list had been full, rebinds the grid and refreshes all three counters.
     * type is 0 for photos, 1 for video and 2 for audio.
     */
    private void deleteDialog(final SodukuGridView gridView, final int postion, final BaseAdapter baseAdapter, final List<MediaImage> mediaList, final String mediaType, final int type) {
        final CustomDialog customDialog = new CustomDialog(DrinkingAddRecord.this,
                R.style.customDialog, R.layout.cruiseprompt);
        // The dialog is shown before its views are looked up; cancel only dismisses it.
        customDialog.show();
        TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
        TextView confirm = (TextView) customDialog.findViewById(R.id.continueTo);
        TextView customDialogText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
        customDialogText.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        confirm.setText(getString(R.string.confirm));        //渲染成红色
        confirm.setTextColor(getResources().getColor(R.color.red));
        cancel.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                customDialog.dismiss();

            }
        });
        // All removal happens in the confirm handler, so cancelling leaves every list untouched.
        confirm.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View v) {
                // For photos, the bitmap and the MediaImage at the same index are both removed,
                // which keeps the two lists aligned.
                if (mediaType.equals("image")) {
                    bitmapList.remove(postion);
                    // A full photo list has six bitmaps and no tile; after one removal the size is
                    // 5, so the camera tile is added back at the end.
                    if (bitmapList.size() == 5 && bitmapListIsEmpty) {
                        bitmapList.add(BitmapFactory.decodeResource(DrinkingAddRecord.this.getResources(), R.mipmap.xiangji));
                    }
                    // After any removal there is a free slot, so the full flag is cleared
                    // whichever branch ran.
                    bitmapListIsEmpty = false;

                }
                // For video and audio mediaList is the same object as mediaVoideList or
                // mediaAudioList, so the size checks below see the list after removal.
                mediaList.remove(postion);
                // Example: six videos with the flag true; removing one leaves 5, the tile is
                // appended to make 6, and the counter below shows 6 minus 1, that is 5.
                if (type == 1) { //如果删除的是视频，则在后面添加一个拍摄入口
                    if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty) {
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(DrinkingAddRecord.this.getResources(), R.mipmap.shiping)));
                    }
                    mediaVoideListIsEmpty = false;
                }

                if (type == 2) { //如果删除的是音频，则在后面添加一个拍摄入口
                    if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty) {
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(DrinkingAddRecord.this.getResources(), R.mipmap.sound)));
                    }
                    mediaAudioListIsEmpty = false;
                }

                // Setting the adapter again makes the grid rebuild every child, so each item's
                // click listeners capture positions that match the shortened list.
                gridView.setAdapter(baseAdapter);
                baseAdapter.notifyDataSetChanged();
                // All three counters are recomputed here: photos by plain size, video and audio
                // minus the tile unless full.
                photoNumber.setText("(" + mediaImageList.size() + "/");
                if (mediaVoideListIsEmpty) {
                    voideNumber.setText("(" + mediaVoideList.size() + "/");
                } else {
                    voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");
                }

                if (mediaAudioListIsEmpty) { //设置要显示的文本数量
                    audioNumber.setText("(" + mediaAudioList.size() + "/");
                } else {
                    audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                }
                customDialog.dismiss();
            }
        });
    }

    /**
     * Shows a one-time hint about deleting media the first time any grid is refreshed; the
     * in-memory flag and the saved preference both stop it from showing again.
     */
    private void showDetelePrompt() {
        if (!isShowDeletePrompt) {
            // The flag is set before the dialog opens, so a second refresh message arriving
            // meanwhile does not open another hint.
            isShowDeletePrompt = true;
            SharedPreferences pref = getSharedPreferences("config", MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putBoolean("isShowDeletePrompt", true);
            // commit() writes to disk synchronously, so the flag is already stored when the hint
            // appears.
            editor.commit();
            final CustomDialog customDialog = new CustomDialog(DrinkingAddRecord.this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            // Not cancelable, so the hint closes only through its OK button.
            customDialog.setCancelable(false);
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView confirm = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView customDialogText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            LinearLayout delpromptLinear = (LinearLayout) customDialog.findViewById(R.id.deleteprompt);
            TextView delpromptText = (TextView) customDialog.findViewById(R.id.deletepromptText);
            // The shared dialog layout is switched to its delete-hint section: the normal text and
            // the cancel button are hidden.
            customDialogText.setVisibility(View.GONE);
            delpromptLinear.setVisibility(View.VISIBLE);
            delpromptText.setVisibility(View.VISIBLE);
            confirm.setText(getString(R.string.OK));
            cancel.setVisibility(View.GONE);

            confirm.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });
        }
    }


    /**
     * Draws bitmapList; the last cell is the camera tile unless the list is full, and the other
     * cells are photos with a delete control.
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

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View linearLayout;
            // The condition reduces to position being the last index, since a size of 1 makes
            // position 0 the last. Example: three photos plus the tile give size 4, so position 3
            // gets the camera layout; with six photos and the flag true, position 5 gets the
            // normal photo layout.
            if (bitmapList.size() == 1 || ((position == bitmapList.size() - 1) && bitmapList.size() > 1)) {
                if (bitmapListIsEmpty) {
                    linearLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.drinking_picture_item_add, null);
                } else {
                    linearLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.drinking_picture_item_add_camera, null);
                }
            } else {
                linearLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.drinking_picture_item_add, null);
            }
            final ImageView imageView = (ImageView) linearLayout.findViewById(R.id.image);
            // convertView is never reused; every call inflates a new view and binds the bitmap at
            // position.
            imageView.setImageBitmap(bitmapList.get(position));
            final TextView deleteTextView = (TextView) linearLayout.findViewById(R.id.deleteTextView);
            SwipeView sv = (SwipeView) linearLayout.findViewById(R.id.sv);
            // Hides a seventh cell; onActivityResult removes that entry as soon as the list
            // reaches 7.
            if (bitmapList.size() == 7 && position == 6) {
                linearLayout.setVisibility(View.GONE);
            } else {
                linearLayout.setVisibility(View.VISIBLE);
            }
            imageView.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    // A tap on the last cell starts a capture when the list is not full; any other
                    // cell opens the viewer at the same index of mediaImageList, which the front
                    // insertions keep aligned with bitmapList.
                    if (position == bitmapList.size() - 1 && !bitmapListIsEmpty) {
                        photo();
                    } else {
                        // position must be a real photo index here; mediaImageList.get would throw
                        // for the placeholder, but that case goes to photo() above.
                        Log.i(TAG, mediaImageList.get(position).getFilePath());

                        List<String> mediaImageListPath = new ArrayList<>();
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            mediaImageListPath.add(mediaImageList.get(i).getFilePath());
                        }


                        Intent intent = new Intent(DrinkingAddRecord.this, ImagePagerActivity.class);
                        // The viewer gets every photo path in grid order and starts at the tapped
                        // index.
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) mediaImageListPath);
                        // The shared Control singleton carries a "location" marker for the viewer
                        // before it opens.
                        Control.getInstance().setImagePosition("location");
                        DrinkingAddRecord.this.startActivity(intent);
                    }
                }
            });
            // The camera layout may have no delete view, so the listener is attached only when the
            // view exists.
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        deleteDialog(photoGridView, position, photoAdapter, mediaImageList, "image", 0);
                    }
                });
            }

            return linearLayout;
        }
    }

    /**
     * Draws mediaVoideList; the placeholder uses the camera layout and records a new video on tap,
     * while real items show a thumbnail that opens the player.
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

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewLayout;
            // Same rule as PhotoAdapter: the last index gets the camera layout unless six videos
            // fill the list.
            if (mediaVoideList.size() == 1 || ((position == mediaVoideList.size() - 1) && mediaVoideList.size() > 1)) {
                if (mediaVoideListIsEmpty) {
                    viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.voide_item_add, null);
                } else {
                    viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.drinking_picture_item_add_camera, null);
                }
            } else {
                viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.voide_item_add, null);
            }

            ImageView voideImageView = (ImageView) viewLayout.findViewById(R.id.image);
            ImageView voide = (ImageView) viewLayout.findViewById(R.id.fileImage);
            RelativeLayout voideRelative = (RelativeLayout) viewLayout.findViewById(R.id.playRelat);
            TextView deleteTextView = (TextView) viewLayout.findViewById(R.id.deleteTextView);
            final String mediaVoideFilePath = mediaVoideList.get(position).getFilePath();
            // The branch depends on which layout was inflated: a layout with R.id.image shows the
            // stored bitmap and records on tap, and one without it decodes a thumbnail into
            // fileImage.
            if (voideImageView != null) {
                voideImageView.setImageBitmap(mediaVoideList.get(position).getBitmap());
                voideImageView.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        takeVideo();  //拍摄视频
                    }
                });
            } else {
                // Each real video cell starts its own background decode whenever getView runs.
                getVideoThumbnail(voide, mediaVoideFilePath);

            }

            if (voideRelative != null) {
                voideRelative.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        // The placeholder is always last, so removing entries with no path does
                        // not shift the indexes of the real videos, and position still points at
                        // the tapped one.
                        List<String> mediaVoideList1 = new ArrayList<>();  //筛选出有效的文件路径，拍摄入口项的路径为空
                        for (int i = 0; i < mediaVoideList.size(); i++)
                            if (mediaVoideList.get(i).getFilePath() != null && !mediaVoideList.get(i).getFilePath().isEmpty())
                                mediaVoideList1.add(mediaVoideList.get(i).getFilePath());
                        Intent intent = new Intent(DrinkingAddRecord.this, VoidePlayActivity.class);
                        Bundle b = new Bundle();//创建Bundle对象，用于存放数据
                        b.putSerializable("mediaVoideList", (Serializable) mediaVoideList1);
                        // The player receives the list of paths and the tapped index in a Bundle.
                        b.putInt("position", position);
                        intent.putExtras(b);
                        DrinkingAddRecord.this.startActivity(intent);
                    }
                });
            }


            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        // type 1 makes deleteDialog put the video tile back if the list was full.
                        deleteDialog(voideGridView, position, voideAdapter, mediaVoideList, "voide", 1);
                    }
                });
            }

            return viewLayout;
        }
    }

    /**
     * Draws mediaAudioList; the placeholder records a new clip on tap, and real items play their
     * file with an animated icon.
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

        @SuppressLint("SetTextI18n")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewLayout;
            // Same last-index rule as the other adapters: the camera layout only while the list is
            // not full.
            if (mediaAudioList.size() == 1 || ((position == mediaAudioList.size() - 1) && mediaAudioList.size() > 1)) {
                if (mediaAudioListIsEmpty) {
                    viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.audio_item_add, null);
                } else {
                    viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.drinking_picture_item_add_camera, null);
                }
            } else {
                viewLayout = LayoutInflater.from(DrinkingAddRecord.this).inflate(R.layout.audio_item_add, null);
            }

            ImageView audioImageView = (ImageView) viewLayout.findViewById(R.id.image);
            final String mediaAudioFilePath = mediaAudioList.get(position).getFilePath();
            LinearLayout audioRelative = (LinearLayout) viewLayout.findViewById(R.id.playLayout);
            ImageView playImageView = (ImageView) viewLayout.findViewById(R.id.playImage);
            TextView deleteTextView = (TextView) viewLayout.findViewById(R.id.deleteTextView);


            // Only the layout with R.id.image binds the stored bitmap and a record action; cells
            // without that view skip this.
            if (audioImageView != null) {
                audioImageView.setImageBitmap(mediaAudioList.get(position).getBitmap());
                audioImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeAudio();
                    }
                });
            }

            // Playback is wired only for records with a path, so the placeholder never tries to
            // play.
            if (audioRelative != null && mediaAudioFilePath != null) {
                audioRelative.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        String path = mediaAudioList.get(position).getFilePath();
                        // The path is read again from the list at click time; a new player is made
                        // on each tap and freed in its completion listener.
                        MediaPlayer mediaPlayer = createMediaPlayer(path);
                        if (mediaPlayer == null) {
                            return;
                        }
                        playImageView.setImageDrawable(getAnimationDrawable());
                        ((AnimationDrawable) playImageView.getDrawable()).start();
                        mediaPlayer.start();
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // 音频停止播放后 如果自己写的动画 这个动画同步清空
                                playImageView.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                // Releases the player once playback ends and resets the icon to
                                // sound_image.
                                mp.release();
                            }
                        });
                    }
                });
            }

            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new android.view.View.OnClickListener() {
                    public void onClick(View v) {
                        deleteDialog(audioGridView, position, audioAdapter, mediaAudioList, "audio", 2);

                    }
                });
            }

            return viewLayout;
        }
    }

    /**
     * name is shown in the spinner and value is returned as typeMessageEnum; initSpinnerData fills
     * them from typeC and type.
     */
    public static class StringMap   //重写toString供ArrayAdapter显示名称
    {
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

        /**
         * The name is returned as is, so a null name displays as empty text.
         */
        @Override
        public String toString() {
            return this.name;
        }


    }

    /**
     * The back key shows a confirm dialog instead of reaching super; only confirm sets
     * RESULT_CANCELED and finishes, and other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //按下手机返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final CustomDialog customDialog = new CustomDialog(this,
                    R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView confirm = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView customDialogText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            customDialogText.setText(getString(R.string.whether_give_up_record));
            confirm.setText(getString(R.string.confirm));

            cancel.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    customDialog.dismiss();

                }
            });

            confirm.setOnClickListener(new android.view.View.OnClickListener() {
                public void onClick(View v) {
                    System.out.println("按下了back键   onKeyDown()");
                    Intent intent = new Intent();
                    DrinkingAddRecord.this.setResult(RESULT_CANCELED, intent);
                    DrinkingAddRecord.this.finish();
                }
            });
            // Returns without calling super, so the default back handling does not run and the
            // activity stays open until confirm is pressed.
            return false;
        }


        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only passes the change to super; the screen is fixed to portrait in onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 申请权限
     */
    private void initPermission() {
        // Asks for camera, storage and microphone permission once at startup and only toasts the
        // outcome; denial does not close the screen, since capture methods check permissions again
        // themselves.
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO)
                , new CheckRequestPermissionsListener() {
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
