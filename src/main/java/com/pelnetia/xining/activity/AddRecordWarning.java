/*
 * Builds the screen where a user files a problem report: it asks the server for the category list,
 * and only once that list arrives does it bind the views and fill a category spinner and a
 * checklist of specific problems for the chosen category. Three grids in the list footer collect
 * photos, video clips and audio clips. Each grid's backing list ends in an "add" placeholder entry
 * until six real items fill it. Captures go out to the camera, CustomVoide and RecordActivity and
 * come back through onActivityResult, which updates the lists and has handler refresh the grids
 * and counters. The confirm button checks the address, the checked problems and that there is at
 * least one photo. It then returns everything as Intent extras, with all media serialized to one
 * JSON string by Gson.
 */
package com.pelnetia.xining.activity;

import android.Manifest;
import android.app.Activity;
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
import com.allarix.lib_network.net.RetrofitWarningProvider;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.xining.R;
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
 * 报警模块的创建工单
 */


public class AddRecordWarning extends Activity implements View.OnClickListener, OnItemClickListener {
    /**
     * Renders bitmapList in photoGridView and is built in initEven, after initView has seeded the
     * list.
     */
    private PhotoAdapter photoAdapter;//显示图片
    private  SodukuGridView photoGridView;
    private TextView photoNumber;
    /**
     * Newest photo first, followed by the camera placeholder bitmap while fewer than six photos
     * exist. When a sixth photo arrives the placeholder is dropped, so the list never holds more
     * than six entries at rest.
     */
    private List<Bitmap> bitmapList = new LinkedList<>();//图片集合，用来显示图片
    /**
     * Gets the path of each processed photo appended at the end, so it is oldest first, the
     * reverse of bitmapList and mediaImageList.
     */
    private List<String> bitmapPathList = new ArrayList<>();//图片集合，保存图片路径
    /**
     * Holds photo entries newest first, in the same order as bitmapList, so a grid position
     * indexes both lists. Its size is the photo count shown, limited in photo() and required to be
     * at least one on submit. Audio and video entries are appended to it only at submit time.
     */
    private List<MediaImage> mediaImageList = new ArrayList<>();//图片集合，用来提交
    /**
     * Turns true when a sixth photo pushes the placeholder out. While true, every cell is a real
     * photo and no add cell is drawn. deleteDialog clears it and puts the placeholder back.
     */
    private boolean bitmapListIsEmpty = false;//图片已满，集合中不再包含添加按钮

    private VoideAdapter voideAdapter;//显示视频
    private  SodukuGridView voideGridView;
    /**
     * Same role as bitmapListIsEmpty for the video grid. True means six real clips and no
     * placeholder; takeVideo refuses to record while it is set.
     */
    private boolean mediaVoideListIsEmpty = false;
    /**
     * Recorded clips newest first, then a placeholder MediaImage that carries only the add-button
     * bitmap and no file path, until six clips fill the list.
     */
    private List<MediaImage> mediaVoideList = new ArrayList<>();//视频集合

    private AudioAdapter audioAdapter;//显示音频
    private  SodukuGridView audioGridView;
    /**
     * Full-grid flag for audio, with the same meaning and lifecycle as the video flag.
     */
    private boolean mediaAudioListIsEmpty = false;
    /**
     * Audio clips newest first, ending in a bitmap-only placeholder until the sixth clip replaces
     * it.
     */
    private List<MediaImage> mediaAudioList = new ArrayList<>();//音频集合

    private LinearLayout back;//返回
    private EditText addressEditText;//问题地址
    private Spinner spinner;//问题类别
    private TextView type;//问题类别
    private TextView tv_buildname ;//填了就有,没填不显示
    private LinearLayout linear_build ;

    private LinearLayout addMedia;//添加图片、视频、音频入口
    private EditText contentEdit;//问题描述
    private LinearLayout addLinear;//确定
    private LinearLayout createTicket_layout;//创建工单

    /**
     * Loaded from the "config" preferences in initEven. Once it is true, showDetelePrompt does
     * nothing, so the delete hint appears at most once for those preferences.
     */
    private boolean isShowDeletePrompt = false;

    private CheckPermission checkPermission;//动态权限管理类
    private String fileName;//拍照文件名
    /**
     * Relative to the external storage root. photo() and onActivityResult each rebuild the same
     * directory from it, and both must agree so the captured file is found again.
     */
    private String change_path = "/hzy/patrol/";//文件存放路径

    /**
     * Request code for PermissionActivity. It differs from the media codes 1, 2 and 3 and from
     * RESULT_CODE_TICKET, which is how onActivityResult tells the results apart.
     */
    private int REQUEST_CODE = 0; // 请求码
    // 所需的全部权限
    private String[] PERMISSION = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};

    private View footerView;//添加图片、视频、音频与问题描述需要添加到listview中的footerView

    private View headerView;//问题类别spinner与问题地址

    private ListView listView;//显示特定问题的listview

    /**
     * onActivityResult reads a RESULT_OK result under this code as a returned WorkOrder. Any other
     * code falls through to the media handling.
     */
    public static final int RESULT_CODE_TICKET = 101;//创建工单的请求码
    /**
     * Set only by the ticket result. It is added to the submit Intent only when non-null.
     */
    private WorkOrder workOrder;

    TextView tv_createTicket; //创建工单textView，用于修改文字
    private boolean hasWorkOrder = false;
    /**
     * The single MediaPlayer for the clip playing now. It is stopped and released before another
     * clip starts and again in onDestroy.
     */
    private MediaPlayer player;
    /**
     * typeMessage starts as the water_body string (set in initView) and both fields are replaced
     * on each spinner selection. typeMessageEnum stays null until the spinner reports a selection.
     */
    private String typeMessage,typeMessageEnum;//问题类别(typeMessage用于显示，typeMessageEnum参与提交)

    /**
     * One entry per ClassifyType, in the same order as mClassifyTypeList. A spinner position
     * therefore indexes both lists.
     */
    private List<StringMap> data_list;//spinner列表
    private ArrayAdapter<StringMap> arr_adapter;

    private SpecificProblemAdapter specificProblemAdapter;//特定问题展示列表适配器
    /**
     * Labels shown in the specific-problem list. The two lists are refilled in place and the
     * adapter is then notified, so they must always be kept the same length.
     */
    private List<String> typeDescription = new ArrayList<>();//特定问题描述
    /**
     * Flag i tells whether label i of typeDescription is checked; getCheckedDescriptions reads
     * them in pairs.
     */
    private List<Boolean> typeDescriptionList = new ArrayList<>();//特定问题选中
    private Gson gson;
    /**
     * The animation on the audio icon that is playing. It is set together with playImageTemp, and
     * both are reset when another clip starts.
     */
    private AnimationDrawable mAnimationDrawable;
    private ImageView playImageTemp;//正在播放的动画
    private ImageView videoThumbnail;//异步设置视频缩略图的ImageView
    private TextView audioFileTimesTextView;//异步获取到的音频时长
    private String TAG = "AddRecord";
    /**
     * One UUID per screen instance. Every MediaImage is stamped with it through setIndex, and it
     * is returned as the instanceId extra.
     */
    private String instanceId;

    private double lat, lng;
    private String address;
    private String buildId, buildName, riverId, index;
    /**
     * Flags read from the launching Intent in initEven. cruiseType 1 hides the create-ticket
     * entry.
     */
    private boolean orderOnly;
    private int cruiseType;

    private HttpService retrofitServer;
    /**
     * Assigned in getEnum's map step before onNext runs. initSpinnerData and the spinner listener
     * index into it, so it must be set before initView and initEven.
     */
    private List<ClassifyType> mClassifyTypeList;

    //=========================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The service must exist before getEnum below, which issues the category request through
        // it.
        retrofitServer = RetrofitWarningProvider.getInstance().getRetrofitServer();
        Log.e("activity@onCreate", "onCreate");
        // A window feature has to be requested before setContentView; requesting it after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.addrecord_warning);
        tv_createTicket = findViewById(R.id.tv_createTicket);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//屏幕常亮
        StatusNavUtils.setStatusBarColor(this, 0);   //状态栏透明色
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        gson = new Gson();
        // Starts the category request. Apart from tv_createTicket, no view is bound and no
        // listener is set until its onNext runs.
        getEnum();
    }

    /**
     * Fetches the category list and, on success, builds the whole screen. On failure it closes the
     * screen with RESULT_CANCELED.
     */
    private void getEnum() {
        retrofitServer.getCruiseEnum()
                .map(new Function<List<ClassifyType>, List<ClassifyType>>() {
                    @Override
                    public List<ClassifyType> apply(List<ClassifyType> classifyTypeList) throws Exception {
                        // Runs on the io thread and stores the list in the field. By the time
                        // onNext runs on the main thread, initSpinnerData and the spinner listener
                        // can read mClassifyTypeList.
                        mClassifyTypeList = classifyTypeList;
                        return classifyTypeList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ClassifyType>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<ClassifyType> classifyTypeList) {
                // Views, adapters, click listeners and checkPermission are set up only once the
                // category list arrives. If the request fails, onError shows the error and closes
                // the screen.
                initView();
                initEven();
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                RxToast.showToast(AddRecordWarning.this, String.valueOf(e.getMessage()), 500);
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    //======================================================================================
    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        // checkPermission stays null until the category list has arrived, so a resume before that
        // skips the check. Each later resume sends the user to PermissionActivity for as long as
        // permissionSet reports true.
        if (checkPermission != null && checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
        }
        super.onResume();
    }

    //======================================================================================
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }

    //=====================================================================================
    private void initEven() {
        // Reads the launch extras. Absent string extras stay null, and absent numbers default to 0
        // or false.
        index = getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");
        address = getIntent().getStringExtra("address");
        orderOnly = getIntent().getBooleanExtra("orderOnly",false);
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        cruiseType = getIntent().getIntExtra("cruiseType", 0);

        // Calls trim directly on the address extra, so the caller must supply "address".
        addressEditText.setText(address.trim());//自动获取的当前位置

        // Default checklist for the water_body category. It is replaced in place whenever the
        // spinner reports a selection.
        typeDescription.add(getString(R.string.water_smell));//默认特定问题
        typeDescription.add(getString(R.string.color_abnormal));

        typeDescriptionList.add(false);
        typeDescriptionList.add(false);
        // The adapter gets both lists and contentEdit. onItemSelected later refills the same lists
        // and clears contentEdit.
        specificProblemAdapter = new SpecificProblemAdapter(typeDescription, typeDescriptionList, this,contentEdit);
        listView.setAdapter(specificProblemAdapter);

        // Must come after the list adapter is set, because the selection listener installed here
        // calls specificProblemAdapter.notifyDataSetChanged.
        initSpinner();

        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);

        instanceId = UUIDGenerator.getUUID();

        // The adapters are created after initView has put one placeholder into each media list, so
        // each grid starts with a single add cell.
        photoAdapter = new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);

        audioAdapter = new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);

        voideAdapter = new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);

        // Created here and used by onResume, photo, takeVideo and takeAudio. None of the capture
        // paths can run before this point.
        checkPermission = new CheckPermission(this);
        SharedPreferences sp = getSharedPreferences("config", 0);
        isShowDeletePrompt = sp.getBoolean("isShowDeletePrompt", false);
        createTicket_layout.setOnClickListener(this);
        // cruiseType 1 hides the create-ticket entry. Any other value, including the default 0,
        // leaves it visible.
        if(cruiseType==1){
            createTicket_layout.setVisibility(View.GONE);
        }
        // The building row is shown only when the caller passed a buildName; otherwise it keeps
        // its layout visibility.
        if(buildName!=null){
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }

    }

    //=======================================================================================
    private void initSpinner() {
        initSpinnerData();
        initSpinnerAdapter();
    }

    //=======================================================================================
    private void initSpinnerAdapter() {
        // ArrayAdapter shows each StringMap through toString, which returns its name, so the
        // spinner lists category display names.
        arr_adapter = new ArrayAdapter<>(AddRecordWarning.this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position, true);
                // The selected view is cast to TextView for restyling. This relies on
                // simple_spinner_item having a TextView as its root.
                TextView textView = ((TextView) view);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTextSize(13.0f);
                textView.setGravity(Gravity.RIGHT);
                // The name goes to display and the value to submission. Both come from the same
                // data_list entry.
                typeMessage = data_list.get(position).getName().trim();
                typeMessageEnum = data_list.get(position).getValue().trim();
                type.setText(data_list.get(position).getName().trim());
                // Rebuilds the checklist from the selected category's descriptions, in order, with
                // every flag reset to false. An empty description becomes the "other" label.
                // Example: descriptions ["A", ""] give labels ["A", other] and flags [false,
                // false].
                typeDescription.clear();
                typeDescriptionList.clear();
                mClassifyTypeList.get(position).getDescription();
                for (String des : mClassifyTypeList.get(position).getDescription()) {
                    typeDescription.add(des.isEmpty() ? getString(R.string.other) : des);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
                // Every category change wipes the free-text description.
                contentEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    //======================================================================================
    private void initSpinnerData() {
        String jsonData = Control.getInstance().getClassifyCruise();
        Type listType = new TypeToken<List<ClassifyType>>() {
        }.getType();
        // Each ClassifyType gives one StringMap: typeC as the shown name and type as the submitted
        // value. Because the order is kept, spinner positions line up with mClassifyTypeList.
        data_list = new ArrayList<>();
        for (ClassifyType bean : mClassifyTypeList) {
            data_list.add(new StringMap(bean.getTypeC(), bean.getType()));
        }
    }

    //====================================================================================
    private void setLocalGridView(GridView gridView, BaseAdapter baseAdapter) {
        //获取当前手机屏幕分辨率
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // Fixes the grid width to fit six columns in a row. At density 2 the width is 624*2+90 =
        // 1338 px, while six 200 px columns plus five 20 px gaps take 1300 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (624 * density) + 90, LinearLayout.LayoutParams.MATCH_PARENT);
        gridView.setLayoutParams(params);
        gridView.setColumnWidth((int) (100 * density));// 列宽
        // The spacing is in raw pixels, unlike the column width, which scales with density.
        gridView.setHorizontalSpacing(20);// 列间距
        gridView.setStretchMode(GridView.NO_STRETCH);//不拉伸
        gridView.setNumColumns(6);
        gridView.setAdapter(baseAdapter);
    }

    //====================================================================================
    private void initView() {
        // Sets the display category before any spinner selection. typeMessageEnum has no matching
        // default.
        typeMessage = getString(R.string.water_body);//默认问题类别

        back = findViewById(R.id.back);
        addLinear = findViewById(R.id.addLinear_warning);
        listView = findViewById(R.id.specificProblemListview);


        // Inflated without a parent, then attached to the list as footer and header below, before
        // initEven sets the list adapter.
        footerView = LayoutInflater.from(this).inflate(R.layout.listviewfooter_warning, null);

        headerView = LayoutInflater.from(this).inflate(R.layout.listviewheader_warning, null);
        spinner = headerView.findViewById(R.id.spinner);
        type = headerView.findViewById(R.id.type);
        tv_buildname = headerView.findViewById(R.id.tv_buildname);
        linear_build= headerView.findViewById(R.id.linear_build);

        addressEditText = headerView.findViewById(R.id.addressTextView);

        addMedia = footerView.findViewById(R.id.addMedia_warning);
        listView.addFooterView(footerView);
        // The header holds the category spinner, type label, building row and address. The footer
        // holds the media grids, counters and the description box.
        listView.addHeaderView(headerView);

        photoGridView = footerView.findViewById(R.id.photoGridView);
        // Six columns per grid, matching the six-item limit, so each media row can show all
        // entries at once.
        photoGridView.setNumColumns(6);

        voideGridView = footerView.findViewById(R.id.voideGridView);
        voideGridView.setNumColumns(6);

        audioGridView = footerView.findViewById(R.id.audioGridView);
        audioGridView.setNumColumns(6);

        contentEdit = footerView.findViewById(R.id.contentEdit);
        photoNumber = footerView.findViewById(R.id.photoNumber);
        voideNumber = footerView.findViewById(R.id.voideNumber);
        audioNumber = footerView.findViewById(R.id.audioNumber);

        photoLayout = footerView.findViewById(R.id.photo);
        voideLayout = footerView.findViewById(R.id.voide);
        audioLayout = footerView.findViewById(R.id.audio);


        createTicket_layout = findViewById(R.id.createTicket_layout);

        // Seeds each media list with its placeholder. The adapters treat the last entry as the add
        // button until the matching full flag is set. The video and audio placeholders have a
        // bitmap but no file path.
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));//图片
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));//视频
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));//音频

    }

    //==========================================================================================
    private LinearLayout photoLayout;
    private LinearLayout voideLayout;
    private LinearLayout audioLayout;
    private TextView voideNumber, audioNumber;

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id. Back cancels; the media buttons and the action
        // sheet start captures; addLinear_warning validates and returns the report.
        int id = view.getId();
        if (id == R.id.back) {//返回
            Intent intenta = new Intent();
            setResult(RESULT_CANCELED, intenta);
            finish();
        } else if (id == R.id.addMedia_warning) {
            // Action sheet with three choices, and this activity as the listener. onItemClick maps
            // position 0 to photo, 1 to audio and 2 to video, the same order as the labels here.
            new AlertView(getString(R.string.add_multimedia), null, getString(R.string.cancel), new String[]{}, new String[]{getString(R.string.take_picture), getString(R.string.taping), getString(R.string.video)}, this, AlertView.Style.ActionSheet, this).show();
        } else if (id == R.id.addLinear_warning) {
            // Checks run in order: non-empty address, at least one checked problem, at least one
            // photo. The first one that fails shows its toast and nothing is returned. Audio and
            // video are optional.
            if (addressEditText.getText().toString().equals("")) {
                RxToast.showToast(this, getString(R.string.position_is_necessary), 500);
            } else {
                final String description = getCheckedDescriptions();
                if ("".equals(description.trim())) {
                    RxToast.showToast(this, getString(R.string.problem_type_is_necessary), 500);
                } else if (mediaImageList.size() < 1) {
                    RxToast.showToast(this, getString(R.string.at_least_add_one_picture), 500);
                } else {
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
                    // concernId is always 0 from this screen.
                    intent.putExtra("concernId", 0);
                    intent.putExtra("instanceId", instanceId);
                    if(workOrder != null) {
                        intent.putExtra("workOrder", workOrder);
                    }
                    // mClassifyTypeList travels as a Serializable extra, so the list instance the
                    // service returned must be Serializable at run time.
                    intent.putExtra("eNum", (Serializable) mClassifyTypeList);
                    // Audio joins the payload after the photos. When full, the list has no
                    // placeholder and all six go; otherwise the last entry is the placeholder and
                    // is cut off. Example: 3 clips plus placeholder is size 4, and subList(0, 3)
                    // adds the 3 clips. A size of 1 means placeholder only, and nothing is added.
                    if (mediaAudioListIsEmpty) {
                        mediaImageList.addAll(mediaAudioList);
                    } else if (mediaAudioList.size() > 1) {
                        mediaImageList.addAll(mediaAudioList.subList(0, mediaAudioList.size() - 1));
                    }

                    // Video is added after audio by the same rule, so the JSON order is photos
                    // (newest first), then audio, then video.
                    if (mediaVoideListIsEmpty) {
                        mediaImageList.addAll(mediaVoideList);
                    } else if (mediaVoideList.size() > 1) {
                        mediaImageList.addAll(mediaVoideList.subList(0, mediaVoideList.size() - 1));
                    }


                    // All media goes out as one Gson JSON string under "mediaImage" rather than as
                    // parcelable objects.
                    intent.putExtra("mediaImage", gson.toJson(mediaImageList));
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
     * Joins the selected specific problems with commas. For example, flags [true, false, true]
     * over "A", "B", "C" give "A,C". The trailing comma is cut, and the result is empty when
     * nothing is selected, which blocks submission.
     */
    private String getCheckedDescriptions() {
        String description = "";
        // Walks the flags by index into typeDescription, which is why the two lists must be the
        // same length.
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if (typeDescriptionList.get(i)) {
                description = description + typeDescription.get(i) + ",";
            }
        }
        if (!description.isEmpty()) {
            description = description.substring(0, description.length() - 1);
        }

        return description;
    }

    //=================================================================================
    private List<String> transferDescription(List<String> typeDescription) {
        // Maps each shown label to a fixed Chinese label by comparing it with the string resources
        // in turn. The first match wins, output order follows input, and labels that match no
        // resource are dropped. Example: [water_smell text, unknown text] gives a single entry.
        List<String>  typeDescriptionToString = new ArrayList<>();
        for (String s:typeDescription) {

            if (s.equals(getString(R.string.water_smell))) {
                typeDescriptionToString.add("水体异味");
            } else if (s.equals(getString(R.string.color_abnormal))) {
                typeDescriptionToString.add("颜色异常");
            } else if (s.equals(getString(R.string.oil_contamination_floating))) {
                typeDescriptionToString.add("油污漂浮");
            } else if (s.equals(getString(R.string.dead_animal))) {
                typeDescriptionToString.add("病死动物");
            } else if (s.equals(getString(R.string.sundries_floating))) {
                typeDescriptionToString.add("杂物漂浮");
            } else if (s.equals(getString(R.string.seine_breed))) {
                typeDescriptionToString.add("围网养殖");
            } else if (s.equals(getString(R.string.slugge_sedimentation))) {
                typeDescriptionToString.add("污泥淤积");
            } else if (s.equals(getString(R.string.shipwrecks))) {
                typeDescriptionToString.add("沉船");
            } else if (s.equals(getString(R.string.topple_over_slag))) {
                typeDescriptionToString.add("倾倒废土弃渣");
            } else if (s.equals(getString(R.string.industrial_solid_rubbish))) {
                typeDescriptionToString.add("工业固废和危废");
            } else if (s.equals(getString(R.string.life_rubbish))) {
                typeDescriptionToString.add("生活垃圾");
            } else if (s.equals(getString(R.string.industrial_rubbish))) {
                typeDescriptionToString.add("工业垃圾");
            } else if (s.equals(getString(R.string.build_rubbish))) {
                typeDescriptionToString.add("建筑垃圾");
            } else if (s.equals(getString(R.string.agriculture_garbage))) {
                typeDescriptionToString.add("农业生产废弃物");
            } else if (s.equals(getString(R.string.other_sundries_stack))) {
                typeDescriptionToString.add("其他杂物堆放");
            } else if (s.equals(getString(R.string.illicit_catch_fish))) {
                typeDescriptionToString.add("非法捕鱼");
            } else if (s.equals(getString(R.string.illicit_sand_excavation))) {
                typeDescriptionToString.add("非法采砂");
            } else if (s.equals(getString(R.string.sewage_drain))) {
                typeDescriptionToString.add("污水直排");
            } else if (s.equals(getString(R.string.sunshine_rain_gutter_have_sewage_drain))) {
                typeDescriptionToString.add("晴天雨水口有污水排放");
            } else if (s.equals(getString(R.string.sewage_color_small_abnormal))) {
                typeDescriptionToString.add("废水颜色或气味异常");
            } else if (s.equals(getString(R.string.add_new_drain_outlet))) {
                typeDescriptionToString.add("新增排污口");
            } else if (s.equals(getString(R.string.prompt_not_setting))) {
                typeDescriptionToString.add("标识未设置");
            } else if (s.equals(getString(R.string.havent_setting_ot_deficiency))) {
                typeDescriptionToString.add("未设置或缺失");
            } else if (s.equals(getString(R.string.info_update_not_in_time))) {
                typeDescriptionToString.add("信息更新不及时");
            } else if (s.equals(getString(R.string.setting_not_standardization))) {
                typeDescriptionToString.add("设置不规范");
            } else if (s.equals(getString(R.string.incline_or_transformation_older))) {
                typeDescriptionToString.add("倾斜破损或变形变色老化");
            } else if (s.equals(getString(R.string.illicit_occupy_riverway))) {
                typeDescriptionToString.add("非法占有河道");
            } else if (s.equals(getString(R.string.wade_break_regulation))) {
                typeDescriptionToString.add("涉水违章建(构)筑物");
            } else if (s.equals(getString(R.string.building_operation_abnormal))) {
                typeDescriptionToString.add("建筑物运行异常");
            } else if (s.equals(getString(R.string.other))) {
                typeDescriptionToString.add("其他");
            }
        }

        return typeDescriptionToString;
    }

    //=================================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK under RESULT_CODE_TICKET carries the WorkOrder in "workOrder", so data must
        // be non-null here. The button text changes to show that a work order now exists.
        if (resultCode == RESULT_OK && requestCode == RESULT_CODE_TICKET){
            workOrder= (WorkOrder) data.getSerializableExtra("workOrder");

            tv_createTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder = true;

            Log.e(TAG, workOrder.toString());


        }else {

            // Photo result. resultCode is not checked here, so a cancelled capture is told apart
            // only by the decode below returning null. That early return also skips the handler
            // message and the permission-denied check.
            if (requestCode == 1) {
                String localPath = Environment.getExternalStorageDirectory() + change_path;
                File file = new File(localPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                if (file.exists()) {
                    //读取图片的旋转角度
                    int digree = ImageUtils.readPictureDegree(localPath + fileName);
                    //旋转压缩后的图片
                    Bitmap bitmap = BitmapUtils.getImageThumbnail(localPath,fileName,800,800);
                    if (bitmap==null)return;
                    bitmap = ImageUtils.rotaingImageView(digree,bitmap);
                    ImageUtils.saveFile(bitmap, localPath + fileName);
                    // Inserting at index 0 keeps the newest photo first and the placeholder last.
                    bitmapList.add(0, bitmap);
                    bitmapPathList.add(localPath + fileName);
                    // Size 7 means six photos plus the placeholder. Example: 5 photos plus
                    // placeholder is 6, and one more photo makes 7; removing index 6 drops the
                    // placeholder and marks the grid full.
                    if (bitmapList.size() == 7) {
                        bitmapList.remove(6);
                        bitmapListIsEmpty = true;
                    }
                    photoAdapter.notifyDataSetChanged();
                    MediaImage mediaImage = new MediaImage();
                    // Photos are sent by file path with an empty base64, end 0 and the screen's
                    // instanceId.
                    mediaImage.setBase64("");
                    mediaImage.setFilePath(localPath + fileName);
                    mediaImage.setIndex(instanceId);
                    mediaImage.setEnd(0);
                    try {
                        // If the size lookup throws, the entry is still added but its size stays
                        // unset.
                        long fileSize = SizeUtils.getFileSizes(new File(localPath, fileName));
                        mediaImage.setSize(fileSize + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Inserted at index 0 to match bitmapList, so the photo grid position indexes
                    // both lists.
                    mediaImageList.add(0, mediaImage);
                }
            }
            // Video result. CustomVoide returns the file path in the "result" extra. A missing
            // Intent or Bundle is ignored, and the handler message still follows.
            if (requestCode == 2) {
                if (data != null) {
                    Bundle b = data.getExtras();  //data为录像页面回传的Intent
                    if (b != null) {
                        String filePath = b.getString("result");//回传的文件路径
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(filePath);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        long fileSize = 0;
                        try {
                            fileSize = SizeUtils.getFileSizes(new File(filePath));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Log.i(TAG, "=====>>" + fileSize);
                        // Clips under 10000 bytes are rejected with a toast and an early return,
                        // which skips the handler refresh. If the size lookup fails, fileSize
                        // stays 0 and the clip is rejected too.
                        if (fileSize < 10000) {
                            RxToast.showToast(AddRecordWarning.this, getString(R.string.video_duration_too_short_please_re_recording), 500);
                            return;
                        } else {
                            mediaImage.setSize(String.valueOf(fileSize));
                            mediaVoideList.add(0, mediaImage);
                        }

                        // Same six-item cap as photos: the seventh entry can only be the
                        // placeholder, and it is removed.
                        if (mediaVoideList.size() == 7) {
                            mediaVoideList.remove(6);
                            mediaVoideListIsEmpty = true;
                        }
                        Log.i(TAG, filePath);
                    }
                }

            }
            // Audio result. It follows the video path except that there is no minimum size, and a
            // failed size lookup still adds the clip without a size.
            if (requestCode == 3) {
                if (data != null) {
                    Bundle b = data.getExtras();  //data为录音页面回传的Intent
                    if (b != null) {
                        String filePath = b.getString("result");//回传的文件路径
                        MediaImage mediaImage = new MediaImage();
                        mediaImage.setBase64("");
                        mediaImage.setFilePath(filePath);
                        mediaImage.setIndex(instanceId);
                        mediaImage.setEnd(0);
                        try {
                            long fileSize = SizeUtils.getFileSizes(new File(filePath));
                            mediaImage.setSize(fileSize + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mediaAudioList.add(0, mediaImage);

                        // Caps audio at six clips by removing the trailing placeholder and setting
                        // the full flag.
                        if (mediaAudioList.size() == 7) {
                            mediaAudioList.remove(6);
                            mediaAudioListIsEmpty = true;
                        }

                        Log.i(TAG, filePath);
                    }
                }

            }
            // Sends the request code to handler from a new thread. Codes 1 to 3 refresh the
            // matching grid and counter; other codes match no case.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = Message.obtain();
                    message.what = requestCode;
                    handler.sendMessage(message);
                }
            }).start();
            // Permission refusal ends the screen, returning the launching Intent with RESULT_OK.
            if (requestCode == REQUEST_CODE && resultCode == PermissionActivity.PERMISSIONS_DENIED) {
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    //=====================================================================================
    @Override
    public void onItemClick(Object object, int position) {
        // Positions follow the order of the action sheet labels. Any other position does nothing.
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

    //视频录制
    private void takeVideo() {
        // The permission check comes first; when permissionSet reports true, the user goes to
        // PermissionActivity and nothing is recorded.
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        if (mediaVoideListIsEmpty) {
            RxToast.showToast(AddRecordWarning.this, getString(R.string.at_most_add_6_video), 500);
        } else {
            Intent intent = new Intent(this, CustomVoide.class);
            // Request code 2 routes the result to the video branch of onActivityResult.
            startActivityForResult(intent, 2);
        }
    }

    //录音功能
    private void takeAudio() {
        if (checkPermission.permissionSet(PERMISSION)) {
            startPermissionActivity();
            return;
        }
        if (mediaAudioListIsEmpty) {
            RxToast.showToast(AddRecordWarning.this, getString(R.string.at_most_add_6_sound), 500);
        } else {
            Intent intent = new Intent(this, RecordActivity.class);
            // Request code 3 routes the result to the audio branch of onActivityResult.
            startActivityForResult(intent, 3);
        }
    }

    //拍照功能
    private void photo() {
        // The photo limit is read from mediaImageList, not from bitmapListIsEmpty; exactly six
        // photos block another capture.
        if (mediaImageList.size() == 6) {
            RxToast.showToast(AddRecordWarning.this, getString(R.string.at_most_add_six_picture), 500);
        } else {
            String localPath = Environment.getExternalStorageDirectory() + change_path;
            // The name is stored in the field because onActivityResult rebuilds the path from
            // localPath plus fileName to find the capture.
            fileName = System.currentTimeMillis() + ".jpg";
            System.out.println("filename拍照" + fileName);
            File file = new File(localPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(AddRecordWarning.this, BaseApplication.PACKAGE_NAME + ".fileprovider",
                            new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + change_path, fileName)));
                }
                // Permission is checked only after the directory and fileName are set up. If it is
                // needed, the camera Intent is dropped and PermissionActivity starts instead.
                if (checkPermission.permissionSet(PERMISSION)) {
                    startPermissionActivity();
                    return;
                }
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * 获取视频缩略图
     * 在子线程中获取，通过handler设置到界面
     */
    private void getVideoThumbnail(final ImageView fileImage, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thumbnail is built off the main thread and posted to handler, which sets it
                // on the view passed in for this cell.
                final Bitmap bm = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null bitmap leaves the cell with no image, since setImageBitmap(null)
                        // clears it.
                        fileImage.setImageBitmap(bm);
                    }
                });
            }
        }).start();
    }

    /**
     * 获取音频时长
     */
    private void getAudioTimes(TextView audioFileTimes, String filePath) {
        // createMediaPlayer returns null when the file cannot be opened, and then the text view is
        // left unchanged.
        MediaPlayer mediaPlayer = createMediaPlayer(filePath);
        if (mediaPlayer != null) {
            // getDuration is in milliseconds and the division is on ints, so the seconds are
            // truncated before Math.round. Example: 2500 ms becomes 2 and shows as 2".
            String time = Math.round(mediaPlayer.getDuration() / 1000) + "\"";
            Log.i(TAG, "=======+>>" + mediaPlayer.getDuration());

            Log.i(TAG, "=======+>>" + time);
            audioFileTimes.setText(time);
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(ImageView fileImage, String filePath) {
        // Creates a player for the file on a new thread, swaps the icon for the looping animation,
        // starts playback and restores the audio1 image on completion.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mediaPlayer = createMediaPlayer(filePath);
                fileImage.setImageDrawable(getAnimationDrawable());
                AnimationDrawable animationDrawable = (AnimationDrawable) fileImage.getDrawable();
                animationDrawable.start();
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        fileImage.setImageDrawable(getResources().getDrawable(R.drawable.audio1));
                    }
                });


            }
        }).start();

    }

    private AnimationDrawable getAnimationDrawable() {
        // A new drawable on each call, so each icon animates on its own. Three 500 ms frames give
        // a 1.5 s cycle that repeats until stopped or replaced.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        Drawable audio1 = getResources().getDrawable(R.drawable.audio1);
        Drawable audio2 = getResources().getDrawable(R.drawable.audio2);
        Drawable audio3 = getResources().getDrawable(R.drawable.audio3);

        animationDrawable.addFrame(audio1, 500);
        animationDrawable.addFrame(audio2, 500);
        animationDrawable.addFrame(audio3, 500);
        animationDrawable.setOneShot(false);//循环播放
        return animationDrawable;
    }

    private MediaPlayer createMediaPlayer(String filePath) {
        MediaPlayer mediaPlayer;
        // API 24 is N. From N on, the file is opened through a FileProvider Uri under the app's
        // package authority, and before that through a file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(AddRecordWarning.this, BaseApplication.PACKAGE_NAME + ".fileprovider", new File(filePath));
            // MediaPlayer.create returns an already prepared player, or null if creation fails, so
            // callers check for null before start.
            mediaPlayer = MediaPlayer.create(AddRecordWarning.this, uri);

        } else {
            Uri uri = Uri.fromFile(new File(filePath));
            mediaPlayer = MediaPlayer.create(AddRecordWarning.this, uri);

        }
        return mediaPlayer;
    }

    /**
     * Rebuilds the checklist from a fixed table keyed by category label, with one false flag per
     * label, then notifies the adapter. A label that matches no branch leaves both lists empty.
     */
    private void getTypeDescription(String type) {
        typeDescription.clear();
        typeDescriptionList.clear();
        if (type.equals(getString(R.string.water_body))) {
            typeDescription.add(getString(R.string.water_smell));
            typeDescription.add(getString(R.string.color_abnormal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (type.equals(getString(R.string.river_surface))) {
            typeDescription.add(getString(R.string.sundries_floating));
            typeDescription.add(getString(R.string.oil_contamination_floating));
            typeDescription.add(getString(R.string.dead_animal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (type.equals(getString(R.string.river_center))) {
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
        } else if (type.equals(getString(R.string.river_bank))) {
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
        } else if (type.equals(getString(R.string.water_activities))) {
            typeDescription.add(getString(R.string.illicit_catch_fish));
            typeDescription.add(getString(R.string.illicit_sand_excavation));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (type.equals(getString(R.string.drain_outlet))) {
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
        } else if (type.equals(getString(R.string.river_captain_board))) {
            typeDescription.add(getString(R.string.havent_setting_ot_deficiency));
            typeDescription.add(getString(R.string.info_update_not_in_time));
            typeDescription.add(getString(R.string.setting_not_standardization));
            typeDescription.add(getString(R.string.incline_or_transformation_older));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (type.equals(getString(R.string.hydraulic_structure))) {
            typeDescription.add(getString(R.string.illicit_occupy_riverway));
            typeDescription.add(getString(R.string.wade_break_regulation));
            typeDescription.add(getString(R.string.building_operation_abnormal));

            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        } else if (type.equals(getString(R.string.other))) {
            typeDescription.add(getString(R.string.other));

            typeDescriptionList.add(false);
        }

        specificProblemAdapter.notifyDataSetChanged();
    }


    /**
     * Spinner entry: name is what toString returns and what ArrayAdapter shows; value is the code
     * submitted as typeMessageEnum.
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
            return name;
        }
    }

    /**
     * 图片适配器
     */
    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // The count includes the placeholder while the grid is not full.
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
            // The last cell is drawn as the add button while the grid is not full; the size-1 case
            // is the placeholder alone. Example: 2 photos plus placeholder is size 3, so position
            // 2 gets the camera layout. A new view is inflated on each call and convertView is not
            // reused.
            if ((bitmapList.size() == 1 || (position == bitmapList.size() - 1 && bitmapList.size() > 1)) && !bitmapListIsEmpty) {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.picture_item_add_camera_warning, null);
            } else {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.picture_item_add_warning, null);
            }
            ImageView photo = view.findViewById(R.id.image);
            photo.setImageBitmap(bitmapList.get(position));

            TextView deleteTextView = view.findViewById(R.id.deleteTextView);
            final SwipeView swipeView = view.findViewById(R.id.sv);
            // Hides a seventh cell. onActivityResult trims the list back to six before notifying,
            // so this covers only a transient size.
            if (bitmapList.size() == 7 && position == 6)
                view.setVisibility(View.GONE);
            else
                view.setVisibility(View.VISIBLE);

            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the add cell starts a capture. Any other cell opens the pager at
                    // that position over all photo paths, which works because mediaImageList and
                    // bitmapList share newest-first order.
                    if (position == bitmapList.size() - 1 && !bitmapListIsEmpty)
                        photo();
                    else {
                        Log.i(TAG, mediaImageList.get(position).getFilePath());
                        List<String> listString = new ArrayList<>();
                        for (int i = 0; i < mediaImageList.size(); i++) {
                            listString.add(mediaImageList.get(i).getFilePath());
                        }
                        Intent intent = new Intent(AddRecordWarning.this, ImagePagerActivity.class);
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) listString);
                        Control.getInstance().setImagePosition("location");
                        startActivity(intent);
                    }
                }
            });
            // Only the photo layout has a delete control; the add-button layout does not, hence
            // the null check.
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mediaImageList goes in as the data list with type 0. deleteDialog also
                        // removes the same index from bitmapList for "image".
                        deleteDialog(photoGridView, position, photoAdapter, mediaImageList, "image", 0);
                    }
                });
            }
            return view;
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
            View view;
            // Chooses the add-button layout for the trailing placeholder, by the same rule as the
            // photo grid.
            if ((mediaVoideList.size() == 1 || (position == mediaVoideList.size() - 1 && mediaVoideList.size() > 1)) && !mediaVoideListIsEmpty) {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.picture_item_add_camera_warning, null);
            } else {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.voide_item_add, null);
            }
            ImageView photo = view.findViewById(R.id.image);
            ImageView fileImage = view.findViewById(R.id.fileImage);
            RelativeLayout playRelat = view.findViewById(R.id.playRelat);
            TextView deleteTextView = view.findViewById(R.id.deleteTextView);
            // Null for the placeholder, which is built without a file path.
            String filePath = mediaVoideList.get(position).getFilePath();
            //添加按钮
            if (photo != null) {
                photo.setImageBitmap(mediaVoideList.get(position).getBitmap());
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takeVideo();
                    }
                });

            } else {
                //已录制的视频，获取缩略图
                getVideoThumbnail(fileImage, filePath);
            }

            if (playRelat != null) {
                playRelat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only entries with a non-empty path are collected, which leaves out the
                        // placeholder. Since the placeholder is last, a clip's position is also
                        // its index in this list.
                        List<String> mediaFilePath = new ArrayList<>();
                        for (int i = 0; i < mediaVoideList.size(); i++) {
                            if ((mediaVoideList.get(i).getFilePath() != null) && (!mediaVoideList.get(i).getFilePath().isEmpty()))
                                mediaFilePath.add(mediaVoideList.get(i).getFilePath());
                        }
                        Intent intent = new Intent(AddRecordWarning.this, VoidePlayActivityWarning.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mediaVoideList", (Serializable) mediaFilePath);
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Type 1 makes deleteDialog restore the video placeholder when a full grid
                        // drops to five.
                        deleteDialog(voideGridView, position, voideAdapter, mediaVoideList, "voide", 1);
                    }
                });
            }
            return view;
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
            View view;
            // The trailing placeholder becomes the add button under the same rule as the other
            // grids.
            if ((mediaAudioList.size() == 1 || (position == mediaAudioList.size() - 1 && mediaAudioList.size() > 1)) && !mediaAudioListIsEmpty) {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.picture_item_add_camera_warning, null);
            } else {
                view = LayoutInflater.from(AddRecordWarning.this).inflate(R.layout.audio_item_add, null);
            }
            ImageView photo = view.findViewById(R.id.image);
            final String filePath = mediaAudioList.get(position).getFilePath();
            final LinearLayout playLayout = view.findViewById(R.id.playLayout);
            final ImageView playImage = view.findViewById(R.id.playImage);
            TextView deleteTextView = view.findViewById(R.id.deleteTextView);
            //连续添加按钮
            if (photo != null) {
                // The add button's only action is to record another clip.
                photo.setImageBitmap(mediaAudioList.get(position).getBitmap());
                photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        takeAudio();
                    }
                });

            }
            // Play is wired only on clip cells that have a path; the add-button layout has no
            // playLayout.
            if (playLayout != null && filePath != null) {
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only one clip plays at a time. The previous player is stopped, released
                        // and its icon reset before the new player is created. playImageTemp holds
                        // the icon that is currently animating.
                        if (player!=null){
                            player.stop();
                            player.release();
                            player = null;
                        }
                        if (mAnimationDrawable != null) {
                            mAnimationDrawable.stop();
                            playImageTemp.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                        }
                        playImageTemp=playImage;
                        // The path is read again at click time rather than taken from the value
                        // captured when the cell was drawn.
                        String filePath = mediaAudioList.get(position).getFilePath();
                        player = createMediaPlayer(filePath);
                        // If the file cannot be opened, the old clip is already stopped and its
                        // icon reset, but the new icon does not animate.
                        if (player == null) {
                            return;
                        }

                        playImage.setImageDrawable(getAnimationDrawable());
                        mAnimationDrawable = (AnimationDrawable) playImage.getDrawable();
                        mAnimationDrawable.start();
                        player.start();
                        // Completion only restores the icon. The finished player stays in the
                        // field until the next play click or onDestroy releases it.
                        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                            }
                        });

                    }
                });
            }
            if (deleteTextView != null) {
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog(audioGridView, position, audioAdapter, mediaAudioList, "audio", 2);

                    }
                });
            }
            return view;
        }
    }

    /**
     * Asks for confirmation, then removes the entry at postion from data and refreshes the grid
     * and counters. type picks the list whose placeholder may need restoring: 1 for video, 2 for
     * audio; mediaType "image" also removes from bitmapList.
     */
    private void deleteDialog(final SodukuGridView adapterView, final int postion, final BaseAdapter adapter, final List<MediaImage> data, final String mediaType, final int type) {
        final CustomDialog mCameraDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
        mCameraDialog.show();
        TextView cancel = (TextView) mCameraDialog.findViewById(R.id.cancel);
        TextView continueTo = (TextView) mCameraDialog.findViewById(R.id.continueTo);
        TextView textView = (TextView) mCameraDialog.findViewById(R.id.cruisePromptText);
        textView.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        continueTo.setText(getString(R.string.confirm));
        continueTo.setTextColor(getResources().getColor(R.color.red));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaType.equals("image")) {
                    // bitmapList and mediaImageList are both newest first, so the same index
                    // removes the matching photo from each.
                    bitmapList.remove(postion);
                    // A full grid that drops to five photos gets its placeholder back. The full
                    // flag is then cleared in every case.
                    if (bitmapList.size() == 5 && bitmapListIsEmpty)
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    bitmapListIsEmpty = false;
                }
                data.remove(postion);
                if (type == 1) {
                    // Example: six clips with the flag set; deleting one leaves 5, the placeholder
                    // is appended to make 6 entries, and the flag is cleared.
                    if (mediaVoideList.size() == 5 && mediaVoideListIsEmpty) {
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                    }
                    mediaVoideListIsEmpty = false;
                }
                if (type == 2) {
                    if (mediaAudioList.size() == 5 && mediaAudioListIsEmpty)
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                    mediaAudioListIsEmpty = false;
                }
                // Setting the adapter again rebuilds every cell, so the position captured in each
                // delete and play listener matches the shifted indices.
                adapterView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                // The photo count comes from mediaImageList. For video and audio, one is
                // subtracted when the grid is not full, to leave out the placeholder. Example: 3
                // clips plus placeholder is 4 and shows "(3/".
                photoNumber.setText("(" + mediaImageList.size() + "/");
                if (mediaVoideListIsEmpty)
                    voideNumber.setText("(" + mediaVoideList.size() + "/");
                else
                    voideNumber.setText("(" + (mediaVoideList.size() - 1) + "/");

                if (mediaAudioListIsEmpty)
                    audioNumber.setText("(" + mediaAudioList.size() + "/");
                else
                    audioNumber.setText("(" + (mediaAudioList.size() - 1) + "/");
                mCameraDialog.dismiss();
            }
        });
    }

    private void showDetelePrompt() {
        // The flag is saved with commit, which writes synchronously, before the dialog appears, so
        // the hint shows only once even if the screen closes right away.
        if (!isShowDeletePrompt) {
            isShowDeletePrompt = true;
            SharedPreferences sp = getSharedPreferences("config", 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean("isShowDeletePrompt", true);
            editor.commit();
            final CustomDialog mCameraDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            mCameraDialog.show();
            // Cannot be cancelled, and the cancel button is hidden, so the dialog closes only
            // through continueTo.
            mCameraDialog.setCancelable(false);
            TextView cancel = (TextView) mCameraDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) mCameraDialog.findViewById(R.id.continueTo);
            TextView cruisePromptText = (TextView) mCameraDialog.findViewById(R.id.cruisePromptText);
            LinearLayout deleteprompt = (LinearLayout) mCameraDialog.findViewById(R.id.deleteprompt);
            TextView deletepromptText = (TextView) mCameraDialog.findViewById(R.id.deletepromptText);
            cruisePromptText.setVisibility(View.GONE);
            deleteprompt.setVisibility(View.VISIBLE);
            deletepromptText.setVisibility(View.VISIBLE);
            continueTo.setText(getString(R.string.OK));
            cancel.setVisibility(View.GONE);
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCameraDialog.dismiss();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Asks before discarding the report. This method does not pass the back key to the
        // superclass; the confirm button finishes with RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键：确认是否放弃记录
            final CustomDialog mCameraDialog = new CustomDialog(this, R.style.customDialog, R.layout.cruiseprompt);
            mCameraDialog.show();
            TextView cancel = (TextView) mCameraDialog.findViewById(R.id.cancel);
            TextView continueTo = (TextView) mCameraDialog.findViewById(R.id.continueTo);
            TextView textView = (TextView) mCameraDialog.findViewById(R.id.cruisePromptText);
            textView.setText(getString(R.string.whether_give_up_record));
            continueTo.setText(getString(R.string.confirm));
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCameraDialog.dismiss();
                }
            });
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    System.out.println("按下了back键   onKeyDown()");
                    Intent intent = new Intent();
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            });
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDestroy() {
        // Stops and releases any clip still playing when the screen is destroyed.
        if (player!=null){
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 异步返回Ui
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the request code sent from onActivityResult. Cases 1 to 3 refresh the
            // matching grid and counter and then offer the one-time delete hint.
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    photoNumber.setText("(" + mediaImageList.size() + "/");
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    // The same counter rule as in deleteDialog: the placeholder is left out of the
                    // count while the grid is not full.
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
                // Cases 4 and 5 expect msg.obj to be a Bitmap for videoThumbnail and a value to
                // show as text in audioFileTimesTextView.
                case 4:
                    videoThumbnail.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };

}
