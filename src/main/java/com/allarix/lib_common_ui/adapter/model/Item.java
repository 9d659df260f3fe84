/*
 * Package-private holder pairing a string key with a string value, both kept private.
 */
package com.allarix.lib_common_ui.adapter.model;

/**
 * 键值对对象
 */
class Item {
    private String key;
    private String value;
}
