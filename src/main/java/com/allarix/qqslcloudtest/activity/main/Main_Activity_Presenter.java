/*
 * Runs the main screen's Mosby presenter. It downloads geology, building-construction,
 * field-work-type and app-version data over Retrofit, clears the matching LitePal tables and saves
 * the fresh trees, then tells the attached view. It also uploads locally collected field points.
 * upload groups them by project, uploadSingleProject turns one group into coordinates with
 * looked-up addresses, and uploadAllField and saveFieldWork post them and mark them uploaded.
 * saveFieldWorkComplete and reUpload then count the project's media that is not yet on OSS, in
 * batches of ten, before moving to the next project. mProjectPoints, mCount, media, uploadCount
 * and batchNumber carry that progress between calls, so upload has to run before the other upload
 * methods.
 */
package com.allarix.qqslcloudtest.activity.main;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_map.utils.GeographyUtils;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.Coordinate;
import com.allarix.lib_network.net.requestEntity.CoordinateObject;
import com.allarix.lib_network.net.requestEntity.SaveFieldWork;
import com.allarix.lib_network.net.response_entity.IsProjectManager;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBean;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.AttributesBeanXXXXX;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBean;
import com.allarix.lib_network.net.response_entity.buildjsons.ChildsBeanX;
import com.allarix.lib_network.net.response_entity.buildjsons.DimensionsAttributeGroupBean;
import com.allarix.lib_network.net.response_entity.buildjsons.HydraulicsAttributeGroupBean;
import com.allarix.lib_network.net.response_entity.buildjsons.MaterAttributeGroupBean;
import com.allarix.lib_network.net.response_entity.buildjsons.StructureAttributeGroupBean;
import com.allarix.lib_network.net.response_entity.fieldworktypes.BuildsBean;
import com.allarix.lib_network.net.response_entity.fieldworktypes.FieldWorkTypeResponse;
import com.allarix.lib_network.net.response_entity.fieldworktypes.SectionTypesBean;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributeResponse;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBean;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanX;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanXX;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributesBeanXXX;
import com.allarix.lib_network.net.response_entity.geology.GeologyChildsBean;
import com.allarix.lib_network.net.response_entity.geology.GeologyChildsBeanX;
import com.allarix.lib_network.net.response_entity.geology.GeologyChildsBeanXX;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.UserManager;
import com.allarix.lib_water_base.manager.appinfo.AppInfo;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

class Main_Activity_Presenter extends MvpBasePresenter<Main_Activity_View> {
    /**
     * Activity given at construction; it is the BaseObserver context for every request, and
     * getBuildJsons uses it to return to the UI thread.
     */
    private Activity activity;
    /**
     * Retrofit service fetched once from the provider singleton; every request method in this
     * class goes through it.
     */
    private final HttpService retrofitServer;
    /**
     * Media batches counted by submitMeida for the current project; saveFieldWorkComplete resets
     * it to 0 and reUpload compares it with batchNumber.
     */
    private int uploadCount;
    /**
     * Batches of ten the current project's media needs, rounded up; for 23 files, (23 + 9) / 10 =
     * 3.
     */
    private int batchNumber;
    /**
     * Current project's media files not found on OSS, as returned by checkFielIsUploaded; reUpload
     * slices it by uploadCount.
     */
    private ArrayList<File> media;
    /**
     * Points split by project id, one inner list per project; each call to upload rebuilds it.
     */
    public List<List<Point>> mProjectPoints;
    /**
     * Index into mProjectPoints of the project being uploaded; saveFieldWorkComplete advances it
     * when there is no media, and reUpload advances it after the last batch.
     */
    public int mCount;

    Main_Activity_Presenter(Activity activity) {
        this.activity = activity;
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    }

    /**
     * Downloads the geology attribute tree, stores it in LitePal in place of any earlier geology
     * rows, then calls getGeologyJsonSuccess on the view.
     */
    void getGeologyJson(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getGeologyJson(), new BaseObserver<GeologyAttributeResponse>(activity) {
            @Override
            protected void onSuccess(GeologyAttributeResponse geologyAttributeResponse) {
                // Old rows are deleted before the null check, so a null response leaves the
                // geology tables empty rather than stale.
                deleteGeologyJson();
                if(geologyAttributeResponse != null){
                    // Each parent is saved before its attribute and child lists, through the
                    // response, GeologyChildsBeanXX, GeologyChildsBeanX and GeologyChildsBean;
                    // every list is null-checked because any level may be missing.
                    geologyAttributeResponse.save();
                    if(geologyAttributeResponse.getAttributes()!= null){
                        LitePal.saveAll(geologyAttributeResponse.getAttributes());
                    }
                    if(geologyAttributeResponse.getChilds() != null){
                        for (GeologyChildsBeanXX geologyChildsBeanXX : geologyAttributeResponse.getChilds()) {
                            geologyChildsBeanXX.save();
                            if(geologyChildsBeanXX.getAttributes()!= null){
                                LitePal.saveAll(geologyChildsBeanXX.getAttributes());
                            }
                            if(geologyChildsBeanXX.getChilds()!= null){
                                for (GeologyChildsBeanX geologyChildsBeanX : geologyChildsBeanXX.getChilds()) {
                                    geologyChildsBeanX.save();
                                    if(geologyChildsBeanX.getAttributes()!=null){
                                        LitePal.saveAll(geologyChildsBeanX.getAttributes());
                                    }
                                    if(geologyChildsBeanX.getChilds()!= null){
                                        for (GeologyChildsBean geologyChildsBean : geologyChildsBeanX.getChilds()) {
                                            geologyChildsBean.save();
                                            if(geologyChildsBean.getAttributes()!= null){
                                                LitePal.saveAll(geologyChildsBean.getAttributes());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached on every successful response, including a null body, so the view is told
                // even when nothing was stored.
                ifViewAttached(Main_Activity_View::getGeologyJsonSuccess);
            }
            @Override
            public void onError(Throwable e) {
                // Closes the loading dialog before the base observer's own error handling runs.
                RxDialogTool.loadingHttpCancel();
                super.onError(e);
            }
        });
    }

    /**
     * Clears all eight geology tables (the response, four attribute types and three child types)
     * so a new download never mixes with old rows.
     */
    private void deleteGeologyJson() {
        LitePal.deleteAll(GeologyAttributeResponse.class);
        LitePal.deleteAll(GeologyAttributesBean.class);
        LitePal.deleteAll(GeologyAttributesBeanX.class);
        LitePal.deleteAll(GeologyAttributesBeanXX.class);
        LitePal.deleteAll(GeologyAttributesBeanXXX.class);
        LitePal.deleteAll(GeologyChildsBean.class);
        LitePal.deleteAll(GeologyChildsBeanX.class);
        LitePal.deleteAll(GeologyChildsBeanXX.class);
    }

    /**
     * Downloads the building-construction definitions and writes them into LitePal on a background
     * thread.
     */
    void getBuildJsons(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getBuildConstruction(), new BaseObserver<List<BuildJsonsResponse>>(activity) {
            @Override
            protected void onSuccess(List<BuildJsonsResponse> result) {
                // A new single-thread executor per response runs the deletes and then the saves in
                // order; calling shutdown right after execute lets that one task finish, then ends
                // the thread.
                ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                newSingleThreadScheduledExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Tables are cleared inside the background task so the delete and the
                        // saves run on one thread in sequence.
                        deleteBuildJsons();
                        for (BuildJsonsResponse buildJsonsResponse : result) {
                            if(buildJsonsResponse != null){
                                buildJsonsResponse.save();
                                if(buildJsonsResponse.getBuilds() != null){
                                    for (BuildsBeanX build : buildJsonsResponse.getBuilds()) {
                                        // Each build is saved first, then each of its four
                                        // optional groups (material, dimension, hydraulics,
                                        // structure), each group before its own attributes.
                                        build.save();
                                        if(build.getMaterAttributeGroup()!=null){
                                            build.getMaterAttributeGroup().save();
                                            if(build.getMaterAttributeGroup().getAttributes() != null){
                                                for (AttributesBean attribute : build.getMaterAttributeGroup().getAttributes()) {
                                                    if(attribute != null){
                                                        attribute.save();
                                                    }
                                                }
                                            }
                                        }
                                        if(build.getDimensionAttributeGroup() != null) {
                                            build.getDimensionAttributeGroup().save();
                                            if (build.getDimensionAttributeGroup().getAttributes() != null) {
                                                for (AttributesBeanXX attribute : build.getDimensionAttributeGroup().getAttributes()) {
                                                    if(attribute != null){
                                                        attribute.save();
                                                    }
                                                }
                                                // This check sits inside the attributes branch, so
                                                // the dimension group's child groups are only walked
                                                // when its attribute list is non-null.
                                                if (build.getDimensionAttributeGroup().getAttributeGroup() != null) {
                                                    Log.d("DB:childs ------------>", build.getDimensionAttributeGroup().getAttributeGroup().toString());
                                                    for (ChildsBeanX childsBeanX : build.getDimensionAttributeGroup().getAttributeGroup()) {
                                                        if (childsBeanX != null) {
                                                            childsBeanX.save();
                                                            if (childsBeanX.getAttribute() != null) {
                                                                for (AttributesBeanXXXX attribute : childsBeanX.getAttribute()) {
                                                                    if(attribute != null){
                                                                        // Saved with saveAsync and an empty callback, so
                                                                        // these writes run asynchronously and the success
                                                                        // notice below does not wait for them.
                                                                        attribute.saveAsync().listen(new SaveCallback() {
                                                                            @Override
                                                                            public void onFinish(boolean success) {
                                                                            }
                                                                        });
                                                                    }
                                                                }
                                                            }
                                                            if (childsBeanX.getAttributeGroup() != null) {
                                                                for (ChildsBean childsBean : childsBeanX.getAttributeGroup()) {
                                                                    Log.d("DB:child ------------->", String.valueOf(childsBean));
                                                                    if (childsBean != null) {
                                                                        childsBean.saveAsync().listen(new SaveCallback() {
                                                                            @Override
                                                                            public void onFinish(boolean success) {
                                                                            }
                                                                        });

                                                                        if (childsBean.getAttribute() != null) {
                                                                            for (AttributesBeanXXXXX attribute : childsBean.getAttribute()) {
                                                                                if(attribute != null){
                                                                                    attribute.save();
                                                                                }
                                                                            }
                                                                        }

                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        if(build.getHydraulicsAttributeGroup()!=null){
                                            build.getHydraulicsAttributeGroup().save();
                                            if(build.getHydraulicsAttributeGroup().getAttribute() != null){
                                                for (AttributesBeanX attribute : build.getHydraulicsAttributeGroup().getAttribute()) {
                                                    if(attribute != null){
                                                        attribute.save();
                                                    }
                                                }
                                            }
                                        }

                                        if(build.getStructureAttributeGroup()!=null){
                                            build.getStructureAttributeGroup().save();
                                            if(build.getStructureAttributeGroup().getAttribute() != null){
                                                for (AttributesBeanXXX attribute : build.getStructureAttributeGroup().getAttribute()) {
                                                    if(attribute != null){
                                                        attribute.save();
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                        // The view is notified through runOnUiThread because this code runs on the
                        // executor thread.
                        activity.runOnUiThread(() -> ifViewAttached(Main_Activity_View::getBuildJsonsSuccess));
                    }
                });
                newSingleThreadScheduledExecutor.shutdown();
            }
            @Override
            public void onError(Throwable e) {
                RxDialogTool.loadingHttpCancel();
                super.onError(e);
            }
        });
    }

    /**
     * Clears all fourteen building-construction tables before a new download is stored.
     */
    private void deleteBuildJsons() {
        LitePal.deleteAll(AttributesBean.class);
        LitePal.deleteAll(AttributesBeanX.class);
        LitePal.deleteAll(AttributesBeanXX.class);
        LitePal.deleteAll(AttributesBeanXXX.class);
        LitePal.deleteAll(AttributesBeanXXXX.class);
        LitePal.deleteAll(AttributesBeanXXXXX.class);
        LitePal.deleteAll(BuildJsonsResponse.class);
        LitePal.deleteAll(BuildsBeanX.class);
        LitePal.deleteAll(DimensionsAttributeGroupBean.class);
        LitePal.deleteAll(HydraulicsAttributeGroupBean.class);
        LitePal.deleteAll(MaterAttributeGroupBean.class);
        LitePal.deleteAll(StructureAttributeGroupBean.class);
        LitePal.deleteAll(ChildsBean.class);
        LitePal.deleteAll(ChildsBeanX.class);
    }

    /**
     * Fetches the current app version info and hands it to the view; errors are left to
     * BaseObserver's default handling.
     */
    void getVersion(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getAppversion(), new BaseObserver<AppInfo>(activity) {
            @Override
            protected void onSuccess(AppInfo appInfo) {
                ifViewAttached(view -> {
                    Log.d("getVersion",appInfo.toString());
                    view.getVersionSuccess(appInfo);
                });
            }
        });
    }

    /**
     * Asks the server whether the current user manages projects and passes the flag to the view; a
     * failure message is shown as an error toast.
     */
    void getCompanyManager() {
        HttpManager.getInstance().doHttpDeal(retrofitServer.getCompanyManager(), new BaseObserver<IsProjectManager>(activity) {
            @Override
            protected void onSuccess(IsProjectManager isProjectManager) {
                ifViewAttached(view -> view.IsProjectManagerSuccess(isProjectManager.isFlag()));
            }

            @Override
            protected void onfailByMessage(String msg) {
                RxToast.error(msg);
            }
        });
    }

    /**
     * Downloads field-work types and saves three levels asynchronously: type, build, and section
     * type.
     */
    void getFieldWorkTypeList(){
        HttpManager.getInstance().doHttpDeal(retrofitServer.getFieldWorkTypeList(), new BaseObserver<List<FieldWorkTypeResponse>>(activity) {
            @Override
            protected void onSuccess(List<FieldWorkTypeResponse> fieldWorkTypeResponses) {
                // Only FieldWorkTypeResponse and BuildsBean rows are cleared here before saving.
                deleteFieldWorkType();
                for (FieldWorkTypeResponse fieldWorkTypeResponse : fieldWorkTypeResponses) {
                    if(fieldWorkTypeResponse != null){
                        fieldWorkTypeResponse.saveAsync().listen(new SaveCallback() {
                            @Override
                            public void onFinish(boolean success) {

                            }
                        });
                        if(fieldWorkTypeResponse.getBuilds()!=null){
                            for (BuildsBean buildsBean : fieldWorkTypeResponse.getBuilds()) {
                                if(buildsBean != null){
                                    buildsBean.saveAsync().listen(new SaveCallback() {
                                        @Override
                                        public void onFinish(boolean success) {

                                        }
                                    });
                                    if(buildsBean.getSectionTypes()!= null){
                                        for (SectionTypesBean sectionTypesBean : buildsBean.getSectionTypes()) {
                                            if(sectionTypesBean != null){
                                                sectionTypesBean.saveAsync().listen(new SaveCallback() {
                                                    @Override
                                                    public void onFinish(boolean success) {

                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Shown as soon as the async saves are started, without waiting for their
                // callbacks.
                RxToast.success("getFieldWorkTypeListSuccess");
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    private void deleteFieldWorkType() {
        LitePal.deleteAll(FieldWorkTypeResponse.class);
        LitePal.deleteAll(BuildsBean.class);
    }

    /**
     * Returns locally stored points that are neither online nor uploaded; the result is an empty
     * list, not null, when there are none.
     */
    List<Point> getLocalPoints(Activity activity) {
        // 获取本地未上传的外业点
        DeviceUtils deviceUtils = new DeviceUtils(activity);
        try {
            // The result is not used and any exception is ignored, so a failed device query does
            // not stop the point lookup.
            deviceUtils.getDeviceMac();
        } catch (Exception e) {
        }
        // Both columns must equal 0 for a point to be selected.
        List<Point> points = LitePal.where("isOnline = ? and uploaded = ?", "0","0").find(Point.class);
        if (points == null) {
            points = new ArrayList<>();
        }
        return points;
    }


    /**
     * Groups the points per project and starts the first group; later groups are started from
     * saveFieldWorkComplete or reUpload. Null or empty input only closes the loading dialog.
     */
    void upload(Activity activity, List<Point> points){
        if(points == null || points.size() == 0){
            RxDialogTool.loadingHttpCancel();
            return;
        }
        // 新建mProjectPoints
        mProjectPoints = new ArrayList<>();
        // 按外业点所属项目ID进行分类
        // 获取参与分类的ID
        Set<Integer> projectIdsSet = new HashSet<>();
        for (Point point : points) {
            // Example: points with project ids 3, 5, 3 give the set {3, 5}.
            projectIdsSet.add(point.getProjectId());
        }
        // 按ID分类
        for (Integer projectId : projectIdsSet) {
            // Each id collects its points in input order, so ids 3, 5, 3 give [p1, p3] and [p2];
            // the order of the groups follows HashSet iteration, not input order.
            List<Point> pointsTemp = new ArrayList<>();
            for (Point point : points) {
                if (point.getProjectId() == projectId) {
                    pointsTemp.add(point);
                }
            }
            mProjectPoints.add(pointsTemp);
        }
        // Reset so the chain starts at the first group.
        mCount = 0;
        // 准备上传(最外层的第0个)
        if (0 < mProjectPoints.size()) {
            uploadSingleProject(mProjectPoints.get(mCount));
        }
    }

    /**
     * 所有上传操作,前期工作已经完成,现在就是调用上传接口.
     */
    private void uploadAllField(final Activity activity, final int projectId, List<Coordinate> coordinates, final List<Point> pointList) {
        // Fallback device identifier, used when TelephonyManager returns null or throws, for
        // example a SecurityException without phone-state permission.
        String macString = "deviceError";
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            String deviceId = tm.getDeviceId();
            macString = deviceId != null ? deviceId : macString;
        } catch (Exception e) {
        }

        // Only the "account" role adds the user's accountId; every other role sends project id,
        // coordinates, name and device identifier without it.
        final String role = UserManager.getInstance().getUser().getRoles();

        String name = UserManager.getInstance().getUser().getUserName();
        int accountId = UserManager.getInstance().getUser().getUserId();
        SaveFieldWork postdata = new SaveFieldWork();
        if ("account".equals(role)) {
            postdata.setProjectId(projectId);
            postdata.setCoordinates(coordinates);
            postdata.setName(name);
            postdata.setAccountId(accountId);
            postdata.setDeviceMac(macString);
        } else {
            postdata.setProjectId(projectId);
            postdata.setCoordinates(coordinates);
            postdata.setName(name);
            postdata.setDeviceMac(macString);
        }
        // The points are passed along so saveFieldWork can mark exactly these as uploaded on
        // success.
        saveFieldWork(postdata,pointList,activity);

    }

    /**
     * 网络请求
     *
     * @param postdata
     */
    public void saveFieldWork(SaveFieldWork postdata,final List<Point> pointList,Activity activity){
        // On success, marks each point uploaded, updates its row by id, reports the list to the
        // view and closes the loading dialog. All of this sits inside ifViewAttached, so with no
        // view attached the points stay unmarked; failures go to BaseObserver.
        HttpManager.getInstance().doHttpDeal(retrofitServer.saveFieldWork(postdata), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object saveFieldWorkResponse) {
                ifViewAttached(view -> {
                    for (Point point : pointList) {
                        point.setUploaded(true);
                        point.update(point.getId());
                    }
                    view.uploadSuccess(pointList);
                    RxDialogTool.loadingHttpCancel();
                });

            }
        });

    }

    /**
     * 外业数据保存成功后型号为complete
     * 校验已上传的附件,和未上传的附件
     *
     */
    void saveFieldWorkComplete(Activity activity,final List<Point> pointList){
        // Reset so this project's media batches are counted from zero; pointList.get(0) below
        // needs a non-empty list, and the first point's project id stands for the whole group.
        uploadCount = 0;
        // 获取媒体数据
        List<File> files = LitePal
                .where("projectId = ? and collectionType = ?", String.valueOf(pointList.get(0).getProjectId()), "field")
                .find(File.class);
        //验证当前点的附件,有无已经上传过的.
        ArrayList<File> mes = new ArrayList<>();
        // Copied into an ArrayList because checkFielIsUploaded takes that list.
        for (File file : files) {
            mes.add(file);
        }
        // Keeps only the files not found on OSS and stores them in media for reUpload.
        media = checkFielIsUploaded(activity,mes);
        // 如果多媒体为空则不必提交媒体获取新的接口等数据
        if (media.size() == 0) {
            // 外业点接口数据上传完毕,上传下一个项目的外业数据
            if (++mCount < mProjectPoints.size()) {
                // With no media, moves straight to the next project; after the last project mCount
                // equals the group count and nothing more starts.
                uploadSingleProject(mProjectPoints.get(mCount));
            }
        } else {
            // 多媒体数量不超过10则直接提交
            if (media.size() <= 10) {
                //只有一次的情况 0-1
                batchNumber = 1;
                // Ten files or fewer make a single batch, which matches the formula below: (10 +
                // 9) / 10 = 1.
                submitMeida(activity,media);
            } else {
                // Example: 11 files give (11 + 9) / 10 = 2 and 23 give 3; only files 0 to 9 go
                // into the first batch, and the rest follow through reUpload.
                batchNumber = (media.size() + 9) / 10;
                submitMeida(activity,new ArrayList<File>(media.subList(0, 10)));
            }

        }
    }

    /**
     * 筛选出尚未上传到OSS的媒体文件
     */
    public ArrayList<File> checkFielIsUploaded(Activity activity,List<File> list){
        // 要上传的文件数据
        ArrayList<File> fileList = new ArrayList<File>();
        try {
            // Files are looked up in the user's private bucket, under the user's prefix.
            String bucketName = UserManager.getInstance().getUser().getPrivateBucket();
            DeviceUtils deviceUtils = new DeviceUtils(activity);
            deviceUtils.getDeviceMac();
            String privateSubDir = UserManager.getInstance().getUser().getPostFix();
            String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
            String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
            //自定义获取鉴权信息
            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ClientConfiguration conf = new ClientConfiguration();
            // 15 * 10000 gives 150000 for both timeouts; together with one request at a time and
            // up to 20 retries, each check can take a long time.
            conf.setConnectionTimeout(15 * 10000); // 连接超时
            conf.setSocketTimeout(15 * 10000); // socket超时
            conf.setMaxConcurrentRequest(1); // 最大并发请求数
            conf.setMaxErrorRetry(20); // 失败后最大重试次数
            OSS oss = null;

            final String endpoint = BaseApplication.OSS_ENDPOINT;
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(bucketName + "." + Uri.parse(endpoint).getAuthority());

            // The client is built with the application context rather than the activity.
            oss = new OSSClient(activity.getApplicationContext(), endpoint, credentialProvider, conf);
            String key = "";
            for (int i = 0; i < list.size(); i++) {
                // The key is prefix + "fieldWork/" + last-modified date + "/" + file name, so a
                // file counts as uploaded only if that exact path exists.
                key = privateSubDir + "fieldWork/" + list.get(i).getLastModifiedDate() + "/" + list.get(i).getName();
                // Files are checked one at a time with a blocking call, so this method holds its
                // caller until every check finishes.
                boolean isUploaded = oss.doesObjectExist(bucketName,key);
                if(isUploaded){
                    Log.i(activity.getLocalClassName(),"===已存在====>>"+ key);
                }else{
                    fileList.add(list.get(i));
                }
            }
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            // On any client or service error the partial result is dropped and the whole input
            // list is returned, so every file is treated as still needing upload.
            fileList = new ArrayList<File>(list);
        } catch (ServiceException e) {
            // 服务异常
            e.printStackTrace();
            fileList = new ArrayList<File>(list);
        }
        return fileList;
    }

    /**
     * 统计已提交的媒体批次数
     * @param fileList 本批次的媒体文件
     */
    private void submitMeida(Activity activity,final ArrayList<File> fileList) {
        // Only counts the batch; reUpload compares this count with batchNumber to decide whether
        // batches remain.
        uploadCount++;
    }



    /**
     * 再次提交其余媒体数据
     *
     * @param activity
     */
    void reUpload(Activity activity){
        // While fewer batches than batchNumber have been counted, takes the next slice of ten;
        // once the counts match, moves to the next project.
        if (uploadCount != batchNumber) {
            Log.d("size() :",mProjectPoints.size() +"=10=================================");
            Log.d("count() :",mCount +"=10======================================");
            // 媒体数据分批提交
            if (media.size() >= 10 * (uploadCount + 1)) {
                submitMeida(activity,new ArrayList<File>(media.subList(10 * uploadCount, 10 * (uploadCount + 1))));
            } else {
                submitMeida(activity,new ArrayList<File>(media.subList(10 * uploadCount, media.size())));
            }
        } else {
            // 以上项目外业数据+媒体数据提交完毕,获取下一个项目
            mCount++;
            Log.d("size() :",mProjectPoints.size() +"=1=================================");
            Log.d("count() :",mCount +"=1======================================");
            if (mCount < mProjectPoints.size()) {
                // The loading dialog is reopened for the next project; uploadSingleProject or
                // saveFieldWork closes it again.
                RxDialogTool.loadingHttp(activity);
                uploadSingleProject(mProjectPoints.get(mCount));
            }
        }
    }
        /**
         * 上传单个项目的外业点
         *
         * @param pointList
         */
        public void uploadSingleProject(List<Point> pointList) {

            // Used here as a countdown of points still to handle; the call that brings it to 0
            // sends the whole project.
            final CountDownLatch latch = new CountDownLatch(pointList.size());
            List<Coordinate> coordinates = new ArrayList<>();
            for (int i=0; i<pointList.size(); i++) {
                // Already uploaded points count down at once; if every point was uploaded, the
                // count reaches 0 here and the method stops with a notice.
                if (pointList.get(i).isUploaded()) {
                    latch.countDown();
                    if(latch.getCount() == 0){
                        RxToast.success("没有需要上传的外业点");
                        RxDialogTool.loadingHttpCancel();
                        return;
                    }
                } else {
                    // The GPS84 fields are filled from the point's own latitude and longitude.
                    pointList.get(i).setLatGPS84(pointList.get(i).getLatitude());
                    pointList.get(i).setLonGPS84(pointList.get(i).getLongitude());
                    // 把经度、纬度以及海拔信息，封装到 CoordinateObject（API:坐标上传接口实体）
                    CoordinateObject ce = new CoordinateObject();
                    ce.setLat(pointList.get(i).getLatitude());
                    ce.setLng(pointList.get(i).getLongitude());
                    ce.setEle(pointList.get(i).getElevation());

                    // Attributes stored for this point are looked up by its local id.
                    List<Attributes> attributesList = DBUtil.getInstance().getAttributesList(pointList.get(i).getId());
                    Coordinate coordinate = new Coordinate();
                    coordinate.setType(pointList.get(i).getTypeMark());
                    // Center and position share the same CoordinateObject.
                    coordinate.setCenter(ce);
                    coordinate.setPosition(ce);
                    coordinate.setAttributes(attributesList);
                    coordinate.setDescription(pointList.get(i).getName());
                    coordinate.setPointNum(pointList.get(i).getAlias());
                    coordinate.setDelete(pointList.get(i).isDelete());
                    coordinate.setAcquisitionDate(pointList.get(i).getAcquisitionDate());
                    coordinate.setRemark(pointList.get(i).getRemark());
                    coordinates.add(coordinate);

                    // Every point in a group has this project id, so whichever point finishes last
                    // supplies the right id.
                    final int localProjectId =pointList.get(i).getProjectId();
                    //第一次请求逆地址
                    if( coordinate.getCenter().getLat() == 0){
                        coordinate.setFormattedAddress("未找到位置信息");
                        latch.countDown();
                        if(latch.getCount() == 0){
                            uploadAllField(activity,localProjectId,coordinates,pointList);
                        }
                    }else
                        GeographyUtils.getInstance().setFormattedAddressForMain(activity, latch, coordinate, new  GeographyUtils.CallBack(){
                            @Override
                            public void callBack(CountDownLatch latch) {
                                latch.countDown();
                                if(latch.getCount() == 0){
                                    uploadAllField(activity,localProjectId,coordinates,pointList);
                                }
                            }
                        });
                }

            }
    }
}
