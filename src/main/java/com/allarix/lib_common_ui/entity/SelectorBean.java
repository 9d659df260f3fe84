package com.allarix.lib_common_ui.entity;

/**
 * 筛选列表的一项：显示的名称、对应的筛选值和是否选中
 */
public class SelectorBean {
    private String name;
    private String value;
    private boolean select;

    public SelectorBean(String name, String value, boolean select) {
        this.name = name;
        this.value = value;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
