/*
 * Holds an int id and a name fixed at construction; with no setters, an instance never changes
 * after it is created.
 */
package com.allarix.lib_common_ui.base.model;

/**
 * 弹出菜单的一项：编号与显示的名称
 */
public class BindingDeleteBean {
    private int id;
    private String name;

    public BindingDeleteBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
