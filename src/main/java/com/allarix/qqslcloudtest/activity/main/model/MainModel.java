/*
 * An empty model type that declares no fields or methods.
 */
package com.allarix.qqslcloudtest.activity.main.model;

public class MainModel{

}
