package com.velnedex.ballycasino;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.velnedex.ballycasino";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eagle";
  public static final int VERSION_CODE = 8699;
  public static final String VERSION_NAME = "14.3.0";
}
