/*
 * A callback for errors that a task leaves uncaught, with a shared default instance.
 */
package executor;

public interface UncaughtErrorHandler {
    void onUncaughtError(Throwable error);

    DefaultErrorHandler DEFAULT_HANDLER = new DefaultErrorHandler(0);
}
