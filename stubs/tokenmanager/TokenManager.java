// Stand-in for the AWS WAF mobile SDK's token manager, not the vendor's code. It holds the cached token
// (empty until a token is fetched), the callbacks waiting for one, and the retry count. Without the
// vendor's service no token is fetched, so the waiting callbacks stay pending.
package tokenmanager;

import com.amazonaws.waf.mobilesdk.publicmodel.a_2;
import java.util.ArrayList;
import java.util.List;
import tokenprovider.TokenResultCallback;
import wafconfig.TokenConfig;

public final class TokenManager {
    /** The SDK's control-flow counters that the inlined setup code steps; odd, so its check passes. */
    public static int branchSeed = 1;
    public static int branchState = 0;

    public final Object lock = new Object();
    public final TokenConfig configuration;
    public final TokenCache tokenCache = new TokenCache();
    public final List<TokenResultCallback> pendingCallbacks = new ArrayList<>();
    public int retryAttempts = 0;

    public TokenManager(TokenConfig configuration) {
        this.configuration = configuration;
    }

    public TokenState tokenState() {
        return new TokenState(tokenCache.token);
    }

    /** Ready once a token with a value is cached. */
    public boolean isReady() {
        return tokenCache.token.value != null && !tokenCache.token.value.isEmpty();
    }

    public static final class TokenCache {
        public a_2 token = new a_2();

        /** Marks a refresh attempt; the token stays as it is until the service answers. */
        public void update() {
        }
    }

    public static final class TokenState {
        public final a_2 token;

        TokenState(a_2 token) {
            this.token = token;
        }
    }
}
