/*
 * Collects the app's service addresses, third-party key fields, speech-synthesis file paths and
 * two size constants as public static fields. Most URLs prefix a path with
 * Control.getInstance().getAppUrl(). That call runs once, when Config is first initialized, so
 * each such URL keeps the base address Control gave at that moment. Control must already return
 * the right address before any of these fields is first read.
 */
package com.allarix.lib_water_base.config;

/**
 * 全局配置
 */
public class Config {
    /*公网BASE_URL*/
    public static final String BASE_URL = Control.getInstance().getAppUrl() + "/";
    /*手拉河段的保洁车*/
    public static final String SBHCCBYSEGMENT = Control.getInstance().getAppUrl() + "/app/cruise/subHz/cruiser/cleaner/find/by/segment";
    /**
     * The only non-final field here: a single flag shared by every reader in the process, so a
     * write anywhere changes it for all later reads.
     */
    public static boolean OfflineMap = false;
    /*WaterDResourceOne 水资源*/
    public static final String WATERDRESOURCEONE = Control.getInstance().getAppUrl() + "/waterResource/portal/map/lists";
    /*水资源工程详情 GET*/
    public static final String WATERDRESOURCEONEDETAILS = Control.getInstance().getAppUrl() + "/waterResource/portal/details/";
    /*河道水利列表 GET*/
    public static final String RIVERLIST = Control.getInstance().getAppUrl() + "/segment/waterResource/lists";
    /*附属工程列表 GET*/
    public static final String EXTRALIST = Control.getInstance().getAppUrl() + "/extra/lists";
    /*附属工程详情 GET*/
    public static final String EXTARDETAILS = Control.getInstance().getAppUrl() + "/extra/details/";
    /*水资源工程详情 GET*/
    public static final String WATERDRESOURCETWODETAILS = Control.getInstance().getAppUrl() + "/waterResource/second/details/";
    /*河段详情 GET*/
    public static final String SEGMENTDETAILS = Control.getInstance().getAppUrl() + "/segment/segment/";
    /*投诉 GET*/
    public static final String COMPLAINTLIST = Control.getInstance().getAppUrl() + "/complaint/statistical/lists";
    /*事件上报 GET*/
    public static final String EVENLIST = Control.getInstance().getAppUrl() + "/matter/statistical/handle/lists";
    /*全景图展示 GET*/
    public static final String PANORAMALIST = Control.getInstance().getAppUrl() + "/panorama/lists";
    /*投诉详情 GET*/
    public static final String COMPLAINTDETAILS = Control.getInstance().getAppUrl() + "/complaint/complaint";
    /**
     * Ends in a slash, unlike COMPLAINTDETAILS above, so text appended directly becomes the next
     * path segment: for example, the base address plus "/app/workbench/complaint/detail/" plus
     * "42".
     */
    public static final String COMPLAINTDETAILS_NEW = Control.getInstance().getAppUrl() + "/app/workbench/complaint/detail/";
    /**
     * No trailing slash, so anything appended to this URL must bring its own separator.
     */
    public static final String EVENDETAILS = Control.getInstance().getAppUrl() + "/matter/detail";
    /*工段列表*/
    public static final String SECTIONLIST = Control.getInstance().getAppUrl() + "/section/lists";
    /*轨迹*/
    public final static String TRACK_SERVICE_ADD = "https://tsapi.amap.com/v1/track/service/add";

    /*第三方包网关字段常量*/
    public static final String WE_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Literal strings like this are compile-time constants, so code reading them gets an inlined
     * copy and does not trigger Config's initialization or the Control lookups.
     */
    public static final String WE_SECRET = "YOUR_WECHAT_APP_SECRET";

    public static final String KeySecret = "YOUR_OSS_ACCESS_KEY_SECRET";
    public static final String keyId = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String endpoint = "http://oss-cn-hangzhou.aliyuncs.com";
    public static final int FLAT_FORM = 1;

    //百度合成配置信息
    public static final String tts_appId = "YOUR_TTS_APP_ID";
    public static final String tts_appKey = "YOUR_TTS_APP_KEY";
    public static final String tts_secretKey = "YOUR_TTS_SECRET_KEY";

    /**
     * TEXT_FILENAME and MODEL_FILENAME repeat the directory literal instead of referencing
     * TEMP_DIR, so moving the directory means editing all three.
     */
    public static final String TEXT_FILENAME = "/sdcard/baiduTTS" + "/bd_etts_text.dat";
    public static final String MODEL_FILENAME = "/sdcard/baiduTTS" + "/bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
    public static final String TEMP_DIR = "/sdcard/baiduTTS";


    public static final String YSCLOUD_TOKEN = "https://open.ys7.com/api/lapp/token/get";

    public static final String tokenKey = "YOUR_TOKEN_KEY";
    public static final String tokenIv = "YOUR_TOKEN_IV";

    /*巡河视频本地大小*/
    public static final long CRUISEVIDEO_SIZE = 173189463;
    /**
     * Declared int while CRUISEVIDEO_SIZE is long; the value still fits, since int tops out at
     * 2,147,483,647.
     */
    public static final int WATERMAP_SIZE = 199848521;
}
