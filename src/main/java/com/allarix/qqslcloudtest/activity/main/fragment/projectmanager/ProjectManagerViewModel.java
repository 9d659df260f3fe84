/*
 * Loads the user's project pages from the server and merges them into LitePal rows, copies server
 * field-work records into the local database, rebuilds the local point list, and uploads field
 * points, lofting points and media files. Each package-visible entry method creates a fresh
 * MutableLiveData, starts the work and returns it; the database or network callback later posts
 * status values into it. Field-point upload uses a CountDownLatch so that one batch request goes
 * out only after every point has been visited and, where it has a location, geocoded. Media upload
 * cuts pending files into batches of ten, and uploadCount, batchNumber and media are shared by
 * saveFieldWorkSuccess, reUpload and submitMeida, so reUpload relies on saveFieldWorkSuccess
 * having filled them first.
 */
package com.allarix.qqslcloudtest.activity.main.fragment.projectmanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_common_ui.base.DialogUtils;
import com.allarix.lib_map.utils.GeographyUtils;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.Coor;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.requestEntity.UploadLoftingBean;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.AttributesBeanY;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.CenterCoorBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointsBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.PositionCoorBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.Utils.DateUtils;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.manager_entity.User;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * Each request method replaces the LiveData field it reports through, so only the object returned
 * by the latest call receives results.
 */
public class ProjectManagerViewModel extends ViewModel {
    
    //个人项目列表 livedata
    private  MutableLiveData<List<ProjectListModel>> mProjectListModel;
    //外业点上传状态
    private  MutableLiveData<String> mUpload;
    //放样点上传状态
    private MutableLiveData<String> mLoftingUpload;
    //获取本地外业点列表
    private  MutableLiveData<List<Point>> mPointListModel;
    //个人项目列表对象类
    private List<ProjectListModel> projectListModels = new ArrayList<>();
    /**
     * One Retrofit service serves every request here; each call goes through
     * HttpManager.doHttpDeal with a BaseObserver bound to the calling activity.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private   List<Point> points;
    private Gson gson = new Gson();
    /**
     * Also the index of the next batch: batch k covers media positions k*10 up to k*10+10, and
     * submitMeida raises it before each send.
     */
    private   int uploadCount ; //多媒体分批上传次数
    /**
     * Set to ceil(media.size()/10); for example, 23 files give 3. reUpload stops once uploadCount
     * equals it.
     */
    private   int batchNumber; //多媒体分批上传批次
    /**
     * Pending field files followed by pending lofting files; it is rebuilt on each
     * saveFieldWorkSuccess and sliced by reUpload.
     */
    private ArrayList<File> media = new ArrayList<>(); //外业点多媒体列表
    /**
     * Set only when a caller assigns it; getOnlineFieldWorkPointList checks it for null before
     * posting its completion text.
     */
    MutableLiveData<String> mField;

    /**
     * The field is replaced before upload starts, so a LiveData returned by an earlier call gets
     * no results from upload or saveFieldWork.
     */
    LiveData<String> mUpload(Activity activity, List<Point> points, int id) {
        mUpload =  new MutableLiveData<>();
        upload(activity, points, id);
        return mUpload;
    }
    /**
     * Same pattern as mUpload: loftingUpload and uploadAllLoftingField post to the new object.
     */
    LiveData<String> mLoftingUpload(Activity activity, List<ShapeBuildBean> shapeBuildBeanList,int projectId) {
        mLoftingUpload =  new MutableLiveData<>();
        loftingUpload(activity,shapeBuildBeanList,projectId);
        return mLoftingUpload;
    }

    /**
     * getLocalPoints runs its LitePal queries synchronously on the calling thread, so the value is
     * already set when this returns.
     */
    LiveData<List<Point>> getMPointListModel(Activity activity ,int id ) {
        mPointListModel=  new MutableLiveData<>();
        getLocalPoints(activity, id);
        return mPointListModel;
    }
    /**
     * The list is filled later in the network callback of getProject2, with the page size fixed at
     * 10.
     */
    LiveData<List<ProjectListModel>> getMineViewModel(Activity activity,int page,String projectName) {
            mProjectListModel=  new MutableLiveData <>();
            getProject(activity,page,projectName);
        return mProjectListModel;
    }

    /**
     * Clearing first keeps a new page or search term from mixing with the previous result.
     */
    private void getProject(Activity activity,int page,String projectName){
        //清除列表数据
        projectListModels.clear();
        getProject2(page, activity,projectName);
    }

    private void getProject2(int page, Activity activity, String projectName) {
        // Requests one page of 10 projects filtered by projectName; each returned project is
        // merged with its local ProjectListModel row by projectId.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getProjectNum(page,10,projectName),new BaseObserver<ProjectListItem>(activity){
            @Override
            protected void onSuccess(ProjectListItem projectListItem) {
                // Cleared again on success so that the posted list holds only this response's
                // projects.
                projectListModels.clear();
                if(projectListItem.getContent().size()>0){
                        for(ProjectListItem.ContentBean contentBean : projectListItem.getContent()){
                            //为了刷新数据需要
                            List<ProjectListModel> projectListModelList =LitePal
                                    .where("projectId = ?", String.valueOf(contentBean.getId()))
                                    .find(ProjectListModel.class);
                            ProjectListModel contentItem;
                            // An existing row keeps its local fields. Only the name is refreshed,
                            // and the update flag is raised when the server layoutTime is newer:
                            // local 100 against server 150 sets the flag to 1 and stores 150,
                            // while an equal or older time leaves both unchanged.
                            if(projectListModelList != null && projectListModelList.size()>0 && projectListModelList.get(0)!= null){
                                contentItem = projectListModelList.get(0);
                                contentItem.setProjectName(contentBean.getName());
                                if(contentItem.getLayoutTime() <contentBean.getLayoutTime() ) {
                                    //设计方案有更新时将isProjectSetUpdated字段置为1
                                    contentItem.setProjectSetUpdated(1);
                                    contentItem.setLayoutTime(contentBean.getLayoutTime());
                                }
                            }else {
                                //初始化
                                contentItem = new ProjectListModel(contentBean.getId(),
                                        "未保存",
                                        contentBean.getName(),
                                        null, null,
                                        contentBean.getModifiedDate(),
                                        DateUtils.transforTimestamp2String(contentBean.getModifiedDate(),"yyyy-MM-dd HH:mm:ss"),
                                        contentBean.getInstanceId(),contentBean.getLayoutTime());
                                // A project with no local row yet starts with the update flag set,
                                // a placeholder status text and its modification time formatted as
                                // yyyy-MM-dd HH:mm:ss.
                                contentItem.setProjectSetUpdated(1);
                            }
                            // The SHARE source type sets status 1; COMPANY and any other type
                            // leave the status as it was.
                            if("SHARE".equals(contentBean.getSourceType())){
                                contentItem.setStauts(1);
                            }else if("COMPANY".equals(contentBean.getSourceType())){

                            }
                            // Every row of this page stores the server's totalPage value.
                            contentItem.setTotalPage(projectListItem.getTotalPage());
                            //可更新
                            contentItem.saveOrUpdate( "projectId=?",String.valueOf(contentItem.getProjectId()));
                            // The row has just been saved or updated with projectId as its key, so
                            // repeated loads keep one local row per project; the same instance is
                            // added to the list posted to observers.
                            projectListModels.add(contentItem);
                        }

                        // Posted once, after the loop; an empty content list posts the cleared,
                        // empty list instead.
                        mProjectListModel.setValue(projectListModels);

                }else {
                        mProjectListModel.setValue(projectListModels);
                }
                // The loading dialog is closed here only on the success path.
                RxDialogTool.loadingHttpCancel();
            }

            @Override
            protected void onfail(int e) {
                // Only failure code 4001 is handled. The current list is sorted when it has two or
                // more entries, its size is stored as the user's project count, and it is posted;
                // other codes post nothing.
                if(e == 4001 ){
                    if(projectListModels != null && projectListModels.size() >1){
                        sort(projectListModels);
                    }
                    User user = UserManager.getInstance().getUser();
                    user.setProjectNum(projectListModels.size());
                    UserManager.getInstance().updateLocal(user);
                    mProjectListModel.setValue(projectListModels);
                }
            }

        });
    }


    /**
     * 将list中ProjectListModel排序
     * @param list
     */
    private void sort(List<ProjectListModel> list){
        Log.d("排序",list.toString());
        // Sorts in place by ProjectListModel's natural ordering; the log line above prints the
        // list before sorting.
        Collections.sort(list);
    }


    /**
     * 同步web端外业点
     * @param projectId  项目id
     */
    public void getOnlineFieldWorkPointList(Activity activity, int projectId) {
        // The success callback closes this dialog before any row is written.
        RxDialogTool.loadingHttp(activity,"正在加载");
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQQslFieldWork(projectId),new BaseObserver<List<FieldWorkPointResponse>>(activity){
            @Override
            protected void onSuccess(List<FieldWorkPointResponse> fieldResponses) {
                RxDialogTool.loadingHttpCancel();
                // Posted as soon as the response arrives, before the background task below has
                // saved anything, so observers cannot assume the rows exist yet.
                if(mField!=null){
                    mField.setValue("外业点保存完毕");
                }
                // A single-thread executor runs the whole save loop off the main thread; calling
                // shutdown right after execute lets the queued task finish and then releases the
                // thread.
                ExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
                Runnable runnable = () ->{
                    fieldResponses.toString();
                    for(FieldWorkPointResponse fieldWork : fieldResponses){
                        // The server id is copied into onlineId so that later syncs can match this
                        // record apart from LitePal's own id.
                        fieldWork.setOnlineId(fieldWork.getId());//设置为onlineid
                        fieldWork.setProjectId(projectId);
                        // The save is keyed by onlineId, so it updates only the row of this server
                        // record.
                        fieldWork.saveOrUpdateAsync( "onlineId=?",String.valueOf(fieldWork.getId())).listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {

                            }
                        });
                        List<FieldWorkPointsBean> workPointsBeans = fieldWork.getWorkPoints();
                        if(workPointsBeans != null){
                            for(FieldWorkPointsBean workPointsBean : workPointsBeans){
                                // pointId holds the server id of each work point and is the match
                                // key for its saved row.
                                workPointsBean.setPointId(workPointsBean.getId());//设置为onlineid
                                List<FieldWorkPointsBean> workPointsBeanList  = LitePal.where("pointId=?",String.valueOf(workPointsBean.getPointId())).find(FieldWorkPointsBean.class);
                                // When a local row already exists, its isDeleted value is carried
                                // over, so a server refresh does not bring back a point deleted on
                                // the device.
                                if(workPointsBeanList.size()>0 ){
                                    workPointsBean.setIsDeleted(workPointsBeanList.get(0).getIsDeleted());
                                }
                                // The async saves return at once, so child coordinate and
                                // attribute rows can be written before or after this row.
                                workPointsBean.saveOrUpdateAsync( "pointId=?",String.valueOf(workPointsBean.getPointId())).listen(new SaveCallback() {
                                    @Override
                                    public void onFinish(boolean success) {

                                    }
                                });
                                // The centre coordinate is linked to its point through pid and
                                // upserted by that key, giving one row per point.
                                CenterCoorBean coor = workPointsBean.getCoor();
                                if(coor != null){
                                    coor.setPid(workPointsBean.getPointId());
                                    coor.saveOrUpdate("pid =?", String.valueOf(coor.getPid()));
                                }
                                PositionCoorBean positionCoor = workPointsBean.getPositionCoor();
                                if(positionCoor != null){
                                    // The position coordinate is matched only by its lat and lng
                                    // values, so a coordinate equal to a stored one updates that
                                    // row instead of inserting a new one.
                                    positionCoor.saveOrUpdate("lat=? and lng=?",String.valueOf(positionCoor.getLat()),String.valueOf(positionCoor.getLng()));
                                }
                                List<AttributesBeanY> attributesBeans = workPointsBean.getAttributes();
                                if(attributesBeans != null){
                                    for (AttributesBeanY attributesBean : attributesBeans){
                                        // Each attribute's server id becomes its pointId and
                                        // serves as its upsert key.
                                        attributesBean.setPointId(attributesBean.getId());
                                        attributesBean.saveOrUpdateAsync( "pointId=?",String.valueOf(attributesBean.getPointId())).listen(new SaveCallback() {
                                            @Override
                                            public void onFinish(boolean success) {

                                            }
                                        });
                                    }
                                }
                            }

                        }

                    }
                };
                executorService.execute(runnable);
                executorService.shutdown();
            }
        });
    }

    /**
     * Returns the local points not yet online, followed by server points recorded by this device
     * that are not yet present locally. Each added server point is also saved as a new local
     * Point, and its attributes are copied.
     */
    private void getLocalPoints(Activity activity,int projectId) {
        DeviceUtils deviceUtils = new DeviceUtils(activity);
        // Fallback used when the MAC lookup throws or returns null; it then matches only server
        // records whose deviceMac is this same text.
        String deviceMAC = "deviceError";
        try {
            deviceMAC = deviceUtils.getDeviceMac();
            if (deviceMAC == null) {
                deviceMAC = "deviceError";
            }
        } catch (Exception e) {
        }
        //未上传的外业点
        List<Point> list = LitePal.where("projectId = ? and isOnline = ? ", String.valueOf(projectId),"0")
                .find(Point.class);
        // An empty list lets the server points be appended below.
        if (list == null) {
            list = new ArrayList<>();
        }
        //网络上的所有外业点
        List<FieldWorkPointResponse> fieldWorkPointResponses = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponses != null && fieldWorkPointResponses.size()>0) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponses) {
                // Records from other devices are skipped, so only points captured on this device
                // are copied into local Points.
                if(!deviceMAC.equals(fieldWorkPointResponse.getDeviceMac())) continue;
                //网络的单个外业点集合
                        List<FieldWorkPointsBean> fieldWorkPointsBeans = LitePal.where(fieldWorkPointResponse.getClass().getSimpleName().toLowerCase() + "_id=? and isDeleted=?",
                                String.valueOf(fieldWorkPointResponse.getId()),"0")
                                .find(FieldWorkPointsBean.class);
                        // Child rows are found through LitePal's association column, named from
                        // the parent class name in lower case plus _id, and only rows with
                        // isDeleted 0 are read.
                        if (fieldWorkPointsBeans != null) {
                            for (FieldWorkPointsBean fieldWorkPointsBean : fieldWorkPointsBeans) {
                                boolean isOnline = true;
                                //与本地比较 校验是否已存在或已被逻辑删除
                                for (Point point : list) {
                                        // A server point is skipped when any local point already
                                        // uses its code as alias. That includes points added
                                        // earlier in this loop, so the same code is never copied
                                        // twice.
                                        if(point.getAlias() .equals(fieldWorkPointsBean.getCode()) || fieldWorkPointsBean.getIsDeleted() == 1){
                                            isOnline = false;
                                            break;
                                        }
                                    }
                                    if(isOnline){
                                        List<AttributesBeanY> attributeList = LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase() + "_id=?",
                                                String.valueOf(fieldWorkPointsBean.getId()))
                                                .find(AttributesBeanY.class);
                                        List<CenterCoorBean> centerCoorBeans = LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase() + "_id=?",
                                                String.valueOf(fieldWorkPointsBean.getId()))
                                                .find(CenterCoorBean.class);
                                        // Coordinates default to the text "0" when no centre row
                                        // exists, so the parsing below gives 0.0 for latitude,
                                        // longitude and elevation.
                                        String lon ="0";String lat = "0"; String ele = "0";
                                        if(centerCoorBeans!= null && centerCoorBeans.size()>0){
                                            CenterCoorBean centerCoorBean = centerCoorBeans.get(0);
                                            if(centerCoorBean !=null){
                                                lat = centerCoorBean.getLat();
                                                lon = centerCoorBean.getLng();
                                                ele = centerCoorBean.getEle();
                                            }
                                        }
                                        Point point = new Point();
                                        point.setAcquisitionDate(fieldWorkPointsBean.getAcquisitionDate());
                                        point.setAlias(fieldWorkPointsBean.getCode());
                                        point.setProjectId(projectId);
                                        point.setName(fieldWorkPointsBean.getName());
                                        point.setType(fieldWorkPointsBean.getBuildTypeC());
                                        point.setTypeMark(fieldWorkPointsBean.getBuildType());
                                        point.setRemark(fieldWorkPointsBean.getRemark());
                                        // The same server latitude and longitude are written both
                                        // to the WGS84 fields and to the plain latitude and
                                        // longitude fields.
                                        point.setLatGPS84(Double.parseDouble(lat));
                                        point.setLonGPS84(Double.parseDouble(lon));
                                        point.setLatitude(Double.parseDouble(lat));
                                        point.setLongitude(Double.parseDouble(lon));
                                        point.setElevation(Double.parseDouble(ele));
                                        // Marking the point uploaded makes upload skip it; save
                                        // assigns the id that the attribute lookup below uses.
                                        point.setUploaded(true);
                                        point.save();
                                        list.add(point);
                                        // Each server attribute whose alias matches a stored one
                                        // updates that row. Otherwise a new Attributes row is
                                        // saved and appended, so a later server attribute with the
                                        // same alias matches it.
                                        List<Attributes> attributes = DBUtil.getInstance().getAttributesList(point.getId());
                                        if (attributeList != null) {
                                            for (AttributesBeanY attributesBean : attributeList) {
                                                if (attributes != null) {
                                                    boolean saveData = true;
                                                    for (Attributes attribute : attributes) {
                                                        if (attribute.getAlias().equals(attributesBean.getAlias())) {
                                                            attribute.update(attribute.getId());
                                                            saveData = false;
                                                            break;
                                                        }
                                                    }
                                                    if (saveData) {
                                                        Attributes attributeResponse = new Attributes();
                                                        attributeResponse.setAlias(attributesBean.getAlias());
                                                        attributeResponse.setProjectId(projectId);
                                                        attributeResponse.setPointId(point.getId());
                                                        attributeResponse.save();
                                                        attributes.add(attributeResponse);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                }
            }
        }
        // Posted synchronously: local unsent points come first, then the copied server points in
        // query order.
        mPointListModel.setValue(list);
    }

    /**
     * 全部上传外业点数据
     * @param projectId  项目id
     */
    private  void upload(Activity activity, List<Point> pointList, int projectId ) {
        // A null or empty list posts the nothing-to-upload text at once and closes the loading
        // dialog.
        if(null == pointList || pointList.size() ==0  ){
            RxToast.success("没有需要上传的外业点");
            RxDialogTool.loadingHttpCancel();
            mUpload.setValue("没有需要上传的外业点");
            return;
        }
        // The latch counts every point, including ones already uploaded, so it reaches zero only
        // after each point has been visited. Upload is started by whichever step brings the count
        // to zero while there are pending points.
        CountDownLatch countDownLatch = new CountDownLatch(pointList.size());
        List<UploadFiledWorkPointBean.WorkPointsBean> workPoints = new ArrayList<>();
        // Example: with 3 points where the first is uploaded, the second has a location and the
        // third has latitude 0, the count goes 3 to 2 to 1 during the loop, then to 0 when the
        // geocoding callback returns, which sends two work points.
        for (int i = 0 ;  i < pointList.size() ; i ++) {
            // Only points not yet uploaded go into the payload; uploaded ones just count down.
            if(!pointList.get(i).isUploaded()){
                Coor coor;
                // The in-memory point's WGS84 fields take its current position; they are written
                // back only when saveFieldWork succeeds.
                pointList.get(i).setLatGPS84(pointList.get(i).getLatitude());
                pointList.get(i).setLonGPS84(pointList.get(i).getLongitude());
                coor = new Coor(pointList.get(i).getLongitude(), pointList.get(i).getLatitude(),pointList.get(i).getElevation());
                DBUtil.getInstance().getAttributesList(pointList.get(i).getId());
                UploadFiledWorkPointBean.WorkPointsBean workPointsBean = new UploadFiledWorkPointBean.WorkPointsBean();

                workPointsBean.setCode(pointList.get(i).getAlias());
                // Coor takes longitude first, then latitude and elevation; it is sent both as Gson
                // JSON text and as an object.
                workPointsBean.setCoor(gson.toJson(coor));
                workPointsBean.setCoorBean(coor);
                workPointsBean.setDescription(pointList.get(i).getName());
                workPointsBean.setName(pointList.get(i).getName());
                workPointsBean.setFormattedAddress(pointList.get(i).getFormattedAddress());
                workPointsBean.setRemark(pointList.get(i).getRemark());
                workPointsBean.setBuildType(pointList.get(i).getTypeMark());
                workPointsBean.setAcquisitionDate(pointList.get(i).getAcquisitionDate());
                workPointsBean.setRemark(pointList.get(i).getRemark());
                workPoints.add(workPointsBean);
                // A latitude of exactly 0 is treated as "no location". The point stays in the
                // payload with a placeholder address, and the count drops.
                if(workPointsBean.getCoorBean().getLat() != 0) {
                    // GeographyUtils fills the address asynchronously and hands the latch back to
                    // the callback. Whichever step takes the count to zero sends the batch, so by
                    // then workPoints already holds every pending point.
                    GeographyUtils.getInstance().setFormattedAddress(activity,  countDownLatch, workPointsBean, new GeographyUtils.CallBack() {
                        @Override
                        public void callBack(CountDownLatch countDownLatch) {
                            countDownLatch.countDown();
                            if (countDownLatch.getCount() == 0) {
                                uploadAllField(activity, projectId, workPoints, pointList);
                            }
                        }
                    });
                }else {
                    workPointsBean.setFormattedAddress("未找到位置信息");
                    RxToast.error("未找到位置信息");
                    countDownLatch.countDown();
                    if (countDownLatch.getCount() == 0) {
                        uploadAllField(activity, projectId, workPoints, pointList);
                    }
                }
            }else{
                // An uploaded point can be the one that takes the count to zero. Pending points
                // are then sent if there are any; otherwise the nothing-to-upload text is posted.
                countDownLatch.countDown();
                if (countDownLatch.getCount() == 0) {
                    if (!workPoints.isEmpty()) {
                        uploadAllField(activity, projectId, workPoints, pointList);
                        return;
                    }
                    RxToast.success("没有需要上传的外业点");
                    mUpload.setValue("没有需要上传的外业点");
                    RxDialogTool.loadingHttpCancel();
                    return;
                }
            }
        }
    }

    /**
     * 全部上传放样点数据
     * @param shapeBuildBeanList  上传数据
     * @param projectId  项目id
     */
    private  void loftingUpload(Activity activity, List<ShapeBuildBean> shapeBuildBeanList, int projectId ) {
        // A null or empty list posts the nothing-to-upload text and closes the dialog without a
        // request.
        if(null == shapeBuildBeanList || shapeBuildBeanList.size() ==0  ){
            RxToast.success("没有需要上传的放样点");
            RxDialogTool.loadingHttpCancel();
            mLoftingUpload.setValue("没有需要上传的放样点");
            return;
        }
            CountDownLatch countDownLatch = new CountDownLatch(shapeBuildBeanList.size());
            UploadLoftingBean uploadLoftingBean = new UploadLoftingBean();
            List<PutBuildRequest> workPoints = new ArrayList<>();
            uploadLoftingBean.setProjectId(projectId);
            RxDialogTool.loadingHttp(activity,"正在加载");
            for(int i = 0; i < shapeBuildBeanList.size(); i++ ) {
                // Each pending lofting point becomes a PutBuildRequest carrying its description,
                // build id and uuid.
                if(!shapeBuildBeanList.get(i).isUploaded()) {
                    PutBuildRequest putWorkPoint = new PutBuildRequest();
                    putWorkPoint.setDescription(shapeBuildBeanList.get(i).getDescription());
                    putWorkPoint.setId(shapeBuildBeanList.get(i).getBuildId());
                    putWorkPoint.setUuid(shapeBuildBeanList.get(i).getUuid());
                    workPoints.add(putWorkPoint);
                }else {
                    // This latch counts only uploaded entries, so it reaches zero only when every
                    // entry was already uploaded. For example, 3 uploaded entries take it from 3
                    // to 0, and the method returns without a request.
                    countDownLatch.countDown();
                    if (countDownLatch.getCount() == 0) {
                        RxToast.success("没有需要上传的放样点");
                        RxDialogTool.loadingHttpCancel();
                        mLoftingUpload.setValue("没有需要上传的放样点");
                        return;
                    }
                }
            }
            uploadLoftingBean.setWorkPoints(workPoints);
            // Reached when at least one entry is pending; the request holds only those entries.
            uploadAllLoftingField(activity, shapeBuildBeanList, uploadLoftingBean);

    }
    /**
     * 放样全部保存到web
     */
    private void uploadAllLoftingField(Activity activity, List<ShapeBuildBean> shapeBuildBeanList, UploadLoftingBean uploadLoftingBean) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.putBuildList(uploadLoftingBean),new BaseObserver<Object>(activity){
            @Override
            protected void onSuccess(Object response) {
                // On success every entry in the list, including ones already marked, is flagged
                // uploaded and updated by its LitePal id.
                for (ShapeBuildBean shapeBuildBean : shapeBuildBeanList) {
                    shapeBuildBean.setUploaded(true);
                    shapeBuildBean.update(shapeBuildBean.getId());
                }
                // The count shown is the number of entries actually sent, not the size of the
                // whole list.
                RxToast.success("放样点上传成功:  " + uploadLoftingBean.getWorkPoints().size());
                mLoftingUpload.setValue("没有需要上传的放样点");
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * Wraps the collected work points and the project id into the single field-point request.
     */
    private void uploadAllField(Activity activity, int projectId, List<UploadFiledWorkPointBean.WorkPointsBean> workPoints, List<Point> pointList) {
        UploadFiledWorkPointBean uploadFiledWorkPointBean = new UploadFiledWorkPointBean();
        uploadFiledWorkPointBean.setProjectId(projectId);
        uploadFiledWorkPointBean.setWorkPoints(workPoints);
        saveFieldWork(uploadFiledWorkPointBean,pointList, activity);
    }


    /**
     * 外业点保存到web
     */
    public void saveFieldWork(UploadFiledWorkPointBean filedWorkPoint, List<Point> pointList, Activity activity) {
        HttpManager.getInstance().doHttpDeal(retrofitServer.uploadFieldWork(filedWorkPoint),new BaseObserver<Object>(activity){
            @Override
            protected void onSuccess(Object response) {
                // After success every point in the list is marked uploaded, and update writes its
                // row, including the WGS84 values set in upload.
                for (Point point : pointList) {
                    point.setUploaded(true);
                    point.update(point.getId());
                }
                // The posted text ends with the number of work points sent.
                mUpload.setValue("外业点上传成功:  " + filedWorkPoint.getWorkPoints().size());
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    /**
     *外业点多媒体上传
     */
    public void saveFieldWorkSuccess(Activity activity, int projectId,List<Point> pointList ) {
        // Resets the batch counter and the shared list, so any later reUpload continues through
        // this new list.
        uploadCount =0 ;
        media.clear();
        // Only unsent files of the project are read, and files whose collectionType is neither
        // field nor lofting are dropped.
        List<File> medias = LitePal.where("projectId = ?and uploaded = ?", String.valueOf(projectId),"0")
                .find(File.class);
        List<File> fieldList = new ArrayList<>();
        List<File> loftingList = new ArrayList<>();
        for(File file : medias){
            if ("field".equals(file.getCollectionType())) {
                fieldList.add(file);
            } else if("lofting".equals(file.getCollectionType())) {
                loftingList.add(file);
            }
        }
        media.addAll(fieldList);
        media.addAll(loftingList);
        // With no files, only a toast is shown; batchNumber and the counter are left as they are.
        if ( media.size() ==0 ) {
            RxToast.success("没有需要上传的多媒体");
        }else if(media.size() >10 ){
            //需分批上传，需要计算上传批次
            batchNumber = (int) Math.ceil(media.size()/10.0);
            String message = "多媒体数量大于10个，将分" + batchNumber + "批上传，中途请勿进行其他操作";
            DialogInterface.OnClickListener listener = (dialog, which) -> {
                //先上传前十个
                submitMeida(activity,new ArrayList<>(media.subList(0,10)));
            };
            // The first ten files are sent only from this dialog's confirm listener.
            DialogUtils.getmInstance().getSingleConfirmAlertDialog(activity, message, "确认", listener);
        }else{
            // Ten or fewer files go out as one batch without a dialog.
            batchNumber = 1;
            submitMeida(activity, media);
        }
    }

    /**
     * Sends the batch after the last one sent. With 23 files and uploadCount 2 it sends positions
     * 20–22 and raises uploadCount to 3, which equals batchNumber, so further calls do nothing.
     */
    public void reUpload(Activity activity) {
            if(uploadCount != batchNumber){
                // Sends a full batch of ten when enough files remain, otherwise the tail up to
                // media.size().
                if (media.size() >= (uploadCount+1)*10){
                    submitMeida(activity, new ArrayList<>(media.subList(uploadCount * 10, (uploadCount+1) * 10)));
                }else{
                    submitMeida(activity, new ArrayList<>(media.subList(uploadCount * 10, media.size())));
                }
            }
    }

    private  void submitMeida(Activity activity, ArrayList<File> media) {
        // Raised before sending, so the batch label passed on is 1-based and uploadCount then
        // points at the next slice.
        uploadCount++;
        submitFeildMedia(activity, media, String.valueOf(uploadCount));
    }

    private void submitFeildMedia(Activity activity, ArrayList<File> media, String batch) {
        // The file list, the 1-based batch label and the fixed "mix" sign go as extras, and the
        // result comes back to the activity under request code 1.
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", media);
        intent.putExtra("uploadCount", batch);
        intent.putExtra("fileSign", "mix");
        activity.startActivityForResult(intent, 1);
        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + media);
    }

}
