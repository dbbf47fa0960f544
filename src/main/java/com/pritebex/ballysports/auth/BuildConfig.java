package com.pritebex.ballysports.auth;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.pritebex.ballysports.auth";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION = "14.3.0";
  public static final String APP_VERSION = "14.3.0 (8699)";
}
