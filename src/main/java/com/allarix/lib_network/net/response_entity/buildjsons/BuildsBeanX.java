/*
 * A LitePal model for one building type: id, name, type text and four attribute groups for
 * material, dimension, hydraulics and structure. The getters return the group objects themselves,
 * so a value a caller sets on an item inside a group is seen by anyone else holding this type.
 */
package com.allarix.lib_network.net.response_entity.buildjsons;

import org.litepal.crud.LitePalSupport;

/**
 * A building type with its four attribute groups.
 */
public class BuildsBeanX extends LitePalSupport {
    private int id;
    private String name;
    private String type;
    private MaterAttributeGroupBean materAttributeGroup;
    /**
     * The field is named dimensionAttributeGroup while its class is DimensionsAttributeGroupBean.
     * Reflection and LitePal go by the field name, not the class name.
     */
    private DimensionsAttributeGroupBean dimensionAttributeGroup;
    private HydraulicsAttributeGroupBean hydraulicsAttributeGroup;
    private StructureAttributeGroupBean structureAttributeGroup;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public MaterAttributeGroupBean getMaterAttributeGroup() {
        return materAttributeGroup;
    }

    public DimensionsAttributeGroupBean getDimensionAttributeGroup() {
        return dimensionAttributeGroup;
    }

    public HydraulicsAttributeGroupBean getHydraulicsAttributeGroup() {
        return hydraulicsAttributeGroup;
    }

    public StructureAttributeGroupBean getStructureAttributeGroup() {
        return structureAttributeGroup;
    }
}
