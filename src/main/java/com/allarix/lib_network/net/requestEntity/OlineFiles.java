package com.allarix.lib_network.net.requestEntity;

/**
 * 要素组提交请求体(element/elementGroup)。No screen of the app builds one; the screens that
 * submit an element group send an ElementValueDTO.
 */
public class OlineFiles {
}
