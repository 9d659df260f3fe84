/*
 * Holds one element group of a stage: its name, alias, edit flag and tree path, plus its elements
 * both as an Element wrapper and as the raw server beans.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.fragment.bidingdocument.model;

import com.allarix.lib_network.net.response_entity.ProjectQqslUnitResponse;
import com.allarix.qqslcloudtest.activity.projectdetail.model.Element;

import java.util.List;

/**
 * 阶段下的一个要素组（unit）：名称、别名（组的 instanceId）、是否可编辑、组内要素。
 */
public class ProjectUnit {
    /**
     * 可编辑（服务端的 edit）
     */
    private boolean action;
    private String name;
    private String alias;
    private String treePath;
    private Element element;
    /**
     * 服务端返回的原始要素，编辑页直接修改并提交它们
     */
    private List<ProjectQqslUnitResponse.ElementsBean> elementGroupsBean;

    /**
     * Returns the primitive field, so a unit that never had setAction called reads as not
     * editable.
     */
    public boolean getAction() {
        return action;
    }

    public void setAction(boolean action) {
        this.action = action;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTreePath() {
        return treePath;
    }

    public void setTreePath(String treePath) {
        this.treePath = treePath;
    }

    public Element getElement() {
        return element;
    }

    /**
     * The Element is stored by reference, so items later added to its list also show up through
     * getElement.
     */
    public void setElement(Element element) {
        this.element = element;
    }

    /**
     * Returns the stored list itself, so changes made through it act on this unit's beans. It is
     * null until setElementGroupsBean runs.
     */
    public List<ProjectQqslUnitResponse.ElementsBean> getElementGroupsBean() {
        return elementGroupsBean;
    }

    public void setElementGroupsBean(List<ProjectQqslUnitResponse.ElementsBean> elementGroupsBean) {
        this.elementGroupsBean = elementGroupsBean;
    }
}
