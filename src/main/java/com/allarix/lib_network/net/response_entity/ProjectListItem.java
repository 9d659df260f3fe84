/*
 * Holds one page of projects: a list of ContentBean entries and totalPage, the number of pages
 * available. Each entry is read-only and carries names, codes, type and state text, three long
 * timestamps and a coordinate.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * One page of the project list.
 */
public class ProjectListItem {
    /**
     * Null when the page carried no list, so check it before iterating.
     */
    private List<ContentBean> content;
    /**
     * Stays 0 when absent, which reads the same as having no pages at all.
     */
    private int totalPage;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ContentBean {
        private int id;
        private String name;
        private String code;
        private String instanceId;
        private String type;
        private String planning;
        private String schedule;
        private String sourceType;
        private long startDate;
        private long modifiedDate;
        private long layoutTime;
        /**
         * Written fully qualified because the unqualified name Coor in this package resolves to a
         * different type, the one the other entities here use; the two types are not
         * interchangeable.
         */
        private com.allarix.lib_network.net.bean.Coor coordinate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getInstanceId() {
            return instanceId;
        }

        public String getType() {
            return type;
        }

        public String getPlanning() {
            return planning;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getSourceType() {
            return sourceType;
        }

        public long getStartDate() {
            return startDate;
        }

        public long getModifiedDate() {
            return modifiedDate;
        }

        public long getLayoutTime() {
            return layoutTime;
        }

        public com.allarix.lib_network.net.bean.Coor getCoordinate() {
            return coordinate;
        }
    }
}
