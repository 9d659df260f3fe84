/*
 * Wraps one element list. The list is created empty at construction, is never null, and
 * getElements returns it live.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个要素组的要素列表；调用方直接往 getElements() 返回的列表里添加。
 */
public class Element {
    private List<ElementItem> elements = new ArrayList<>();

    public List<ElementItem> getElements() {
        return elements;
    }
}
