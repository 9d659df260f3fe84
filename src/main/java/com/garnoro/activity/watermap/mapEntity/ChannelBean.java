package com.garnoro.activity.watermap.mapEntity;

import java.util.List;

/**
 * One node of a project's shape tree; the id is the shape id, so the map finds the drawn shape by
 * its z-index.
 */
public class ChannelBean {
    private int id;
    private String name;
    private List<ChannelBean> children;
    private int selected; // 1 while the node is picked in the list

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChannelBean> getChildren() {
        return children;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
