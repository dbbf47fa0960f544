// Stand-in for the AWS WAF mobile SDK's token provider (WAFTokenProvider), not the vendor's code. It
// keeps the configuration, a token manager and the executor the app runs token work on. It contacts
// no server: the WAF integration endpoint is the vendor's service.
package tokenprovider;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import tokenmanager.TokenManager;
import wafconfig.TokenConfig;

public final class TokenProvider {
    public final Context context;
    public final TokenConfig configuration;
    public final TokenManager tokenManager;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TokenProvider(Context context, TokenConfig configuration) {
        this.context = context;
        this.configuration = configuration;
        this.tokenManager = new TokenManager(configuration);
    }
}
