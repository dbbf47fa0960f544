package app.scheduling;

import app.callbacks.CallbackAdapter;
import app.timing.Chunk;

public final class PoolItem extends Chunk {
    public CallbackAdapter callback;

    @Override
    public final void recycle() {
        EventQueue queue = (EventQueue) callback.target;
        // Cleared, then handed back for nextReady to fill again.
        clear();
        queue.pending.add(this);
    }
}
