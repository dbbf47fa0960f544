// Stand-in for the AWS WAF mobile SDK's token callback (WAFTokenResultCallback), not the vendor's code.
package tokenprovider;

import com.amazonaws.waf.mobilesdk.publicmodel.a_2;

public interface TokenResultCallback {
    /** The token the SDK holds now; null when it has none. */
    void onTokenReady(a_2 token);
}
