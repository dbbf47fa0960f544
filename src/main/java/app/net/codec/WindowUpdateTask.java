/*
 * Carries one window update for a stream: the constructor captures the connection, stream id and
 * increment, and nextExecutionNanos writes them through the connection's frameWriter, passing any
 * IOException to failConnection so it never propagates to the caller.
 */
package app.net.codec;

import java.io.IOException;

import app.task.QueuedTask;

/**
 * Writes a window update for a stream and fails the connection if the write throws.
 */
public final class WindowUpdateTask extends QueuedTask {
    public final int streamId;
    public final long increment;
    public final LobbyItemViewConfigImpl connection;

    public WindowUpdateTask(String name, LobbyItemViewConfigImpl connection, int streamId, long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long nextExecutionNanos() {
        LobbyItemViewConfigImpl connection = this.connection;
        try {
            int streamId = this.streamId;
            long increment = this.increment;
            connection.frameWriter.windowUpdate(streamId, increment);
            // -1 comes back whether or not the write succeeded; a failure surfaces only through
            // failConnection, which receives the IOException.
            return -1;
        } catch (IOException e) {
            connection.failConnection(e);
            return -1;
        }
    }
}
