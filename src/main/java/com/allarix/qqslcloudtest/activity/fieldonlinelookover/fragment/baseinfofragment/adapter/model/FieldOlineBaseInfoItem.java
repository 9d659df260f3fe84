/*
 * An unchanging key/value pair for one row of basic information, set once in the constructor and
 * then only read.
 */
package com.allarix.qqslcloudtest.activity.fieldonlinelookover.fragment.baseinfofragment.adapter.model;

/**
 * 外业点基本信息的一行：名称（如“点名:”）与内容。
 */
public class FieldOlineBaseInfoItem {
    private String key;
    private String value;

    public FieldOlineBaseInfoItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
