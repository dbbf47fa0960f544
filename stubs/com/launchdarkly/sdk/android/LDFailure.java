package com.launchdarkly.sdk.android;

/** A stand-in for LaunchDarkly's failure type, not the vendor's code. */
public class LDFailure extends Exception {
    public LDFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
