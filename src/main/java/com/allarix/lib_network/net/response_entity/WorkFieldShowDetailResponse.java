/*
 * Describes one uploaded field work point for display. It holds an id, name, building type text,
 * an acquisition date, a position with elevation, attached files and a tree of five attribute
 * groups. Each group has a title and a list of titled children, and only the geology group nests
 * one level further. Top-level values have only getters, while most leaf classes expose setTitle,
 * so callers can relabel leaves after loading without touching the rest of the tree.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * A field work point as uploaded, with its attribute groups and files.
 */
public class WorkFieldShowDetailResponse {
    private int id;
    private String name;
    private String buildTypeC;
    /**
     * The acquisition date is a raw long with no unit fixed here.
     */
    private long acquisitionDate;
    private CoorBean coor;
    private List<FilesBean> files;
    private AttributeBean attribute;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBuildTypeC() {
        return buildTypeC;
    }

    public long getAcquisitionDate() {
        return acquisitionDate;
    }

    public CoorBean getCoor() {
        return coor;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public AttributeBean getAttribute() {
        return attribute;
    }

    /**
     * Unlike the string coordinates of the other map models, this position holds doubles and adds
     * elevation. An unset value reads as 0.0, so a point at exactly 0,0 cannot be told apart from
     * a missing one.
     */
    public static class CoorBean {
        private double lat;
        private double lng;
        private double ele;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public double getEle() {
            return ele;
        }
    }

    /**
     * Groups the five attribute sections. Nothing in this class builds them, so any section may be
     * null when absent.
     */
    public static class AttributeBean {
        private DimensionBean dimension;
        private GeologyBean geology;
        private HydraulicsBean hydraulics;
        private MaterBean mater;
        private StructureBean structure;

        public DimensionBean getDimension() {
            return dimension;
        }

        public GeologyBean getGeology() {
            return geology;
        }

        public HydraulicsBean getHydraulics() {
            return hydraulics;
        }

        public MaterBean getMater() {
            return mater;
        }

        public StructureBean getStructure() {
            return structure;
        }

        /**
         * Dimension group: a title plus a flat list of titled children.
         */
        public static class DimensionBean {
            private String title;
            private List<ChildrenBeanXXXX> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBeanXXXX> getChildren() {
                return children;
            }

            public static class ChildrenBeanXXXX {
                private String title;

                public String getTitle() {
                    return title;
                }

                /**
                 * Replaces a child's title in place. The list returned by getChildren holds this
                 * same object, so the new title shows wherever the tree is read.
                 */
                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Geology is the only group with two levels below it: the group, then ChildrenBeanXXX
         * items, each with its own list of ChildrenBeanXX leaves.
         */
        public static class GeologyBean {
            private String title;
            private List<ChildrenBeanXXX> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBeanXXX> getChildren() {
                return children;
            }

            public static class ChildrenBeanXXX {
                private String title;
                private List<ChildrenBeanXX> children;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<ChildrenBeanXX> getChildren() {
                    return children;
                }

                /**
                 * Deepest geology leaf. Unlike the other leaves it has only a getter, so its title
                 * cannot be changed through this class.
                 */
                public static class ChildrenBeanXX {
                    private String title;

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }

        /**
         * Hydraulics group: a title and a flat list of titled children. It has the same shape as
         * the dimension group but uses its own child type.
         */
        public static class HydraulicsBean {
            private String title;
            private List<ChildrenBeanX> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBeanX> getChildren() {
                return children;
            }

            public static class ChildrenBeanX {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Material group, with the same flat title-and-children shape and its own retitleable
         * child type.
         */
        public static class MaterBean {
            private String title;
            private List<ChildrenBean> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Structure group, again a title with a flat list of retitleable children.
         */
        public static class StructureBean {
            private String title;
            private List<ChildrenBeanXXXXX> children;

            public String getTitle() {
                return title;
            }

            public List<ChildrenBeanXXXXX> getChildren() {
                return children;
            }

            public static class ChildrenBeanXXXXX {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
