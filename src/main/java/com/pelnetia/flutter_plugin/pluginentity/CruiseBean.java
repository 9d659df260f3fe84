/*
 * Only scopes the nested TicketBean; the outer class has no fields. TicketBean is Serializable so
 * it can be carried in an Intent. It has setters for all thirteen fields but getters only for the
 * id, title, content, shape ids, target and project id.
 */
package com.pelnetia.flutter_plugin.pluginentity;

import java.io.Serializable;
import java.util.List;

/**
 * 巡查: Flutter 开始巡查时传来的工单
 */
public class CruiseBean {

    /**
     * 巡查工单: 工单 id、标题、内容、状态、起止时间(毫秒)、巡查对象、类型、所属项目与实例。
     * 以 "ticketBean" 随 Intent 交给巡查地图页面
     */
    public static class TicketBean implements Serializable {
        /**
         * An int, while CruiseCreateRequestBean.setTicketId takes a String, e.g.
         * String.valueOf(1024) gives "1024".
         */
        private int ticketId;
        private String title;
        private String content;
        private String statusC;
        private String status;
        /**
         * beginDate and endTime are both milliseconds, so a one-hour window has endTime minus
         * beginDate equal to 3600000.
         */
        private long beginDate;
        private long endTime;
        /**
         * Strings, while CruiseDetailsBean.target returns ids as integers, so matching them needs
         * Integer.parseInt or String.valueOf.
         */
        private List<String> shapeIds;
        private String target;
        private String type;
        private String typeC;
        /**
         * Same int type as CruiseDetailsBean.projectId, so the two compare directly.
         */
        private int projectId;
        private String instanceId;

        public int getTicketId() {
            return ticketId;
        }

        public void setTicketId(int ticketId) {
            this.ticketId = ticketId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatusC(String statusC) {
            this.statusC = statusC;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setBeginDate(long beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public List<String> getShapeIds() {
            return shapeIds;
        }

        public void setShapeIds(List<String> shapeIds) {
            this.shapeIds = shapeIds;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeC(String typeC) {
            this.typeC = typeC;
        }

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }
    }
}
