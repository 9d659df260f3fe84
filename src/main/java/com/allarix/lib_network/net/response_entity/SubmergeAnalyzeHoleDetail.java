/*
 * Groups the areas of one analysis into six lists. Four of them, feature, safe area, secondary
 * disaster and residential dangerous area, carry a type and a list of coordinate lists, so one
 * entry can hold several runs of points. The required transfer safe area and transfer direction
 * each hold a single flat coordinate list. Only FeatureBean carries properties, and every field is
 * read-only.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * The areas of one submerge analysis.
 */
public class SubmergeAnalyzeHoleDetail {
    /**
     * Each of the six lists stays null when absent, so check each one before iterating.
     */
    private List<FeatureBean> feature;
    private List<SafeAreaBean> safeArea;
    private List<RequiredSafeTransferSafeAreaBean> requiredSafeTransferSafeArea;
    private List<SecondaryDisasterBean> secondaryDisaster;
    private List<ResidentialDangerousAreaBean> residentialDangerousArea;
    private List<TransferDirectionBean> transferDirection;

    public List<FeatureBean> getFeature() {
        return feature;
    }

    public List<SafeAreaBean> getSafeArea() {
        return safeArea;
    }

    public List<RequiredSafeTransferSafeAreaBean> getRequiredSafeTransferSafeArea() {
        return requiredSafeTransferSafeArea;
    }

    public List<SecondaryDisasterBean> getSecondaryDisaster() {
        return secondaryDisaster;
    }

    public List<ResidentialDangerousAreaBean> getResidentialDangerousArea() {
        return residentialDangerousArea;
    }

    public List<TransferDirectionBean> getTransferDirection() {
        return transferDirection;
    }

    public static class FeatureBean {
        private String type;
        /**
         * The outer list splits the entry into separate runs of points, and each inner list is one
         * ordered run.
         */
        private List<List<Coor>> coordinates;
        /**
         * Null when the feature has no properties, so check it before calling its getters.
         */
        private PropertiesBeanXXXXX properties;

        public String getType() {
            return type;
        }

        public List<List<Coor>> getCoordinates() {
            return coordinates;
        }

        public PropertiesBeanXXXXX getProperties() {
            return properties;
        }

        /**
         * Every property is a String, so numeric properties must be parsed before any arithmetic.
         * The getters repeat the field names exactly, Chinese characters included, which Java
         * allows in identifiers.
         */
        public static class PropertiesBeanXXXXX {
            private String 人口;
            private String 时间;
            private String 流量;
            private String 居民地;
            private String 耕地;
            private String 林地;
            private String 草地;
            private String 道路;
            private String 面积;

            public String get人口() {
                return 人口;
            }

            public String get时间() {
                return 时间;
            }

            public String get流量() {
                return 流量;
            }

            public String get居民地() {
                return 居民地;
            }

            public String get耕地() {
                return 耕地;
            }

            public String get林地() {
                return 林地;
            }

            public String get草地() {
                return 草地;
            }

            public String get道路() {
                return 道路;
            }

            public String get面积() {
                return 面积;
            }
        }
    }

    public static class SafeAreaBean {
        private String type;
        private List<List<Coor>> coordinates;

        public String getType() {
            return type;
        }

        public List<List<Coor>> getCoordinates() {
            return coordinates;
        }
    }

    public static class RequiredSafeTransferSafeAreaBean {
        /**
         * A flat list, one level shallower than the area beans above, so a loop written for their
         * nested coordinates does not fit this type as it stands.
         */
        private List<Coor> coordinates;

        public List<Coor> getCoordinates() {
            return coordinates;
        }
    }

    public static class SecondaryDisasterBean {
        private String type;
        private List<List<Coor>> coordinates;

        public String getType() {
            return type;
        }

        public List<List<Coor>> getCoordinates() {
            return coordinates;
        }
    }

    public static class ResidentialDangerousAreaBean {
        private String type;
        private List<List<Coor>> coordinates;

        public String getType() {
            return type;
        }

        public List<List<Coor>> getCoordinates() {
            return coordinates;
        }
    }

    public static class TransferDirectionBean {
        /**
         * Has the same flat shape as RequiredSafeTransferSafeAreaBean: a single ordered run of
         * points.
         */
        private List<Coor> coordinates;

        public List<Coor> getCoordinates() {
            return coordinates;
        }
    }
}
