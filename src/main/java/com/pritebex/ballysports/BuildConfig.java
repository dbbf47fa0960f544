/**
 * Automatically generated file (the Android Gradle plugin's BuildConfig; no Gradle runs here, so it
 * is written by hand in the same form). This build is the release build type.
 */
package com.pritebex.ballysports;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pritebex.ballysports";
  public static final String BUILD_TYPE = "release";
}
