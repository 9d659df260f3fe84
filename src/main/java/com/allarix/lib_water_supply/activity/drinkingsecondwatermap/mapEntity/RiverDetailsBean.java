package com.allarix.lib_water_supply.activity.drinkingsecondwatermap.mapEntity;

/**
 * The detail panel of a river or an object on the map: its rows of name and value.
 */
public class RiverDetailsBean {

    /**
     * One row of the detail panel.
     */
    public static class AttributeBean {

        private String name;
        private String value;

        public AttributeBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
