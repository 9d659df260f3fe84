/*
 * Holds one element's id, name, type, value, select options and OSS directory. Only type and
 * treePath have getters here.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.model;

import java.util.List;

/**
 * 要素组里的一个要素，字段与服务端的 ProjectQqslUnitResponse.ElementsBean 同名，由 CopyBeanUtil 按名复制。
 */
public class ElementItem {
    private String instanceId;
    private String name;
    /**
     * 要素类型，如 UPLOAD_FILE
     */
    private String type;
    private String value;
    private List<String> selects;
    /**
     * 文件要素在 OSS 上的目录
     */
    private String treePath;

    public String getTreePath() {
        return treePath;
    }

    public String getType() {
        return type;
    }
}
