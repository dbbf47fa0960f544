/*
 * Represents an already-finished future that fails. Each get call throws a new ExecutionException
 * wrapping the stored cause, and toString appends the status and cause to the inherited text.
 */
package app.concurrent2;

import java.util.concurrent.ExecutionException;

// Already-completed future that always fails with the given cause.
public class FailedFuture extends ImmediateFuture {

    public FailedFuture(Exception exc) {
        this.cause = exc;
    }

    public final Throwable cause;

    @Override
    public final Object get() throws ExecutionException {
        // The cause is wrapped freshly on every call, so no result value ever exists.
        throw new ExecutionException(this.cause);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("[status=FAILURE, cause=[");
        sb.append(this.cause);
        sb.append("]]");
        return sb.toString();
    }
}
