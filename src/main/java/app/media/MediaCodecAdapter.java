/*
 * Wraps one MediaCodec behind the LoginCredentialViewModel interface and forwards each call to it,
 * always using buffer offset 0 and a dequeue timeout of 0. Below API 21 it caches the codec's
 * input and output buffer arrays when it is built, serves buffers by index from them, and replaces
 * the output array when the codec reports that its buffers changed. From API 21 it asks the codec
 * for each buffer by index. release drops the cached arrays and then releases the codec, after
 * which the codec must not be used.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

import app.decoder.CryptoData;
import app.platform.Constants;
import app.video.FrameRenderListener;

public final class MediaCodecAdapter implements LoginCredentialViewModel {
    public final MediaCodec codec;
    public ByteBuffer[] inputBuffers;
    public ByteBuffer[] outputBuffers;

    public MediaCodecAdapter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        // Before API 21 codecs expose buffers only as arrays, so both arrays are fetched once here
        // and indexed later.
        if (Constants.sdkInt < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
        }
    }

    @Override
    public final void queueSecureInputBuffer(int index, CryptoData cryptoData, long presentationTimeUs, int flags) {
        // Offset 0 means the encrypted sample is expected to start at the beginning of the input
        // buffer.
        this.codec.queueSecureInputBuffer(index, 0, cryptoData.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void queueInputBuffer(int index, int size, int flags, long presentationTimeUs) {
        // The interface takes (index, size, flags, time) while MediaCodec takes (index, offset,
        // size, time, flags); for example, (3, 1024, 0, 5000) submits bytes 0 to 1023 of buffer 3
        // at time 5000.
        this.codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void setOnFrameRenderedListener(FrameRenderListener listener, Handler handler) {
        // The listener is wrapped in a FrameRenderedCallback that also holds this adapter, and the
        // callbacks run on the given handler.
        this.codec.setOnFrameRenderedListener(new FrameRenderedCallback(this, listener, 1), handler);
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public final void renderOutputBuffer(int index, long renderTimestampNs) {
        // This overload renders the buffer at the given timestamp in nanoseconds instead of at
        // once.
        this.codec.releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final int dequeueInputBufferIndex() {
        // A timeout of 0 returns at once, and a negative result, such as -1 when no input buffer
        // is free, goes straight back to the caller.
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int dequeueOutputBuffer;
        do {
            dequeueOutputBuffer = this.codec.dequeueOutputBuffer(bufferInfo, 0L);
            // -3 is INFO_OUTPUT_BUFFERS_CHANGED: below API 21 the cached array is refetched, and
            // at every API level the loop tries again, so callers never receive -3.
            if (dequeueOutputBuffer == -3 && Constants.sdkInt < 21) {
                this.outputBuffers = this.codec.getOutputBuffers();
            }
        } while (dequeueOutputBuffer == -3);
        return dequeueOutputBuffer;
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        // Below API 21 the buffer comes from the array cached in the constructor, and that array
        // is null once release has run.
        return Constants.sdkInt >= 21 ? this.codec.getInputBuffer(index) : this.inputBuffers[index];
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        return Constants.sdkInt >= 21 ? this.codec.getOutputBuffer(index) : this.outputBuffers[index];
    }

    @Override
    public final void release() {
        // The cached arrays are cleared first, so no buffer references are left pointing at a
        // released codec.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }
}
