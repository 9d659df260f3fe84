/*
 * Serializable holder of a public Data list of this package's Point type; it has no setter, so
 * Data is assigned directly.
 */
package com.allarix.lib_water_base.entity;

import java.io.Serializable;
import java.util.List;

public class Points implements Serializable{

	public List<Point> Data;

	public List<Point> getData() {
		return Data;
	}

	@Override
	public String toString() {
		return "Points{" +
				"Data=" + Data +
				'}';
	}
}
