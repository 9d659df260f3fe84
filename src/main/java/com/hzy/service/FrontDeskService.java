package com.hzy.service;

/**
 * 前台服务(保活), 即 com.allarix.lib_media.server.FrontDeskService: 插件启动时(代码 0)开启。
 */
public class FrontDeskService extends com.allarix.lib_media.server.FrontDeskService {
}
