/*
 * A read-only entry with an id, name, type and a single position held as a Coor, whose latitude
 * and longitude are numbers.
 */
package com.allarix.lib_network.net.response_entity;

/**
 * A submerge analysis entry.
 */
public class AllSubmergeAnalyze {
    private int id;
    private String name;
    private String type;
    private Coor coorJson;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Coor getCoorJson() {
        return coorJson;
    }
}
