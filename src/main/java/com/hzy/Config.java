/*
 * Collects the app's shared constants: server endpoint URLs formed by prefixing the application
 * URL held by Control, key and credential strings for third-party SDKs, offline speech-synthesis
 * file paths, and cache size limits. Every field except OfflineMap is static final. Each URL built
 * from Control is therefore read once, when the class is first loaded, and does not follow a later
 * change to the application URL.
 */
package com.hzy;

import com.allarix.lib_water_base.config.Control;

public class Config {

    /**
     * Ends in a slash, so a relative path can be appended directly.
     */
    public final static String BASE_URL = Control.getInstance().getAppUrl() + "/";
    //工作台巡河抽查查询接口
    public static final String SBHCCBYSEGMENT = Control.getInstance().getAppUrl() + "/app/cruise/subHz/cruiser/cleaner/find/by/segment";

    //水资源地图部分
    public static final String WATERDRESOURCEONE =  Control.getInstance().getAppUrl() + "/waterResource/portal/map/lists";       //河道信息列表
    /**
     * Ends in a slash, as do EXTARDETAILS, WATERDRESOURCETWODETAILS and SEGMENTDETAILS, so callers
     * append an identifier straight onto the string.
     */
    public static final String WATERDRESOURCEONEDETAILS = Control.getInstance().getAppUrl() +"/waterResource/portal/details/";
    public static final String RIVERLIST = Control.getInstance().getAppUrl() + "/segment/waterResource/lists";//按流域集合
    public static final String EXTRALIST = Control.getInstance().getAppUrl() + "/extra/lists";
    public static final String EXTARDETAILS = Control.getInstance().getAppUrl() + "/extra/details/";
    public static final String WATERDRESOURCETWODETAILS = Control.getInstance().getAppUrl() + "/waterResource/second/details/"; //湖泊详情界面
    public static final String SEGMENTDETAILS = Control.getInstance().getAppUrl() + "/segment/segment/";      //按河道详情
    public static final String COMPLAINTLIST = Control.getInstance().getAppUrl() + "/complaint/statistical/lists";    //待办事项

    //工作台信息

    public static final String EVENLIST = Control.getInstance().getAppUrl() + "/matter/statistical/handle/lists";    //事件待办
    public static final String PANORAMALIST = Control.getInstance().getAppUrl() + "/panorama/lists"; //名录管理
    /**
     * Has no trailing slash, unlike COMPLAINTDETAILS_NEW below, so anything appended to this or to
     * EVENDETAILS needs its own separator.
     */
    public static final String COMPLAINTDETAILS = Control.getInstance().getAppUrl() + "/complaint/complaint"; //巡检详情
    public static final String COMPLAINTDETAILS_NEW = Control.getInstance().getAppUrl() + "/app/workbench/complaint/detail/"; //巡检详情
    public static final String EVENDETAILS = Control.getInstance().getAppUrl() + "/matter/detail"; //事件详情
    public static final String SECTIONLIST = Control.getInstance().getAppUrl() + "/section/lists";//断面


    // SecretKey
    public static final String KeySecret = "YOUR_KEY_SECRET";

    public static final int FLAT_FORM = 1;//巡查平台

    /**
     * AK
     */
    public static final String keyId = "YOUR_KEY_ID";
    /**
     * tokenKey，iv
     */
    public static final String tokenKey = "YOUR_TOKEN_KEY";
    public static final String tokenIv = "YOUR_TOKEN_IV";

    /**
     * The only non-final field, so any code can switch it at runtime and every reader sees the one
     * shared value.
     */
    public static boolean OfflineMap = false;

    /**
     * tts
     */
        public static final String tts_appId = "YOUR_TTS_APP_ID";
        public static final String tts_appKey = "YOUR_TTS_APP_KEY";
        public static final String tts_secretKey = "YOUR_TTS_SECRET_KEY";
    // 离线资源文件目录
    public static final String TEMP_DIR = "/sdcard/baiduTTS";

    // 请确保该PATH下有这个文件
    public final static String MODEL_FILENAME = TEMP_DIR + "/" + "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";

    // 请确保该PATH下有这个文件
    public final static String TEXT_FILENAME = TEMP_DIR + "/" + "bd_etts_text.dat";

    /**
     * A fixed absolute URL, not built from the application URL, so Control does not affect it.
     */
    public final static String TRACK_SERVICE_ADD = "https://tsapi.amap.com/v1/track/service/add";

    public static final int WATERMAP_SIZE = 199848521; //水务地图缓存大小

    public static final String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";

    /**
     * WXEntryActivity uses this to create the WeChat API object and as the appid of its OAuth
     * token request; WE_SECRET below is sent as that request's secret.
     */
    public static final String WE_ID = "YOUR_WECHAT_APP_ID";

    public static final String WE_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static final String YSCLOUD_TOKEN = "https://open.ys7.com/api/lapp/token/get";

    /**
     * Declared long, while WATERMAP_SIZE is an int; both values fit in an int.
     */
    public static final long CRUISEVIDEO_SIZE = 173189463L; //巡检视频缓存大小

}
