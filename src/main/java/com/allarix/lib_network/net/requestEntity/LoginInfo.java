package com.allarix.lib_network.net.requestEntity;

/**
 * 登录请求体(user/phone/login)。No screen of the app sends it: login is done in Flutter.
 */
public class LoginInfo {
}
