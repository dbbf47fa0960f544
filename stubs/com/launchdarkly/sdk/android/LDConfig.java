package com.launchdarkly.sdk.android;

/** A stand-in for LaunchDarkly's client configuration, not the vendor's code: it keeps the mobile key. */
public final class LDConfig {
    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        private String mobileKey;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
