/*
 * Presenter for the design map screen, joining three sources of data. getLocalPoints merges points
 * stored through LitePal with downloaded field-work points, saving any missing ones as new Point
 * and Attributes rows. The HTTP methods send requests through HttpManager with a BaseObserver
 * bound to the activity, pass each successful result to the attached Activity_Amap_Design_View and
 * then cancel the loading dialog. checkFielIsUploaded asks the user's private OSS bucket, one file
 * at a time, which files have no object yet.
 */
package com.allarix.lib_map.activity.amapdesign;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.allarix.lib_network.net.HttpManager;
import com.allarix.lib_network.net.HttpService;
import com.allarix.lib_network.net.RetrofitQqslTestProvider;
import com.allarix.lib_network.net.base_entity.BaseObserver;
import com.allarix.lib_network.net.requestEntity.UploadLoftingBean;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_network.net.response_entity.buildjsons.Attributes;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.AttributesBeanY;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.CenterCoorBean;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointsBean;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_network.net.util.DBUtil;
import com.allarix.lib_water_base.BaseApplication;
import com.allarix.lib_water_base.Utils.DeviceUtils;
import com.allarix.lib_water_base.entity.File;
import com.allarix.lib_water_base.entity.Point;
import com.allarix.lib_water_base.manager.UserManager;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogTool;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

class Activity_Amap_Design_Presenter extends MvpBasePresenter<Activity_Amap_Design_View> {
    private static final String TAG = "Activity_Amap_Presenter";
    private Activity activity;
    /**
     * Obtained once from the provider's singleton and shared by every request method.
     */
    private final HttpService retrofitServer;
    private DeviceUtils deviceUtils;

    Activity_Amap_Design_Presenter(Activity activity) {
        this.activity = activity;
        retrofitServer = RetrofitQqslTestProvider.getInstance().getRetrofitServer();
        deviceUtils = new DeviceUtils(activity);
    }

    /**
     * Counts the project's points whose delete and isOnline columns both equal 0; the values are
     * bound as the strings "0", so points marked online by getLocalPoints are not counted.
     */
    public int getLocalPointsSize(int projectId) {
       return LitePal.where("projectId = ? and delete = ? and isOnline = ?",String.valueOf(projectId),"0","0").count(Point.class);
    }

    /**
     * Returns every stored Point of the project, with no delete filter, plus new points built from
     * field-work data. For each stored FieldWorkPointResponse of the project, its
     * FieldWorkPointsBean rows with isDeleted 0 are checked; one whose code already appears as a
     * point alias is skipped, otherwise a Point is saved and appended. A second call adds nothing
     * new, since the saved points are then found by the first query.
     */
    public List<Point> getLocalPoints(int projectId) {
        List<Point> points;
        // Falls back to "deviceError" when the MAC is null or reading it throws; the exception is
        // dropped so the merge still runs.
        String deviceMac = "deviceError";
        try {
            String mac = deviceUtils.getDeviceMac();

            if (mac != null) {
                deviceMac = mac;
            }
        } catch (Exception e) {

        }
        points = LitePal.where("projectId = ?", String.valueOf(projectId)).find(Point.class);
        if (points == null)
            points = new ArrayList<>();

        List<FieldWorkPointResponse> fieldWorkPointResponseList = LitePal.where("projectId = ?", String.valueOf(projectId)).find(FieldWorkPointResponse.class);
        if (fieldWorkPointResponseList != null) {
            for (FieldWorkPointResponse fieldWorkPointResponse : fieldWorkPointResponseList) {
                // The foreign-key column name is the lower-cased simple class name plus "_id",
                // here "fieldworkpointresponse_id".
                List<FieldWorkPointsBean> fieldWorkPointsBeans = LitePal.where(fieldWorkPointResponse.getClass().getSimpleName().toLowerCase() + "_id=? and isDeleted=?", String.valueOf(fieldWorkPointResponse.getId()), "0").find(FieldWorkPointsBean.class);
                if (fieldWorkPointsBeans != null) {
                    for (FieldWorkPointsBean fieldWorkPointsBean : fieldWorkPointsBeans) {
                        boolean isNeeded = true;
                        for (Point point : points) {
                            // Any match ends the scan at once; points grows as beans are
                            // converted, so a code repeated across responses produces only one
                            // point.
                            if (point.getAlias().equals(fieldWorkPointsBean.getCode()) || fieldWorkPointsBean.getIsDeleted() == 1) {
                                isNeeded = false;
                                break;
                            }
                        }
                        if (isNeeded) {
                            List<AttributesBeanY> attributesBeans = LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(fieldWorkPointsBean.getId())).find(AttributesBeanY.class);
                            List<CenterCoorBean> centerCoorBeans = LitePal.where(fieldWorkPointsBean.getClass().getSimpleName().toLowerCase() + "_id=?", String.valueOf(fieldWorkPointsBean.getId())).find(CenterCoorBean.class);
                            // Coordinates default to the string "0" and only the first
                            // CenterCoorBean is used, so a bean with none yields a point at
                            // latitude 0, longitude 0, elevation 0.
                            String lon = "0";
                            String lat = "0";
                            String ele = "0";
                            if (centerCoorBeans != null && centerCoorBeans.size() > 0) {
                                CenterCoorBean centerCoorBean = centerCoorBeans.get(0);
                                if (centerCoorBean != null) {
                                    lat = centerCoorBean.getLat();
                                    lon = centerCoorBean.getLng();
                                    ele = centerCoorBean.getEle();
                                }
                            } else {
                                lat = "0";
                                lon = "0";
                                ele = "0";
                            }
                            Point point = new Point();
                            // A point from a response whose device MAC differs from this device's
                            // is marked online (isOnline 1); with the "deviceError" fallback, a
                            // new point stays offline only if its response carries that same text.
                            if (!deviceMac.equals(fieldWorkPointResponse.getDeviceMac()))
                                point.setIsOnline(1);
                            point.setAcquisitionDate(fieldWorkPointsBean.getAcquisitionDate());
                            point.setAlias(fieldWorkPointsBean.getCode());
                            point.setProjectId(projectId);
                            point.setName(fieldWorkPointsBean.getName());
                            point.setType(fieldWorkPointsBean.getBuildTypeC());
                            point.setTypeMark(fieldWorkPointsBean.getBuildType());

                            point.setRemark(fieldWorkPointsBean.getRemark());
                            // The same parsed values fill both the GPS84 fields and the plain
                            // latitude and longitude, with no conversion between them.
                            double mLatitude = Double.parseDouble(lat);
                            double mLongitude = Double.parseDouble(lon);
                            point.setLatGPS84(mLatitude);
                            point.setLonGPS84(mLongitude);

                            point.setLatitude(mLatitude);
                            point.setLongitude(mLongitude);
                            point.setElevation(Double.parseDouble(ele));
                            // The point is flagged uploaded and saved before its attributes are
                            // handled, so point.getId() already holds the row id that the
                            // attributes refer to.
                            point.setUploaded(true);
                            point.save();
                            points.add(point);
                            List<Attributes> attributes = DBUtil.getInstance().getAttributesList(point.getId());
                            if (attributesBeans != null) {
                                // Attributes are matched to the AttributesBeanY rows by alias: a
                                // match is rewritten with update(id), anything else is saved as a
                                // new row tied to this project and point and added to the list, so
                                // a repeated alias is inserted once. If getAttributesList returns
                                // null, no attribute is created.
                                for (AttributesBeanY attributesBean : attributesBeans) {
                                    if (attributes != null) {
                                        boolean isNeeded2 = true;
                                        for (Attributes attribute : attributes) {
                                            if (attribute.getAlias().equals(attributesBean.getAlias())) {
                                                attribute.update(attribute.getId());
                                                isNeeded2 = false;
                                                break;
                                            }
                                        }
                                        if (isNeeded2) {
                                            Attributes attribute = new Attributes();
                                            attribute.setAlias(attributesBean.getAlias());
                                            attribute.setProjectId(projectId);
                                            attribute.setPointId(point.getId());
                                            attribute.save();
                                            attributes.add(attribute);
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
        return points;
    }

    /**
     * 保存放样点
     *
     * @param uploadLoftingBean
     */
    public void saveLofting(List<ShapeBuildBean> shapeBuildBeans, UploadLoftingBean uploadLoftingBean) {
        // Uploads uploadLoftingBean through putBuildList; only on success are the given
        // ShapeBuildBean rows flagged uploaded and the view told through saveLoftingSuccess.
        HttpManager.getInstance().doHttpDeal(retrofitServer.putBuildList(uploadLoftingBean), new BaseObserver<Object>(activity) {
            @Override
            protected void onSuccess(Object o) {
                // The upload flags are set and persisted whether or not the view is attached.
                for (ShapeBuildBean shapeBuildBean : shapeBuildBeans) {
                    shapeBuildBean.setUploaded(true);
                    shapeBuildBean.update(shapeBuildBean.getId());
                }
                ifViewAttached(view -> {
                    // The count shown is the number of work points in the request body, which need
                    // not equal the number of ShapeBuildBean rows.
                    RxToast.success("放样点上传成功:  " + uploadLoftingBean.getWorkPoints().size());
                    view.saveLoftingSuccess();
                });
                RxDialogTool.loadingHttpCancel();
            }
        });

    }

    /**
     * 获取任务分区里的控制点坐标
     *
     * @param id
     */
    public void getShapeDetailById(int id) {
        // The response goes to the view unchanged; the loading dialog is cancelled even when no
        // view is attached.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslShapeDetailById(id), new BaseObserver<ShapDetailResponse>(activity) {
            @Override
            protected void onSuccess(ShapDetailResponse shapDetailResponse) {
                ifViewAttached(view -> view.getShapeDetailByIdSuccess(shapDetailResponse));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * 获取典型单体里的控制点坐标
     *
     * @param id
     */
    public void getSingleBuildingShapeDetailById(int id) {

        // Same pattern as getShapeDetailById, with a list of single-building responses.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getQqslSingleBuildingShapeDetailById(id), new BaseObserver<List<SingleBuildingResponse>>(activity) {
            @Override
            protected void onSuccess(List<SingleBuildingResponse> singleBuildingResponses) {
                ifViewAttached(view -> view.getSingleBuildingShapeDetailByIdSuccess(singleBuildingResponses));
                RxDialogTool.loadingHttpCancel();
            }
        });
    }

    /**
     * 获取附近测量项目的测量点
     *
     * @param projectId
     * @param coordinate
     */
    public void getNearlyFieldWorkPoint(int projectId, String coordinate) {

        // The coordinate string is passed to the request as given; the response list is logged
        // before the view receives it.
        HttpManager.getInstance().doHttpDeal(retrofitServer.getNearlyFieldWorkPointList(projectId, coordinate), new BaseObserver<List<NearlyFieldWorkPointResponse>>(activity) {
            @Override
            protected void onSuccess(List<NearlyFieldWorkPointResponse> nearlyFieldWorkPointResponses) {
                ifViewAttached(view -> {
                    Log.d(TAG, nearlyFieldWorkPointResponses.toString());
                    view.getNearlyFieldWorkPointSuccess(nearlyFieldWorkPointResponses);
                });
                RxDialogTool.loadingHttpCancel();
            }
        });
    }


    /**
     * Returns the files that have no object in the private bucket, checked one at a time. On a
     * ClientException or ServiceException, the files not yet checked are returned as well.
     */
    public ArrayList<File> checkFielIsUploaded(List<File> files) {
        // Entries keep the order of the input list.
        ArrayList<File> toUploadFiles = new ArrayList<>();
        // Set to i + 1 after each file finishes, so it counts completed checks. If the third of
        // five files throws (i = 2), checked is 2 and the catch appends files 2 to 4, the failed
        // one included, after any misses already found.
        int checked = 0;
        //判断文件存不存在

        try {
            // Bucket and key prefix come from the current user and are read once before the loop.
            final String bucketName = UserManager.getInstance().getUser().getPrivateBucket();
            final String deviceMac = new DeviceUtils(activity).getDeviceMac();
            final String nameSpace = UserManager.getInstance().getUser().getPostFix();
            final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
            final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ClientConfiguration conf = new ClientConfiguration();
            // Timeouts are in milliseconds, so 150 * 1000 is 150 seconds.
            conf.setConnectionTimeout(150 * 1000); // 连接超时
            conf.setSocketTimeout(150 * 1000); // socket超时
            conf.setMaxConcurrentRequest(1); // 最大并发请求数
            conf.setMaxErrorRetry(20); // 失败后最大重试次数
            //服务器地址是 IP 时 SDK 不把 bucket 写进地址，而由 Host 头（bucket.服务器）给出
            conf.setIpWithHeader(bucketName + "." + Uri.parse(BaseApplication.OSS_ENDPOINT).getAuthority());
            // A new client is built on every call; doesObjectExist below is a blocking network
            // request, so this method has to run off the main thread.
            OSS oss = new OSSClient(activity.getApplicationContext(), BaseApplication.OSS_ENDPOINT, credentialProvider, conf);

            for (int i = 0; i < files.size(); i++) {
                final File file = files.get(i);
                String lastModifiedDate = file.getLastModifiedDate();
                String fileName = file.getName();

                // Object key layout is nameSpace + "project/" + start + "/build/" +
                // lastModifiedDate + "/" + name; with nameSpace "a/", start 7, date "d" and name
                // "x.jpg" the key is "a/project/7/build/d/x.jpg". nameSpace is joined with no
                // separator of its own.
                StringBuilder builder = new StringBuilder()
                        .append(nameSpace).append("project/")
                        .append(file.getStart())
                        .append("/build/")
                        .append(lastModifiedDate).append("/")
                        .append(fileName);
                String fileNameStr = new String(builder);

                boolean existedInOSS = oss.doesObjectExist(bucketName, fileNameStr);
                if (existedInOSS) {
                    Log.i(TAG, "===已存在====>>" + fileNameStr);
                } else {
                    toUploadFiles.add(files.get(i));
                }
                checked = i + 1;
            }
        } catch (ClientException e) {
            e.printStackTrace();
            toUploadFiles.addAll(files.subList(checked, files.size()));
        } catch (ServiceException e) {
            e.printStackTrace();
            toUploadFiles.addAll(files.subList(checked, files.size()));
        }
        return toUploadFiles;
    }

    /**
     * Reverse-geocodes the point's latitude and longitude asynchronously and writes the formatted
     * address onto the Point object in the callback; nothing here saves the point, so the address
     * stays in memory unless the caller saves it later.
     */
    private void getFormattedAddress(Activity activity, Point point, DialogInterface dialog) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(activity);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            /**
             * 地址转坐标的回调方法
             * @param geocodeResult
             * @param i
             */
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }

            /**
             * 坐标转地址的回调方法
             * @param result
             * @param code
             */
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int code) {
                // Only result code 1000 is handled; any other code leaves the point's address
                // unchanged.
                if (code == 1000) {
                    Log.d(TAG, result.toString());

                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    String formatAddress = regeocodeAddress.getFormatAddress();
                    point.setFormattedAddress(formatAddress);
                }
            }


        });
        // The search radius is 1000 meters, and GeocodeSearch.AMAP tells the service the point is
        // already in AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(
                new LatLonPoint(point.getLatitude(), point.getLongitude()),
                1000,
                GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
    }

}
