/*
 * Declares the REST endpoints that Retrofit turns into request objects. Each method maps an HTTP
 * verb and a path relative to the base URL of whichever Retrofit instance created the proxy, and
 * returns a Call that does nothing until execute or enqueue is called. RetrofitBaseUrlProvider and
 * RetrofitProvider both build a proxy from this same interface with different base URLs, so any
 * path here can go to either host. Replies are read by RetrofitEntityCallBack subclasses, whose
 * type argument must match the Call's.
 */
package com.net;

import com.net.NetEntity.BaseModel;
import com.net.requestEntity.CruiseCreateRequestBean;
import com.net.responseEntity.BuildingBean;
import com.net.responseEntity.CruiseDetailsBean;
import com.net.responseEntity.ProjectBuildingBean;
import com.net.responseEntity.ProjectShapeListBean;
import com.plugin.pluginentity.JwtTokenIrrigation;
import com.garnoro.activity.watermap.mapEntity.ChannelBean;
import com.garnoro.activity.watermap.mapEntity.ComplaintDetailBean;
import com.garnoro.activity.watermap.mapEntity.SectionDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's own path; a leading
 * slash would resolve from the host root instead. Path arguments replace their {placeholder} and
 * are URL-encoded, while Query arguments are appended as name=value. Methods under app/ wrap their
 * payload in BaseModel and the others return the bean or list directly. Where the payload type is
 * Object, Gson has no bean to bind to and yields maps, lists, strings, Double numbers and
 * booleans.
 */
public interface HttpService {


	
	//生成巡查code
	@GET(("app/cruise/matter/generate/code"))
	Call<BaseModel<Object>> getMaterCode();

	// 项目建筑物
	@GET("project/buildings")
	Call<List<ProjectBuildingBean>> getProjectBuildings(@Query("projectId") int projectId);

	//建筑物详情
	@GET("buildings")
	Call<BuildingBean> getBuilding(@Query("id") int id);
	
	//获取项目图形
	@GET("project/shape/{projectId}")
	Call<List<ProjectShapeListBean>> projectShapeList(@Path("projectId")int projectId);

	//获取线段
	@GET("project/simple/shape/{projectId}")
	Call<List<ChannelBean>> projectShapeZtreeList(@Path("projectId")int projectId);


	//创建巡查计划
	@POST("cruise/create")
	Call<Object> cruiseCreate(@Body CruiseCreateRequestBean cruiseCreateRequestBean);
	//获取巡检详情
	@GET("cruise/detail")
	Call<CruiseDetailsBean> getCruiseDetail(@Query("id") int cruiseId);

	/**
	 * RetrofitEntityCallBack.refreshJwtToken calls this after a 401, passing the phone number from
	 * Control as a query parameter. The JSON is read straight into JwtTokenIrrigation without a
	 * BaseModel wrapper.
	 */
	@GET("api/token/refresh")
	Call<JwtTokenIrrigation> getJWT(@Query("phone") String phone);

	//获取巡查线段详情
	@GET("app/cruise/segment/info")
	Call<BaseModel<Object>> getSegmentInfo(@Query("id") long id);

	//获取水资源图
	@GET("app/map/waterResource/map/find/all")
	Call<BaseModel<Object>> riverFindAll();

	//获取河道截面集合详情
	@GET("app/map/section/find/all")
	Call<BaseModel<List<SectionDetailBean>>> sectionFindAll();

	//获取水资源建筑物集合详情
	@GET("app/map/build/find/all/by/waterResource")
	Call<BaseModel<Object>> getWaterBuildResource(@Query("waterResourceId") long waterResourceId);
	//获取水资源河段集合详情
	@GET("app/map/segment/find/all/by/waterResource")
	Call<BaseModel<Object>> getWaterResource(@Query("waterResourceId") long waterResourceId);
	//获取水资源 坐标点
	@GET("app/map/waterResource/coors/{waterResourceId}")
	Call<BaseModel<Object>> getWaterResourceCoor(@Path("waterResourceId") long waterResourceId);
	//通过水资源id获取水利工程信息
	@GET("app/map/find/water/project/by/waterResource")
	Call<BaseModel<Object>> getTwoBuildDetails(@Query("waterResourceId") long waterResourceId);
	//获取事件列表
	@GET("app/map/matter/find/all")
	Call<BaseModel<Object>> getEventList();
	//获取事件详情
	@GET("app/workbench/matter/detail/{id}")
	Call<BaseModel<Object>> getMatterdetail(@Path("id") String id);
	//获取投诉列表
	@GET("app/map/complaint/find/all")
	Call<BaseModel<Object>> getcomplaintList();
	//获取投诉详情
	@GET("app/workbench/complaint/detail/{id}")
	Call<BaseModel<ComplaintDetailBean>> getComplaintdetail(@Path("id") String id);
	//获取建筑物详情
	@GET("app/map/build/detail/{id}")
	Call<BaseModel<Object>> getBuildDetail(@Path("id") long id);

	//获取全景列表
	@GET("app/map/panorama/find/all")
	Call<BaseModel<Object>> getPanorama();
	//获取河段详情
	@GET("app/map/segment/detail/{id}")
	Call<BaseModel<Object>> getSegmentDetail(@Path("id") long id);
	//获取水资源详情
	@GET("app/map/waterResource/detail/{id}")
	Call<BaseModel<Object>> getWaterResourcedetail(@Path("id") long id);

}
