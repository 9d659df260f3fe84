package com.allarix.lib_network.net.response_entity;

/**
 * A field work point with its dimension attribute groups.
 */
public class FieldDetailResponse {
    public static class DimensionsAttributeGroupBean {
        public static class ChildsBeanX {
            public static class ChildsBean {
                public static class AttributesBeanXXX {
                }
            }
        }
    }
}
