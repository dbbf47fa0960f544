/*
 * Runnable that, when run, passes its TokenClient to the static TokenClient.scheduleRefresh, so
 * the refresh can be handed to anything that runs Runnables.
 */
package app.token;

public final class TokenRefreshTask implements Runnable {
    public final int mode;
    public final TokenClient target;

    public TokenRefreshTask(TokenClient tokenClient, int mode) {
        this.mode = mode;
        this.target = tokenClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        TokenClient.scheduleRefresh(this.target);
    }
}
