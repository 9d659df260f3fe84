/*
 * Describes one element group: its instanceId, its name, whether it may be edited, and its
 * elements. Each element has an id, a name, a type, a current value, a list of choices and a
 * treePath.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * An element group of a project unit with its editable elements.
 */
public class ProjectQqslUnitResponse {
    private String instanceId;
    private String name;
    private boolean edit;
    private List<ElementsBean> elements;

    public String getInstanceId() {
        return instanceId;
    }

    public String getName() {
        return name;
    }

    public boolean isEdit() {
        return edit;
    }

    public List<ElementsBean> getElements() {
        return elements;
    }

    public static class ElementsBean {
        private String instanceId;
        private String name;
        private String type;
        private String value;
        private List<String> selects;
        /**
         * 文件要素在 OSS 上的目录（UPLOAD_FILE）
         */
        private String treePath;

        public String getInstanceId() {
            return instanceId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        /**
         * Value is the only element field with a setter, so edited input can be stored back in
         * place. It stays a String whatever the type is, so numbers and chosen options are both
         * kept as text.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public List<String> getSelects() {
            return selects;
        }
    }
}
