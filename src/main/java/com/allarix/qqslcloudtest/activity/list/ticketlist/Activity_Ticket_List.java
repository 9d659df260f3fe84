/*
 * Shows the ticket list delivered by a ViewModel's LiveData, lets the user narrow it by time,
 * status, project, patrol member and type, and submits patrol results returned by another screen.
 * Every filter shares the one reSelection RecyclerView, whose adapter is swapped each time a
 * filter header is tapped. Picking an item stores that criterion in a field and rebuilds the shown
 * list from the full list through conditionSearch, so criteria combine. A patrol result from
 * onActivityResult is converted and sent through the presenter, and media upload starts only in
 * the onloadSuccess callback, then runs in batches of ten through CruiseFileListActivity, each
 * returned result launching the next batch.
 */
package com.allarix.qqslcloudtest.activity.list.ticketlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.allarix.lib_common_entity.TicketListModel;
import com.allarix.lib_common_ui.adapter.SelectionRecyclerViewAdapter;
import com.allarix.lib_common_ui.base.BaseActivity;
import com.allarix.lib_common_ui.utils.AnimationUtils;
import com.allarix.lib_map.utils.CoordinateUtil;
import com.allarix.lib_network.net.bean.MediaImage;
import com.allarix.lib_network.net.requestEntity.Coor;
import com.allarix.lib_network.net.requestEntity.CruiseRecord;
import com.allarix.lib_network.net.requestEntity.CruiseTicket;
import com.allarix.lib_network.net.requestEntity.SubmitCruise;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.Utils.TimeUtils;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.qqslcloudtest.R;
import com.allarix.qqslcloudtest.activity.cruisefilelist.CruiseFileListActivity;
import com.allarix.qqslcloudtest.activity.list.ticketlist.adapter.RecyclerViewAdapter;
import com.allarix.qqslcloudtest.databinding.ActivityTicketListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 工单列表
 */
public class Activity_Ticket_List extends BaseActivity<Activity_Ticket_List_View, Activity_Ticket_List_Presenter> implements Activity_Ticket_List_View {
    private List<String> timePeriodList = new ArrayList<>();//时间段集合
    private List<String> statusList = new ArrayList<>();//工单状态集合
    private List<String> orderTypeList = new ArrayList<>();//工单类型集合
    /**
     * HashSets collapse duplicate names, but their iteration order, and so the drop-down order, is
     * not fixed.
     */
    private Set<String> projectNameList = new HashSet<>();;//项目名称集合
    private Set<String> patrolPersonNameList = new HashSet<>();;//巡查人员集合


    /**
     * Full list from the latest LiveData emission; conditionSearch always reads from here, so a
     * new criterion never narrows an already filtered list.
     */
    private List<TicketListModel> mTicketListModels;

    /**
     * conditionSearch only appends to this list, so every caller clears it first.
     */
    List<TicketListModel> mTicketListModelsTemp;//临时集合数据作为搜索过滤展示
    ActivityTicketListBinding mbinding;

    /**
     * At 0 any ticket whose parsed begin time is positive passes; otherwise the value from
     * TimeUtils.getPastDate is the lower bound.
     */
    long mSearchTime;//搜索时间
    /**
     * For this and the three text criteria below, null or 全部 switches the criterion off.
     */
    String mSearchProjectName;//搜索项目名称
    String mSearchStatus;//搜索状态
    String mSearchPersonName;//搜索巡查人员
    String mSearchType;//搜索工单类型

    private RecyclerViewAdapter recyclerViewAdapter;
    public static final int REQUEST_CRUISMAP = 0;//巡查返回请求码
    public static final int REQUEST_ONUPLOAD_MEDIA = 1;//上传文件返回请求码
    /**
     * Set in onloadSuccess and read again for every later media batch in onActivityResult.
     */
    private long beginTime;//巡查上传

    /**
     * Zero-based index of the batch in flight, compared against batchNumber, the total batch
     * count.
     */
    private int uploadCount = 0;//上传文件计数
    private int batchNumber = 0;//上传批次
    private ArrayList<MediaImage> mediaList;

    private String treePath; //巡查上传文件（当前项目路径）

    private Gson gson;//解析多媒体文件类
    /**
     * One-based batch number handed to the upload screen.
     */
    private int cruiseUploadCount = 1;

    @Override
    public void initView() {

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        mbinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_list);
        gson = new Gson();
    }

    @Override
    public void initTitle() {
        getmTitle().setText(R.string.work_order_list);
    }

    @Override
    public void initData() {
        mTicketListModels = new ArrayList<>();
        mTicketListModelsTemp = new ArrayList<>();
        initSelectionData();
        TicketListViewModel listViewModel = ViewModelProviders.of(this).get(TicketListViewModel.class);
        LiveData<List<TicketListModel>> listLiveData = listViewModel.getMineViewModel(this);
        // Each emission replaces the full list, adds its names to the two sets and installs a
        // fresh adapter; the sets are only ever added to, so names from earlier emissions stay.
        listLiveData.observe(this, ticketListModels -> {
            mTicketListModels = ticketListModels;
            for (TicketListModel model : ticketListModels) {
                projectNameList.add(model.getProjectName());
                patrolPersonNameList.add(model.getAssignMember());
            }
            mbinding.recTicket.setLayoutManager(new LinearLayoutManager(this));
            recyclerViewAdapter = new RecyclerViewAdapter(this, ticketListModels);
            mbinding.recTicket.setAdapter(recyclerViewAdapter);

        });

    }

    @Override
    public void initEvent() {
        // Pivot at the top edge so the Y-scale animation unfolds the drop-down downward from its
        // header.
        mbinding.reSelection.setPivotY(0);
        mbinding.llTimeSelection.setOnClickListener(view -> {//时间段选择
            // Each tap installs a new adapter holding just this filter's options in the shared
            // RecyclerView.
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));//对重用的RecyclerView进行设置
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(timePeriodList) {
                @Override
                protected void onClickItem(String mString) {
                    mbinding.tvTimeSelection.setText(mString);
                    // The same index is passed here as when the panel was opened, so picking an
                    // item closes the panel again.
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 0, mbinding.viewShadow);
                    isUnselected();
                    mTicketListModelsTemp.clear();
                    // Each label sets the time bound before searching, e.g. 近一周 gives
                    // getPastDate(7) and 全部 resets it to 0.
                    switch (mString) {
                        case "全部":
                            mSearchTime = 0;
                            conditionSearch();
                            break;
                        case "今日":
                            mSearchTime = TimeUtils.getInstance().getPastDate(1);
                            conditionSearch();
                            break;
                        case "近一周":
                            mSearchTime = TimeUtils.getInstance().getPastDate(7);
                            conditionSearch();
                            break;
                        case "近一月":
                            mSearchTime = TimeUtils.getInstance().getPastDate(30);
                            conditionSearch();
                            break;
                    }
                }
            });
            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 0, mbinding.viewShadow);
        });
        // The status filter is only wired for the "user" role; for any other role its header is
        // hidden and mSearchStatus stays null.
        String userRole = UserManager.getInstance().getUser().getRoles();
        if ("user".equals(userRole)) {
            mbinding.llStatusSelect.setOnClickListener(view -> {//状态选择
                mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));//对重用的RecyclerView进行设置
                mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(statusList) {
                    @Override
                    protected void onClickItem(String mString) {
                        mTicketListModelsTemp.clear();
                        mbinding.tvStatusSelect.setText(mString);
                        AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 1, mbinding.viewShadow);
                        isUnselected();
                        mSearchStatus = mString;
                        conditionSearch();
                    }
                });
                AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 1, mbinding.viewShadow);
            });
        } else {
            mbinding.llStatusSelect.setVisibility(View.GONE);
        }
        mbinding.llPatrolPersonNameList.setOnClickListener(view -> {//巡查人员
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));//对重用的RecyclerView进行设置
            // Copied from the set each time so newly loaded names show up, and 全部 is prepended
            // because the set never contains it.
            List<String> strings = new ArrayList<>(patrolPersonNameList);
            strings.add(0, "全部");
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(strings) {
                @Override
                protected void onClickItem(String mString) {
                    mTicketListModelsTemp.clear();
                    mbinding.tvPatrolPersonNameList.setText(mString);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
                    isUnselected();
                    mSearchPersonName = mString;
                    conditionSearch();
                }
            });
            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
        });
        mbinding.llProjectNameSelection.setOnClickListener(view -> {//项目名筛选
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));//对重用的RecyclerView进行设置
            List<String> strings = new ArrayList<>(projectNameList);
            strings.add(0, "全部");
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(strings) {
                @Override
                protected void onClickItem(String mString) {
                    mTicketListModelsTemp.clear();
                    mbinding.tvProjectNameSelection.setText(mString);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 2, mbinding.viewShadow);
                    isUnselected();
                    mSearchProjectName = mString;
                    conditionSearch();
                }
            });
            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 2, mbinding.viewShadow);
        });
        mbinding.llTypeSelection.setOnClickListener(view -> {//工单类型选择
            mbinding.reSelection.setLayoutManager(new LinearLayoutManager(this));//对重用的RecyclerView进行设置
            // orderTypeList already starts with 全部 from initSelectionData, so nothing is prepended
            // here.
            List<String> strings = new ArrayList<>(orderTypeList);
            mbinding.reSelection.setAdapter(new SelectionRecyclerViewAdapter(strings) {
                @Override
                protected void onClickItem(String mString) {
                    mTicketListModelsTemp.clear();
                    mbinding.tvTypeSelection.setText(mString);
                    AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
                    isUnselected();
                    mSearchType = mString;
                    conditionSearch();
                }
            });
            AnimationUtils.getInstance().toggleScleY(mbinding.reSelection, 3, mbinding.viewShadow);
        });

        // Tapping the dimmed shadow closes whichever drop-down is open.
        mbinding.viewShadow.setOnClickListener(view -> AnimationUtils.getInstance().shrinkScleY(mbinding.reSelection, mbinding.viewShadow));//添加阴影点击事件的监听
        // Restores every header's default label, clears all criteria and shows the full list
        // directly, without calling conditionSearch.
        mbinding.filtrate.setOnClickListener(view -> {//筛选·重置
            mbinding.tvTimeSelection.setText(getString(R.string.time_segment));
            mbinding.tvProjectNameSelection.setText(getString(R.string.title_project_name));
            mbinding.tvStatusSelect.setText(getString(R.string.status));
            mbinding.tvTypeSelection.setText(getString(R.string.type));
            mbinding.tvPatrolPersonNameList.setText(getString(R.string.patrol_member));
            mbinding.filtrate.setText(getString(R.string.filtrate));
            initSearch();
            recyclerViewAdapter = new RecyclerViewAdapter(this, mTicketListModels);
            mbinding.recTicket.setAdapter(recyclerViewAdapter);
        });
    }

    private void initSearch() {
        mSearchTime = 0;
        mSearchProjectName = null;
        mSearchPersonName = null;
        mSearchStatus = null;
        mSearchType = null;
    }

    private void initSelectionData() {

        timePeriodList.add("全部");
        timePeriodList.add("今日");
        timePeriodList.add("近一周");
        timePeriodList.add("近一月");

        statusList.add("全部");
        statusList.add("完成");
        statusList.add("未完成");

        orderTypeList.add("全部");
        orderTypeList.add("临时");
        orderTypeList.add("日常");

    }

    /**
     * Shows the filter label only when all five headers still show their defaults; choosing 全部
     * changes a header's text, so the button still reads reset afterwards.
     */
    final void isUnselected() {
        if (getString(R.string.time_segment).contentEquals(mbinding.tvTimeSelection.getText())
                && getString(R.string.title_project_name).contentEquals(mbinding.tvProjectNameSelection.getText())
                && getString(R.string.status).contentEquals(mbinding.tvStatusSelect.getText())
                && getString(R.string.type).contentEquals(mbinding.tvTypeSelection.getText())
                && getString(R.string.patrol_member).contentEquals(mbinding.tvPatrolPersonNameList.getText())
        ) {
            mbinding.filtrate.setText(getString(R.string.filtrate));
        } else {
            mbinding.filtrate.setText(getString(R.string.reset));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so a cancelled batch ends the upload chain without advancing
        // uploadCount.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ONUPLOAD_MEDIA://文件上传返回调度函数
                    uploadCount++;
                    // E.g. 25 items give batchNumber 3: the first return sends items 10 to 19, the
                    // second sends 20 to 24, and the third makes uploadCount equal 3 and stops;
                    // with 15 items the size is not over 20, so the single follow-up sends 10 to
                    // 14.
                    if (uploadCount != batchNumber) {//还需上传，继续下一批
                        if (mediaList.size() > 20) {
                            submitMeida(new ArrayList<>(mediaList.subList(uploadCount * 10, Math.min((uploadCount + 1) * 10, mediaList.size()))), beginTime, treePath);
                        } else {
                            submitMeida(new ArrayList<>(mediaList.subList(uploadCount * 10, mediaList.size())), beginTime, treePath);
                        }
                    }
                    break;
                case REQUEST_CRUISMAP://巡查数据返回调用函数
                    //保存地图数据处理
                    String cruiseRecords = data.getStringExtra("cruiseRecords");
                    // Records and path arrive as JSON strings in the extras and are parsed back
                    // into typed lists with Gson.
                    List<CruiseRecord> cruiseRecordList = gson.fromJson(cruiseRecords, new TypeToken<List<CruiseRecord>>() {
                    }.getType());
                    //原轨迹数据解析
                    long beginTime = data.getLongExtra("beginTime", 0);
                    String content = data.getStringExtra("content");
                    // These locals shadow the beginTime and treePath fields, which are only filled
                    // later in onloadSuccess.
                    String treePath = data.getStringExtra("treePath");
                    long ticketId = data.getLongExtra("ticketId", 0);
                    long projectId = data.getLongExtra("projectId", 0);
                    String duration = data.getStringExtra("duration");
                    double length = data.getDoubleExtra("length", 0);
                    String rawCoordinatepath = data.getStringExtra("path");
                    List<Coor> path = gson.fromJson(rawCoordinatepath, new TypeToken<List<Coor>>() {
                    }.getType());

                    String mediaImageList = data.getStringExtra("mediaImageList");
                    //遍历巡查记录，设置经度纬度并修改对象中的类型标识

                    for (int i = 0; i < cruiseRecordList.size(); i++) {
                        Coor coor = new Coor(cruiseRecordList.get(i).getLon(), cruiseRecordList.get(i).getLat());
                        String type = cruiseRecordList.get(i).getType();
                        String typeMessage;
                        // Maps the Chinese type label to the type code stored on the record; any
                        // unlisted label falls back to WATER_VOLUME.
                        switch (type) {
                            case "水量":
                                typeMessage = "WATER_VOLUME";
                                break;
                            case "水质":
                                typeMessage = "WATER_QUALITY";
                                break;
                            case "建筑物":
                                typeMessage = "BUILD";
                                break;
                            case "其他":
                                typeMessage = "OTHER";
                                break;
                            default:
                                typeMessage = "WATER_VOLUME";
                        }
                        cruiseRecordList.get(i).setLat(coor.getLat());
                        cruiseRecordList.get(i).setLon(coor.getLng());
                        cruiseRecordList.get(i).setTypeMessage(typeMessage);
                    }

                    //遍历修改原轨迹数据数据的经度纬度
                    for (int i = 0; i < path.size(); i++) {
                        // Each track point is converted from GCJ-02 to WGS-84 with CoordinateUtil
                        // and written back in place.
                        LatLng latLng = CoordinateUtil.gcj02towgs84(new LatLng(path.get(i).getLat(), path.get(i).getLng()));//经纬度转化
                        Coor coor = new Coor(latLng.longitude, latLng.latitude);
                        path.get(i).setLat(coor.getLat());
                        path.get(i).setLng(coor.getLng());
                    }
                    //巡查上传
                    CruiseTicket cruiseTicket = new CruiseTicket(beginTime, content, path, duration, length, ticketId);
                    // Media JSON and treePath are not part of this request; they travel through
                    // the presenter and come back in onloadSuccess.
                    SubmitCruise submitCruise = new SubmitCruise(projectId, cruiseRecordList, cruiseTicket);

                    //巡查数据上传
                    submitCruise(submitCruise, mediaImageList, treePath);
            }
        }

    }


    /**
     * Prints the request and media JSON, then delegates the network call to the presenter.
     */
    private void submitCruise(SubmitCruise submitCruise, String mediaImageList, String treePath) {

        System.out.println(submitCruise);
        System.out.println(mediaImageList);

        getPresenter().upload(submitCruise, mediaImageList, treePath);
    }


    /**
     * 创建Presenter
     *
     * @return 工单列表Presenter
     */
    @Override
    public Activity_Ticket_List_Presenter createPresenter() {
        return new Activity_Ticket_List_Presenter(this);
    }

    /**
     * 网络请求成功处理函数
     */

    @Override
    public void onloadSuccess(long beginTime, String mediaImageList, String treePath) {
        // Runs only after the presenter's request succeeds; the media JSON is parsed here and kept
        // in fields because later batches are sent from onActivityResult.
        recyclerViewAdapter.removeItem();
        recyclerViewAdapter.notifyDataSetChanged();

        ArrayList<MediaImage> mediaImages = gson.fromJson(mediaImageList, new TypeToken<List<MediaImage>>() {
        }.getType());
        this.mediaList = mediaImages;
        this.beginTime = beginTime;
        this.treePath = treePath;
        upLoadMedia(mediaImages, beginTime, treePath);

    }


    /**
     * 文件上传
     *
     * @param mediaImages 多媒体文件
     * @param beginTime   巡查开始时间
     * @param treePath    当前项目路径
     */
    private void upLoadMedia(ArrayList<MediaImage> mediaImages, long beginTime, String treePath) {
        // An empty media list starts no upload and leaves the counters as they were.
        if (mediaImages.size() == 0) {
            return;
        }
        uploadCount = 0;
        batchNumber = 0;
        // Counters reset per upload; e.g. 23 items give ceil(2.3) = 3 batches and the first ten
        // are sent now, while 7 items go in one batch.
        if (mediaImages.size() > 10) {
            //批次上传文件
            batchNumber = (int) Math.ceil(mediaImages.size() * 1.0 / 10);
            submitMeida(new ArrayList<>(mediaImages.subList(0, 10)), beginTime, treePath);
        } else {
            batchNumber = 1;
            submitMeida(new ArrayList<>(mediaImages.subList(0, mediaImages.size())), beginTime, treePath);
        }
    }

    /**
     * 上传多媒体文件
     */

    public void submitMeida(ArrayList<MediaImage> list, long beginTime, String treePath) {
        // Passes the current uploadCount along so the launched screen is told which batch it
        // holds.
        uploadMidea(list, beginTime, uploadCount, treePath);
    }

    private void uploadMidea(ArrayList<MediaImage> mediaImages, long beginTime, int uploadCount, String treePath) {

        String uuid = "";
        String unionid = uuid;
        String startTime = "";
        // Start time is sent as the decimal string of beginTime, e.g. 1000 becomes "1000".
        startTime = startTime + beginTime;
        cruiseUploadCount = uploadCount + 1;

        Intent intent = new Intent(this, CruiseFileListActivity.class);
        intent.putParcelableArrayListExtra("mediaImage", mediaImages);
        intent.putExtra("unionid", unionid);
        intent.putExtra("startTime", startTime);
        intent.putExtra("uploadMark", "cruise");
        intent.putExtra("uploadCount", cruiseUploadCount);
        intent.putExtra("projectTreePath", treePath);

        // The result comes back to onActivityResult under REQUEST_ONUPLOAD_MEDIA, which drives the
        // next batch.
        startActivityForResult(intent, REQUEST_ONUPLOAD_MEDIA);
    }

    /**
     * 条件搜索
     */
    final void conditionSearch() {
        // Keeps a ticket only if it passes the time bound and every set text criterion; project,
        // member, status and type compare against getProjectName, getAssignMember, getOrderStatus
        // and getTypeC.
        for (TicketListModel model : mTicketListModels) {
            String beginTme = model.getBeginTime();

            // Begin time is parsed with pattern yyyy.MM.dd and must be strictly greater than
            // mSearchTime.
            if (DateUtils.String2transforTimestamp(beginTme, "yyyy.MM.dd") - mSearchTime > 0) {
                if ((mSearchProjectName == null || mSearchProjectName.equals("全部") || mSearchProjectName.equals(model.getProjectName()))
                        && (mSearchPersonName == null || mSearchPersonName.equals("全部") || mSearchPersonName.equals(model.getAssignMember()))
                        && (mSearchStatus == null || mSearchStatus.equals("全部") || mSearchStatus.equals(model.getOrderStatus()))
                        && (mSearchType == null || mSearchType.equals("全部") || mSearchType.equals(model.getTypeC()))) {

                    mTicketListModelsTemp.add(model);
                }
            }
        }
        // A new adapter over the filtered list replaces the one on screen.
        recyclerViewAdapter = new RecyclerViewAdapter(this, mTicketListModelsTemp);
        mbinding.recTicket.setAdapter(recyclerViewAdapter);
    }
}
