/*
 * Holds one patrol's ticket, track, problem records and project position for the playback page,
 * with getters that turn the raw values into display text. The fields are filled by copying from
 * the response beans, so renaming a field stops it from being filled. The display getters pass
 * beginTime and duration to TimeUtils, format length to three decimals and count the records. The
 * nested beans hold the project centre, the track points and each problem record with its location
 * and files; the record bean is Serializable so it can travel in an Intent.
 */
package com.allarix.lib_map.activity.riverpatrol.model;

import com.allarix.lib_network.net.bean.CruiseRecordDetail;
import com.allarix.lib_network.net.response_entity.CruiseDetailsBean;
import com.allarix.lib_network.net.util.TimeUtils;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 巡查回放页的数据：巡查工单、轨迹、问题记录和工程位置。
 * Filled from PatrolDetailResponse or CruiseDetailsBean with CopyBeanUtil, so the field names
 * follow those responses (beginTime, duration, length, result, path, projectCoor); the getters the
 * layout binds turn them into display text.
 */
public class RiverPatrolModel {

    private int cruiseTicketId;
    private String cruiseTicketTitle;
    private String projectName;
    private String projectTypeC;
    private String projectTreePath;
    private String cruiseContent;
    private String result;
    /**
     * 开始时间，毫秒
     */
    private long beginTime;
    /**
     * 巡查时长，毫秒
     */
    private long duration;
    /**
     * 巡查里程，千米
     */
    private double length;
    /**
     * Project centre position; stays null until setProjectCoor is called or the copy fills it.
     */
    private ProjectCoorBean projectCoor;
    private List<CruiseRecordsBean> cruiseRecords;
    /**
     * Track points in the order received; the list is stored as passed, not copied.
     */
    private List<PathBean> path;
    private CruiseDetailsBean cruiseDetailsBean;

    public void setCruiseTicketId(int cruiseTicketId) {
        this.cruiseTicketId = cruiseTicketId;
    }

    public String getCruiseTicketTitle() {
        return cruiseTicketTitle;
    }

    public void setCruiseTicketTitle(String cruiseTicketTitle) {
        this.cruiseTicketTitle = cruiseTicketTitle;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectTypeC() {
        return projectTypeC;
    }

    public String getProjectTreePath() {
        return projectTreePath;
    }

    public void setProjectTreePath(String projectTreePath) {
        this.projectTreePath = projectTreePath;
    }

    public String getCruiseContent() {
        return cruiseContent;
    }

    public String getResult() {
        return result;
    }

    /**
     * A beginTime of 0 counts as unset and yields an empty string; any other value is formatted by
     * TimeUtils as milliseconds.
     */
    public String getBeginTimeStr() {
        return beginTime == 0 ? "" : TimeUtils.getDateTimeFromMillisecond(beginTime);
    }

    /**
     * Milliseconds are cut down to whole seconds before TimeUtils.change formats them, so 125900
     * ms becomes 125 s and any fraction of a second is dropped.
     */
    public String getDuration() {
        return TimeUtils.change((int) (duration / 1000));
    }

    /**
     * Always three decimals plus a unit suffix: 1.5 gives "1.500km" and 12.34567 gives "12.346km".
     * The decimal separator follows the default locale, because the pattern constructor uses that
     * locale's symbols.
     */
    public String getLength() {
        return new DecimalFormat("0.000").format(length) + "km";
    }

    /**
     * A null record list counts as 0, so the label reads "0条" before any records are set.
     */
    public String getCruiseRecordsCount() {
        return (cruiseRecords == null ? 0 : cruiseRecords.size()) + "条";
    }

    public ProjectCoorBean getProjectCoor() {
        return projectCoor;
    }

    public void setProjectCoor(ProjectCoorBean projectCoor) {
        this.projectCoor = projectCoor;
    }

    public List<CruiseRecordsBean> getCruiseRecords() {
        return cruiseRecords;
    }

    public void setCruiseRecords(List<CruiseRecordsBean> cruiseRecords) {
        this.cruiseRecords = cruiseRecords;
    }

    public List<PathBean> getPath() {
        return path;
    }

    public void setPath(List<PathBean> path) {
        this.path = path;
    }

    public CruiseDetailsBean getCruiseDetailsBean() {
        return cruiseDetailsBean;
    }

    public void setCruiseDetailsBean(CruiseDetailsBean cruiseDetailsBean) {
        this.cruiseDetailsBean = cruiseDetailsBean;
    }

    /**
     * 工程中心点
     */
    public static class ProjectCoorBean {
        /**
         * There are no setters, so these values are only read through the getters.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * 轨迹上的一个点
     */
    public static class PathBean {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }

    /**
     * 一条问题记录；作为 Serializable extra 传给记录详情页
     */
    public static class CruiseRecordsBean implements Serializable {
        private String typeC;
        private String description;
        private String content;
        private String address;
        private String instanceId;
        private CoorBean coor;
        private List<CruiseRecordDetail.File> files;

        public CruiseRecordsBean() {
        }

        /**
         * Takes lon before lat, while CoorBean takes lat first, so the call below reorders them.
         * files is not set here and stays null until setFiles is called.
         */
        public CruiseRecordsBean(String typeC, String description, String content, double lon, double lat,
                                 double ele, String address, String instanceId) {
            this.typeC = typeC;
            this.description = description;
            this.content = content;
            this.coor = new CoorBean(lat, lon, ele);
            this.address = address;
            this.instanceId = instanceId;
        }

        public String getTypeC() {
            return typeC;
        }

        public String getDescription() {
            return description;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public String getInstanceId() {
            return instanceId;
        }

        public CoorBean getCoor() {
            return coor;
        }

        public void setCoor(CoorBean coor) {
            this.coor = coor;
        }

        public List<CruiseRecordDetail.File> getFiles() {
            return files;
        }

        public void setFiles(List<CruiseRecordDetail.File> files) {
            this.files = files;
        }

        /**
         * 记录所在位置
         */
        public static class CoorBean implements Serializable {
            private double lat;
            private double lon;
            private double ele;

            public CoorBean() {
            }

            /**
             * Package-private, so code outside this package can only use the no-arg constructor.
             * ele is stored but has no getter here.
             */
            CoorBean(double lat, double lon, double ele) {
                this.lat = lat;
                this.lon = lon;
                this.ele = ele;
            }

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }
        }
    }
}
