package com.launchdarkly.sdk.android;

/** A stand-in for LaunchDarkly's connection information, not the vendor's code. */
public interface ConnectionInformation {
    enum ConnectionMode { STREAMING, POLLING, OFFLINE, SET_OFFLINE, SHUTDOWN, BACKGROUND_DISABLED, BACKGROUND_POLLING }

    ConnectionMode getConnectionMode();
}
