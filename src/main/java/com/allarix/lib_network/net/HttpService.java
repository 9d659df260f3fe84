/*
 * Declares the HTTP endpoints of the water-management backend as a Retrofit interface, covering
 * login, stations and sensors, inspection patrols and tickets, projects and shapes, field work,
 * acceptance, logs, maps and warnings. Retrofit turns each annotated method into a request, with
 * paths resolved against the base URL given when the Retrofit instance is built, so paths starting
 * with "../" leave the base path. Login, verification, token and a few project and cruise calls
 * return Call, which the caller runs with execute() or enqueue(); the rest return RxJava
 * Observables, which need an RxJava call adapter. The methods share no state, but several paths
 * are bound by more than one method with different result types.
 */
package com.allarix.lib_network.net;

import com.allarix.lib_network.net.base_entity.BaseModel;
import com.allarix.lib_network.net.bean.ClassifyType;
import com.allarix.lib_network.net.requestEntity.BuildNewProject;
import com.allarix.lib_network.net.requestEntity.CheckAcceptRequest;
import com.allarix.lib_network.net.requestEntity.CruiseCreateDTO;
import com.allarix.lib_network.net.requestEntity.CruiseCreateRequestBean;
import com.allarix.lib_network.net.requestEntity.ElementValueDTO;
import com.allarix.lib_network.net.requestEntity.HeadImage;
import com.allarix.lib_network.net.requestEntity.LoginInfo;
import com.allarix.lib_network.net.requestEntity.NotifyListRequest;
import com.allarix.lib_network.net.requestEntity.OfflineServeOrderModelRequest;
import com.allarix.lib_network.net.requestEntity.OlineFiles;
import com.allarix.lib_network.net.requestEntity.PutBuildRequest;
import com.allarix.lib_network.net.requestEntity.SaveFieldWork;
import com.allarix.lib_network.net.requestEntity.SubmitCruise;
import com.allarix.lib_network.net.requestEntity.SupervisorLogSubmitRequest;
import com.allarix.lib_network.net.requestEntity.UploadFiledWorkPointBean;
import com.allarix.lib_network.net.requestEntity.UploadLoftingBean;
import com.allarix.lib_network.net.requestEntity.WorkLogSubmitRequest;
import com.allarix.lib_network.net.requestEntity.WorkLogsDepartmentRequest;
import com.allarix.lib_network.net.requestEntity.WorkLogsRequest;
import com.allarix.lib_network.net.response_entity.AdministrativeRegionResponse;
import com.allarix.lib_network.net.response_entity.AllSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.BuildingBean;
import com.allarix.lib_network.net.response_entity.CameraDetailResponse;
import com.allarix.lib_network.net.response_entity.ChannelBean;
import com.allarix.lib_network.net.response_entity.ChapterItemResponse;
import com.allarix.lib_network.net.response_entity.ChecKAcceptResponse;
import com.allarix.lib_network.net.response_entity.CheckAcceptItemResponse;
import com.allarix.lib_network.net.response_entity.CheckAcceptListResponse;
import com.allarix.lib_network.net.response_entity.ChildUserInfo;
import com.allarix.lib_network.net.response_entity.ConstructionTreeListResponse;
import com.allarix.lib_network.net.response_entity.CreatePropertiesResponse;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.response_entity.CruiseRecordResponse;
import com.allarix.lib_network.net.response_entity.CruiseWarningDetailsBean;
import com.allarix.lib_network.net.response_entity.DailyOrderResponseItem;
import com.allarix.lib_network.net.response_entity.DailyPropResponse;
import com.allarix.lib_network.net.response_entity.DesignResponse;
import com.allarix.lib_network.net.response_entity.DisasterResponse;
import com.allarix.lib_network.net.response_entity.FieldDetailResponse;
import com.allarix.lib_network.net.response_entity.FilesBean;
import com.allarix.lib_network.net.response_entity.HydrologyModelResponse;
import com.allarix.lib_network.net.response_entity.IrrigationInstrumentDetailResponse;
import com.allarix.lib_network.net.response_entity.IrrigationProjects;
import com.allarix.lib_network.net.response_entity.IsProjectManager;
import com.allarix.lib_network.net.response_entity.JwtToken;
import com.allarix.lib_network.net.response_entity.MapCamerasResponse;
import com.allarix.lib_network.net.response_entity.MonitorDayDateResponse;
import com.allarix.lib_network.net.response_entity.MonitorToken;
import com.allarix.lib_network.net.response_entity.MultimediasFilesResponse;
import com.allarix.lib_network.net.response_entity.NearlyFieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.News;
import com.allarix.lib_network.net.response_entity.NotifyListPaging;
import com.allarix.lib_network.net.response_entity.OfflineServeOrderModel;
import com.allarix.lib_network.net.response_entity.OrderRecordResponse;
import com.allarix.lib_network.net.response_entity.PatrolDetailResponse;
import com.allarix.lib_network.net.response_entity.PatrolListItem;
import com.allarix.lib_network.net.response_entity.PhoneNumberItemResponse;
import com.allarix.lib_network.net.response_entity.ProjectAcceptDetail;
import com.allarix.lib_network.net.response_entity.ProjectAcceptResponse;
import com.allarix.lib_network.net.response_entity.ProjectBuildingBean;
import com.allarix.lib_network.net.response_entity.ProjectDetailResponse;
import com.allarix.lib_network.net.response_entity.ProjectListItem;
import com.allarix.lib_network.net.response_entity.ProjectPhazeTreeResonse;
import com.allarix.lib_network.net.response_entity.ProjectQqslDetailResponse;
import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.lib_network.net.response_entity.ProjectSetBuildResponse;
import com.allarix.lib_network.net.response_entity.ProjectShapeListBean;
import com.allarix.lib_network.net.response_entity.ProjectUnitResponse;
import com.allarix.lib_network.net.response_entity.ProjectWorkPointResponse;
import com.allarix.lib_network.net.response_entity.QqslBuildResponse;
import com.allarix.lib_network.net.response_entity.QqslSensorDetailResponse;
import com.allarix.lib_network.net.response_entity.RainsResponse;
import com.allarix.lib_network.net.response_entity.ResouceProjectResponse;
import com.allarix.lib_network.net.response_entity.RiverResponse;
import com.allarix.lib_network.net.response_entity.SendManResponse;
import com.allarix.lib_network.net.response_entity.SensorDetailResponse;
import com.allarix.lib_network.net.response_entity.SensorIrrigationDetailResponse;
import com.allarix.lib_network.net.response_entity.SensorResponse;
import com.allarix.lib_network.net.response_entity.ServeOrderBaseInfo;
import com.allarix.lib_network.net.response_entity.ServeOrderItemResponse;
import com.allarix.lib_network.net.response_entity.ShapDetailResponse;
import com.allarix.lib_network.net.response_entity.SingleBuildingResponse;
import com.allarix.lib_network.net.response_entity.SingleSubmergeAnalyze;
import com.allarix.lib_network.net.response_entity.StationDetailResponse;
import com.allarix.lib_network.net.response_entity.SubmergeAnalyzeHoleDetail;
import com.allarix.lib_network.net.response_entity.SubmitResposne;
import com.allarix.lib_network.net.response_entity.SubmitWorkLogResponse;
import com.allarix.lib_network.net.response_entity.SupervisorLogDetailResponse;
import com.allarix.lib_network.net.response_entity.TicketListItem;
import com.allarix.lib_network.net.response_entity.UserInfo;
import com.allarix.lib_network.net.response_entity.WarningNowResponse;
import com.allarix.lib_network.net.response_entity.WarningRainBuildResponse;
import com.allarix.lib_network.net.response_entity.WarningRainNumStationResponse;
import com.allarix.lib_network.net.response_entity.WaterFunctionArea;
import com.allarix.lib_network.net.response_entity.WaterOriginPlace;
import com.allarix.lib_network.net.response_entity.WaterPlaceResponse;
import com.allarix.lib_network.net.response_entity.WaterPlaceSecondResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceBuildingDetailResponse;
import com.allarix.lib_network.net.response_entity.WaterResourceDetail;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverList;
import com.allarix.lib_network.net.response_entity.WaterResourceRiverSummarize;
import com.allarix.lib_network.net.response_entity.WaterResponse;
import com.allarix.lib_network.net.response_entity.WeatherResponse;
import com.allarix.lib_network.net.response_entity.WorkFieldShowDetailResponse;
import com.allarix.lib_network.net.response_entity.WorkLogDetailResponse;
import com.allarix.lib_network.net.response_entity.WorkLogListResponse;
import com.allarix.lib_network.net.response_entity.YsCloudCameraInfoResponse;
import com.allarix.lib_network.net.response_entity.YsCloudToken;
import com.allarix.lib_network.net.response_entity.buildjsons.BuildJsonsResponse;
import com.allarix.lib_network.net.response_entity.fieldworkpoint.FieldWorkPointResponse;
import com.allarix.lib_network.net.response_entity.fieldworktypes.FieldWorkTypeResponse;
import com.allarix.lib_network.net.response_entity.geology.GeologyAttributeResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ProjectShapListResponse;
import com.allarix.lib_network.net.response_entity.projectshapelistresponse.ShapeBuildBean;
import com.allarix.lib_water_base.manager.appinfo.AppInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit creates the implementation as a proxy and reads each method's annotations into a
 * request template; a return type other than Call must be handled by a registered call adapter, or
 * creating the service method fails.
 */
public interface HttpService {

    /**
     * 用户登录（默认工作台接口）
     */
    @POST("user/phone/login")
    Call<BaseModel<UserInfo>> loginByCall(@Body LoginInfo loginInfo);
    /**
     * 监测站水文水情接口
     */
    @GET("../monitor/station/token")
    Observable<BaseModel<MonitorToken>> getMonitorToken();

    //-----------------------------监测站设备详情--------------------------------

    //获取监测站详情信息
    @GET("station/details/{id}")
    Observable<BaseModel<StationDetailResponse>> getStationDetails(@Path("id") int id);
    //获取传感器详情信息
    @GET("station/sensor/details/{id}")
    Observable<BaseModel<SensorDetailResponse>> getSensorDetails(@Path("id") int id);
    //获取视频详情信息
    @GET("station/camera/details/{id}")
    Observable<BaseModel<YsCloudCameraInfoResponse>> getCameraDetails(@Path("id") int id);

    /**
     * 查询实时水量接口
     */
    @GET("waters")
    Observable<List<WaterResponse>> getWaters();

    /**
     * 查询降雨量接口
     */
    @GET("rains")
    Observable<List<RainsResponse>> getRains();

    /**
     * The response is parsed as a bare JSON list, not wrapped in BaseModel; an Observable is cold,
     * so every subscription sends a new request.
     */
    @GET("water/resource/project")
    Observable<List<ResouceProjectResponse>> getResourceProject();

    /**
     * Like the project list above, it has no parameters and binds the whole body to a plain list.
     */
    @GET("water/resource/all")
    Observable<List<RiverResponse>> getAllRiver();

    /**
     * 获取天气情况接口
     */
    @GET("../heweather/s6/weather/now?location=101.778915,36.623177&key=YOUR_HEWEATHER_KEY")
    Observable<WeatherResponse> getWeather();

    /**
     * 获取萤石云访问令牌
     */
    @FormUrlEncoded
    @POST("../ys7/api/lapp/token/get")
    Observable<BaseModel<YsCloudToken>> getYSCLOUD(@Field("appKey") String appKey, @Field("appSecret") String appSecret);

    /**
     * 子用户登录（工作台接口）
     */
    @POST("account/phone/login")
    Call<BaseModel<ChildUserInfo>> childLoginByCall(@Body LoginInfo loginInfo);

    /**
     * 获取所有巡查记录详情
     */
    @GET("cruise/all")
    Observable<CruiseRecordResponse> getCruiseAll(@Query("period") String period, @Query("problem") String problem, @Query("userName") String userName, @Query("currentPage") int currentPage, @Query("pageSize") int pageSize);

    /**
     * 获取日常工单记录
     */
    @GET("cruise/ticket/daily")
    Observable<List<DailyOrderResponseItem>> getDailyOrder();

    /**
     * Finished daily tickets bind to OrderRecordResponse, while the pending list from
     * getDailyOrder binds to DailyOrderResponseItem, so the two endpoints must return different
     * JSON shapes.
     */
    @GET("cruise/ticket/daily/finish")
    Observable<List<OrderRecordResponse>> getDailyOrderRecord();


    /**
     * 获取紧急工单记录
     */
    @GET("cruise/ticket/temporary")
    Observable<List<DailyOrderResponseItem>> getTemporaryOrder();

    /**
     * Temporary-ticket counterpart of the finished daily list, with the same element type,
     * OrderRecordResponse.
     */
    @GET("cruise/ticket/temporary/finish")
    Observable<List<OrderRecordResponse>> getTemporaryOrderRecord();

    //报事提交
    @Headers("Content-Type: application/json")
    @PUT("build")
    Observable<Object> putBuild(@Body PutBuildRequest build);
    //获取报事设备
    @GET("buildings")
    Observable<BuildingBean> getBuilding(@Query("id") int id);

    //获取施工日志详情
    @GET("construction/log")
    Observable<WorkLogDetailResponse> getWorkLog(@Query("id") int id);

    //子用户登录验证
    @GET("account/login/getLoginVerify")
    Call<BaseModel<Object>> requestChildVerification(@Query("code") String code);
    /**
     * Returns a Call, so it can run synchronously with execute(); a Call runs only once, and
     * clone() is needed to repeat it. Retrofit leaves a null phone out of the query string.
     */
    @GET("api/token/refresh")
    Call<JwtToken> getJWT(@Query("phone") String phone);
    //获取验收状态列表
    @GET("gd/acceptance/status")
    Observable<List<CheckAcceptItemResponse>> getCheckAcceptStatusList();
    //提交监理日志
    @POST("supervision/log")
    Observable<SubmitWorkLogResponse> submitSupervisorLog(@Body SupervisorLogSubmitRequest request);
    //用户登录验证
    @GET("user/login/getLoginVerify")
    Call<BaseModel<Object>> requestVerification(@Query("code") String code);
    //巡查结束任务
    @POST("cruise/create")
    Observable<Object> cruiseCreate(@Body CruiseCreateRequestBean itemResponse);
    //巡查结束任务
    @POST("cruise/create")
    Observable<Object> cruiseCreateMap(@Body CruiseCreateDTO itemResponse);
    //获取监理日志详情
    @GET("supervision/log")
    Observable<SupervisorLogDetailResponse> getSupervisorLog(@Query("id") int id);
    //工单详情
    @GET("constructionSite")
    Observable<OfflineServeOrderModel> getConstructionSite(@Query("id") int id);
    //提交/创建工程
    @POST("project")
    Observable<Object> buildNewProject(@Body BuildNewProject project);

    /**
     * 是否为公司管理员（工作台接口）
     */
    @GET("user/is/admin")
    Observable<IsProjectManager> getCompanyManager();

    /**
     * 获取报事需要的测站与测点
     */
    @GET("station/zTree/list")
    Observable<BaseModel<List<HydrologyModelResponse>>> getHydrologyList();

    /**
     * 获取水文站列表(工作台接口)
     */
    @GET("station/account/list")
    Observable<BaseModel<List<HydrologyModelResponse>>> getAccountHydrologyList();

    /**
     * 获取巡检计划列表
     */
    @GET("cruise/app/cruise/lists")
    Observable<BaseModel<List<PatrolListItem>>> getPatrolList();
    /**
     * 获取子用户巡检计划列表
     */
    @GET("cruise/app/account/cruise/lists")
    Observable<BaseModel<List<PatrolListItem>>> getPatrolChildList();
    /**
     * 获取巡检计划详情
     */
    @GET("cruise/app/cruise/details/{id}")
    Observable<BaseModel<PatrolDetailResponse>> getPatrolDetail(@Path("id") long id);
    /**
     * 获取子用户巡检计划详情
     */
    @GET("cruise/app/account/details/{id}")
    Observable<BaseModel<PatrolDetailResponse>> getPatrolChildDetail(@Path("id") long id);
    /**
     * 获取子用户工单列表
     */
    @GET("cruise/app/account/ticket/lists")
    Observable<BaseModel<List<TicketListItem>>> getTicketChildList();
    /**
     * 获取巡检工单
     */
    @GET("cruise/app/ticket/lists")
    Observable<BaseModel<List<TicketListItem>>> getTicketList();

    /**
     * 根据ID获取巡查记录
     */
    @GET("cruise")
    Observable<CruiseWarningDetailsBean> getWarningCruiseInfo(@Query("id") int id);

    /**
     * Same path and id query as getWarningCruiseInfo; only the target class differs, so the same
     * response is bound to CruiseDetailsBean instead.
     */
    @GET("cruise")
    Observable<CruiseDetailsBean> getCruiseInfo(@Query("id") int id);

    /**
     * 获取水库地图上的设备信息
     */
    @GET("intake/map/water/intake")
    Observable<List<WaterPlaceResponse>> getWaterResourceSecondBuilding(@Query("waterResourceId") int id);
    /**
     * The caller's id is sent as the waterResourceId query, for example id 5 gives
     * intake/map/water/sections?waterResourceId=5.
     */
    @GET("intake/map/water/sections")
    Observable<List<WaterPlaceResponse>> getWaterResourceSecondSection(@Query("waterResourceId") int id);
    /**
     * Unlike the sibling per-resource calls, which return WaterPlaceResponse lists, this one binds
     * elements to WaterPlaceSecondResponse.
     */
    @GET("intake/map/water/waterPlace")
    Observable<List<WaterPlaceSecondResponse>> getWaterResourceSecondWaterPlace(@Query("waterResourceId") int id);
    /**
     * Returns one detail object for a single build, not a list; the id travels as the id query
     * parameter.
     */
    @GET("intake/map/build")
    Observable<WaterResourceBuildingDetailResponse> getWaterResourceBuildingDetail(@Query("id") int id);

    /**
     * The primary-level map calls take no parameters, while the second-level variants above filter
     * by waterResourceId.
     */
    @GET("intake/map/builds")
    Observable<List<WaterPlaceResponse>> getWaterResourcePrimaryBuilding();

    /**
     * Unfiltered counterpart of getWaterResourceSecondSection, with the same WaterPlaceResponse
     * element type.
     */
    @GET("intake/map/sections")
    Observable<List<WaterPlaceResponse>> getWaterResourcePrimarySection();

    /**
     * Unfiltered counterpart of getWaterResourceSecondWaterPlace, but it uses WaterPlaceResponse
     * rather than WaterPlaceSecondResponse.
     */
    @GET("intake/map/waterPlace")
    Observable<List<WaterPlaceResponse>> getWaterResourcePrimaryWaterPlace();

    /**
     * Detail lookup under intake/waterPlace, without the map segment, and returns a single
     * WaterOriginPlace.
     */
    @GET("intake/waterPlace")
    Observable<WaterOriginPlace> getWaterResourcePrimaryWaterPlaceDetail(@Query("id") int id);
    /**
     * Function areas for one water resource; getWaterResourcefunction reads
     * intake/map/waterFunction without a filter and returns the same element type.
     */
    @GET("intake/map/water/waterFunction/all")
    Observable<List<WaterFunctionArea>> getSecondWaterResourcefunction(@Query("waterResourceId") int id);

    /**
     * 获取水库地图上涉及到的河流列表
     */
    @GET("intake/waterResource")
    Observable<List<WaterResourceRiverList>> getWaterResourceRiverList();

    /**
     * Full detail of a river or resource by id; getWaterResourceRiverSummarize reads the
     * map-prefixed path for a summary type.
     */
    @GET("intake/waterResource/detail")
    Observable<WaterResourceDetail> getWaterResourceRiverDetail(@Query("id") int id);

    /**
     * Map-level summary, a different path and model from the detail under
     * intake/waterResource/detail.
     */
    @GET("intake/map/waterResource/detail")
    Observable<WaterResourceRiverSummarize> getWaterResourceRiverSummarize(@Query("id") int id);

    /**
     * Fetches every function area with no filter; the per-resource variant adds a waterResourceId
     * query.
     */
    @GET("intake/map/waterFunction")
    Observable<List<WaterFunctionArea>> getWaterResourcefunction();

    /**
     * 获取灾害预警
     */
    @GET("disaster/alarm/now")
    Observable<List<DisasterResponse>> getDisasterAlarmNow();

    /**
     * GET build with an id query is also bound by getQqslBuildBuild, so the same response is
     * parsed into either WarningRainBuildResponse or QqslBuildResponse, depending on which method
     * is called.
     */
    @GET("build")
    Observable<WarningRainBuildResponse> getRainBuild(@Query("id") int id);

    /**
     * 获取监测站水雨情信息(预警使用)
     */
    @GET("builds/rainStation")
    Observable<List<WarningRainNumStationResponse>> getRainNumStationList();

    /**
     * Shares WarningRainNumStationResponse with the rain-station list, but reads
     * builds/projectStation.
     */
    @GET("builds/projectStation")
    Observable<List<WarningRainNumStationResponse>> getRainWaterNumStationList();
    /**
     * Current warnings list, with no parameters and no BaseModel wrapper.
     */
    @GET("warning/now")
    Observable<List<WarningNowResponse>> getWarningNow();

    /**
     * 获取日常反馈信息属性
     */
    @GET("daily/prop")
    Observable<DailyPropResponse> getDailyProp();

    /**
     * The result is declared as Object, so the body is not bound to a model class; callers get
     * whatever generic value the configured converter makes and must read it by key.
     */
    @GET("shape/attribute/{shapeId}")
    Observable<Object> getShapAttrubutes(@Path("shapeId") long shapId);
    /**
     * A long buildId fills the path segment; Retrofit URL-encodes path values, so the number is
     * sent as its decimal text.
     */
    @GET("build/attribute/{buildId}")
    Observable<List<ProjectSetBuildResponse>> getBuildAttrubutes(@Path("buildId") long buildId);
    //获取项目详情属性
    @GET("project/create/properties")
    Observable<CreatePropertiesResponse> getCreateProperties();
    //获取工程列表详情
    @GET("project/project/{id}")
    Observable<BaseModel<ProjectDetailResponse>> getProjectDetail(@Path("id") long id);
    //获取工程节点详情
    @GET("project/simple/shape/{projectId}")
    Observable<List<ChannelBean>> projectShapeZtreeList(@Path("projectId") int projectId);
    //获取工程board因子的树列表数据
    @GET("project/tree/{id}")
    Observable<BaseModel<List<ChapterItemResponse>>> getProjectTree(@Path("id") long id);
    //获取节点下的因子详情
    @GET("project/shape/{id}")
    Observable<List<ProjectShapListResponse>> getQqslShapeList(@Path("id") long id);
    //获取节点下的监测设备详情
    @GET("project/builds/{id}")
    Observable<List<ShapeBuildBean>> getQqslShapeBuildingList(@Path("id") long id);
    //获取设备下的属性列表
    @GET("project/unit")
    Observable<BaseModel<ProjectUnitResponse>> getProjectUnit(@Query("id") int id,@Query("alias") String alias);

    /**
     * One path template is bound three times, here, by getQqslOnlineFieldWorkShapeList and by
     * getQqslShapeList (long id), each parsing the response into a different list element type.
     */
    @GET("project/shape/{projectId}")
    Observable<List<ProjectShapeListBean>> projectShapeList(@Path("projectId") int projectId);
    /**
     * Buildings are selected by a projectId query, not a path segment.
     */
    @GET("project/buildings")
    Observable<List<ProjectBuildingBean>> getProjectBuildings(@Query("projectId") int projectId);
    /**
     * Same endpoint as projectShapeList, but parsed into DesignResponse elements.
     */
    @GET("project/shape/{projectId}")
    Observable<List<DesignResponse>> getQqslOnlineFieldWorkShapeList(@Path("projectId") int projectId);
    /**
     * The project id goes into the path, and the response is read as a plain list of
     * SensorResponse.
     */
    @GET("project/sensors/{projectId}")
    Observable<List<SensorResponse>> getQqslOnlineSensorList(@Path("projectId") int projectId);
    /**
     * Takes a long id and binds the body directly, while getProjectDetail reads
     * project/project/{id} wrapped in BaseModel.
     */
    @GET("project/{projectId}")
    Observable<ProjectQqslDetailResponse> getQqslProjectDetail(@Path("projectId") long projectId);
    /**
     * Shares project/workPoint with getQQslFieldWork; the two differ only in element type.
     */
    @GET("project/workPoint")
    Observable<List<ProjectWorkPointResponse>> getProjectWorkPointList(@Query("projectId") int projectId);
    /**
     * Same request as getProjectWorkPointList, parsed into FieldWorkPointResponse elements.
     */
    @GET("project/workPoint")
    Observable<List<FieldWorkPointResponse>> getQQslFieldWork(@Query("projectId") int projectId);
    /**
     * Same request as getRainBuild, bound to QqslBuildResponse.
     */
    @GET("build")
    Observable<QqslBuildResponse> getQqslBuildBuild(@Query("id") int id);
    /**
     * GET sensor with a sensorId query is bound by three methods, here, getInstrument and
     * getSensorDetail, each with its own result class.
     */
    @GET("sensor")
    Observable<QqslSensorDetailResponse> getQqslSensorDetail(@Query("sensorId") int sensorId);
    /**
     * Uses a shapeId query and an unwrapped result; getShapeDetailById reads
     * shape/shape/details/{id} with the same class inside BaseModel.
     */
    @GET("shape/detail")
    Observable<ShapDetailResponse> getQqslShapeDetailById(@Query("shapeId") int shapeId);
    /**
     * Builds attached to one shape, selected by a shapeId query.
     */
    @GET("shape/builds")
    Observable<List<SingleBuildingResponse>> getQqslSingleBuildingShapeDetailById(@Query("shapeId") int shapeId);
    /**
     * Paged search: currentPage and pageSize pick the slice, and a null projectName is left out of
     * the URL, so the search is not filtered by name.
     */
    @GET("project/pageable/search")
    Observable<ProjectListItem> getProjectNum(@Query("currentPage") int currentPage,@Query("pageSize") int pageSize,@Query("projectName") String projectName);

    /**
     * 工程验收
     */
    //获取验收列表
    @GET("construction/acceptance/list/dsp")
    Observable<List<CheckAcceptListResponse>> getPrepare2AcceptListAccept(@Query("projectId") int id);
    //获取待验收工程
    @GET("construction/acceptance/list/confirmed")
    Observable<List<CheckAcceptListResponse>> getPrepare2ConfirmListAccept(@Query("projectId") int id);
    //获取验收详情
    @GET("construction/acceptance")
    Observable<ProjectAcceptDetail> getCheckAccept(@Query("id") int id);
    //提交验收工程
    @POST("construction/acceptance/approve")
    Observable<Object> submitProjectAccept(@Body ProjectAcceptResponse response);
    /**
     * A POST that reads a list: the filters travel in the CheckAcceptRequest body instead of the
     * projectId query used by the GET lists above.
     */
    @POST("construction/acceptance/list")
    Observable<List<CheckAcceptListResponse>> getCheckListAccept(@Body CheckAcceptRequest request);
    //根据用户定位获取工作点
    @GET("fieldWork/getFieldWorkPointWithLocation")
    Observable<BaseModel<List<NearlyFieldWorkPointResponse>>> getNearlyFieldWorkPointList(@Query("projectId") int projectId, @Query("location") String location);
    //工程外业工作点列表
    @GET("fieldWork/fieldWork")
    Observable<BaseModel<List<FieldWorkPointResponse>>> getOnlineFieldWorkPointList(@Query("id") int id);
    //工程外业工作点列表
    @GET("fieldWork/web/fieldWork")
    Observable<BaseModel<List<FieldWorkPointResponse>>> getOnlineFieldWorkWebPointList(@Query("id") int id);
    //外业工作点详情
    @GET("fieldWork/detail/{id}")
    Observable<BaseModel<FieldDetailResponse>> getFieldWorkDetail(@Path("id") int id);
    //外业工作点类型列表
    @GET("shape/build/fieldWork/type/list")
    Observable<BaseModel<List<FieldWorkTypeResponse>>> getFieldWorkTypeList();
    /**
     * Same path as getProjectDesignPoint, but this one takes an int id and binds typed
     * DesignResponse elements, while the other takes a long and returns Object.
     */
    @GET("shape/shape/lists")
    Observable<BaseModel<List<DesignResponse>>> getOnlineFieldWorkShapeList(@Query("projectId") int id);
    //获取外业工作点模板列表
    @GET("fieldWork/getBuildJsons")
    Observable<BaseModel<List<BuildJsonsResponse>>> getBuildJsons();
    /**
     * The path is used as written, and the result is a bare list with the same element type that
     * getBuildJsons wraps in BaseModel.
     */
    @GET("filed/work/construct")
    Observable<List<BuildJsonsResponse>> getBuildConstruction();
    //获取扩展属性树
    @GET("fieldWork/getGeologyJson")
    Observable<BaseModel<GeologyAttributeResponse>> getGeologyJson();
    //保存外业工作点信息
    @POST("fieldWork/saveFieldWork")
    Observable<BaseModel<Object>> saveFieldWork(@Body SaveFieldWork work);
    /**
     * The upload body is serialized by the converter, and the reply is not bound to a model.
     */
    @POST("workPoint/upload")
    Observable<Object> uploadFieldWork(@Body UploadFiledWorkPointBean item);
    /**
     * Reads one work point by its id query and returns WorkFieldShowDetailResponse.
     */
    @GET("workPoint")
    Observable<WorkFieldShowDetailResponse> getWorkPoint(@Query("id") int id);
    //获取工程联系人员组织树
    @GET("construction/tree")
    Observable<ConstructionTreeListResponse> getConstructionTreeListResponse(@Query("projectId") int projectId);
    /**
     * Returns a bare list of ServeOrderItemResponse, the same element type that getServeOrderList
     * wraps in BaseModel.
     */
    @GET("project/constructionSite")
    Observable<List<ServeOrderItemResponse>> projectConstructionSite(@Query("projectId") int projectId);
    /**
     * Shares project/unit with getProjectUnit but sends projectId, stageId and unitInstanceId;
     * null stageId or instanceId values are left out of the query string.
     */
    @GET("project/unit")
    Observable<List<ProjectQqslUnitResponse>> getQqslProjectUnit(@Query("projectId") int projectId,@Query("stageId") String stageId,@Query("unitInstanceId") String instanceId);
    /**
     * The project id fills the path, and the result is a phase-tree list.
     */
    @GET("project/unit/{projectId}")
    Observable<List<ProjectPhazeTreeResonse>> getQqslProjectPhaseTree(@Path("projectId") int projectId);
    /**
     * The token, noticeStr and code values go into the query string, so they appear in the request
     * URL.
     */
    @GET("sensor/data/day")
    Observable<BaseModel<List<MonitorDayDateResponse>>> getMonitorDayDate(@Query("token") String token,@Query("noticeStr") String noticeStr,@Query("code") String code);
    /**
     * Returns a plain list of the nested ContentBean type, not the paging wrapper ProjectListItem
     * that getProjectNum yields.
     */
    @GET("map/projects")
    Observable<List<ProjectListItem.ContentBean>> getProjectNumList();
    /**
     * Map camera list, with no parameters and no BaseModel wrapper.
     */
    @GET("map/cameras")
    Observable<List<MapCamerasResponse>> getMapCameras();
    /**
     * The version reply is parsed into AppInfo from the base module, inside BaseModel.
     */
    @GET("authent/mobile/version")
    Observable<BaseModel<AppInfo>> getAppversion();
    /**
     * Articles come wrapped in BaseModel as a list of News.
     */
    @GET("company/queryArticles")
    Observable<BaseModel<List<News>>> getNews();
    /**
     * Second binding of the sensor endpoint, parsed into IrrigationInstrumentDetailResponse.
     */
    @GET("sensor")
    Observable<IrrigationInstrumentDetailResponse> getInstrument(@Query("sensorId") int sensorId);
    /**
     * Files are selected by the mac and alias query values, and the reply is a wrapped list.
     */
    @GET("oss/objectMediaFiles")
    Observable<BaseModel<List<MultimediasFilesResponse>>> getMultimediaFiles(@Query("mac") String mac,@Query("alias") String alias);
    /**
     * Takes key and bucketName queries, while getServeOrderMedia names its bucket parameter
     * bucket.
     */
    @GET("oss/getFileUrl")
    Observable<BaseModel<HeadImage>> getMedia(@Query("key") String key,@Query("bucketName") String bucketName);
    /**
     * The dir string goes into the query unchanged, and Retrofit URL-encodes it.
     */
    @GET("project/files")
    Observable<List<FilesBean>> getOnlineObjectFiles(@Query("dir") String dir);
    /**
     * GET project with no parameters is bound twice; this binding parses IrrigationProjects
     * elements.
     */
    @GET("project")
    Observable<List<IrrigationProjects>> getIrrigationProjectList();

    /**
     * Same request as getIrrigationProjectList, parsed into ProjectListItem.ContentBean elements.
     */
    @GET("project")
    Observable<List<ProjectListItem.ContentBean>> getDrinkingProjectList();

    /**
     * Call-based twin of buildNewProject with the same body type, so it can be executed
     * synchronously; each Call instance sends the request once.
     */
    @POST("project")
    Call<Object> buildNewProjectByCall(@Body BuildNewProject info);

    /**
     * Department users for a project, returned as SendManResponse elements.
     */
    @GET("project/department/users")
    Observable<List<SendManResponse>> getConstructionTree(@Query("projectId") int projectId);

    /**
     * 获取工程的设计模版
     */
    @GET("shape/shape/lists")
    Observable<BaseModel<Object>> getProjectDesignPoint(@Query("projectId") long projectId);

    /**
     * 获取设计的设计模版
     */
    @GET("shape/shape/details/{id}")
    Observable<BaseModel<ShapDetailResponse>> getShapeDetailById(@Path("id") int id);

    /**
     * 获取行政区划数据
     */
    @GET("regions")
    Observable<List<AdministrativeRegionResponse>> getAdministrativeRegion();

    /**
     * 获取轮循负责人下的单位(工作台接口)
     *
     * @param id 工程id
     */
    @GET("unit/project/users")
    Observable<List<PhoneNumberItemResponse>> getPhoneNumberList(@Query("projectId") int id, @Query("elementType") String type);

    /**
     * 获取飞行记录详情
     */
    @GET("cruise/detail")
    Call<CruiseDetailsBean> getCruiseDetail(@Query("id") int id);

    /**
     * Observable twin of getCruiseDetail on the same path, for callers that subscribe rather than
     * execute.
     */
    @GET("cruise/detail")
    Observable<CruiseDetailsBean> getMapCruiseDetail(@Query("id") int id);
    /**
     * 获取巡查问题枚举
     */
    @GET("cruise/record/enum")
    Observable<List<ClassifyType>> getCruiseEnum();

    /**
     * 获取摄像机信息
     */
    @GET("camera")
    Observable<CameraDetailResponse> getCametaInfo(@Query("id") int id);

    /**
     * Third binding of the sensor endpoint, parsed into SensorIrrigationDetailResponse.
     */
    @GET("sensor")
    Observable<SensorIrrigationDetailResponse> getSensorDetail(@Query("sensorId") int sensorId);

    /**
     * Posts the same OfflineServeOrderModelRequest body that bindingConstruction sends to
     * constructionSite, but to this path and with a BaseModel reply.
     */
    @POST("certificate/construction/app/add")
    Observable<BaseModel<Object>> bindingServeOrder(@Body OfflineServeOrderModelRequest modelRequest);
    /**
     * A long id fills the path, and the wrapped list uses the same element type as
     * getQqslShapeList.
     */
    @GET("shape/map/shape/lists/{id}")
    Observable<BaseModel<List<ProjectShapListResponse>>> getShapeList(@Path("id") long id);
    /**
     * Base info for one order, identified by an int path id.
     */
    @GET("certificate/construction/app/getBaseInfo/{id}")
    Observable<BaseModel<ServeOrderBaseInfo>> getServeOrderBaseInfo(@Path("id") int id);
    //自检单列表
    @GET("certificate/construction/app/list")
    Observable<BaseModel<List<ServeOrderItemResponse>>> getServeOrderList(@Query("id") int projectId,@Query("beginDate") long time,@Query("endDate") long endtime);
    //审核情况
    @GET("certificate/construction/app/details/{id}")
    Observable<BaseModel<OfflineServeOrderModel>> getServeOrderDetail(@Path("id") int id);
    /**
     * The path is used as written; dir and bucket select the files, and the reply is a wrapped
     * MultimediasFilesResponse list.
     */
    @GET("oss/objectFiles1")
    Observable<BaseModel<List<MultimediasFilesResponse>>> getServeOrderMedia(@Query("dir") String dir,@Query("bucket") String bucket);

    /**
     * POST on construction/acceptance submits an acceptance; GET on the same path with an id query
     * reads one back through getCheckAccept.
     */
    @POST("construction/acceptance")
    Observable<Object> submitCheckAccept(@Body ChecKAcceptResponse acceptResponse);
    /**
     * Saves element values and parses the reply into SubmitResposne, a class name used as it
     * stands.
     */
    @POST("project/value")
    Observable<SubmitResposne> projectUnitValueSave(@Body ElementValueDTO valueDTO);

    //关联办证项目
    @POST("constructionSite")
    Observable<Object> bindingConstruction(@Body OfflineServeOrderModelRequest modelRequest);

    //-------我的工作日志----------
    //我的工作日志
    @POST("department/supervision/logs")
    Observable<WorkLogListResponse> getMyDepartmentSupervisorLogList(@Body WorkLogsDepartmentRequest requestm);

    /**
     * Department construction logs use the same request body and result type as the department
     * supervision list; only the path differs.
     */
    @POST("department/construction/logs")
    Observable<WorkLogListResponse> getMyDepartmentWorkLogList(@Body WorkLogsDepartmentRequest workLogsDepartmentRequest);

    /**
     * Personal supervision logs take WorkLogsRequest rather than the department request body.
     */
    @POST("self/supervision/logs")
    Observable<WorkLogListResponse> getMySupervisorLogList(@Body WorkLogsRequest requestm);

    /**
     * Personal construction logs share WorkLogsRequest and WorkLogListResponse with the personal
     * supervision list.
     */
    @POST("self/construction/logs")
    Observable<WorkLogListResponse> getMyWorkLogList(@Body WorkLogsRequest requestm);

    /**
     * POST on construction/log creates a log; getWorkLog reads one back from the same path with an
     * id query.
     */
    @POST("construction/log")
    Observable<SubmitWorkLogResponse> submitWorkLog(@Body WorkLogSubmitRequest requestm);

    /**
     * 上传航拍任务
     */
    @POST("cruise")
    Observable<Object> UploadCruise(@Body CruiseCreateRequestBean bean);


    /**
     * Posts lofting data for builds; the reply is left unbound as Object.
     */
    @POST("build/lofting")
    Observable<Object> putBuildList(@Body UploadLoftingBean build);

    /**
     * The only call here whose BaseModel payload is an Integer.
     */
    @POST("element/elementGroup")
    Observable<BaseModel<Integer>> submitElementGroup(@Body OlineFiles files);

    /**
     * Adds a cruise for a sub-user account, with a BaseModel reply whose payload is unbound.
     */
    @POST("cruise/app/account/cruise/add")
    Observable<BaseModel<Object>> submitCruise(@Body SubmitCruise submitCruise);

    //通知列表
    @POST("notice/page")
    Observable<NotifyListPaging> getNotifyList(@Body NotifyListRequest request);

    //1、获取所有水库断面数据
    @GET("inundationAnalysis/all")
    Observable<List<AllSubmergeAnalyze>> getAllSubmergeAnalyze();
    //2、获取水库断面详情
    @GET("inundationAnalysis")
    Observable<SingleSubmergeAnalyze> getSubmergeAnalyzeDetail(@Query("id") int id);
    //3、获取水库断面详情
    @GET("inundationAnalysis/data")
    Observable<SubmergeAnalyzeHoleDetail> getSubmergeAnalyzeItem(@Query("id") int id);
}
