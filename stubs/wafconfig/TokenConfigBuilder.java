// Stand-in for the AWS WAF mobile SDK's configuration builder, not the vendor's code. It holds the
// settings MainApplication reads and checks; the defaults are the SDK's documented ones.
package wafconfig;

public final class TokenConfigBuilder {
    public String domainName = "";
    public boolean backgroundRefreshEnabled = false;
    /** Seconds between token refreshes (the SDK accepts 88 to 300). */
    public long tokenRefreshDelay = 88L;
    /** Milliseconds between retries after an error (the SDK accepts 1 to 30000). */
    public long maxRetryDelay = 5000L;
    public String tokenCookiePath = "/";
    /** Null until set; MainApplication then defaults it. */
    public Integer maxRetryCount = null;

    public TokenConfigBuilder(int flags) {
    }
}
