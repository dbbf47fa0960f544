package com.launchdarkly.sdk.android;

/** A stand-in for LaunchDarkly's status listener interface, not the vendor's code. */
public interface LDStatusListener {
    void onConnectionModeChanged(ConnectionInformation connectionInformation);

    void onInternalFailure(LDFailure ldFailure);
}
