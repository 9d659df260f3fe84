/*
 * Carries one station of the warning map: a numeric id, name, code, a type with a paired typeC
 * text, and a position in coorJson. The fields have no setters, so only reflection fills them.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A rain or water station of the warning map.
 */
public class WarningRainNumStationResponse {
    private int id;
    private String name;
    private String code;
    private String type;
    private String typeC;
    private Coor coorJson;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getTypeC() {
        return typeC;
    }

    public Coor getCoorJson() {
        return coorJson;
    }
}
