// Stand-in for the AWS WAF mobile SDK's callback task (R8 merged runnable), not the vendor's code:
// kind 9 hands the current (missing) token to a waiting callback; kind 26 is the token fetch the
// provider's executor runs without background refresh: it hands the provider's current token on.
package task;

import tokenmanager.TokenManager;
import tokenprovider.TokenProvider;
import tokenprovider.TokenResultCallback;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public TaskRunnable(Object target, int kind) {
        this(kind, target, null);
    }

    public TaskRunnable(int kind, Object target, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((TokenResultCallback) target).onTokenReady(null);
        } else if (kind == 26) {
            TokenManager manager = ((TokenProvider) target).tokenManager;
            ((TokenResultCallback) argument).onTokenReady(manager.isReady() ? manager.tokenState().token : null);
        }
    }
}
