/*
 * Immutable frame description: an id, a ByteString payload, and a timeout always set to 60000 ms,
 * one minute.
 */
package app.compression;

import okio.ByteString;

public final class FrameConfig {

    public final int frameId;

    public final ByteString payload;

    public final long timeoutMillis;

    public FrameConfig(int frameId, ByteString payload) {
        this.frameId = frameId;
        this.payload = payload;
        this.timeoutMillis = 60000L;
    }
}
