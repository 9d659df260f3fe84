/*
 * Holds app-wide settings: a mutable offline flag, placeholder credentials, fixed storage paths
 * and sizes, and server endpoint addresses. Each endpoint address is built once, when the class is
 * first initialized, by prefixing a path with the application URL held by Control. Every reader
 * then shares those same fixed strings.
 */
package com.config;

import com.allarix.lib_water_base.config.Control;

/**
 * 常量设置
 */
public class Config {

    /**
     * This is the only non-final field here, so it is global mutable state seen by every reader of
     * Config. It is not volatile, so a write on one thread has no visibility guarantee on another.
     */
    public static boolean OfflineMap = false;    // 是否是离线
    /*flag 0 测试   1：正式网络*/
    public static final int FLAT_FORM = 1;

    /**
     * API_KEY
     */
    public static final String KeySecret = "YOUR_KEY_SECRET";

    /**
     * OOS Endpoint以杭州为例，其它Region请按实际情况填写
     */
    public static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    /**
     * OSS key
     */
    public static final String keyId = "YOUR_OSS_KEY_ID";

    /**
     * 地图追踪服务路径
     */
    public static final String TRACK_SERVICE_ADD = "https://tsapi.amap.com/v1/track/service/add";      // 轨迹服务


    /**
     * tts 所需的参数
     */
    public static final String tts_appId = "YOUR_TTS_APP_ID";
    public static final String tts_appKey = "YOUR_TTS_APP_KEY";
    public static final String tts_secretKey = "YOUR_TTS_SECRET_KEY";


    /**
     * Concatenations of literals only are compile-time constants, so this and MODEL_FILENAME are
     * inlined into classes that use them. They repeat the directory text instead of reusing
     * TEMP_DIR, so moving the directory means editing all three and recompiling callers.
     */
    public static final String TEXT_FILENAME = "/sdcard/baiduTTS" + "/" + "bd_etts_text.dat";
    public static final String MODEL_FILENAME = "/sdcard/baiduTTS" + "/"
            + "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat";
    public static final String TEMP_DIR = "/sdcard/baiduTTS";


    public static final String tokenKey = "YOUR_TOKEN_KEY";   // 获取萤石云token秘钥 访问是急需要
    public static final String tokenIv = "YOUR_TOKEN_IV";   // 获取萤石云token秘钥 访问是急需要

    public static final String YSCLOUD_TOKEN = "https://open.ys7.com/api/lapp/token/get";     // 获取萤石云token地址

    /**
     * This is declared int while CRUISEVIDEO_SIZE is long. The value is below Integer.MAX_VALUE,
     * so it fits, and comparing it with a long length widens it without loss.
     */
    public static final int WATERMAP_SIZE = 199848521;      //  水域离线地图文件大小
    public static final long CRUISEVIDEO_SIZE = 173189463;  //  巡河视频文件大小

    public static final String WE_ID = "YOUR_WECHAT_APP_ID";    // 微信id
    public static final String WE_SECRET = "YOUR_WECHAT_SECRET";  // 微信秘钥

    /**
     * Unlike the literals above, these call Control.getInstance().getAppUrl() during class
     * initialization. Control must therefore hold the right URL before anything first touches
     * Config, and a later change to the app URL does not reach these fields. BASE_URL and the
     * *DETAILS paths ending in "/" let appended text form a new path segment, while
     * COMPLAINTDETAILS and EVENDETAILS have no trailing slash.
     */
    public static final String BASE_URL = Control.getInstance().getAppUrl() + "/";// 基地址
    //** 一级水域列表 *//*
    public static final String WATERDRESOURCEONE = Control.getInstance().getAppUrl() + "/waterResource/portal/map/lists";
    //** 一级水域详情 *//*
    public static final String WATERDRESOURCEONEDETAILS = Control.getInstance().getAppUrl() + "/waterResource/portal/details/";
    //** 河长+河道列表 *//*
    public static final String RIVERLIST = Control.getInstance().getAppUrl() + "/segment/waterResource/lists";
    //** 岸线列表 *//*
    public static final String EXTRALIST = Control.getInstance().getAppUrl() + "/extra/lists";
    //** 岸线详情 *//*
    public static final String EXTARDETAILS = Control.getInstance().getAppUrl() + "/extra/details/";
    //** 水域二级详情 *//*
    public static final String WATERDRESOURCETWODETAILS = Control.getInstance().getAppUrl() + "/waterResource/second/details/";
    //** 河道详情 *//*
    public static final String SEGMENTDETAILS = Control.getInstance().getAppUrl() + "/segment/segment/";
    //** 投诉地图看板 *//*
    public static final String COMPLAINTLIST = Control.getInstance().getAppUrl() + "/complaint/statistical/lists";
    //** 事件地图看板 *//*
    public static final String EVENLIST = Control.getInstance().getAppUrl() + "/matter/statistical/handle/lists";
    //** 360全景列表 *//*
    public static final String PANORAMALIST = Control.getInstance().getAppUrl() + "/panorama/lists";
    //** 水域投诉详情 *//*
    public static final String COMPLAINTDETAILS =Control.getInstance().getAppUrl()+"/complaint/complaint";
    //** 水域投诉详情_new *//*
    public static final String COMPLAINTDETAILS_NEW =Control.getInstance().getAppUrl()+"/app/workbench/complaint/detail/";
    //** 事件详情 *//*
    public static final String EVENDETAILS =Control.getInstance().getAppUrl()+"/matter/detail";
    //** 岸线列表 *//*
    public static final String SECTIONLIST = Control.getInstance().getAppUrl() + "/section/lists";
    //** 按河道查询巡河人员 *//*
    public final static String SBHCCBYSEGMENT = Control.getInstance().getAppUrl() + "/app/cruise/subHz/cruiser/cleaner/find/by/segment";
}
