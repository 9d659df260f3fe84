package com.allarix.lib_network.net.response_entity;

/**
 * The user returned by the child login.
 */
public class ChildUserInfo {
}
