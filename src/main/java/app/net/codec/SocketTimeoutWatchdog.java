/*
 * Ties a timeout to one stream: newTimeoutException builds the exception to throw, timedOut reacts
 * when the deadline passes, and checkTimeout tests the deadline after the guarded work ends. The
 * ping counters live on the stream's connection and are read and changed only under its monitor,
 * so several streams timing out together cannot each start a ping.
 */
package app.net.codec;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

import app.io.TimeoutBase;
import app.matchday.query.GraphqlHelpers;
import app.net.ping.PingRunnable;
import app.task.TaskTrace;

/**
 * On timeout, cancels the stream and schedules a ping on its connection unless a ping is still
 * awaiting its pong.
 */
public final class SocketTimeoutWatchdog extends TimeoutBase {
    public final InterceptorChain stream;

    public SocketTimeoutWatchdog(InterceptorChain stream) {
        this.stream = stream;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // A given cause is chained so the original I/O failure stays visible in the stack trace.
        if (cause != null) {
            socketTimeoutException.initCause(cause);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        // The stream is cancelled before the counter check, so it is closed even when the method
        // returns early below.
        this.stream.close(ErrorCode.CANCEL);
        LobbyItemViewConfigImpl connection = this.stream.connection;
        synchronized (connection) {
            long pongsReceived = connection.pongsReceived;
            long pingsSent = connection.pingsSent;
            // Example: pingsSent 3 and pongsReceived 2 means one ping still awaits its pong, so
            // nothing new is scheduled.
            if (pongsReceived < pingsSent) {
                return;
            }
            connection.pingsSent = pingsSent + 1;
            // Sets nextPingNanos to one second (1,000,000,000 ns) after now.
            connection.nextPingNanos = System.nanoTime() + 1000000000;
        }
        // Scheduling happens after the synchronized block, so the connection monitor is not held
        // while the task runner is called.
        TaskTrace taskTrace = connection.taskRunner;
        String pingName = GraphqlHelpers.appendTwoStrings(new StringBuilder(), connection.name, " ping");
        // The ping task is named from the connection name followed by " ping".
        taskTrace.schedule(new PingRunnable(pingName, 3, connection), 0L);
    }

    public final void checkTimeout() {
        try {
            // When exit() returns true, a SocketTimeoutException with no cause is thrown.
            if (exit()) {
                throw newTimeoutException((IOException) null);
            }
        } catch (Throwable thrown) {
            // Anything thrown here, the timeout exception included, leaves unchanged through
            // sneakyThrow, even when it is a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original object is thrown as is and no value
        // is ever returned.
        throw (T) thrown;
    }
}
