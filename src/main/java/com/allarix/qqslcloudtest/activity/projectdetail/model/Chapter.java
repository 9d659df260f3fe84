/*
 * Holds a top stage node: its id, its name, the special flag, and an ordered list of second-level
 * children that grows through addChild.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 阶段树的第一级节点（pId 为 "0"），children 为第二级节点。
 */
public class Chapter {
    private String id;
    private String name;
    /**
     * 是否为专项阶段，作为查询参数 stageId 传给 project/unit
     */
    private String special;
    private List<ChapterItem> children = new ArrayList<>();

    public Chapter(String id, String name, boolean special) {
        this.id = id;
        this.name = name;
        // The flag is kept as text: passing true stores "true" and passing false stores "false".
        this.special = String.valueOf(special);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSpecial() {
        return special;
    }

    public List<ChapterItem> getChildren() {
        return children;
    }

    /**
     * Appends in call order and does not check for duplicates.
     */
    public void addChild(ChapterItem child) {
        children.add(child);
    }
}
