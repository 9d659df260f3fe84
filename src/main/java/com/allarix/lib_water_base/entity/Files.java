/*
 * Wraps a list of File entries in Data, with a getter, a setter and a toString that prints the
 * whole list.
 */
package com.allarix.lib_water_base.entity;

import java.util.List;

public class Files {

    private List<File> Data;

    public List<File> getData() {
        return Data;
    }

    public void setData(List<File> data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "Files [Data=" + Data + "]";
    }

}
