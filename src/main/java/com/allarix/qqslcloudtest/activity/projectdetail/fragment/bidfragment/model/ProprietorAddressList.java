package com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidfragment.model;

/**
 * 招标页的业主通讯录，保存时以 toString 显示。
 */
public class ProprietorAddressList {
}
