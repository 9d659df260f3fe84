/*
 * Holds a lower stage node: its id, its name, its parent id, the special flag as "true" or "false"
 * text, and the child nodes appended through addChild.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段树的第二、三级节点，pid 为上级节点的 id。
 */
public class ChapterItem {
    private String id;
    private String name;
    private String pid;
    private String special;
    private List<ChapterItem> children = new ArrayList<>();

    public ChapterItem(String id, String name, String pid, boolean special) {
        this.id = id;
        this.name = name;
        this.pid = pid;
        this.special = String.valueOf(special);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPid() {
        return pid;
    }

    /**
     * Appends without checking pid or duplicates, so the caller decides which node becomes a
     * child.
     */
    public void addChild(ChapterItem child) {
        children.add(child);
    }
}
