package com.pritebex.ballysports.casino_api;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String APP_VERSION = "14.3.0 (8699)";
  public static final String LIBRARY_PACKAGE_NAME = "com.pritebex.ballysports.casino_api";
  public static final String VERSION = "14.3.0";
}
