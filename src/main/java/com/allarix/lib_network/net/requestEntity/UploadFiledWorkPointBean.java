/*
 * Groups the field points of one project for a batch upload. The list can be read back through
 * getWorkPoints. Each WorkPointsBean holds its coordinate twice: once as text and once as an
 * object.
 */
package com.allarix.lib_network.net.requestEntity;

import java.util.List;

/**
 * 外业点批量上传(workPoint/upload): 一个项目下尚未上传的外业点。
 */
public class UploadFiledWorkPointBean {
    private int projectId;
    private List<WorkPointsBean> workPoints;

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public List<WorkPointsBean> getWorkPoints() {
        return workPoints;
    }

    /**
     * The list is stored as passed, not copied.
     */
    public void setWorkPoints(List<WorkPointsBean> workPoints) {
        this.workPoints = workPoints;
    }

    /**
     * 一个外业点: 编号、坐标(coor 为坐标的 JSON 文本, coorBean 为同一坐标)、名称、类型、
     * 采集时间和逆地理编码得到的地址。
     */
    public static class WorkPointsBean {
        private String code;
        private String coor;
        /**
         * coorBean is the only field of a point with a getter, so it is the way to read the
         * coordinate back as numbers, while coor carries the same coordinate as text. Nothing here
         * keeps the two in step, so set both from the same coordinate.
         */
        private Coor coorBean;
        private String name;
        private String description;
        private String buildType;
        private String formattedAddress;
        private String remark;
        /**
         * 采集时间, 毫秒时间戳
         */
        private long acquisitionDate;

        public void setCode(String code) {
            this.code = code;
        }

        public void setCoor(String coor) {
            this.coor = coor;
        }

        public Coor getCoorBean() {
            return coorBean;
        }

        public void setCoorBean(Coor coorBean) {
            this.coorBean = coorBean;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public void setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setAcquisitionDate(long acquisitionDate) {
            this.acquisitionDate = acquisitionDate;
        }
    }
}
