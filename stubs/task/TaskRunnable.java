// Stand-in for the AWS WAF mobile SDK's callback task (R8 merged runnable), not the vendor's code:
// kind 9 hands the current (missing) token to a waiting callback.
package task;

import tokenprovider.TokenResultCallback;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((TokenResultCallback) target).onTokenReady(null);
        }
    }
}
