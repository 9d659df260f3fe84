/*
 * A LitePal model for one dimension attribute that can also carry nested data: a list of choice
 * strings, a list of ChildsBean groups and two lists of further AttributesBeanXX. This makes it a
 * recursive node. Most fields have setters, so callers can build or rewrite nodes, but id, status
 * and attributes3 are read-only here.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * An attribute of the dimension group.
 */
public class AttributesBeanXX extends LitePalSupport {
    private int id;
    /**
     * parentId and parentStatus copy facts about the parent into the child, so a node can be read
     * on its own. Keep both in step when a node is moved to another parent.
     */
    private int parentId;
    private String alias;
    private String name;
    private String type;
    private String status;
    private String parentStatus;
    private String value;
    private List<String> selects;
    private List<ChildsBean> childsBeans;
    /**
     * attributes2 and attributes3 hold child nodes of this same type, so the tree can go several
     * levels deep. attributes3 has only a getter.
     */
    private List<AttributesBeanXX> attributes2;
    private List<AttributesBeanXX> attributes3;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public String getParentStatus() {
        return parentStatus;
    }

    public void setParentStatus(String parentStatus) {
        this.parentStatus = parentStatus;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getSelects() {
        return selects;
    }

    public void setSelects(List<String> selects) {
        this.selects = selects;
    }

    public List<ChildsBean> getChildsBeans() {
        return childsBeans;
    }

    public void setChildsBeans(List<ChildsBean> childsBeans) {
        this.childsBeans = childsBeans;
    }

    public List<AttributesBeanXX> getAttributes2() {
        return attributes2;
    }

    public void setAttributes2(List<AttributesBeanXX> attributes2) {
        this.attributes2 = attributes2;
    }

    public List<AttributesBeanXX> getAttributes3() {
        return attributes3;
    }
}
