package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity;

/**
 * The extra detail of a building on the map: its rows of name and value.
 */
public class BuildDetailBean {

    /**
     * One row of the extra detail list.
     */
    public static class AttributeBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
