/*
 * Collects one inspection record and returns it to the caller as intent extras. The record holds a
 * problem type chosen from a spinner, ticked problem descriptions, free text, an address, and up
 * to six each of photos, videos and audio clips. Each media kind lives in a list whose last entry
 * is an add tile; captures are inserted at index 0 so that tile stays last, and it is dropped once
 * six real items are held and put back after a deletion. onActivityResult updates the lists, then
 * posts a message whose what equals the request code so the handler refreshes the matching grid
 * and counter on the UI thread. Submitting folds the real audio and video entries into the photo
 * metadata list and sends it as JSON.
 */
package com.allarix.wisdomqqslcloud.irrigationactivity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.cy.translucentparent.StatusNavUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_ui.imageShow.ImagePagerActivity;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.bean.WorkOrder;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.config.Control;
import com.allarix.wisdomqqslcloud.R;
import com.allarix.wisdomqqslcloud.activity.VoidePlayActivity;
import com.allarix.wisdomqqslcloud.custom.CustomDialog;
import com.allarix.wisdomqqslcloud.custom.SodukuGridView;
import com.allarix.wisdomqqslcloud.custom.SwipeView;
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

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AddRecord extends Activity implements View.OnClickListener,OnItemClickListener{
    private String TAG="AddRecord";
    private EditText contentEdit;
    private EditText addressEditText;
    private SodukuGridView photoGridView;
    private AudioAdapter audioAdapter;
    private PhotoAdapter photoAdapter;
    private SpecificProblemAdapter specificProblemAdapter;
    private LinearLayout addMedia;
    private LinearLayout addLinear;
    private LinearLayout linear_build;
    private TextView type;
    private TextView tv_buildname;
    private LinearLayout back;
    private LinearLayout photo;
    private LinearLayout createTicket_layout;
    private View headerView ;
    private View footerView ;
    private ListView listView;
    private Spinner spinner;
    private String typeMessage;
    private String typeMessageEnum;
    /**
     * Spinner items built from mClassifyTypeList in the same order, so one spinner position
     * indexes both lists.
     */
    private List<StringMap> data_list;
    private ArrayAdapter<StringMap> arr_adapter;
    private List<ClassifyType> mClassifyTypeList;
    /**
     * Becomes true when the sixth photo arrives and the camera add tile is dropped from
     * bitmapList; a photo deletion resets it to false and restores the tile.
     */
    private boolean bitmapListIsEmpty= false;
    private boolean orderOnly;
    /**
     * Grid thumbnails, newest first, ending with the camera add tile while fewer than six photos
     * are held. Kept index-aligned with mediaImageList because both insert new photos at 0.
     */
    private List<Bitmap> bitmapList =new LinkedList<>();
    private List<String> bitmapPathList=new ArrayList<>();
    /**
     * Descriptions for the selected type, parallel to typeDescriptionList, which holds one checked
     * flag per description at the same index.
     */
    private List<String> typeDescription =new ArrayList<>();
    private List<Boolean> typeDescriptionList=new ArrayList<>();
    /**
     * Metadata for real photos only, with no add tile, so its size is the photo count; on submit
     * the audio and video entries are appended to it.
     */
    private List<MediaImage> mediaImageList =new ArrayList<>();
    /**
     * Video and audio entries, each ending with an add tile until six real items are held;
     * mediaVoideListIsEmpty and mediaAudioListIsEmpty mark that full state.
     */
    private List<MediaImage> mediaVoideList =new ArrayList<>();
    private List<MediaImage> mediaAudioList =new ArrayList<>();
    private String buildName;

    private double lng;
    private double lat;
    private String address;
    private String index;
    private SodukuGridView voideGridView;
    private SodukuGridView audioGridView;
    private LinearLayout voideLayout;
    private LinearLayout audioLayout;
    private TextView photoNumber;
    private TextView voideNumber;
    private TextView audioNumber;
    /**
     * Folder under the external storage root where captured photos are written; photo() and
     * onActivityResult both build the same path from it.
     */
    private String change_path ="/hzy/patrol/";
    /**
     * Name of the photo being captured. photo() sets it before the camera opens and
     * onActivityResult reads it back, so a request 1 result always refers to the latest photo()
     * call.
     */
    private String fileName;
    private ImageView videoThumbnail;
    private TextView audioFileTimesTextView;
    private Gson gson;
    /**
     * Generated once per screen. It is stamped into every MediaImage index and returned as
     * instanceId, so the media and the record share one identifier.
     */
    private String instanceId;
    private VoideAdapter voideAdapter;
    private boolean mediaVoideListIsEmpty=false;
    private boolean mediaAudioListIsEmpty=false;
    /**
     * Request code for PermissionActivity; onActivityResult closes this screen with RESULT_OK when
     * that request returns result code 1.
     */
    private int REQUEST_CODE=0;
    private CheckPermission checkPermission;
    private String [] PERMISSION={Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO};
    private boolean isShowDeletePrompt=false;
    private WorkOrder workOrder;
    private boolean hasWorkOrder=false;
    private int cruiseType;
    /**
     * Request code under which a work order comes back; only a RESULT_OK result with this code
     * stores workOrder.
     */
    public static final int RESULT_CODE_TICKET=101;
    @BindView(R.id.tv_createTicket)
    TextView tv_createTicket;
    private String riverId;
    private String buildId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("activity@onCreate", "onCreate");
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        try {
            setContentView(R.layout.addrecord);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Binds tv_createTicket through its BindView annotation; every other view is looked up by
        // hand in initView.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusNavUtils.setStatusBarColor(this,0);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Order matters here. gson must exist before initEven, whose initSpinner parses the
        // classification JSON with it. initView must run before initEven, because initEven
        // configures the views that initView finds.
        gson= new Gson();
        initPermission();
        initView();
        initEven();
    }

    @Override
    protected void onResume() {
        Log.e("activity@onResume", "onResume");
        super.onResume();
    }
    /**
     * Created as a field while the activity is built on the main thread, so its messages run on
     * the UI thread. what 1, 2 and 3 are the photo, video and audio request codes sent from
     * onActivityResult; 4 and 5 carry a bitmap or a text in obj. Other codes, such as 0 or 101,
     * match no case and do nothing.
     */
    private Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    photoAdapter.notifyDataSetChanged();
                    // The photo count comes from mediaImageList, which has no add tile, so no
                    // subtraction is needed; only the opening of the counter label is written.
                    photoNumber.setText("("+ mediaImageList.size() +"/");
                    showDetelePrompt();
                    break;
                case 2:
                    voideAdapter.notifyDataSetChanged();
                    // While not full the list still ends with the add tile, so one is subtracted.
                    // Three videos plus the tile is size 4 and shows "(3/"; when full there is no
                    // tile, and size 6 shows "(6/".
                    if (mediaVoideListIsEmpty){
                        voideNumber.setText("("+mediaVoideList.size()+"/");
                    }else{
                        voideNumber.setText("("+(mediaVoideList.size()-1)+"/");
                    }
                    showDetelePrompt();
                    break;

                case 3:
                    audioAdapter.notifyDataSetChanged();
                    if (mediaAudioListIsEmpty){
                        audioNumber.setText("("+ mediaAudioList.size()+"/");
                    }else{
                        audioNumber.setText("("+(mediaAudioList.size()-1)+"/");
                    }
                    showDetelePrompt();
                    break;

                case 4:
                    // Cases 4 and 5 write into the single videoThumbnail and
                    // audioFileTimesTextView fields, not into a grid tile.
                    videoThumbnail.setImageBitmap((Bitmap) msg.obj);
                    break;
                case 5:
                    audioFileTimesTextView.setText(String.valueOf(msg.obj));
                    break;
            }
        }
    };

    /**
     * Opens the permission screen for the three permissions in PERMISSION, under request code 0.
     */
    private void startPermissionActivity() {
        PermissionActivity.startActivityForResult(this, REQUEST_CODE, PERMISSION);
    }
    private void initEven() {
        // Reads the launch extras. lat, lng and cruiseType default to 0 and orderOnly to false
        // when absent.
        index=getIntent().getStringExtra("index");
        buildId = getIntent().getStringExtra("buildId");
        buildName = getIntent().getStringExtra("buildName");
        riverId = getIntent().getStringExtra("riverId");
        address=getIntent().getStringExtra("address");
        orderOnly=getIntent().getBooleanExtra("orderOnly",false);
        lat=getIntent().getDoubleExtra("lat",0);
        lng=getIntent().getDoubleExtra("lng",0);
        cruiseType=getIntent().getIntExtra("cruiseType",0);
        addressEditText.setText(address.trim());
        // The adapter receives the same description and flag lists that the spinner listener
        // refills in place, along with contentEdit.
        specificProblemAdapter=new SpecificProblemAdapter(typeDescription,typeDescriptionList,this, contentEdit);
        listView.setAdapter(specificProblemAdapter);
        // Must run after specificProblemAdapter is created, because the selection listener calls
        // notifyDataSetChanged on it.
        initSpinner();
        addMedia.setOnClickListener(this);
        addLinear.setOnClickListener(this);
        back.setOnClickListener(this);
        photo.setOnClickListener(this);
        voideLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        //随机生成巡查处理编号
        instanceId = UUIDGenerator.getUUID();
        // Adapters are created after initView has put one add tile in each list, so every grid
        // starts with exactly one tile.
        photoAdapter=new PhotoAdapter();
        photoGridView.setAdapter(photoAdapter);
        audioAdapter=new AudioAdapter();
        audioGridView.setAdapter(audioAdapter);
        voideAdapter=new VoideAdapter();
        voideGridView.setAdapter(voideAdapter);
        checkPermission=new CheckPermission(this);
        // Whether the one-time delete hint has been shown is kept in the private "config"
        // preferences; showDetelePrompt writes it.
        SharedPreferences config = getSharedPreferences("config", Context.MODE_PRIVATE);
        isShowDeletePrompt=config.getBoolean("isShowDeletePrompt",false);
        createTicket_layout.setOnClickListener(this);
        // cruiseType 1 hides the work order row; any other value, including the default 0, leaves
        // it as laid out.
        if(cruiseType==1){
            createTicket_layout.setVisibility(View.GONE);
        }
        // The building row keeps its layout visibility unless a buildName extra was passed.
        if(buildName!=null){
            linear_build.setVisibility(View.VISIBLE);
            tv_buildname.setText(buildName);
        }
    }

    private void initSpinner() {
        initSpinnerData();
        initSpinnerAdapter();
    }

    private void initSpinnerAdapter() {
        // The ArrayAdapter shows each StringMap through its toString, which is the display name.
        arr_adapter= new ArrayAdapter<StringMap>(this, android.R.layout.simple_spinner_item, data_list);
        arr_adapter.setDropDownViewResource(R.layout.spinneritem);
        spinner.setAdapter(arr_adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                spinner.setSelection(i, true);
                // On each selection the display name becomes typeMessage and also replaces the
                // text in contentEdit, discarding what was typed. The value becomes
                // typeMessageEnum, which is returned on submit.
                typeMessage= data_list.get(i).getName().trim();
                typeMessageEnum= data_list.get(i).getValue().trim();
                contentEdit.setText(data_list.get(i).getName().trim());
                // The picked type's problems fill the list below, one unchecked flag each.
                typeDescription.clear();
                typeDescriptionList.clear();
                // Spinner position i indexes mClassifyTypeList directly, which holds because
                // data_list was built from it in order. An empty description shows as the
                // localized other string; for example ["Smell", ""] becomes ["Smell", other].
                for (String description : mClassifyTypeList.get(i).getDescription()) {
                    typeDescription.add(description.isEmpty() ? getString(R.string.other) : description);
                    typeDescriptionList.add(false);
                }
                specificProblemAdapter.notifyDataSetChanged();
            }

            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void initSpinnerData() {
       // The classification list arrives as JSON held by Control. The TypeToken keeps the
       // List<ClassifyType> element type, which a plain class literal would lose to erasure.
       String irrigationClassity= Control.getInstance().getIrrigationClassity();
        Type listType = new TypeToken<List<ClassifyType>>() {}.getType();
        mClassifyTypeList= gson.fromJson(irrigationClassity,listType);
        data_list= new ArrayList<StringMap>();
        // Each StringMap takes typeC as the shown name and type as the value, one per ClassifyType
        // in order.
        for (ClassifyType classifyType:mClassifyTypeList){
            data_list.add(new StringMap(classifyType.getTypeC(),classifyType.getType()));
        }
    }

    /**
     * Grid adapter over bitmapList. The tile at position i pairs with mediaImageList at i, because
     * both lists gain new photos at index 0.
     */
    private class PhotoAdapter extends BaseAdapter{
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
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // The last tile, or the only one, gets the camera layout while the list still ends
            // with the add tile. Once full, the last tile is a real photo and uses the photo
            // layout like every other position.
            if (bitmapList.size()==1||(i== bitmapList.size()-1&& bitmapList.size()>1)){
                if (bitmapListIsEmpty){
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add, null);
                }else{
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
                }
            }else{
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add, null);
            }
            ImageView image = (ImageView) view.findViewById(R.id.image);
            image.setImageBitmap(bitmapList.get(i));
            // deleteTextView may be missing from the camera layout, so delete is wired only when
            // the view is found.
            final TextView deleteTextView= (TextView) view.findViewById(R.id.deleteTextView);
            SwipeView sv = (SwipeView) view.findViewById(R.id.sv);
            // A seventh tile, at position 6, is hidden.
            if(bitmapList.size()==7&&i==6){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the last tile while not full opens the camera. Any other tile opens
                    // the pager on all photo paths, starting at the tapped index; with three
                    // photos, tapping position 1 shows the second newest.
                    if (i== bitmapList.size() -1&&!bitmapListIsEmpty){
                        photo();
                    }else{
                        Log.i(TAG,mediaImageList.get(i).getFilePath());
                        List<String>list=new ArrayList<>();
                        for(int n=0;n<mediaImageList.size();n++) {
                            list.add(mediaImageList.get(n).getFilePath());
                        }
                        Intent intent = new Intent(AddRecord.this, ImagePagerActivity.class);
                        intent.putExtra("image_index", i);//为您的ImagePagerActivity创建一个意图，并将图像索引号放在那里。
                        intent.putStringArrayListExtra("image_urls", (ArrayList<String>) list);//在意图之后添加图像数据Url
                        Control.getInstance().setImagePosition("location");
                        startActivity(intent);
                    }
                }
            });

            if (deleteTextView!=null){
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion goes through the shared dialog with type 0 and deleteType
                        // "image", which updates bitmapList as well as mediaImageList.
                        deleteDialog(photoGridView,i,photoAdapter,mediaImageList,"image",0);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Sizes a grid for six fixed columns: width is (624 × density) + 90 px, each column 100 ×
     * density px, 20 px horizontal spacing, with no stretching. At density 2 that gives 1338 px
     * wide with 200 px columns.
     */
    private void setLocalGridView(GridView view, android.widget.BaseAdapter adapter) {
        DisplayMetrics dm;
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (int) (624 * density) + 90, LinearLayout.LayoutParams.FILL_PARENT);
        view.setLayoutParams(lp);
        int columnWidth = (int)(100 * density);
        view.setColumnWidth(columnWidth);
        view.setHorizontalSpacing(20);
        view.setStretchMode(GridView.NO_STRETCH);
        view.setNumColumns(6);
        view.setAdapter(adapter);
    }

    /**
     * Puts the spinner, type label, building row and address into a list header, and the media
     * grids, counters and content box into a list footer, so the description rows scroll between
     * them.
     */
    private void initView() {
        typeMessage=getString(R.string.water_body);
        back= (LinearLayout) findViewById(R.id.back);
        addLinear= (LinearLayout) this.findViewById(R.id.addLinear);
        this.listView= (ListView)this.findViewById(R.id.specificProblemListview);
        this.footerView= LayoutInflater.from(this).inflate(R.layout.listviewfooter, null);
        this.headerView= LayoutInflater.from(this).inflate(R.layout.listviewheader, null);
        this.spinner= (Spinner) this.headerView.findViewById(R.id.spinner);
        this.type= (TextView) this.headerView.findViewById(R.id.type);
        this.tv_buildname= (TextView) this.headerView.findViewById(R.id.tv_buildname);
        this.linear_build= (LinearLayout) this.headerView.findViewById(R.id.linear_build);
        this.addressEditText= (EditText) this.headerView.findViewById(R.id.addressTextView);
        this.addMedia= (LinearLayout) this.footerView.findViewById(R.id.addMedia);
        // Footer and header are attached here, before initEven sets the list adapter.
        this.listView.addFooterView(this.footerView);
        this.listView.addHeaderView(this.headerView);
        this.photoGridView= this.footerView.findViewById(R.id.photoGridView);
        // Each grid shows six columns, matching the six-item limit per media kind.
        this.photoGridView.setNumColumns(6);
        this.voideGridView= this.footerView.findViewById(R.id.voideGridView);
        this.voideGridView.setNumColumns(6);
        this.audioGridView= this.footerView.findViewById(R.id.audioGridView);
        this.audioGridView.setNumColumns(6);
        this.contentEdit= (EditText) this.footerView.findViewById(R.id.contentEdit);
        this.photoNumber= (TextView) this.footerView.findViewById(R.id.photoNumber);
        this.voideNumber= (TextView) this.footerView.findViewById(R.id.voideNumber);
        this.audioNumber= (TextView) this.footerView.findViewById(R.id.audioNumber);
        this.photo= (LinearLayout) this.footerView.findViewById(R.id.photo);
        this.voideLayout= (LinearLayout) this.footerView.findViewById(R.id.voide);
        this.audioLayout= (LinearLayout) this.footerView.findViewById(R.id.audio);
        this.createTicket_layout=(LinearLayout) this.findViewById(R.id.createTicket_layout);
        // Seeds each media list with its add tile (camera, video, sound), which stays last because
        // captures are inserted at index 0.
        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
    }

    /**
     * Handles the views that initEven registered; each case matches one of those ids.
     */
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addLinear:
                // Submitting needs a non-empty address and at least one photo. Both checks return
                // before any extra is written, and the ticked descriptions are gathered between
                // them.
                if(addressEditText.getText().toString().equals("")){
                    RxToast.showToast(this,getString(R.string.position_is_necessary),500);
                    return;
                }
                String description=getCheckedDescriptions();
                if (mediaImageList.size()<1){
                    RxToast.showToast(this,getString(R.string.at_least_add_one_picture),500);
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("typeMessage",typeMessage);
                intent.putExtra("typeMessageEnum",typeMessageEnum);
                intent.putExtra("description", description);
                intent.putExtra("content", contentEdit.getText().toString().trim());
                intent.putExtra("lng",lng);
                intent.putExtra("lat", lat);
                intent.putExtra("address", addressEditText.getText().toString());
                intent.putExtra("buildId", buildId);
                intent.putExtra("buildName", buildName);
                intent.putExtra("concernId",0);
                intent.putExtra("instanceId",instanceId);
                if(workOrder!=null){
                    intent.putExtra("workOrder",workOrder);
                }
                // Real audio entries are appended after the photos: all of them when full,
                // otherwise all but the trailing add tile. With only the tile (size 1), nothing is
                // added. Video follows below with the same rule.
                if (mediaAudioListIsEmpty){
                    mediaImageList.addAll(mediaAudioList);
                }else{
                    if (mediaAudioList.size()>1){
                        mediaImageList.addAll(mediaAudioList.subList(0,mediaAudioList.size()-1));
                    }
                }
                if (mediaVoideListIsEmpty){
                    mediaImageList.addAll(mediaVoideList);
                }else{
                    if (mediaVoideList.size()>1){
                        mediaImageList.addAll(mediaVoideList.subList(0,mediaVoideList.size()-1));
                    }
                }
                // The combined list, photos first, then audio, then video, is serialised to JSON
                // under mediaImage; RESULT_OK and finish follow.
                intent.putExtra("mediaImage",gson.toJson(mediaImageList));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.addMedia://添加多媒体弹出窗口
                // Action sheet whose three buttons are, in order, take picture, audio and video;
                // onItemClick maps positions 0, 1 and 2 to them.
                new AlertView(getString(R.string.add_multimedia), null, getString(R.string.cancel), new String[]{}, new String[]{getString(R.string.take_picture),getString(R.string.taping),getString(R.string.video)},this, AlertView.Style.ActionSheet, this).show();
                break;
            case R.id.photo:
                photo();
                break;
            // The back row finishes at once with RESULT_CANCELED, without the confirmation that
            // the hardware back key shows.
            case R.id.back:
                Intent intent1 =new Intent();
                setResult(RESULT_CANCELED,intent1);
                finish();
                break;
            case R.id.voide:
                takeVideo();
                break;

            case R.id.audio:
                takeAudio();
                break;
        }
    }

    /**
     * 问题描述
     */
    private String getCheckedDescriptions() {
        // Joins the descriptions whose flag is true with commas, then drops the trailing comma.
        // Descriptions [A, B, C] with flags [true, false, true] give "A,C"; with none checked the
        // result is "". Flags are read by index, so both lists must stay the same length.
        String str = "";
        for (int i = 0; i < typeDescriptionList.size(); i++) {
            if(typeDescriptionList.get(i)){
                str+=typeDescription.get(i)+",";
            }
        }
        if(!str.isEmpty()){
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * 将问题描述转换为中文
     */
    private List<String> transferDescription(List<String> typeDescription) {
        // Maps each description equal to one of the listed string resources to its fixed label. A
        // description matching none is dropped, so two inputs with one unknown yield a one-element
        // list. Matching uses equality with the current locale's strings, in the order tested.
        List<String> temList=new ArrayList<>();
        for (String description:typeDescription){
            if (description.equals(getString(R.string.water_smell))){
                temList.add("水体异味");
            }else if (description.equals(getString(R.string.color_abnormal))){
                temList.add("颜色异常");
            }else if(description.equals(getString(R.string.oil_contamination_floating))){
                temList.add("油污漂浮");
            }else if(description.equals(getString(R.string.dead_animal))){
                temList.add("病死动物");
            }else if(description.equals(getString(R.string.sundries_floating))){
                temList.add("杂物漂浮");
            }else if(description.equals(getString(R.string.seine_breed))){
                temList.add("围网养殖");
            }else if(description.equals(getString(R.string.slugge_sedimentation))){
                temList.add("污泥淤积");
            }else if(description.equals(getString(R.string.shipwrecks))){
                temList.add("沉船");
            }else if(description.equals(getString(R.string.topple_over_slag))){
                temList.add("倾倒废土弃渣");
            }else if(description.equals(getString(R.string.industrial_solid_rubbish))){
                temList.add("工业固废和危废");
            }else if(description.equals(getString(R.string.life_rubbish))){
                temList.add("生活垃圾");
            }else if(description.equals(getString(R.string.industrial_rubbish))){
                temList.add("工业垃圾");
            }else if(description.equals(getString(R.string.build_rubbish))){
                temList.add("建筑垃圾");
            }else if(description.equals(getString(R.string.agriculture_garbage))){
                temList.add("农业生产废弃物");
            }else if(description.equals(getString(R.string.other_sundries_stack))){
                temList.add("其他杂物堆放");
            }else if(description.equals(getString(R.string.illicit_catch_fish))){
                temList.add("非法捕鱼");
            }else if(description.equals(getString(R.string.illicit_sand_excavation))){
                temList.add("非法采砂");
            }else if(description.equals(getString(R.string.sewage_drain))){
                temList.add("污水直排");
            }else if(description.equals(getString(R.string.sunshine_rain_gutter_have_sewage_drain))){
                temList.add("晴天雨水口有污水排放");
            }else if(description.equals(getString(R.string.sewage_color_small_abnormal))){
                temList.add("废水颜色或气味异常");
            }else if(description.equals(getString(R.string.add_new_drain_outlet))){
                temList.add("新增排污口");
            }else if(description.equals(getString(R.string.prompt_not_setting))){
                temList.add("标识未设置");
            }else if(description.equals(getString(R.string.havent_setting_ot_deficiency))){
                temList.add("未设置或缺失");
            }else if(description.equals(getString(R.string.info_update_not_in_time))){
                temList.add("信息更新不及时");
            }else if(description.equals(getString(R.string.setting_not_standardization))){
                temList.add("设置不规范");
            }else if(description.equals(getString(R.string.incline_or_transformation_older))){
                temList.add("倾斜破损或变形变色老化");
            }else if(description.equals(getString(R.string.illicit_occupy_riverway))){
                temList.add("非法占有河道");
            }else if(description.equals(getString(R.string.wade_break_regulation))){
                temList.add("涉水违章建(构)筑物");
            }else if(description.equals(getString(R.string.building_operation_abnormal))){
                temList.add("建筑物运行异常");
            }else if(description.equals(getString(R.string.other))){
                temList.add("其他");
            }
        }
        return temList;
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // A work order result is stored and the button text switches to amend. The method then
        // returns before any media handling or refresh message.
        if(resultCode==RESULT_OK&&requestCode==AddRecord.RESULT_CODE_TICKET){
            workOrder= (WorkOrder) data.getSerializableExtra("workOrder");
            tv_createTicket.setText(getString(R.string.amend_work_order));
            hasWorkOrder=true;
            Log.e(TAG,workOrder.toString());
            return;
        }
        // Photo result, handled for any resultCode. If the thumbnail comes back null, the method
        // returns before touching the lists or sending a refresh.
        if (requestCode==1){
            String path=Environment.getExternalStorageDirectory()+change_path;
            File file =new File(path);
            if (!file.exists()){
                file.mkdirs();
            }
            if (file.exists()){
                // The rotation is read from the file before saveFile overwrites that same path.
                // The bitmap written back is the thumbnail fitted to 800 by 800 and turned by that
                // angle.
                int degree= ImageUtils.readPictureDegree(path+fileName);
                Bitmap bitmap= BitmapUtils.getImageThumbnail(path, fileName, 800, 800);
                if (bitmap==null){
                    return;
                }
                bitmap= ImageUtils.rotaingImageView(degree,bitmap);
                ImageUtils.saveFile(bitmap, path + fileName);
                bitmapList.add(0, bitmap);
                bitmapPathList.add(path + fileName);
                // A seventh entry means six photos plus the add tile, which is now last at index
                // 6; removing it marks the grid full.
                if (bitmapList.size()==7) {
                    bitmapList.remove(6);
                    bitmapListIsEmpty=true;
                }
                photoAdapter.notifyDataSetChanged();
                MediaImage media1=new MediaImage();
                media1.setBase64("");
                media1.setFilePath(path+fileName);
                media1.setIndex(instanceId);
                media1.setEnd(0);
                try {
                    // Size is stored as a string. If reading it throws, the entry is still added
                    // without a size set here.
                    media1.setSize(""+SizeUtils.getFileSizes(new File(path,fileName)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // same order as bitmapList, so grid positions match
                mediaImageList.add(0, media1);
            }
        }

        // Video result; the recorder returns the file path under the extras key result.
        if(requestCode==2&&data!=null){
            //获取路径
            Bundle extras = data.getExtras();
            if (extras != null) {
                String path = extras.getString("result");
                MediaImage media1=new MediaImage();
                media1.setBase64("");
                media1.setFilePath(path);
                media1.setIndex(instanceId);
                media1.setEnd(0);
                long length=0;
                try {
                    length=SizeUtils.getFileSizes(new File(path));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.i(TAG,"=====>>"+length);
                // A file whose SizeUtils value is under 10 * 1000 is refused with a toast. The
                // early return also skips the refresh message, so the grid stays as it was.
                if (length<10*1000){
                    RxToast.showToast(this,getString(R.string.video_duration_too_short_please_re_recording),500);
                    return;
                }
                media1.setSize(String.valueOf(length));
                mediaVoideList.add(0,media1);
                // Same full rule as for photos: the seventh entry is the add tile, and dropping it
                // marks six videos held.
                if (mediaVoideList.size()==7){
                    mediaVoideList.remove(6);
                    mediaVoideListIsEmpty=true;
                }
                Log.i(TAG,path);
            }
        }
        // Audio result, handled like video but with no minimum size.
        if (requestCode==3&&data!=null) {
            //获取路径
            Bundle extras = data.getExtras();
            if (extras != null) {
                String path = extras.getString("result");
                MediaImage media1=new MediaImage();
                media1.setBase64("");
                media1.setFilePath(path);
                media1.setIndex(instanceId);
                media1.setEnd(0);
                try {
                    long length=SizeUtils.getFileSizes(new File(path));
                    media1.setSize(String.valueOf(length));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaAudioList.add(0,media1);
                if (mediaAudioList.size()==7){
                    mediaAudioList.remove(6);
                    mediaAudioListIsEmpty=true;
                }
                Log.i(TAG,path);
            }
        }

        // The refresh is sent from a new thread and handled on the UI thread, with what set to the
        // request code; codes 1, 2 and 3 refresh the photo, video and audio grids.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg=Message.obtain();
                msg.what=requestCode;
                handler.sendMessage(msg);
            }
        }).start();

        // After the permission screen (request 0) returns result code 1, this screen closes with
        // RESULT_OK and its own launch intent as data.
        if (requestCode==REQUEST_CODE&&resultCode==1){
            Intent intent=getIntent();
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Positions follow the order of the button labels given to AlertView in onClick.
     */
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
            default:
                break;
        }
    }


    private void takeVideo() {
        // A true result from the permission check opens the permission screen instead of
        // recording. With six videos held, a toast refuses; otherwise CustomVoide starts under
        // request code 2.
        if (checkPermission.permissionSet(PERMISSION)){
            startPermissionActivity();
            return;
        }
        if (mediaVoideListIsEmpty){
            RxToast.showToast(this,getString(R.string.at_most_add_6_video),500);
            return;
        }
        Intent intent=new Intent(this, CustomVoide.class);
        startActivityForResult(intent, 2);
    }

    private void takeAudio() {
        // Same gating as takeVideo, starting RecordActivity under request code 3.
        if (checkPermission.permissionSet(PERMISSION)){
            startPermissionActivity();
            return;
        }
        if (mediaAudioListIsEmpty){
            RxToast.showToast(this,getString(R.string.at_most_add_6_sound),500);
            return;
        }
        startActivityForResult(new Intent(AddRecord.this,RecordActivity.class), 3);
    }

    private void photo() {
        // The limit counts mediaImageList, that is, six real photos. A time-stamped name is kept
        // in fileName, the folder is created if missing, and the camera is told to write there.
        if (mediaImageList.size()==6) {
            RxToast.showToast(this,getString(R.string.at_most_add_six_picture),500);
            return;
        }

        String path=Environment.getExternalStorageDirectory()+change_path;
        fileName = System.currentTimeMillis() + ".jpg";
        System.out.println("filename拍照"+fileName);
        File file =new File(path);
        if (!file.exists()){
            file.mkdirs();
        }
        if (file.exists()){
            Intent getImageByCamera= new Intent("android.media.action.IMAGE_CAPTURE");
            // From Android N a file URI cannot be handed to another app, so a FileProvider content
            // URI with read and write grants is used; older versions get the file URI directly.
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME+".fileprovider",new File(Environment.getExternalStorageDirectory()+change_path, fileName)));
                getImageByCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                getImageByCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }else{
                getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory()+change_path, fileName)));
            }
            startActivityForResult(getImageByCamera, 1);
        }
    }

    /**
     * Loads the thumbnail on a worker thread, then sets it on the given tile view through the
     * handler.
     */
    private void getVideoThumbnail(final ImageView myVideoThumbnail, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thumbnail is requested at 200 by 200 in the mini kind and posted to the UI
                // thread, which draws it into this tile's own view.
                final Bitmap bitmap = ImageUtils.getVideoThumbnail(filePath, 200, 200, MediaStore.Images.Thumbnails.MINI_KIND);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        myVideoThumbnail.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }


    /**
     * Shows a clip's length in whole seconds followed by a quote mark. The integer division drops
     * the fraction before rounding, so 4700 ms shows as 4". If no player can be created, nothing
     * is shown.
     */
    private void getAudioTimes(TextView fileTimesTextView, String filepath) {
        MediaPlayer mediaPlayer = createMediaPlayer(filepath);
        if (mediaPlayer!=null){
            String timesString = Math.round(mediaPlayer.getDuration() /1000)+"\"";
            Log.i(TAG,"=======+>>"+mediaPlayer.getDuration());
            Log.i(TAG,"=======+>>"+timesString);
            fileTimesTextView.setText(timesString);
        }
    }

    /**
     * Starts playback from a new thread with the looping frame animation on playImage, and sets
     * the audio1 frame again when playback completes.
     */
    private void playAudio(final ImageView playImage, final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaPlayer mPlayer = createMediaPlayer(filePath);
                playImage.setImageDrawable( getAnimationDrawable());
                ((AnimationDrawable)playImage.getDrawable()).start();
                mPlayer.start();
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        playImage.setImageDrawable( getResources().getDrawable(R.drawable.audio1));
                    }
                });
            }
        }).start();
    }


    /**
     * Three frames of 500 ms each, repeating because one-shot is off, so one cycle lasts 1500 ms.
     */
    private AnimationDrawable getAnimationDrawable() {
        AnimationDrawable animationDrawable  = new AnimationDrawable();
        Drawable frame1=getResources().getDrawable(R.drawable.audio1);
        Drawable frame2=getResources().getDrawable(R.drawable.audio2);
        Drawable frame3=getResources().getDrawable(R.drawable.audio3);
        animationDrawable.addFrame(frame1, 500);
        animationDrawable.addFrame(frame2, 500);
        animationDrawable.addFrame(frame3, 500);
        animationDrawable.setOneShot( false);
        return animationDrawable;
    }

    /**
     * From Android N the path is wrapped in a FileProvider content URI under the app's
     * fileprovider authority; earlier versions use a plain file URI. MediaPlayer.create returns
     * null when the player cannot be created.
     */
    private MediaPlayer createMediaPlayer(String filePath) {
        Uri uri;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
            uri= FileProvider.getUriForFile(this, BaseApplication.PACKAGE_NAME+".fileprovider",new File(filePath));
        }else{
            uri=Uri.fromFile(new File(filePath));
        }

        return MediaPlayer.create(this,uri);
    }

    /**
     * Grid adapter over mediaAudioList, laid out like PhotoAdapter: the trailing add tile uses the
     * camera layout until six clips are held.
     */
    private class AudioAdapter extends BaseAdapter{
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (mediaAudioList.size()==1||(i== mediaAudioList.size()-1&& mediaAudioList.size()>1)){
                if (mediaAudioListIsEmpty){
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.audio_item_add, null);
                }else{
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
                }
            }else{
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.audio_item_add, null);
            }
            final ImageView image = view.findViewById(R.id.image);
            final String filePath=mediaAudioList.get(i).getFilePath();
            LinearLayout playLayout=(LinearLayout) view.findViewById(R.id.playLayout);
            final TextView deleteTextView= view.findViewById(R.id.deleteTextView);
            final ImageView playImage= view.findViewById(R.id.playImage);
            // The image view is bound only when the inflated layout has one; tapping it starts a
            // new recording.
            if (image!=null){
                image.setImageBitmap( mediaAudioList.get(i).getBitmap());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeAudio();
                    }
                });
            }
            // Entries without a file path get no play listener. Each tap creates a new player and
            // animates playImage while it plays; on completion it shows the sound image and
            // releases that player.
            if (playLayout!=null&&filePath!=null) {
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String mediaPlayFilepath = mediaAudioList.get(i).getFilePath();
                        MediaPlayer mPlayer = createMediaPlayer(mediaPlayFilepath);
                        if (mPlayer == null) {
                            return;
                        }
                        playImage.setImageDrawable(getAnimationDrawable());
                        ((AnimationDrawable) playImage.getDrawable()).start();
                        mPlayer.start();
                        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                playImage.setImageDrawable(getResources().getDrawable(R.mipmap.sound_image));
                                mp.release();
                            }
                        });
                    }
                });
            }
            if (deleteTextView!=null){
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete uses type 2, which restores the sound add tile if the list was
                        // full.
                        deleteDialog(audioGridView,i,audioAdapter,mediaAudioList,"audio",2);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Grid adapter over mediaVoideList with the same trailing add tile rule; real items show a
     * thumbnail loaded off the UI thread.
     */
    private class VoideAdapter extends BaseAdapter{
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
        public View getView(final int i, View view, ViewGroup viewGroup) {
            if (mediaVoideList.size()==1||(i== mediaVoideList.size()-1&& mediaVoideList.size()>1)){
                if (mediaVoideListIsEmpty){
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.voide_item_add, null);
                }else{
                    view = LayoutInflater.from(AddRecord.this).inflate(R.layout.picture_item_add_camera, null);
                }
            }else{
                view = LayoutInflater.from(AddRecord.this).inflate(R.layout.voide_item_add, null);
            }
            final ImageView image = view.findViewById(R.id.image);
            final ImageView myVideoThumbnail = view.findViewById(R.id.fileImage);
            RelativeLayout playLayout = (RelativeLayout) view.findViewById(R.id.playRelat);
            final TextView deleteTextView= view.findViewById(R.id.deleteTextView);
            final String filePath=mediaVoideList.get(i).getFilePath();
            // When the layout has an image view, it shows the entry's bitmap and starts recording
            // on tap. Otherwise a thumbnail is generated from the file path into fileImage.
            if (image!=null){
                image.setImageBitmap( mediaVoideList.get(i).getBitmap());
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takeVideo();
                    }
                });
            }else{
                getVideoThumbnail(myVideoThumbnail,filePath);
            }
            if (playLayout!=null) {
                playLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The player gets every entry with a non-empty path, in list order, plus
                        // the tapped position i. As long as only the trailing add tile lacks a
                        // path, i still points at the same video.
                        List<String> voideList=new ArrayList<>();
                        for(int m=0;m< mediaVoideList.size();m++){
                            if (mediaVoideList.get(m).getFilePath()!=null&&!mediaVoideList.get(m).getFilePath().isEmpty()){
                                voideList.add(mediaVoideList.get(m).getFilePath());
                            }
                        }
                        Intent intent=new Intent(AddRecord.this, VoidePlayActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("mediaVoideList", (Serializable) voideList);
                        bundle.putInt("position",i);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }
            if (deleteTextView!=null){
                deleteTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete uses type 1, which restores the video add tile if the list was
                        // full.
                        deleteDialog(voideGridView,i,voideAdapter,mediaVoideList,"voide",1);
                    }
                });
            }
            return view;
        }
    }

    /**
     * Spinner item pairing a display name with its value. toString returns the name, which
     * ArrayAdapter uses as the item text.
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
     * Fills the description list for a type name matched against the localized type strings, each
     * description with an unchecked flag. River surface gives three entries and three false flags.
     * An unmatched type leaves both lists empty, and the adapter is notified in every case.
     */
    private void getTypeDescription(String type) {
        typeDescription.clear();
        typeDescriptionList.clear();
        if (type.equals(getString(R.string.water_body))){
            typeDescription.add(getString(R.string.water_smell));
            typeDescription.add(getString(R.string.color_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }else if (type.equals(getString(R.string.river_surface))){
            typeDescription.add(getString(R.string.sundries_floating));
            typeDescription.add(getString(R.string.oil_contamination_floating));
            typeDescription.add(getString(R.string.dead_animal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }else if (type.equals(getString(R.string.river_center))){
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
        }else if (type.equals(getString(R.string.river_bank))){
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
        }else if (type.equals(getString(R.string.water_activities))){
            typeDescription.add(getString(R.string.illicit_catch_fish));
            typeDescription.add(getString(R.string.illicit_sand_excavation));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }else if (type.equals(getString(R.string.drain_outlet))){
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
        }else if (type.equals(getString(R.string.river_captain_board))){
            typeDescription.add(getString(R.string.havent_setting_ot_deficiency));
            typeDescription.add(getString(R.string.info_update_not_in_time));
            typeDescription.add(getString(R.string.setting_not_standardization));
            typeDescription.add(getString(R.string.incline_or_transformation_older));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }else if (type.equals(getString(R.string.hydraulic_structure))){
            typeDescription.add(getString(R.string.illicit_occupy_riverway));
            typeDescription.add(getString(R.string.wade_break_regulation));
            typeDescription.add(getString(R.string.building_operation_abnormal));
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
            typeDescriptionList.add(false);
        }else if (type.equals(getString(R.string.other))){
            typeDescription.add(getString(R.string.other));
            typeDescriptionList.add(false);
        }
        specificProblemAdapter.notifyDataSetChanged();
    }
    /**
     * 删除提示对话框
     */
    private void deleteDialog(final SodukuGridView gridView, final int i, final BaseAdapter baseAdapter, final List<MediaImage> list, final String deleteType, final int type) {
        // Confirms deletion of entry i, then updates the lists, the full flags and all three
        // counters. type 0 is photo, 1 video and 2 audio; deleteType "image" also removes the
        // thumbnail from bitmapList.
        final CustomDialog dialog=new CustomDialog(this,R.style.customDialog, R.layout.cruiseprompt);
        dialog.show();
        TextView cancel= (TextView) dialog.findViewById(R.id.cancel);
        TextView continueTo= (TextView) dialog.findViewById(R.id.continueTo);
        TextView cruisePromptText= (TextView) dialog.findViewById(R.id.cruisePromptText);
        cruisePromptText.setText(getString(R.string.whether_delete_several_multimedia_document_cant_recover));
        continueTo.setText(getString(R.string.confirm));
        continueTo.setTextColor(getResources().getColor(R.color.red));
        cancel. setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        continueTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteType.equals("image")){
                    bitmapList.remove(i);
                    // With six photos held there was no add tile. Removing one leaves five
                    // thumbnails, and the camera tile is appended, giving six tiles. The flag is
                    // cleared in every case, since at most five photos remain.
                    if (bitmapList.size()==5&&bitmapListIsEmpty){
                        bitmapList.add(BitmapFactory.decodeResource(getResources(), R.mipmap.xiangji));
                    }
                    bitmapListIsEmpty=false;
                }
                // list is the kind's own media list, so the same index i is removed there too; for
                // photos it matches the thumbnail just removed.
                list.remove(i);
                if (type==1){
                    // Full video list: six real entries, one deleted leaves five, then the video
                    // add tile is appended, and the counter below shows "(5/".
                    if (mediaVoideList.size()==5&& mediaVoideListIsEmpty){
                        mediaVoideList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.shiping)));
                    }
                    mediaVoideListIsEmpty=false;
                }
                if (type==2){
                    if (mediaAudioList.size()==5&& mediaAudioListIsEmpty){
                        mediaAudioList.add(new MediaImage(BitmapFactory.decodeResource(getResources(), R.mipmap.sound)));
                    }
                    mediaAudioListIsEmpty=false;
                }
                // Setting the adapter again rebuilds every tile. The click listeners captured
                // their position when bound, so this gives them the shifted positions after the
                // removal.
                gridView.setAdapter(baseAdapter);
                baseAdapter.notifyDataSetChanged();
                // All three counters are recomputed here, because deletions do not go through the
                // handler's refresh.
                photoNumber.setText("("+ mediaImageList.size() +"/");
                if (mediaVoideListIsEmpty){
                    voideNumber.setText("("+mediaVoideList.size()+"/");
                }else{
                    voideNumber.setText("("+(mediaVoideList.size()-1)+"/");
                }
                if (mediaAudioListIsEmpty){
                    audioNumber.setText("("+ mediaAudioList.size()+"/");
                }else{
                    audioNumber.setText("("+(mediaAudioList.size()-1)+"/");
                }
                dialog.dismiss();
            }
        });
    }
    /**
     * Shows the delete hint once for as long as the stored preference remains. The flag is set and
     * committed before the dialog opens, so later captures skip it. The dialog cannot be cancelled
     * and offers only an OK button.
     */
    private void showDetelePrompt() {
        if (!isShowDeletePrompt){
            isShowDeletePrompt=true;
            SharedPreferences config = getSharedPreferences("config", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = config.edit();
            edit.putBoolean("isShowDeletePrompt",true);
            edit.commit();
            final CustomDialog dialog=new CustomDialog(this,R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            dialog.setCancelable(false);
            TextView cancel= (TextView) dialog.findViewById(R.id.cancel);
            TextView continueTo= (TextView) dialog.findViewById(R.id.continueTo);
            TextView cruisePromptText= (TextView) dialog.findViewById(R.id.cruisePromptText);
            LinearLayout deletePrompt = (LinearLayout) dialog.findViewById(R.id.deleteprompt);
            TextView deletepromptText = (TextView) dialog.findViewById(R.id.deletepromptText);
            cruisePromptText.setVisibility(View.GONE);
            deletePrompt.setVisibility(View.VISIBLE);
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
        // The back key asks for confirmation, and only confirming finishes with RESULT_CANCELED.
        // super is not called for this key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            final CustomDialog dialog=new CustomDialog(this,R.style.customDialog, R.layout.cruiseprompt);
            dialog.show();
            TextView cancel= (TextView) dialog.findViewById(R.id.cancel);
            TextView continueTo= (TextView) dialog.findViewById(R.id.continueTo);
            TextView cruisePromptText= (TextView) dialog.findViewById(R.id.cruisePromptText);
            cruisePromptText.setText(getString(R.string.whether_give_up_record));
            continueTo.setText(getString(R.string.confirm));
            cancel. setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            continueTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("按下了back键   onKeyDown()");
                    Intent intent=new Intent();
                    setResult(RESULT_CANCELED,intent);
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Requests camera, storage and audio permissions through SoulPermission when the screen opens
     * and shows a success or error toast. Each audio or video capture also checks through
     * CheckPermission before starting.
     */
    private void initPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO),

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
}
