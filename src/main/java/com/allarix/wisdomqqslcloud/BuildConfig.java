package com.allarix.wisdomqqslcloud;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.allarix.wisdomqqslcloud";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10409;
  public static final String VERSION_NAME = "1.4.9";
}
