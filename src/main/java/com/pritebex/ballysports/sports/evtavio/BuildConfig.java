package com.pritebex.ballysports.sports.evtavio;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.pritebex.ballysports.sports.evtavio";
    public static final String BUILD_TYPE = "release";
    public static final String APP_VERSION = "14.3.0 (8699)";
    public static final String VERSION = "14.3.0";
}
