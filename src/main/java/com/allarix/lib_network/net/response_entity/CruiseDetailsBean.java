package com.allarix.lib_network.net.response_entity;

import com.allarix.lib_network.net.bean.CruiseRecordDetail;

import java.io.Serializable;
import java.util.List;

/**
 * One patrol record with its track, the records made on the way and the shapes and buildings
 * patrolled.
 */
public class CruiseDetailsBean implements Serializable {
    private int projectId;
    // Read by name (CopyBeanUtil) into the qqsl patrol replay's model.
    private String projectName;
    private String projectTypeC;
    private String title;
    private String result;
    private String treePath;
    private long beginTime;
    private long duration;
    private double length;
    private List<Integer> target;
    private ProjectCoorBean projectCoor;
    private List<PathBean> path;
    private List<RecordsBean> records;
    private List<ShapesBean> shapes;
    private List<BuildsBean> builds;

    public int getProjectId() {
        return projectId;
    }

    public String getTitle() {
        return title;
    }

    public String getResult() {
        return result;
    }

    public String getTreePath() {
        return treePath;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getDuration() {
        return duration;
    }

    public double getLength() {
        return length;
    }

    public List<Integer> getTarget() {
        return target;
    }

    public ProjectCoorBean getProjectCoor() {
        return projectCoor;
    }

    public List<PathBean> getPath() {
        return path;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public List<ShapesBean> getShapes() {
        return shapes;
    }

    public List<BuildsBean> getBuilds() {
        return builds;
    }

    /**
     * The project position; its fields are copied field by field into the patrol model.
     */
    public static class ProjectCoorBean implements Serializable {
        private double lat;
        private double lng;
    }

    /**
     * A point of the patrol track; its fields are copied field by field into the patrol model.
     */
    public static class PathBean implements Serializable {
        private double lat;
        private double lng;
    }

    /**
     * A record made on the way; instanceId is copied field by field into the patrol model.
     */
    public static class RecordsBean implements Serializable {
        private String instanceId;
        // Read by name (CopyBeanUtil) into the qqsl patrol replay's record model.
        private String typeC;
        private String description;
        private String content;
        private String address;
        private List<CruiseRecordDetail.File> files;
        private CoorBean coor;

        public List<CruiseRecordDetail.File> getFiles() {
            return files;
        }

        public CoorBean getCoor() {
            return coor;
        }

        /**
         * Where the record was made; copied field by field into the patrol model.
         */
        public static class CoorBean implements Serializable {
            private double lat;
            private double lon;
            // The irrigation replay (PatrolRecordActivity) reads the longitude as "lng".
            private double lng;
        }
    }

    public static class ShapesBean implements Serializable {
        private int id;
        private String typeC;
        private String displayType;
        private List<CoordinatesBean> coordinates;

        public int getId() {
            return id;
        }

        public String getTypeC() {
            return typeC;
        }

        public String getDisplayType() {
            return displayType;
        }

        public List<CoordinatesBean> getCoordinates() {
            return coordinates;
        }

        public static class CoordinatesBean implements Serializable {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }

    public static class BuildsBean implements Serializable {
        private int id;
        private String typeC;
        private CoorBean coor;

        public int getId() {
            return id;
        }

        public String getTypeC() {
            return typeC;
        }

        public CoorBean getCoor() {
            return coor;
        }

        public static class CoorBean implements Serializable {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
