/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.allarix.qqslcloudtest.activity.projectdetail.subfragment.sensorfragment.adapter.model;

public class Sensor {
}
