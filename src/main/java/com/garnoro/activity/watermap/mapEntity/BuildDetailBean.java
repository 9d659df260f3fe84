/*
 * Only the nested attribute row carries data; the outer class declares no fields and serves as a
 * namespace for it.
 */
package com.garnoro.activity.watermap.mapEntity;

/**
 * 二级建筑物详情的附加属性行。
 */
public class BuildDetailBean {

    /**
     * 一条属性: 名称与值
     */
    public static class AttributeBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
