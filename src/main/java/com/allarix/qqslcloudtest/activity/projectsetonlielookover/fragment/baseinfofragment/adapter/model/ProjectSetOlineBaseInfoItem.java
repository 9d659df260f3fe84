/*
 * Holds one label and value pair. Both are fixed at construction and read back unchanged, so each
 * displayed row takes its own instance.
 */
package com.allarix.qqslcloudtest.activity.projectsetonlielookover.fragment.baseinfofragment.adapter.model;

/**
 * 建筑物基本信息的一行：名称（如“建筑物分类:”）与内容。
 */
public class ProjectSetOlineBaseInfoItem {
    private String key;
    private String value;

    public ProjectSetOlineBaseInfoItem(String key, String value) {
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
