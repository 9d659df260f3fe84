/*
 * Models a three-level tree for one attribute tab. The tab has a title, a key and rows of
 * ChildrenBeanX; each row has a title and leaf ChildrenBean entries that carry only a title. All
 * fields are read-only.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * One attribute tab of a project building: its title, key and child rows.
 */
public class ProjectSetBuildResponse {
    private String title;
    private String key;
    /**
     * Null when the tab sent no rows; check the list at each level before iterating.
     */
    private List<ChildrenBeanX> children;

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    public static class ChildrenBeanX {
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
        }
    }
}
