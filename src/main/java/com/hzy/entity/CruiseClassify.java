/*
 * A two-level catalogue of problem categories, each holding its selectable items. Both levels pair
 * a display label with the enum name sent on submit. Instances are built through constructors and
 * are only read through getters afterwards.
 */
package com.hzy.entity;

import java.util.List;

/**
 * 巡河问题分类: classifyC 为显示名称(新增记录页面的问题类型), classify 为提交用的枚举名,
 * types 为该分类下可选的问题项。
 */
public class CruiseClassify {
    private String classify;
    private String classifyC;
    /**
     * Stored as passed in, not copied, so later changes to the caller's list show through here.
     */
    private List<TypesBean> types;

    public CruiseClassify(String classify, String classifyC, List<TypesBean> types) {
        this.classify = classify;
        this.classifyC = classifyC;
        this.types = types;
    }

    public String getClassify() {
        return classify;
    }

    public String getClassifyC() {
        return classifyC;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    /**
     * 一个问题项: typeC 为显示名称, type 为提交用的枚举名
     */
    public static class TypesBean {
        private String type;
        private String typeC;

        public TypesBean(String type, String typeC) {
            this.type = type;
            this.typeC = typeC;
        }

        public String getType() {
            return type;
        }

        public String getTypeC() {
            return typeC;
        }
    }
}
