/*
 * Mutable holder for an id, a name and an isBack flag. All three are set together in the
 * constructor and can be changed through setters, and nothing here checks them.
 */
package com.pelnetia.xining.activity.watermap.bean;

public class JumpFlutterBean {
    private String id;
    private boolean isBack;
    private String name;
    public JumpFlutterBean(String id, boolean isBack,String name) {
        this.id = id;
        this.isBack = isBack;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isBack() {
        return isBack;
    }

    /**
     * The getter and setter are named isBack and setBack, so bean-style tools see a property
     * called back.
     */
    public void setBack(boolean back) {
        isBack = back;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
