// Stand-in for the AWS WAF mobile SDK's configuration (WAFConfiguration), not the vendor's code.
package wafconfig;

import java.net.URL;

public final class TokenConfig {
    public URL applicationIntegrationUrl;
    public String domainName;
    public long tokenRefreshDelay;
    public Integer maxRetryCount;
    public long maxRetryDelay;
    public boolean backgroundRefreshEnabled;
}
