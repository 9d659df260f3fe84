package com.hzy.entity;

/**
 * 一级河流: 由 org.json 的 JSONObject 经 Gson 转成, 因而字段都在 nameValuePairs 里。
 */
public class RiverBean {
    private NameValuePairsBeanX nameValuePairs;

    public NameValuePairsBeanX getNameValuePairs() {
        return nameValuePairs;
    }

    /**
     * 河流的 id 与名称
     */
    public static class NameValuePairsBeanX {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
