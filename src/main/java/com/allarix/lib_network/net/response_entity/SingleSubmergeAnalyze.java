/*
 * Holds one submerge analysis as read-only values: its name, its type and its list of data sets,
 * each known here only by an int id.
 */
package com.allarix.lib_network.net.response_entity;

import java.util.List;

/**
 * One submerge analysis with its data sets.
 */
public class SingleSubmergeAnalyze {
    private String name;
    private String type;
    /**
     * Null when no data sets were filled in; check it before iterating.
     */
    private List<DatasBean> datas;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private int id;

        public int getId() {
            return id;
        }
    }
}
