/*
 * Exposes its three fields through getters only; no setters or constructor are declared.
 */
package com.garnoro.activity.bean;

import java.util.List;

/**
 * 巡查问题分类: typeC 为显示名称, type 为提交用的枚举名, description 为该分类下可选的问题项。
 */
public class CruiseClassify {
    private String type;
    private String typeC;
    private List<String> description;

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public List<String> getDescription() {
        return description;
    }
}
