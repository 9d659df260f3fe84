package com.pelnetia.flutter_plugin.pluginentity;

/**
 * 版本更新信息, 即 com.allarix.flutter_plugin.pluginentity.UpdateBean
 */
public class UpdateBean extends com.allarix.flutter_plugin.pluginentity.UpdateBean {
}
