/*
 * Presenter for the map screen, combining LitePal storage, HTTP requests through HttpManager, an
 * OSS object-existence check and AMap reverse geocoding. getLocalPoints merges the project's Point
 * rows with downloaded field work records, saving each record not yet present as a new Point. Each
 * network method sends one request; on success it passes the result to the view only if attached,
 * then closes the shared loading dialog whether or not a view is attached. Results reach the
 * screen through Activity_Amap_View callbacks, while failure handling is left to BaseObserver.
 */
package com.allarix.lib_map.activity.amap;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.AttributesBeanY;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.CenterCoorBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointsBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

class Activity_Amap_Presenter extends MvpBasePresenter<Activity_Amap_View> {

    private static final String TAG = "Activity_Amap_Presenter";

    private Activity activity;
    private DeviceUtils deviceUtils;
    /**
     * One Retrofit service is fetched at construction and shared by every request method below.
     */
    private final HttpService retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();

    Activity_Amap_Presenter(Activity activity) {
        this.activity = activity;
        this.deviceUtils = new DeviceUtils(activity);
    }




    /**
     * Counts the project's points whose delete and isOnline columns are both "0", so rows marked
     * online are excluded.
     */
    public int getLocalPointsSize(int projectId) {
        int count = LitePal.where("projectId = ? and delete = ? and isOnline = ?", String.valueOf(projectId), "0", "0")
                .count(Point.class);
        return count;
    }

    public List<Point> getLocalPoints(int projectId) {
        // Stays "deviceError" when the MAC lookup throws or returns null. Then no record's device
        // MAC is likely to match at the comparison below, so every created Point is marked online.
        String devicesMac = "deviceError";
        String pointId;
        try {
            pointId = deviceUtils.getDeviceMac();
            if (pointId != null) {
                devicesMac = pointId;
            }
        } catch (Exception e) {

        }
        //项目下全部的外业点
        List<Point> allPoints = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
        // Lets the rest of the method treat a missing result as an empty project.
        if (allPoints == null) {
            allPoints = new ArrayList<>();
        }
        // Each FieldWorkPointResponse groups downloaded records. Its child rows are found through
        // LitePal's association column named after the lower-cased class, e.g.
        // "fieldworkpointresponse_id".
        List<FieldWorkPointResponse> fieldWorkPointResponses = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponses != null) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponses) {
                //本地所有未删除的外业点
                String className = fieldWorkPointResponse.getClass().getSimpleName();
                List<FieldWorkPointsBean> localExternalPointList = LitePal.where(className.toLowerCase() + "_id=? and isDeleted=?", String.valueOf(fieldWorkPointResponse.getId()), "0").find(FieldWorkPointsBean.class);
                if (localExternalPointList != null) {
                    for (FieldWorkPointsBean mLocalExternalPointEntity : localExternalPointList) {
                        //如果本地已经包含此外业点,但是已经删除了,那么就不需要添加显示了
                        boolean addNotification = true;
                        // A record is skipped when any existing Point has an alias equal to its
                        // code. With no points yet, the loop never runs and the record is added.
                        for (Point point : allPoints) {
                            if (point.getAlias().equals(mLocalExternalPointEntity.getCode())) {
                                addNotification = false;
                                break;
                            } else {
                                addNotification = true;
                            }
                            if (mLocalExternalPointEntity.getIsDeleted() == 1) {
                                addNotification = false;
                                break;
                            }
                        }
                        if (addNotification) {
                            String className2 = mLocalExternalPointEntity.getClass().getSimpleName();
                            String id = String.valueOf(mLocalExternalPointEntity.getId());

                            // Attributes and the centre coordinate hang off the record through the
                            // same kind of association column, keyed by the record's id.
                            List<AttributesBeanY> attributesBeanYList = LitePal.where(className2.toLowerCase() + "_id=?", id).find(AttributesBeanY.class);
                            List<CenterCoorBean> cetCenterCoorBeanList = LitePal.where(className2.toLowerCase() + "_id=?", id).find(CenterCoorBean.class);
                            // The "0" defaults give 0.0 when no centre coordinate exists.
                            // parseDouble throws on a null or non-numeric value, which ends the
                            // whole method.
                            String lat = "0", lng = "0", ele = "0";
                            if (cetCenterCoorBeanList != null && cetCenterCoorBeanList.size() > 0) {
                                CenterCoorBean centerCoorBean = cetCenterCoorBeanList.get(0);
                                if (centerCoorBean != null) {
                                    lat = centerCoorBean.getLat();
                                    lng = centerCoorBean.getLng();
                                    ele = centerCoorBean.getEle();
                                }
                            }

                            Point savePoint = new Point();
                            // Records made on another device are flagged online, which keeps them
                            // out of getLocalPointsSize.
                            if (!devicesMac.equals(fieldWorkPointResponse.getDeviceMac())) {
                                savePoint.setIsOnline(1);
                            }
                            savePoint.setAcquisitionDate(mLocalExternalPointEntity.getAcquisitionDate());
                            savePoint.setAlias(mLocalExternalPointEntity.getCode());
                            savePoint.setProjectId(projectId);
                            savePoint.setName(mLocalExternalPointEntity.getName());
                            savePoint.setType(mLocalExternalPointEntity.getBuildTypeC());
                            savePoint.setTypeMark(mLocalExternalPointEntity.getBuildType());
                            savePoint.setRemark(mLocalExternalPointEntity.getRemark());

                            // The same values go into both the WGS84 and display coordinates, with
                            // no conversion between them.
                            double latitude = Double.parseDouble(lat);
                            double longitude = Double.parseDouble(lng);
                            savePoint.setLatGPS84(latitude);
                            savePoint.setLonGPS84(longitude);
                            savePoint.setLatitude(latitude);
                            savePoint.setLongitude(longitude);

                            savePoint.setElevation(Double.parseDouble(ele));
                            // Marked as uploaded because the record came from the server.
                            savePoint.setUploaded(true);

                            // Saving first gives the Point its row id, which the attribute lookup
                            // and the new attributes' pointId depend on.
                            savePoint.save();

                            // Adding the new point here makes any later record with the same code
                            // count as already present.
                            allPoints.add(savePoint);
                            //本地点的附加属性
                            List<Attributes> oldAttributeList = DBUtil.getInstance().getAttributesList(savePoint.getId());
                            if (attributesBeanYList != null) {
                                for (AttributesBeanY mAttributesBean : attributesBeanYList) {
                                    boolean addAttr = true;
                                    if (oldAttributeList != null) {
                                        for (Attributes attributes : oldAttributeList) {
                                            // A matching alias re-saves the existing attribute
                                            // with its own values instead of adding a duplicate.
                                            if (attributes.getAlias().equals(mAttributesBean.getAlias())) {
                                                addAttr = false;
                                                attributes.update(attributes.getId());
                                                break;
                                            } else {
                                                addAttr = true;
                                            }
                                        }

                                        if (addAttr) {
                                            //保存新的Attributes
                                            Attributes attributes = new Attributes();
                                            attributes.setAlias(mAttributesBean.getAlias());
                                            attributes.setProjectId(projectId);
                                            attributes.setPointId(savePoint.getId());
                                            attributes.save();
                                            // Recording the new attribute stops a second one with
                                            // the same alias from being created for this point.
                                            oldAttributeList.add(attributes);
                                        }

                                    }

                                }
                            }

                        }
                    }
                }
            }
        }
        // Returns every stored Point of the project plus the ones created during this call.
        return allPoints;
    }

    /**
     * 保存外业点
     *
     * @param uploadFiledWorkPointBean
     * @param uploadFiledWorkPoints
     */
    public void saveFieldWork(UploadFiledWorkPointBean uploadFiledWorkPointBean, List<Point> uploadFiledWorkPoints) {
        // Points are marked uploaded only after the request succeeds, whether or not the view is
        // still attached. The loading dialog is closed on success either way.
        HttpManager.getInstance()
                .doHttpDeal(retrofitServer.uploadFieldWork(uploadFiledWorkPointBean), new BaseObserver<Object>(activity) {

                    @Override
                    protected void onSuccess(Object baseBeanResonse) {
                        //更新已经上传的外业点
                        for (Point point : uploadFiledWorkPoints) {
                            // Each point is persisted by its own id so later reads see it as
                            // uploaded.
                            point.setUploaded(true);
                            point.update(point.getId());
                        }
                        ifViewAttached(view -> {
                            // The count shown comes from the request bean's work points, not from
                            // the list that was marked uploaded.
                            RxToast.success("外业点上传成功:  " + uploadFiledWorkPointBean.getWorkPoints().size());
                            view.saveFieldWorkSuccess();
                        });

                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }

    /**
     * 根据要素点要id来获取要素点的属性值模版
     *
     * @param object
     */
    public void getShapeDetailById(int object) {
        // Fetches the attribute template for one shape id and hands it to the view.
        HttpManager.getInstance()
                .doHttpDeal(retrofitServer.getQqslShapeDetailById(object), new BaseObserver<ShapDetailResponse>(activity) {

                    @Override
                    protected void onSuccess(ShapDetailResponse results) {
                        ifViewAttached(view -> {
                            view.getShapeDetailByIdSuccess(results);
                        });
                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }

    /**
     * Same pattern as getShapeDetailById, but for a building id and a list of building details.
     */
    public void getSingleBuildingShapeDetailById(int buildingId) {
        HttpManager.getInstance()
                .doHttpDeal(retrofitServer.getQqslSingleBuildingShapeDetailById(buildingId), new BaseObserver<List<SingleBuildingResponse>>(activity) {

                    @Override
                    protected void onSuccess(List<SingleBuildingResponse> responses) {
                        ifViewAttached(view -> {
                            view.getSingleBuildingShapeDetailByIdSuccess(responses);
                        });
                        RxDialogTool.loadingHttpCancel();
                    }
                });
    }




    /**
     * 获取附近外业点
     *
     * @param projectId
     * @param coordinate
     */
    public void getNearlyFieldWorkPoint(int projectId, String coordinate) {
        // The coordinate string is sent to the server unchanged.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getNearlyFieldWorkPointList(projectId, coordinate), new BaseObserver<List<NearlyFieldWorkPointResponse>>(activity) {
            @Override
            protected void onSuccess(List<NearlyFieldWorkPointResponse> responses) {
                ifViewAttached(view -> {
                    // The response is logged only when a view is attached.
                    Log.d(TAG, responses.toString());
                    view.getNearlyFieldWorkPointSuccess(responses);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * 判断是否有没有上传成功的文件，或从未上传
     * @return
     */
    public ArrayList<File> checkFielIsUploaded(List<File> fileList){
        // Returns the files whose object key is absent from the user's private bucket. If the
        // client or service throws, the failing file and every file after it are also returned.
        ArrayList<File> IsUploadFile = new ArrayList<>();
        // Declared outside the try so the catch knows which file the loop had reached.
        int i = 0;

        OSS oss = null;
        try {
            String Bucket = UserManager.getInstance().getUser().getPrivateBucket();
            // 获取当前手机Mac地址
            String deviceMac = new DeviceUtils(activity).getDeviceMac();
            String postFix = UserManager.getInstance().getUser().getPostFix();

            OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            //客户端相关配置
            ClientConfiguration conf = new ClientConfiguration();

            // 1000 * 150 ms is 150 seconds for both the connection and socket timeouts.
            conf.setConnectionTimeout(1000 * 150);  // 连接超时
            conf.setSocketTimeout(1000 * 150);  // socket超时
            // One request at a time with up to 20 retries, and doesObjectExist blocks the calling
            // thread, so a long list can take a long time.
            conf.setMaxConcurrentRequest(1);  // 最大并发请求数
            conf.setMaxErrorRetry(20);  // 失败后最大重试次数
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(Bucket + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
            oss = new OSSClient(activity.getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);

            String mObjectKey = null;
            for (; i<fileList.size(); i++){
                // With postFix "p/", a last-modified value of 123 and name "a.jpg", the key is
                // "p/fieldWork/123/a.jpg".
                mObjectKey = postFix + "fieldWork/" + fileList.get(i).getLastModifiedDate() + "/" + fileList.get(i).getName();

                boolean found = oss.doesObjectExist(Bucket, mObjectKey);
                if (found){
                    Log.i(TAG, "===已存在====>>" + mObjectKey);
                }else {
                    IsUploadFile.add(fileList.get(i));
                }
            }

            // The normal exit. The return after the catch is reached only when an OSS exception
            // ends the loop.
            return IsUploadFile;
        } catch (ClientException | ServiceException e) {
            e.printStackTrace();
            // With five files and a failure at i = 2, files 2, 3 and 4 are added after any missing
            // ones among files 0 and 1. Exceptions other than these two propagate to the caller.
            IsUploadFile.addAll(fileList.subList(i, fileList.size()));
        }

        return IsUploadFile;
    }


    /**
     * 地址解析
     * @param context
     * @param point
     * @param dialog
     */
    private void getFormattedAddress(Activity context, Point point, DialogInterface dialog){
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                // Only result code 1000 writes an address; any other code leaves the point
                // unchanged.
                if (i == 1000) {
                    Log.d(TAG, regeocodeResult.toString());

                    String firstformatted_address = regeocodeResult.getRegeocodeAddress().getFormatAddress();

                    // Sets the address on the in-memory point only; nothing here saves it.
                    point.setFormattedAddress(firstformatted_address);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });

        // Searches within a 1000 m radius of the point, with its coordinates treated as AMap
        // coordinates.
        RegeocodeQuery query = new RegeocodeQuery(
                new LatLonPoint(point.getLatitude(), point.getLongitude()),
                1000f,
                GeocodeSearch.AMAP);
        // The lookup is asynchronous, so this method returns before the address is set.
        geocoderSearch.getFromLocationAsyn(query);
    }
}
