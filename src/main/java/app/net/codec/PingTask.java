/*
 * Queues a single PING write on a connection: the constructor captures the connection and two
 * payload ints, and nextExecutionNanos sends them through the connection's frameWriter, handing
 * any IOException to failConnection instead of letting it escape.
 */
package app.net.codec;

import java.io.IOException;

import app.task.QueuedTask;

/**
 * Writes a PING frame on the connection and fails the connection if the write throws.
 */
public final class PingTask extends QueuedTask {
    public final int payload1;
    public final int payload2;
    public final LobbyItemViewConfigImpl connection;

    public PingTask(String name, LobbyItemViewConfigImpl connection, int payload1, int payload2) {
        super(name, true);
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final long nextExecutionNanos() {
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        LobbyItemViewConfigImpl connection = this.connection;
        // Dereferences the connection before the write, so a null connection fails right here with
        // a NullPointerException.
        connection.getClass();
        try {
            connection.frameWriter.ping(payload1, payload2, true);
            // -1 is returned on both paths, so the return value is the same whether the write
            // succeeded or not; failure is reported only through failConnection.
            return -1;
        } catch (IOException e) {
            connection.failConnection(e);
            return -1;
        }
    }
}
