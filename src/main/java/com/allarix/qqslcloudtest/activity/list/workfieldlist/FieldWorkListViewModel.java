/*
 * Builds and sends an upload request for a list of field points. Points already marked uploaded
 * are skipped. Each pending point has its GPS84 fields overwritten with its latitude and longitude
 * and is turned into a WorkPointsBean, and points with a non-zero latitude get their address
 * filled by a reverse-geocoding call. A CountDownLatch sized to the list takes one count-down per
 * point, and whichever count-down reaches zero calls uploadAllField, which wraps the beans with
 * the project id and posts them through saveFieldWork. On success every point in the list is
 * marked uploaded and saved, and a message with the count goes into mUpload. submitFeildMedia
 * separately opens SubmitFiledMeida for request code 1.
 */
package com.allarix.qqslcloudtest.activity.list.workfieldlist;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.allarix.lib_map.utils.GeographyUtils;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.Coor;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_oss.uploadMultimedia.SubmitFiledMeida;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.qqslcloudtest.activity.list.projectlist.model.ProjectListModel;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public class FieldWorkListViewModel extends ViewModel {

    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
    private MutableLiveData<List<Point>> mPointListModel;
    private Gson gson;
    private int batchNumber;
    private int uploadCount;

    private List<Point> points;
    private ArrayList<File> media;
    private MutableLiveData<List<ProjectListModel>> mProjectListModel;
    private List<ProjectListModel> projectListModels;
    /**
     * Created eagerly and receives the success message from saveFieldWork.
     */
    private MutableLiveData<String> mUpload = new MutableLiveData<>();

    public FieldWorkListViewModel() {
        gson = new Gson();
    }

    /**
     * Returns a new LiveData with no value set; activity and projectId are not used by this
     * method.
     */
    LiveData<List<Point>> getMPointListModel(Activity activity, int projectId) {
        mPointListModel = new MutableLiveData<>();

        return mPointListModel;
    }

    // 上传外业点
    private void upload(Activity activity, List<Point> pointList, int projectId) {
        // A null or empty list shows a toast and cancels the loading dialog without sending a
        // request.
        if (null != pointList && 0 != pointList.size()) {
            // One count per point; the latch works only as a counter and is never awaited in this
            // class.
            CountDownLatch latch = new CountDownLatch(pointList.size());
            List<UploadFiledWorkPointBean.WorkPointsBean> workPointsBeans = new ArrayList<>();
            // Example with three points: A uploaded, B pending with latitude 0, C uploaded. The
            // count goes 3→2 at A, 2→1 at B, 1→0 at C, and C's branch sends a batch holding only
            // B.
            for (int i = 0; i < pointList.size(); i++) {
                //1.判断外业点是否上传
                if (pointList.get(i).isUploaded()) {

                    latch.countDown();
                    // Zero here means this uploaded point made the last count-down. The loop stops
                    // and the pending points, if any, are sent.
                    if (latch.getCount() == 0) {
                        if (workPointsBeans.isEmpty()) {
                            RxToast.success("没有需要上传的外业点");
                            RxDialogTool.loadingHttpCancel();
                        } else {
                            uploadAllField(activity, projectId, workPointsBeans, pointList);
                        }
                        break;
                    }

                } else {//2.外业点未上传

                    pointList.get(i).getLatGPS84();
                    pointList.get(i).getLonGPS84();

                    //用经纬度覆盖GPS84坐标
                    pointList.get(i).setLatGPS84(pointList.get(i).getLatitude());
                    // These changes live only in memory until saveFieldWork's success handler
                    // calls update on each point.
                    pointList.get(i).setLonGPS84(pointList.get(i).getLongitude());

                    // The argument order is longitude, latitude, elevation.
                    Coor coor = new Coor(pointList.get(i).getLongitude(), pointList.get(i).getLatitude(),
                            pointList.get(i).getElevation());

                    DBUtil.getInstance().getAttributesList(pointList.get(i).getId());

                    UploadFiledWorkPointBean.WorkPointsBean workPointBean = new UploadFiledWorkPointBean.WorkPointsBean();

                    workPointBean.setCode(pointList.get(i).getAlias());
                    // Coordinates are attached twice, as a Gson JSON string and as the Coor
                    // object.
                    workPointBean.setCoor(gson.toJson(coor));//json格式
                    workPointBean.setCoorBean(coor);//bean格式
                    workPointBean.setDescription(pointList.get(i).getName());
                    workPointBean.setName(pointList.get(i).getName());
                    workPointBean.setFormattedAddress(pointList.get(i).getFormattedAddress());
                    workPointBean.setRemark(pointList.get(i).getRemark());
                    workPointBean.setBuildType(pointList.get(i).getTypeMark());
                    workPointBean.setAcquisitionDate(pointList.get(i).getAcquisitionDate());
                    workPointBean.setRemark(pointList.get(i).getRemark());

                    // The bean is added before its address is resolved; the geocoding call later
                    // changes this same object inside the batch list.
                    workPointsBeans.add(workPointBean);

                    // A latitude of exactly 0 counts as no location: the bean gets a placeholder
                    // address, an error toast appears, and the count-down happens right away
                    // instead of in a callback.
                    if (workPointBean.getCoorBean().getLat() == 0) {
                        workPointBean.setFormattedAddress("未找到位置信息");
                        RxToast.error("未找到位置信息");
                        latch.countDown();
                        if (latch.getCount() == 0) {
                            uploadAllField(activity, projectId, workPointsBeans, pointList);
                        }
                    } else {
                        // The callback may run after the loop has ended, so the final count-down
                        // and the upload can happen here rather than in the loop.
                        GeographyUtils.getInstance().setFormattedAddress(activity, latch, workPointBean, new GeographyUtils.CallBack() {
                            @Override
                            public void callBack(CountDownLatch latch) {
                                latch.countDown();
                                if (latch.getCount() == 0) {

                                    // Only the count-down that brings the count to 0 sends the
                                    // batch, so the request goes out once.
                                    uploadAllField(activity, projectId, workPointsBeans, pointList);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            RxToast.success("没有需要上传的外业点");
            RxDialogTool.loadingHttpCancel();
        }
    }

    /**
     * Wraps the collected beans with the project id; callers reach it only when the latch hits
     * zero.
     */
    private void uploadAllField(Activity activity, int projectId, List<UploadFiledWorkPointBean.WorkPointsBean> workPointsBeans, List<Point> pointList) {
        UploadFiledWorkPointBean uploadFiledWorkPointBean = new UploadFiledWorkPointBean();
        uploadFiledWorkPointBean.setProjectId(projectId);
        uploadFiledWorkPointBean.setWorkPoints(workPointsBeans);
        saveFieldWork(uploadFiledWorkPointBean, pointList, activity);
    }

    /**
     * 保存外业点信息
     */
    public void saveFieldWork(UploadFiledWorkPointBean uploadFiledWorkPointBean, List<Point> pointList, Activity activity) {
        // Point state is changed only in onSuccess, so points stay not uploaded unless the request
        // succeeds.
        HttpManager.getInstance().doHttpDeal(retrofitServer.uploadFieldWork(uploadFiledWorkPointBean),
                new BaseObserver<Object>(activity) {
                    @Override
                    protected void onSuccess(Object o) {
                        // Marks every point in the list as uploaded, including those that already
                        // were, and writes each one back by id.
                        for (Point point : pointList) {
                            point.setUploaded(true);
                            point.update(point.getId());
                        }

                        // The count is the number of beans sent, meaning the pending points: two
                        // beans give "外业点上传成功:  2".
                        mUpload.setValue("外业点上传成功:  " + uploadFiledWorkPointBean.getWorkPoints().size());
                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }

    private void submitFeildMedia(Activity activity, ArrayList<File> media, String size) {
        Intent intent = new Intent(activity, SubmitFiledMeida.class);
        intent.putExtra("fileList", media);
        intent.putExtra("uploadCount", size);
        intent.putExtra("fileSign", "field");
        // Request code 1 lets the caller tell this result apart; "uploadCount" is passed as a
        // String and "fileSign" is always "field".
        activity.startActivityForResult(intent, 1);

        Log.i(activity.getLocalClassName(), "===多媒体列表==>>" + media);
    }
}
