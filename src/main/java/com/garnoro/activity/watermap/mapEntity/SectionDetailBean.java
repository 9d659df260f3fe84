/*
 * Holds a section's int id and its name and level strings as private fields, and declares no
 * methods.
 */
package com.garnoro.activity.watermap.mapEntity;

/**
 * 河流管控断面: id、名称与级别。
 */
public class SectionDetailBean {
    private int id;
    private String name;
    private String level;
}
