// Stand-in for the AWS WAF mobile SDK's WAFToken (R8 name a_2), not the vendor's code: the token value
// the SDK hands to the app. The SDK is not served by any registry.
package com.amazonaws.waf.mobilesdk.publicmodel;

public final class a_2 {
    public String value;
    public long timestamp;

    public a_2() {
        this("");
    }

    public a_2(String value) {
        this.value = value;
        this.timestamp = System.currentTimeMillis();
    }

    public String getValue() {
        return value;
    }
}
