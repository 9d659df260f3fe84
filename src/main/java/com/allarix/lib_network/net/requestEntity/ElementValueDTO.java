/*
 * Carries the values of one element group in one project unit. The three ids name the project, the
 * group and the unit, and each ElementValuesBean pairs an element's instanceId with its value as
 * text. Values go in through setters and the pair constructor; only toString reads them back.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 保存一个工程单元中一组要素的取值: 项目、要素组与单元的 instanceId, 以及每个要素的值。
 */
public class ElementValueDTO {
    /**
     * The project is an int id, while the group and the unit are named by instanceId strings.
     */
    private int projectId;
    private String groupInstanceId;
    private String unitInstanceId;
    private List<ElementValuesBean> elementValues;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setGroupInstanceId(String groupInstanceId) {
        this.groupInstanceId = groupInstanceId;
    }

    public void setUnitInstanceId(String unitInstanceId) {
        this.unitInstanceId = unitInstanceId;
    }

    public void setElementValues(List<ElementValuesBean> elementValues) {
        this.elementValues = elementValues;
    }

    @Override
    public String toString() {
        return "ElementValueDTO{" +
                "projectId=" + projectId +
                ", groupInstanceId='" + groupInstanceId + '\'' +
                ", unitInstanceId='" + unitInstanceId + '\'' +
                ", elementValues=" + elementValues +
                '}';
    }

    /**
     * 一个要素的 instanceId 与其值
     */
    public static class ElementValuesBean {
        /**
         * A pair is fixed once it is built; to change a value, build a new pair.
         */
        private String instanceId;
        private String value;

        public ElementValuesBean(String instanceId, String value) {
            this.instanceId = instanceId;
            this.value = value;
        }

        @Override
        public String toString() {
            return "ElementValuesBean{" +
                    "instanceId='" + instanceId + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }
}
