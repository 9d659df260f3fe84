package com.allarix.lib_common_entity;

import java.io.Serializable;

/**
 * The thing picked on a map (project, building, field point, sensor ...), as the detail card and
 * the detail screens ("point" extra) get it.
 */
public class Item implements Serializable {

    private int id;
    private String name;
    /*type name, or the building's classification*/
    private String type;
    /*who collected it, or the building's section type*/
    private String collectionName;
    /*device that collected a field point; for a building its build id (the BIM id)*/
    private String deviceMac;
    private String description;
    private String uuid;

    public Item(int id, String name, String type, String collectionName, String deviceMac) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.collectionName = collectionName;
        this.deviceMac = deviceMac;
    }

    public Item(int id, String name, String type, String collectionName, String deviceMac, String description,
                String uuid) {
        this(id, name, type, collectionName, deviceMac);
        this.description = description;
        this.uuid = uuid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDescription() {
        return description;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "Item{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", collectionName='" + collectionName + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", description='" + description + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
