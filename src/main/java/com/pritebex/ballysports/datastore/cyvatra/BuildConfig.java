package com.pritebex.ballysports.datastore.cyvatra;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String APP_VERSION = "14.3.0 (8699)";
  public static final String LIBRARY_PACKAGE_NAME = "com.pritebex.ballysports.datastore.cyvatra";
  public static final String SPORT_RADAR_CLIENT_ID = "YOUR_SPORT_RADAR_CLIENT_ID";
  public static final String VERSION = "14.3.0";
}
