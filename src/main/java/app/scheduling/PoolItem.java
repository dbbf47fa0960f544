package app.scheduling;

import app.callbacks.CallbackAdapter;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public final class PoolItem extends SubtitleOutputBuffer {
    public CallbackAdapter callback;

    @Override
    public final void release() {
        EventQueue queue = (EventQueue) callback.target;
        // Cleared, then handed back for dequeueOutputBuffer to fill again.
        clear();
        queue.pending.add(this);
    }
}
