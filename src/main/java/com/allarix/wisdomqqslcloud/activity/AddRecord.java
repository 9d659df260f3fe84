/*
 * Collects one patrol problem record and returns it to the calling screen in a result Intent.
 * onCreate only prepares the window and fetches the category list. initView and then initEven
 * build the list header, footer, spinner and media grids only after that fetch succeeds, because
 * the spinner, the problem checklist and the address field depend on it and on the launch extras.
 * Photos, videos and recordings come back through onActivityResult under request codes 1, 2 and 3
 * and are inserted at the front of their lists; a Handler message with the same code then
 * refreshes the grids and counters. Submitting checks the address, the checked problems and the
 * photo count, then returns everything, with the media serialized to JSON by Gson.
 */
package com.allarix.wisdomqqslcloud.activity;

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

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitIrrigationProvider;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;
import com.allarix.wisdomqqslcloud.custom.SwipeView;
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Each media strip keeps one placeholder tile as its last element, and that tile acts as the add
 * button. New items are inserted at index 0, so the placeholder stays last. A strip holds at most
 * six tiles: when an insert makes it seven, the placeholder at index 6 is removed and the matching
 * ...IsEmpty flag is set. That flag therefore means the strip is full and has no placeholder.
 * Deleting from a full strip restores the placeholder and clears the flag.
 */
public class AddRecord extends Activity implements View.OnClickListener, OnItemClickListener {
    /**
     * Matches the literal 101 tested in onActivityResult for the work-order result. A RESULT_OK
     * under that code is read as carrying a WorkOrder under the extra workOrder.
     */
    public static final int RESULT_CODE_TICKET = 101;
    private   String                 TAG             = "AddRecord";
    /**
     * True while bitmapList holds six photos and no camera placeholder; the photo adapter, its
     * click handler and deleteDialog all branch on it.
     */
    private   boolean                bitmapListIsEmpty      = false;
    /**
     * True while the video strip is full and has no placeholder; takeVideo uses it as the
     * six-video limit.
     */
    private   boolean                mediaVoideListIsEmpty  = false;
    /**
     * True while the audio strip is full and has no placeholder; takeAudio uses it as the
     * six-recording limit.
     */
    private   boolean                mediaAudioListIsEmpty  = false;
    private   LinearLayout           back;
    private   LinearLayout           addLinear;
    private   LinearLayout           addMedia;
    private   ListView               listView;
    private   View                   headerView;
    private   Spinner                spinner;
    private   List<StringMap>        data_list;
    private   ArrayAdapter<StringMap> arr_adapter;
    private   View                   footerView;
    private   TextView               type;
    private   EditText               addressEditText;
    private   SodukuGridView         photoGridView;
    private   SodukuGridView         voideGridView;
    private   SodukuGridView         audioGridView;
    private   PhotoAdapter           photoAdapter;
    private   AudioAdapter           audioAdapter;
    private   VoideAdapter           voideAdapter;
    /**
     * Thumbnails shown in the photo grid, ending with the camera placeholder unless full. Its real
     * entries stay index-aligned with mediaImageList because both receive new photos at index 0
     * and both drop the same index on delete.
     */
    private   List<Bitmap>           bitmapList     = new LinkedList<>();
    /**
     * Paths of captured photos, appended at the end in capture order.
     */
    private   List<String>           bitmapPathList = new ArrayList<>();
    private   String                 typeMessage;
    /**
     * Type code of the selected category, taken from StringMap.value, while typeMessage holds the
     * displayed name.
     */
    private   String                 typeMessageEnum;
    /**
     * typeDescription and typeDescriptionList are parallel lists: the problem labels of the
     * selected category and whether each one is checked. They are cleared and refilled in place,
     * never reassigned, so the lists given to SpecificProblemAdapter remain the ones edited here.
     */
    private   List<String>           typeDescription     = new ArrayList<>();
    private   List<Boolean>          typeDescriptionList = new ArrayList<>();
    private   SpecificProblemAdapter specificProblemAdapter;
    /**
     * Animation and icon of the recording currently playing, kept so the next play click can stop
     * that animation and reset that icon.
     */
    private   AnimationDrawable      mAnimationDrawable;
    private   ImageView              playImageTemp;
    /**
     * Holds at most one MediaPlayer. Starting another recording releases it first, and onDestroy
     * releases whatever is left.
     */
    private   MediaPlayer            player;
    private   ImageView              videoThumbnail;
    /**
     * Directory under the external storage root where camera photos are written and later read
     * back.
     */
    private   String                 change_path    = "/hzy/patrol/";//存放相机拍照后的图片的位置
    private   Gson gson;
    private   LinearLayout           photoLayout;
    private   LinearLayout           voideLayout;
    private   LinearLayout           audioLayout;
    /**
     * Real photos only, with no placeholder. On submit the audio and video items are appended to
     * it, and the whole list is sent as JSON.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();
    /**
     * mediaVoideList and mediaAudioList hold real items plus their trailing placeholder, which is
     * a MediaImage built from an icon bitmap.
     */
    private List<MediaImage> mediaVoideList = new ArrayList<>();
    private List<MediaImage> mediaAudioList = new ArrayList<>();
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    private EditText contentEdit;
    private CheckPermission checkPermission;
    /**
     * Set by photo() before the camera starts and read in onActivityResult, so it must not change
     * between the two.
     */
    private String                                fileName;//图片的名字，唯一的
    /**
     * Request code for PermissionActivity; a PERMISSIONS_DENIED result under it ends this screen.
     */
    private int                                   REQUEST_CODE = 0;
    private WorkOrder workOrder;
    private String[]                              PERMISSION   = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    private TextView                audioFileTimesTextView;
    private SharedPreferences       mSharedPreferences;
    /**
     * Mirrors the isShowDeletePrompt key in the config preferences. Once it is true, the one-time
     * delete hint is not shown again.
     */
    private boolean                 isShowDeletePrompt=false;
    /**
     * Random id created once per screen in initEven. It is stamped on every media item and
     * returned as instanceId, so the caller can tie the files to this record.
     */
    private String instanceId;
    /**
     * Categories from getCruiseEnum, in the same order as data_list, so a spinner position indexes
     * both lists.
     */
    private List<ClassifyType> mClassifyTypeList;
    private boolean orderOnly;
    private String address;
    private String riverId;
    private String buildId;
    private String buildName;
    private String index;
    private double lat;
    private double lng;
    private int cruiseType;
    private HttpService retrofitServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrofitServer = RetrofitIrrigationProvider.getInstance().getRetrofitServer();
        Log.e("activity@onCreate", "onCreate");
        // requestWindowFeature has to run before setContentView, because the window rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.addrecord);
        tv_createTicket = findViewById(R.id.tv_createTicket);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusNavUtils.setStatusBarColor(this, 0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        gson = new Gson();
        // The views that initView and initEven use are not bound yet; they are bound only after
        // the categories arrive.
        getEnum();
    }

    /**
     * Loads the category list on the io scheduler and builds the screen on the main thread. The
     * map step stores the list in mClassifyTypeList before onNext runs, so initView, initEven and
     * the spinner code can read it. On failure the message is toasted, RESULT_CANCELED is set and
     * the screen closes, because the form cannot be built without categories.
     */
    private void getEnum() {
        retrofitServer.getCruiseEnum()
                .map(new Function<List<ClassifyType>, List<ClassifyType>>() {
                    @Override
                    public List<ClassifyType> apply(List<ClassifyType> eNum) throws Exception {
                        mClassifyTypeList = eNum;
                        return eNum;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ClassifyType>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ClassifyType> patrolStatusEnum) {
                        // initView must come first, because initEven sets adapters and listeners
                        // on the views it binds.
                        initView();
                        initEven();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "getCruiseEnum", e);
                        // String.valueOf turns a null message into the text null instead of
                        // throwing.
                        RxToast.showToast(AddRecord.this, String.valueOf(e.getMessage()), 500);
                        setResult(RESULT_CANCELED, new Intent());
                        finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        // checkPermission is null until initEven has run, so no check is made before the
        // categories load. Once it exists, the permission screen is opened on every resume for
        // which permissionSet reports true for PERMISSION.
        if (checkPermission != null && checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }
    //开启请求权限的Activity
    private void startPermissionActivity() {
        // The result comes back to onActivityResult under REQUEST_CODE, which is 0.
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }
    //初始化
    private void initEven() {
        // Launch extras are read only after the categories load. address is trimmed without a null
        // check, so the caller must always pass it. The coordinates default to 0 and cruiseType
        // defaults to 0.
        index = getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName=getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");
        address = getIntent().getStringExtra("address");
        orderOnly = getIntent().getBooleanExtra("orderOnly", false);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);
        addressEditText.setText(address.trim());

        // The adapter receives the two parallel lists and contentEdit; the spinner handler empties
        // contentEdit whenever the category changes.
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, this, contentEdit);
        listView.setAdapter(specificProblemAdapter);
        // The spinner is set up after the adapter exists, because its selection handler refreshes
        // specificProblemAdapter.
        initSpinner();
        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);

        instanceId = UUIDGenerator.getUUID();

        // Each grid adapter reads its backing list live, so later inserts and deletes need only
        // notifyDataSetChanged.
        photoAdapter = new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);

        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);


        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);

        checkPermission = new CheckPermission(this);
        // The hint flag is loaded here, after the views exist, so showDetelePrompt can use
        // mSharedPreferences from the first refresh on.
        mSharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        isShowDeletePrompt = mSharedPreferences.getBoolean("isShowDeletePrompt", false);
        createTicket_layout.setOnClickListener(this);
        // cruiseType 1 hides the work-order entry; any other value, including the default 0,
        // leaves it shown.
        if (cruiseType ==1){
            createTicket_layout.setVisibility(View.GONE);
        }
        // The building row appears only when a buildName extra was passed.
        if (buildName!=null){
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }

    }
    //初始化下拉框
    private void initSpinner() {
        initSpinnerData();
        initSpinnerAdapter();
    }
    //初始化下拉数据框适配器
    private void initSpinnerAdapter() {
        // StringMap.toString returns the name, so the adapter shows category names while value
        // keeps the type code.
        arr_adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position, true);
                // The selected view comes from android.R.layout.simple_spinner_item, whose root is
                // a TextView, so the cast holds. Its colour, size and gravity are reapplied on
                // each selection.
                TextView tv = (TextView) view;
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setTextSize(13);
                tv.setGravity(Gravity.RIGHT);
                // position indexes data_list and mClassifyTypeList alike, because initSpinnerData
                // built one from the other in order.
                typeMessage = data_list.get(position).getName().trim();
                typeMessageEnum = data_list.get(position).getValue().trim();
                type.setText(data_list.get(position).getName().trim());
                // Both parallel lists are rebuilt from the chosen category, so every label starts
                // unchecked. An empty description becomes the other label: descriptions [A, ""]
                // give labels [A, other] with flags [false, false]. A Spinner also reports its
                // initial selection, so the first category's labels load without user action.
                typeDescription.clear();
                typeDescriptionList.clear();
                List<String> description = mClassifyTypeList.get(position).getDescription();
                for (String s:description){
                    typeDescription.add(s.isEmpty()?getString(R.string.other):s);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    //初始化下拉数据框数据
    private void initSpinnerData() {
        // Builds one StringMap per category, with the name from getTypeC and the value from
        // getType, in the order the service returned them.
        String typeEnum = Control.getInstance().getClassifyCruise();
        Type listType = new TypeToken<List<ClassifyType>>() {}.getType();
        data_list = new ArrayList<>();

        for (ClassifyType classifyType : mClassifyTypeList) {
            data_list.add(new StringMap(classifyType.getTypeC(),classifyType.getType()));
        }
    }
    //设置GridView显示每一列的大小  防止用户分辨率不同
    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter) {
        // Sizes a grid for six fixed columns. Width is 624 dp plus 90 px. At density 2.0 that is
        // 1338 px, while six 200 px columns and five 20 px gaps need 1300 px, so the row fits
        // without stretching. At density 3.0 the figures are 1962 and 1900.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        int gridviewWidth = (int) (624 * density) + 90;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        int itemWidth = (int) (100 * density);
        gridView.setColumnWidth(itemWidth);
        gridView.setHorizontalSpacing(20);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setNumColumns(6);
        gridView.setAdapter(baseAdapter);

    }
    //绑定组件
    private void initView() {
        // Default category label until the spinner reports a selection.
        typeMessage = getString(R.string.water_body);

        back = (LinearLayout) findViewById(R.id.back);
        addLinear = (LinearLayout) findViewById(R.id.addLinear);
        listView = (ListView) findViewById(R.id.specificProblemListview);

        LayoutInflater inflater = LayoutInflater.from(this);
        // Header and footer are inflated without a parent and attached to the ListView, so the
        // whole form scrolls as one list with the problem checklist between them.
        footerView = inflater.inflate(R.layout.listviewfooter, (ViewGroup) null);

        LayoutInflater inflater_header = LayoutInflater.from(this);
        headerView = inflater_header.inflate(R.layout.listviewheader, (ViewGroup) null);

        spinner = (Spinner) headerView.findViewById(R.id.spinner);
        type = (TextView) headerView.findViewById(R.id.type);
        tv_buildname = (TextView) headerView.findViewById(R.id.tv_buildname);
        linear_build = (LinearLayout) headerView.findViewById(R.id.linear_build);
        addressEditText = (EditText) headerView.findViewById(R.id.addressTextView);

        addMedia = (LinearLayout) footerView.findViewById(R.id.addMedia);

        // Both views are added before initEven calls setAdapter, which older Android versions
        // require for header and footer views. The ListView places headers above and footers below
        // whatever order they are added in.
        listView.addFooterView(footerView);
        listView.addHeaderView(headerView);

        photoGridView = (SodukuGridView) footerView.findViewById(R.id.photoGridView);
        // Six columns match the six-tile cap on each strip.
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
        // After binding, each strip receives its placeholder tile (camera, video and sound icons),
        // which stays last as items are inserted in front of it.
        createTicket_layout = findViewById(R.id.createTicket_layout);

        //向bitmaplist数组添加item为拍照
        bitmapList.add(BitmapFactory.decodeResource(this.getResources(), R.mipmap.xiangji));
        //向mediaVoideList数组添加item为摄像
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.shiping)));
        //向mediaAdiolist数组添加item为语音
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(this.getResources(), R.mipmap.sound)));
    }

    @Override
    public void onClick(View view) {
        // Handles the submit button, the add-media sheet, back, and the three footer shortcuts for
        // photo, video and audio.
        switch (view.getId()) {
            case R.id.addLinear:
                // Checks run in this order: the address text must not be empty (whitespace alone
                // passes), at least one problem must be checked, and at least one photo must
                // exist. Only the first failure is toasted.
                if (addressEditText.getText().toString().equals("")) {
                    RxToast.showToast(this, (getString(R.string.position_is_necessary)), 500);
                } else {
                    String des = getCheckedDescriptions();
                    if ("".equals(des.trim())) {
                        RxToast.showToast(this, getString(R.string.problem_type_is_necessary), 500);
                    } else if (mediaImageList.size()<1) {
                        RxToast.showToast(this, getString(R.string.at_least_add_one_picture), 500);
                    }else {
                        // Result extras are the category name and code, the checked labels, the
                        // content text, the coordinates, the address, the building, a fixed
                        // concernId of 0, the instance id, the optional work order and the full
                        // category list.
                        Intent data = new Intent();
                        data.putExtra("typeMessage", typeMessage);
                        data.putExtra("typeMessageEnum", typeMessageEnum);
                        data.putExtra("description",des);
                        data.putExtra("content", contentEdit.getText().toString().trim());
                        data.putExtra("lng",lng);
                        data.putExtra("lat",lat);
                        data.putExtra("address", addressEditText.getText().toString());
                        data.putExtra("buildId", buildId);
                        data.putExtra("buildName",buildName);
                        data.putExtra("concernId", 0);
                        data.putExtra("instanceId", instanceId);
                        if (workOrder!=null)
                            data.putExtra("workOrder",workOrder);
                        data.putExtra("eNum", (Serializable) mClassifyTypeList);
                        // Audio and then video items are appended to mediaImageList after the
                        // photos. A full strip has no placeholder and goes in whole. Otherwise the
                        // trailing placeholder is cut off: [a1, a2, placeholder] adds a1 and a2,
                        // and a strip holding only the placeholder adds nothing.
                        if (mediaAudioListIsEmpty) {
                            mediaImageList.addAll(mediaAudioList);
                        } else {
                            if (mediaAudioList.size() > 1) {
                                mediaImageList.addAll(mediaAudioList.subList(0, mediaAudioList.size() - 1));
                            }
                        }
                        if (mediaVoideListIsEmpty) {
                            mediaImageList.addAll(mediaVoideList);
                        } else {
                            if (mediaVoideList.size() > 1) {
                                mediaImageList.addAll(mediaVoideList.subList(0, mediaVoideList.size() - 1));
                            }
                        }
                        // All media leave as one Gson JSON string under mediaImage, with photos
                        // first, then audio, then video.
                        data.putExtra("mediaImage", gson.toJson(mediaImageList));
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
                break;
            case R.id.addMedia:
                // Action sheet items are ordered take picture, taping, video, which onItemClick
                // maps to positions 0, 1 and 2; this activity also serves as the sheet's click
                // listener.
                new AlertView(getString(R.string.add_multimedia), null, getString(R.string.cancel), new String[]{}, new String[]{getString(R.string.take_picture), getString(R.string.taping), getString(R.string.video)}, this, AlertView.Style.ActionSheet, this).show();
                break;
            case R.id.back:
                // Leaves without a record, so the caller sees RESULT_CANCELED.
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent); //定义颗页面的状态码
                finish();
                break;
            case R.id.photo:
                photo();
                break;
            case R.id.voide:
                takeVideo();
                break;
            case R.id.audio:
                takeAudio();
                break;
        }

    }

    //拼接已选中的问题描述，以逗号分隔
    private String getCheckedDescriptions() {

        // Joins the checked labels with commas and drops the trailing comma. With labels [A, B, C]
        // and flags [true, false, true], the loop builds A,C, and the result is A,C. With nothing
        // checked it returns an empty string, which the submit check rejects.
        String des = "";
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if (typeDescriptionList.get(i)) {
                des = des + typeDescription.get(i) + ",";
            }
        }
        if (!des.isEmpty()) {
            des = des.substring(0, des.length() - 1);
        }
        return des;
    }

    //将问题描述转换为中文描述
    private List<String> transferDescription(List<String> typeDescription) {
        // Maps each label that equals one of the known problem string resources to a fixed escaped
        // literal, testing the resources in the order listed. A label that matches none is
        // dropped, so the result can be shorter than the input; duplicates in the input give
        // duplicates in the output.
        List<String> typeDescriptionCode = new ArrayList<>();
        for (String s : typeDescription) {
            if (s.equals(getString(R.string.water_smell))) {
                typeDescriptionCode.add("\u6c34\u4f53\u5f02\u5473");
            } else if (s.equals(getString(R.string.color_abnormal))) {
                typeDescriptionCode.add("\u989c\u8272\u5f02\u5e38");
            } else if (s.equals(getString(R.string.oil_contamination_floating))) {
                typeDescriptionCode.add("\u6cb9\u6c61\u6f02\u6d6e");
            } else if (s.equals(getString(R.string.dead_animal))) {
                typeDescriptionCode.add("\u75c5\u6b7b\u52a8\u7269");
            } else if (s.equals(getString(R.string.sundries_floating))) {
                typeDescriptionCode.add("\u6742\u7269\u6f02\u6d6e");
            } else if (s.equals(getString(R.string.seine_breed))) {
                typeDescriptionCode.add("\u56f4\u7f51\u517b\u6b96");
            } else if (s.equals(getString(R.string.slugge_sedimentation))) {
                typeDescriptionCode.add("\u6c61\u6ce5\u6de4\u79ef");
            } else if (s.equals(getString(R.string.shipwrecks))) {
                typeDescriptionCode.add("\u6c89\u8239");
            } else if (s.equals(getString(R.string.topple_over_slag))) {
                typeDescriptionCode.add("\u503e\u5012\u5e9f\u571f\u5f03\u6e23");
            } else if (s.equals(getString(R.string.industrial_solid_rubbish))) {
                typeDescriptionCode.add("\u5de5\u4e1a\u56fa\u5e9f\u548c\u5371\u5e9f");
            } else if (s.equals(getString(R.string.life_rubbish))) {
                typeDescriptionCode.add("\u751f\u6d3b\u5783\u573e");
            } else if (s.equals(getString(R.string.industrial_rubbish))) {
                typeDescriptionCode.add("\u5de5\u4e1a\u5783\u573e");
            } else if (s.equals(getString(R.string.build_rubbish))) {
                typeDescriptionCode.add("\u5efa\u7b51\u5783\u573e");
            } else if (s.equals(getString(R.string.agriculture_garbage))) {
                typeDescriptionCode.add("\u519c\u4e1a\u751f\u4ea7\u5e9f\u5f03\u7269");
            } else if (s.equals(getString(R.string.other_sundries_stack))) {
                typeDescriptionCode.add("\u5176\u4ed6\u6742\u7269\u5806\u653e");
            } else if (s.equals(getString(R.string.illicit_catch_fish))) {
                typeDescriptionCode.add("\u975e\u6cd5\u6355\u9c7c");
            } else if (s.equals(getString(R.string.illicit_sand_excavation))) {
                typeDescriptionCode.add("\u975e\u6cd5\u91c7\u7802");
            } else if (s.equals(getString(R.string.sewage_drain))) {
                typeDescriptionCode.add("\u6c61\u6c34\u76f4\u6392");
            } else if (s.equals(getString(R.string.sunshine_rain_gutter_have_sewage_drain))) {
                typeDescriptionCode.add("\u6674\u5929\u96e8\u6c34\u53e3\u6709\u6c61\u6c34\u6392\u653e");
            } else if (s.equals(getString(R.string.sewage_color_small_abnormal))) {
                typeDescriptionCode.add("\u5e9f\u6c34\u989c\u8272\u6216\u6c14\u5473\u5f02\u5e38");
            } else if (s.equals(getString(R.string.add_new_drain_outlet))) {
                typeDescriptionCode.add("\u65b0\u589e\u6392\u6c61\u53e3");
            } else if (s.equals(getString(R.string.prompt_not_setting))) {
                typeDescriptionCode.add("\u6807\u8bc6\u672a\u8bbe\u7f6e");
            } else if (s.equals(getString(R.string.havent_setting_ot_deficiency))) {
                typeDescriptionCode.add("\u672a\u8bbe\u7f6e\u6216\u7f3a\u5931");
            } else if (s.equals(getString(R.string.info_update_not_in_time))) {
                typeDescriptionCode.add("\u4fe1\u606f\u66f4\u65b0\u4e0d\u53ca\u65f6");
            } else if (s.equals(getString(R.string.setting_not_standardization))) {
                typeDescriptionCode.add("\u8bbe\u7f6e\u4e0d\u89c4\u8303");
            } else if (s.equals(getString(R.string.incline_or_transformation_older))) {
                typeDescriptionCode.add("\u503e\u659c\u7834\u635f\u6216\u53d8\u5f62\u53d8\u8272\u8001\u5316");
            } else if (s.equals(getString(R.string.illicit_occupy_riverway))) {
                typeDescriptionCode.add("\u975e\u6cd5\u5360\u6709\u6cb3\u9053");
            } else if (s.equals(getString(R.string.wade_break_regulation))) {
                typeDescriptionCode.add("\u6d89\u6c34\u8fdd\u7ae0\u5efa(\u6784)\u7b51\u7269");
            } else if (s.equals(getString(R.string.building_operation_abnormal))) {
                typeDescriptionCode.add("\u5efa\u7b51\u7269\u8fd0\u884c\u5f02\u5e38");
            } else if (s.equals(getString(R.string.other))) {
                typeDescriptionCode.add("\u5176\u4ed6");
            }
        }
        return typeDescriptionCode;
    }

    //更改创建工单名称
    TextView tv_createTicket;
    private LinearLayout createTicket_layout;
    private LinearLayout linear_build;
    private TextView tv_buildname;
    private boolean hasWorkOrder=false;

    /**
     * Routes every returned result. A 101 result with RESULT_OK stores the work order and relabels
     * the ticket entry. All other results fall through to the media branches, then to the refresh
     * message and the permission check.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == 101){
            // The WorkOrder is read from the workOrder extra and logged through its toString.
            workOrder = (WorkOrder) data.getSerializableExtra("workOrder");
            tv_createTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;
            Log.e(TAG,workOrder.toString());
        }else {
        if (requestCode == 1) {
            // The directory is created again if missing, because the camera result is read from
            // the same path that photo() handed to the camera.
            String path = Environment.getExternalStorageDirectory() + change_path;
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                // Rotation is read from the full-size file's EXIF data before that file is
                // replaced. The photo is then reduced to a thumbnail bounded by 800 by 800,
                // rotated upright, and saved over the original path, so the stored photo is the
                // reduced, rotated one.
                int degree = ImageUtils.readPictureDegree(path + fileName); //获取Exif信息中的旋转角度
                Bitmap bitmap = null;
                bitmap = BitmapUtils.getImageThumbnail(path, fileName, 800, 800);
                // A null thumbnail means there is no usable photo. Returning here also skips the
                // refresh message and the permission check below.
                if (bitmap == null) {
                    return;
                }
                bitmap = ImageUtils.rotaingImageView(degree, bitmap);
                ImageUtils.saveFile(bitmap, path + fileName);
                // Inserting at the front keeps the placeholder last.
                bitmapList.add(0, bitmap);
                bitmapPathList.add(path + fileName);
                 /*如果photoGridview中列表数据集合大小为7的话，则调用remove方法移除第七项数据*/
                if (bitmapList.size() == 7) {
                    // Six photos plus the placeholder make seven tiles, so the placeholder at
                    // index 6 is dropped and the strip is marked full.
                    bitmapList.remove(6);
                    bitmapListIsEmpty = true;
                }
                photoAdapter.notifyDataSetChanged();

                // A MediaImage with an empty base64, the file path, this screen's instance id and
                // end 0 describes the photo; its size stays unset if SizeUtils throws. It goes in
                // at index 0 of mediaImageList so that it lines up with bitmapList.
                MediaImage mediaImage = new MediaImage();
                mediaImage.setBase64("");
                mediaImage.setFilePath(path + fileName);
                mediaImage.setIndex(instanceId);
                mediaImage.setEnd(0);
                try {
                    mediaImage.setSize("" + SizeUtils.getFileSizes(new File(path, fileName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //与bitmapList保持相同顺序
                mediaImageList.add(0, mediaImage);

            }
        }

        // The video recorder returns the file path under result in the extras.
        if (requestCode == 2) {
            if (data != null) {
                Bundle b = data.getExtras(); //data为B中回传的Intent
                if (b != null) {
                    String path = b.getString("result"); //path即为回传的值
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(path);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    long length = 0;
                    try {
                        length = SizeUtils.getFileSizes(new File(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, "=====>>" + length);
                    // Files under 10000 bytes are rejected as too short and never added; an
                    // 8000-byte clip only shows the toast. A size lookup that throws leaves length
                    // at 0, which is rejected the same way.
                    if (length<10000){
                        RxToast.showToast(this,getString(R.string.video_duration_too_short_please_re_recording),500);
                        return;
                    }
                    mediaImage.setSize(String.valueOf(length));
                    // Uses the same front insert and seven-to-six trim as the photos; the grid
                    // itself refreshes through the handler message.
                    mediaVoideList.add(0, mediaImage);
                    if (mediaVoideList.size() == 7) {
                        mediaVoideList.remove(6);
                        mediaVoideListIsEmpty = true;
                    }
                    Log.i(TAG, path);
                }
            }

        }
        // The audio result follows the video steps without a length check; a failed size lookup
        // just leaves the size unset.
        if (requestCode == 3) {
            if (data != null) {
                Bundle b = data.getExtras(); //data为B中回传的Intent
                if (b != null) {
                    String path = b.getString("result"); //path即为回传的值
                    MediaImage mediaImage = new MediaImage();
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(path);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        mediaImage.setSize(String.valueOf(SizeUtils.getFileSizes(new File(path))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mediaAudioList.add(0, mediaImage);
                    if (mediaAudioList.size() == 7) {
                        mediaAudioList.remove(6);
                        mediaAudioListIsEmpty = true;
                    }
                    Log.i(TAG, path);
                }
            }

        }
        // The refresh is posted as a Message whose what equals requestCode. handler is bound to
        // the main thread, so handleMessage updates the views there. Codes with no case in
        // handleMessage, such as the permission code 0, change nothing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = requestCode;
                handler.sendMessage(msg);
            }
        }).start();

        // If the permission screen reports a denial, the screen closes with RESULT_OK and its own
        // launching Intent as the data.
        if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    }

    /**
     * Created by a field initializer while the activity is constructed on the main thread, so it
     * is bound to the main looper. Values 1 to 3 of what refresh a strip and its counter; 4 and 5
     * set a bitmap or a text taken from obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    // The counter text is only the opening part, such as (2/. mediaImageList has
                    // no placeholder, so its size is the photo count.
                    photoNumber.setText("(" + mediaImageList.size() + "/");
                    // Any refresh may trigger the one-time delete hint.
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    // A full strip has no placeholder, so its size is the count; otherwise one is
                    // subtracted. For example, [v1, v2, placeholder] shows (2/.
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
                case 4:
                    Bitmap bitmap = (Bitmap) msg.obj;
                    videoThumbnail.setImageBitmap(bitmap);
                    break;
                case 5:

                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };

    @Override
    public void onItemClick(Object o, int position) {
        // Positions follow the order of the action sheet's buttons as set in onClick.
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

    //拍摄视频
    private void takeVideo() {
        // Permission is checked before the cap. The recorder's result comes back under request
        // code 2.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        } else {
            if (mediaVoideListIsEmpty) {
                // The full flag, not a count, enforces the six-video limit.
                RxToast.showToast(this, getString(R.string.at_most_add_6_video), 500);
            } else {
                Intent intent = new Intent(this, CustomVoide.class);
                startActivityForResult(intent, 2);
            }
        }
    }
    //拍摄音频
    private void takeAudio() {
        // Permission is checked first, then the full flag; the recorder's result comes back under
        // request code 3.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        } else {
            if (mediaAudioListIsEmpty) {
                RxToast.showToast(this, getString(R.string.at_most_add_6_sound), 500);
            } else {
                Intent intent = new Intent(this, RecordActivity.class);
                startActivityForResult(intent, 3);

            }
        }
    }

    //调用系统相机
    //拍照
    private void photo() {
        // The photo cap counts mediaImageList, which has no placeholder, so six real photos block
        // further captures.
        if (mediaImageList.size() == 6) {
            RxToast.showToast(this, getString(R.string.at_most_add_six_picture), 500);
        } else {
            String path = Environment.getExternalStorageDirectory() + change_path;
            // The name is the current time in milliseconds. It is kept in the field so that
            // onActivityResult can find the same file.
            fileName = System.currentTimeMillis() + ".jpg";           //设置图片名称
            System.out.println("filename拍照" + fileName);
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From VERSION_CODES.N on, file URIs cannot be handed to other apps, so a
                // FileProvider content URI is used, with read and write grants for the camera.
                // Earlier versions take the plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,BaseApplication.PACKAGE_NAME + ".fileprovider",(new File(Environment
                            .getExternalStorageDirectory() + change_path, fileName))));
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    // 调用系统的拍照功能
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                }
                // Permission is checked only after the intent is built. If the check fires, the
                // permission screen opens instead of the camera, and fileName keeps its new value
                // until the next attempt.
                if (checkPermission.permissionSet(PERMISSION)) {
                    startPermissionActivity();
                } else {
                    startActivityForResult(cameraIntent, 1);
                }
            }
        }
    }
    //获取视频的缩略图
    private void getVideoThumbnail(ImageView imageView, String filePath) {
        // The thumbnail is decoded on a new thread as a MINI_KIND frame bounded by 200 by 200.
        final String finalFilePath = filePath;
        final ImageView finalImageView = imageView;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = ImageUtils.getVideoThumbnail(finalFilePath, 200, 200, MediaStore.Video.Thumbnails.MINI_KIND);
                // The loaded bitmap is posted to the main thread and set into the view requested
                // by this call.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finalImageView.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }
    //获取音频的时长
    private void getAudioTimes(TextView textView, String filePath) {
        // getDuration gives milliseconds, and integer division truncates before Math.round, so
        // 4700 ms shows 4". If no player can be created, the text view is left as it was.
        MediaPlayer mediaPlayer = createMediaPlayer(filePath);
        if (mediaPlayer != null) {
            int total = Math.round(mediaPlayer.getDuration() / 1000);
            String timesFo = total + "\"";
            Log.i(TAG, "=======+>>" + mediaPlayer.getDuration());
            Log.i(TAG, "=======+>>" + timesFo);
            textView.setText(timesFo);
        }
    }

    //播放音频
    private void playAudio(final ImageView playImage, final String filePath) {
        // Creates a player for the file, swaps the icon for the looping three-frame animation,
        // starts playback, and resets the icon to audio1 when playback completes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mediaPlayer = createMediaPlayer(filePath);
                playImage.setImageDrawable(getAnimationDrawable());
                ((AnimationDrawable) playImage.getDrawable()).start();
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

    /**
     * Adapter for the photo strip, backed by bitmapList. Views are inflated fresh on every call
     * without reusing convertView, and each listener captures its own position.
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
            // Picks picture_item_add for real photos and picture_item_add_camera for the
            // placeholder slot. Traced through: when the strip is full, every slot is a photo;
            // otherwise the last position, which holds the placeholder, gets the camera layout,
            // including when it is the only entry. With size 3, positions 0 and 1 are photos and
            // position 2 is the camera.
            if (bitmapList.size() != 1 && (position != bitmapList.size() - 1 || bitmapList.size() <= 1) || bitmapListIsEmpty) {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add, null);
            } else {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
            }
            ImageView photo = (ImageView) view.findViewById(R.id.image);
            photo.setImageBitmap(bitmapList.get(position));

            TextView deleteTextView = (TextView) view.findViewById(R.id.deleteTextView);
            SwipeView sv = (SwipeView) view.findViewById(R.id.sv);
            // A seventh slot, if present, is hidden.
            if (bitmapList.size() == 7 && position == 6) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the placeholder starts a capture. Tapping a photo opens the image
                    // pager at the same index, which works because the real entries of bitmapList
                    // line up with mediaImageList.
                    if (position == bitmapList.size() - 1 && !(bitmapListIsEmpty)) {
                        photo();
                    } else {
                        Log.i(TAG, mediaImageList.get(position).getFilePath());
                        List<String> imgPatrolList = new ArrayList<>();
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            imgPatrolList.add(mediaImageList.get(i).getFilePath());
                        }
                        Intent intent = new Intent(AddRecord.this, ImagePagerActivity.class);
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) imgPatrolList);
                        Control.getInstance().setImagePosition("location");
                        startActivity(intent);
                    }
                }
            });
            // The camera layout may lack a delete view, hence the null check; type 0 marks photos
            // for deleteDialog.
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        deleteDialog(photoGridView, position, photoAdapter,mediaImageList,"image", 0);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Adapter for the audio strip, backed by mediaAudioList. It chooses layouts the same way as
     * the photo strip, using audio_item_add for recordings.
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

            View view;

            if (mediaAudioList.size() != 1 && (position != mediaAudioList.size() - 1 || mediaAudioList.size() <= 1) || mediaAudioListIsEmpty) {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.audio_item_add, null);
            } else {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
            }

            ImageView groundimage = (ImageView) view.findViewById(R.id.image);
            final String filePath = mediaAudioList.get(position).getFilePath();

            LinearLayout playlayout = (LinearLayout) view.findViewById(R.id.playLayout);
            final ImageView playImage = (ImageView) view.findViewById(R.id.playImage);
            TextView deleteTextView = (TextView) view.findViewById(R.id.deleteTextView);

            // Views that exist in only one layout are null-checked; the placeholder's image starts
            // a new recording.
            if (groundimage != null) {
                groundimage.setImageBitmap(mediaAudioList.get(position).getBitmap());
                groundimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeAudio();
                    }
                });
            }
            // Only one recording plays at a time. The previous player is stopped and released, the
            // previous icon is reset, and this icon is remembered before the new player starts. If
            // MediaPlayer.create gives null, the click stops there, after any earlier playback has
            // already ended.
            if (playlayout != null && filePath != null) {
                playlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        if (mAnimationDrawable != null) {
                            mAnimationDrawable.stop();
                            playImageTemp.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                        }
                        playImageTemp = playImage;
                        final String filePath = mediaAudioList.get(position).getFilePath();
                        player = createMediaPlayer(filePath);
                        if (player == null) {
                            return;
                        }
                        playImage.setImageDrawable(getAnimationDrawable());
                        mAnimationDrawable = (AnimationDrawable) playImage.getDrawable();
                        mAnimationDrawable.start();
                        player.start();
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                            }
                        });
                    }
                });
            }
            // type 2 tells deleteDialog to restore the sound placeholder when the strip was full.
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        deleteDialog(audioGridView, position, audioAdapter,mediaAudioList,"audio", 2);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Adapter for the video strip, backed by mediaVoideList. It chooses layouts the same way as
     * the photo strip.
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

            View view;

            if (mediaVoideList.size() != 1 && (position != mediaVoideList.size() - 1 || mediaVoideList.size() <= 1) || mediaVoideListIsEmpty) {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.voide_item_add, null);
            } else {
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
            }
            ImageView groundimage = (ImageView) view.findViewById(R.id.image);
            ImageView videoThumbnailImageView = (ImageView) view.findViewById(R.id.fileImage);
            RelativeLayout playImage = (RelativeLayout) view.findViewById(R.id.playRelat);
            TextView deleteTextView = (TextView) view.findViewById(R.id.deleteTextView);
            final String filePath = mediaVoideList.get(position).getFilePath();
            // A layout with an image view shows the placeholder bitmap and starts recording on
            // tap. Otherwise a thumbnail is decoded from the video file in the background.
            if (groundimage != null) {
                groundimage.setImageBitmap(mediaVoideList.get(position).getBitmap());
                groundimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeVideo();
                    }
                });
            } else {
                getVideoThumbnail(videoThumbnailImageView, filePath);
            }

            if (playImage != null) {
                playImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds the playlist from the items that have a non-empty path and opens
                        // the player at this position. If the trailing placeholder has no path,
                        // dropping it leaves earlier indexes unchanged, so position still points
                        // at the tapped video.
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < mediaVoideList.size(); i++) {
                            if (mediaVoideList.get(i).getFilePath() != null && !mediaVoideList.get(i).getFilePath().isEmpty()) {
                                stringList.add(mediaVoideList.get(i).getFilePath());
                            }
                        }
                        Intent intent = new Intent(AddRecord.this, VoidePlayActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mediaVoideList", (Serializable) stringList);
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            // type 1 tells deleteDialog to restore the video placeholder when the strip was full.
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        deleteDialog(voideGridView, position, voideAdapter,mediaVoideList,"voide", 1);
                    }
                });
            }
            return view;
        }
    }
    //播放音频的动画
    private AnimationDrawable getAnimationDrawable() {
        // Three frames of 500 ms each, looping because setOneShot is false. A new drawable is
        // built on each call, so each icon animates independently.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        final Drawable d1 = getResources().getDrawable(R.drawable.audio1);
        final Drawable d2 = getResources().getDrawable(R.drawable.audio2);
        final Drawable d3 = getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(d1, 500);
        animationDrawable.addFrame(d2, 500);
        animationDrawable.addFrame(d3, 500);
        animationDrawable.setOneShot(false);
        return animationDrawable;
    }
    //创建MediaPlayer
    private MediaPlayer createMediaPlayer(String path) {
        // Uses a FileProvider content URI from VERSION_CODES.N on and a file URI before that.
        // MediaPlayer.create returns null when the player cannot be prepared, so callers check for
        // null.
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,BaseApplication.PACKAGE_NAME + ".fileprovider",new File(path));
        } else {
            uri = Uri.fromFile(new File(path));
        }
        return MediaPlayer.create(this, uri);
    }
    //获取
    private void getTypeDescription(String typeMessage) {
        // Rebuilds the parallel lists from a fixed table of category labels, with every flag
        // false, by comparing typeMessage with string resources. A label that matches no branch
        // leaves both lists empty; the adapter is refreshed either way.
        typeDescription.clear();
        typeDescriptionList.clear();
        //水体
        if (typeMessage.equals(getString(R.string.water_body))) {
            typeDescription.add(getString(R.string.water_smell));
            typeDescription.add(getString(R.string.color_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }
        //水面
        else if (typeMessage.equals(getString(R.string.river_surface))) {
            typeDescription.add(getString(R.string.sundries_floating));
            typeDescription.add(getString(R.string.oil_contamination_floating));
            typeDescription.add(getString(R.string.dead_animal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }
        //河中
        else if (typeMessage.equals(getString(R.string.river_center))) {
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
        }
        //河岸
        else if (typeMessage.equals(getString(R.string.river_bank))) {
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
        }
        //水上活动
        else if (typeMessage.equals(getString(R.string.water_activities))) {
            typeDescription.add(getString(R.string.illicit_catch_fish));
            typeDescription.add(getString(R.string.illicit_sand_excavation));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }
        //排水口
        else if (typeMessage.equals(getString(R.string.drain_outlet))) {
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
        }
        //河长公示牌
        else if (typeMessage.equals(getString(R.string.river_captain_board))) {
            typeDescription.add(getString(R.string.havent_setting_ot_deficiency));
            typeDescription.add(getString(R.string.info_update_not_in_time));
            typeDescription.add(getString(R.string.setting_not_standardization));
            typeDescription.add(getString(R.string.incline_or_transformation_older));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }

        //水工建筑物
        else if (typeMessage.equals(getString(R.string.hydraulic_structure))) {
            typeDescription.add(getString(R.string.illicit_occupy_riverway));
            typeDescription.add(getString(R.string.wade_break_regulation));
            typeDescription.add(getString(R.string.building_operation_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }
        //其他
        else if (typeMessage.equals(getString(R.string.other))) {
            typeDescription.add(getString(R.string.other));
            typeDescriptionList.add(false);
        }
        specificProblemAdapter.notifyDataSetChanged();

    }

// 删除对话框
    private void deleteDialog(final SodukuGridView sodukuGridView, final int position, final BaseAdapter baseAdapter, final List<MediaImage> list,final String mediaType, final int type) {
        // Asks for confirmation, then removes the item at position and restores that strip's
        // placeholder if the strip was full. For mediaType image, it removes from bitmapList and
        // from list, which is then mediaImageList. For video and audio, list is the strip itself,
        // and type selects which placeholder to restore.
        final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        customDialog.show();

        TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
        TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        continueTo.setText(getString(R.string.confirm));
        continueTo.setTextColor(getResources().getColor(R.color.red));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaType.equals("image")) {
                    bitmapList.remove(position);
                    // A full strip had six photos and has five after the removal, so the camera
                    // placeholder goes back at the end. Traced: full, delete one, size 5, add the
                    // placeholder, size 6, flag cleared.
                    if (bitmapList.size() == 5 && bitmapListIsEmpty) {
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    }
                    bitmapListIsEmpty = false;
                }
                // For photos this removes the MediaImage at the same index; for the other strips
                // it removes the tapped item itself.
                list.remove(position);
                if (type == 1) {
                    if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty) {
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                    }
                    mediaVoideListIsEmpty = false;
                }
                if (type == 2) {
                    if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty) {
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                    }
                    mediaAudioListIsEmpty = false;
                }

                // The adapter is set on the grid again as well as notified, so every tile is
                // rebuilt and its listeners capture fresh positions.
                sodukuGridView.setAdapter(baseAdapter);
                baseAdapter.notifyDataSetChanged();
                // All three counters are recomputed with the same placeholder rule that
                // handleMessage uses.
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
                customDialog.dismiss();
            }
        });


    }
//显示删除提示对话框
    private void showDetelePrompt() {
        // Shown at most once: the flag is saved with commit, which writes synchronously, before
        // the dialog opens. The dialog cannot be cancelled and closes only through its OK button.
        if (!isShowDeletePrompt) {
            isShowDeletePrompt = true;
            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean("isShowDeletePrompt", true);
            editor.commit();
            final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();
            customDialog.setCancelable(false);

            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            LinearLayout deleteprompt = (LinearLayout) customDialog.findViewById(R.id.deleteprompt);
            TextView deletepromptText = (TextView) customDialog.findViewById(R.id.deletepromptText);

            cruisePromptText.setVisibility(View.GONE);
            deleteprompt.setVisibility(View.VISIBLE);
            deletepromptText.setVisibility(View.VISIBLE);

            continueTo.setText(getString(R.string.OK));
            cancel.setVisibility(View.GONE);
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back asks whether to give up the record. Confirming sets RESULT_CANCELED and finishes;
        // cancel dismisses the dialog and keeps the screen. The default back handling in super is
        // not called for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final CustomDialog customDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            customDialog.show();

            TextView cancel = (TextView) customDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) customDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) customDialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(getString(R.string.whether_give_up_record));
            continueTo.setText(getString(R.string.confirm));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customDialog.dismiss();
                }
            });

            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("按下了back键   onKeyDown()");
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent); //定义颗页面的状态码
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
        // Releases the player started from the audio strip, if one is still held.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    //静态类
    public static class StringMap {
        /**
         * A spinner entry: name is displayed through toString, and value is the category type code
         * that becomes typeMessageEnum.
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

        @Override
        public String toString() {
            return name;
        }

    }

    /**
     * Only calls super; onCreate locks the screen to portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
