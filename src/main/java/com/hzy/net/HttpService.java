/*
 * Declares the backend endpoints as Retrofit methods with relative paths. Each path resolves
 * against the base URL of the provider that built the implementation. Every method returns a Call
 * whose body the provider's Gson converter decodes into a BaseModel envelope. POST methods
 * serialize their request bean as the JSON body, while GET methods take ids as a path segment or a
 * query parameter. Methods typed BaseModel<Object> leave data as Gson's generic maps and lists, so
 * callers must convert it themselves. RetrofitEntityCallBack uses getJWT to fetch a new token
 * after a 401 response.
 */
package com.hzy.net;

import com.hzy.NetEntity.BaseModel;
import com.hzy.cruiseentidy.CruiseRecordDetail;
import com.hzy.cruiseentidy.MatterDetail;
import com.hzy.cruiseentidy.TicketDetail;
import com.hzy.entity.CreateMaterRecordBean;
import com.hzy.entity.CreateWorkOrderBean;
import com.allarix.lib_network.net.bean.Roles;
import com.hzy.entity.UploadCruiseRecordRequest;
import com.hzy.entity.WaterResourceLineBean;
import com.hzy.map.complaintorderdetail.bean.ComplaintDetail;
import com.hzy.map.scottMap.model.BuildDetail;
import com.hzy.map.scottMap.model.BuildPoint;
import com.hzy.map.watermap.mapEntity.ComplaintDetailBean;
import com.hzy.map.watermap.mapEntity.SectionDetailBean;
import com.plugin.pluginentity.CruiseDetailResponseBean;
import com.plugin.pluginentity.JwtToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Callers get an implementation from RetrofitProvider, RetrofitHzyProvider or
 * RetrofitBaseUrlProvider and enqueue its calls. A Call can run only once, so use clone() to
 * repeat a request. Retrofit URL-encodes path values and rejects a null one, while a null query
 * value drops that parameter from the URL.
 */
public interface HttpService {
     //简单巡河单创建
    @POST("app/cruise/cruise/daily/create")
    Call<BaseModel<Object>> submitDailyCruise(@Body UploadCruiseRecordRequest request);
    //工单
    @POST("app/cruise/cruise/create")
    Call<BaseModel<Object>> submitWorkOrderCruise(@Body UploadCruiseRecordRequest request);
    /**
     * 专项行动巡河单填报发送
     */
    @POST("app/cruise/cruise/special/create")
    Call<BaseModel<Object>> submitCruise(@Body UploadCruiseRecordRequest request);
    //登陆获取JWtToken
    @GET("api/token/refresh")
    Call<BaseModel<JwtToken>> getJWT(@Query("phone") String phone);
    //巡河详情
    @GET("app/cruise/cruise/detail/{id}")
    Call<BaseModel<CruiseDetailResponseBean>> getCruisedetail(@Path("id") int id);
    //事件详情
    @GET("app/cruise/matter/detail/{id}")
    Call<BaseModel<MatterDetail>> getMatterSimpleDetail(@Path("id") int id);
  /**
   * This is a separate endpoint from getMatterSimpleDetail: it uses a workbench path and a String
   * id, and returns untyped data. Passing a null id throws, because path values are required.
   */
  @GET("app/workbench/matter/detail/{id}")
    Call<BaseModel<Object>> getMatterdetail(@Path("id") String id);
    //投诉详情
    @GET("app/cruise/complaint/detail/{id}")
    Call<BaseModel<ComplaintDetail>> getComplaintDetail(@Path("id") int id);
    /**
     * Differs from getComplaintDetail only in its workbench path, String id and
     * ComplaintDetailBean result, so choose between the two by path, not by the casing of their
     * names. A null id throws.
     */
    @GET("app/workbench/complaint/detail/{id}")
    Call<BaseModel<ComplaintDetailBean>> getComplaintdetail(@Path("id") String id);
    //工单详情
    @GET("app/cruise/cruise/ticket/detail/{id}")
    Call<BaseModel<TicketDetail>> getTicketdetail(@Path("id") int id);
    //河段列表
    @GET("app/map/segment/find/all/by/waterResource")
    Call<BaseModel<Object>> getWaterResource(@Query("waterResourceId")long waterResourceId);
    //水源地详情
    @GET("app/map/waterResource/detail/{id}")
    Call<BaseModel<Object>> getWaterResourcedetail(@Path("id")long waterResourceId);
    //根据河段id获取河段配置点
    @GET("app/map/segment/detail/{id}")
    Call<BaseModel<Object>> getSegmentDetail(@Path("id")long waterResourceId);
    //河道列表
    @GET("app/map/waterResource/map/find/all")
    Call<BaseModel<Object>> riverFindAll();
    //水利设施列表
    @GET("app/map/build/find/all/by/waterResource")
    Call<BaseModel<Object>> getWaterBuildResource(@Query("waterResourceId")long waterResourceId);
    //水利设施建筑详情
    @GET("app/map/build/detail/{id}")
    Call<BaseModel<Object>> getBuildDetail(@Path("id")long buildId);
    //根据水源获取河道范围点
    @GET("app/map/waterResource/coors/{waterResourceId}")
    Call<BaseModel<Object>> getWaterResourceCoor(@Path("waterResourceId")long waterResourceId);
    //根据水源获取水利工程
    @GET("app/map/find/water/project/by/waterResource")
    Call<BaseModel<Object>> getTwoBuildDetails(@Query("waterResourceId")long waterResourceId);
    //全景列表
    @GET("app/map/panorama/find/all")
    Call<BaseModel<Object>> getPanorama();
    //事件列表
    @GET("app/map/matter/find/all")
    Call<BaseModel<Object>> getEventList();
    //投诉列表
    @GET("app/map/complaint/find/all")
    Call<BaseModel<Object>> getcomplaintList();
    //工单填报
    @POST("app/cruise/cruise/record/ticket/create")
    Call<BaseModel<Object>> createCruiseRecord(@Body CreateWorkOrderBean createWorkOrderBean);
    //投诉填报--获取事件编号
    @GET("app/cruise/matter/generate/code")
    Call<BaseModel<Object>> getMaterCode();
    //根据水源地获取河道范围线
    @GET(("app/map/protect/lines/{waterResourceId}"))
    Call<BaseModel<List<WaterResourceLineBean>>> getWaterResourceLine(@Path("waterResourceId")int waterResourceId);
    //根据水源地获取河道范围面
    @GET(("app/map/protect/areas/{waterResourceId}"))
    Call<BaseModel<List<WaterResourceLineBean>>> getWaterResourceAreas(@Path("waterResourceId")int waterResourceId);
    //根据河段获取巡河员和保洁员
    @GET("app/cruise/subHz/cruiser/cleaner/find/by/segment")
    Call<BaseModel<ArrayList<Roles>>> listRepos(@Query("segmentId") String segmentId);
    //巡河记录详情
    @GET("app/cruise/cruise/record/detail/{cruiseRecordId}")
    Call<BaseModel<CruiseRecordDetail>> getCruiseRecordDetail(@Path("cruiseRecordId") int cruiseRecordId);
    //事件填报
    @POST("app/cruise/cruise/record/mater/register")
    Call<BaseModel<Object>> createMaterRecord(@Body CreateMaterRecordBean createWorkOrderBean);
    //建筑详情
    @GET("app/cruise/build/detail/{id}")
    Call<BaseModel<BuildDetail>> getCruiseBuildDetail(@Path("id") String id);
    //根据水源获取水利设施
    @GET("app/cruise/build/find/all/by/waterResource")
    Call<BaseModel<List<BuildPoint>>> getCruiseWaterBuildResource(@Query("waterResourceId")long waterResourceId);
    //断面列表
    @GET("app/map/section/find/all")
    Call<BaseModel<List<SectionDetailBean>>> sectionFindAll();
    //河段管辖
    @GET(("app/cruise/segment/info"))
    Call<BaseModel<Object>> getSegmentInfo(@Query("id")long id);
}
