/*
 * Queues subtitle input events and releases them as output once the playback position reaches
 * them, using fixed pools. An event leaves pool through dequeueInputBuffer and returns through
 * queueInputBuffer into schedule, which is ordered by time and then by sequence.
 * dequeueOutputBuffer drains due events into chunks taken from pending and puts each event back in
 * pool. A chunk goes back to pending when a caller releases it. Subclasses supply prepare,
 * hasSample and nextSample, which dequeueOutputBuffer calls in that order for each event.
 */
package app.scheduling;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

import app.callbacks.CallbackAdapter;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class EventQueue implements SubtitleDecoder {
    public final ArrayDeque<QueuedEvent> pool = new ArrayDeque<>();
    public final ArrayDeque<PoolItem> pending;
    public final PriorityQueue<QueuedEvent> schedule;
    /**
     * Stamped on each scheduled event so that events with equal timeUs leave in queueing order;
     * flush resets it to 0.
     */
    public long nextSequence;
    public QueuedEvent inFlight;
    /**
     * Set by setPositionUs; events with timeUs above it stay in schedule.
     */
    public long now;

    public abstract Subtitle nextSample();

    public abstract boolean hasSample();

    public abstract void prepare(QueuedEvent event);

    public EventQueue() {
        // Fixed capacity of ten events and two chunks; dequeueInputBuffer and dequeueOutputBuffer return null when
        // theirs run out.
        for (int i = 0; i < 10; i++) {
            this.pool.add(new QueuedEvent(1));
        }

        this.pending = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            CallbackAdapter adapter = new CallbackAdapter(this, 3);
            PoolItem item = new PoolItem();
            item.callback = adapter;
            this.pending.add(item);
        }

        this.schedule = new PriorityQueue<>();
    }

    @Override
    public final void setPositionUs(long l) {
        this.now = l;
    }

    @Override
    public final SubtitleInputBuffer dequeueInputBuffer() {
        // inFlight marks the one event handed out; queueInputBuffer expects that same node and clears it.
        Assertions.checkState(this.inFlight == null);
        if (this.pool.isEmpty()) {
            return null;
        }
        this.inFlight = this.pool.pollFirst();
        return this.inFlight;
    }

    @Override
    public final void queueInputBuffer(SubtitleInputBuffer node) {
        Assertions.checkArgument(node == this.inFlight);
        QueuedEvent event = (QueuedEvent) node;
        // An event with this flag goes straight back to pool, so it never reaches prepare or a
        // chunk.
        if (event.hasFlag(Integer.MIN_VALUE)) {
            event.clear();
            this.pool.add(event);
        } else {
            // Example: two events both at timeUs 1000, queued one after the other, get sequence 0
            // and 1 and leave schedule in that order.
            event.sequence = this.nextSequence++;
            this.schedule.add(event);
        }
        this.inFlight = null;
    }

    @Override
    public void flush() {
        // Chunks already handed out are not reclaimed here; they come back only through
        // PoolItem.release.
        this.nextSequence = 0L;
        this.now = 0L;

        while (!this.schedule.isEmpty()) {
            QueuedEvent polled = this.schedule.poll();
            int v = Util.SDK_INT;
            polled.clear();
            this.pool.add(polled);
        }

        if (this.inFlight != null) {
            this.inFlight.clear();
            this.pool.add(this.inFlight);
            this.inFlight = null;
        }

    }

    @Override
    public void release() {
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() {
        if (this.pending.isEmpty()) {
            return null;
        } else {
            // Each call fills at most one chunk, so the emptiness check above covers the pollFirst
            // calls below. Example: with now at 5000 and events at 1000, 3000 and 7000, the event
            // at 1000 is taken first. If prepare leaves no sample, that event is recycled and 3000
            // is tried. 7000 is not due, so the call returns null.
            while (!this.schedule.isEmpty()) {
                QueuedEvent head = this.schedule.peek();
                int v = Util.SDK_INT;
                if (head.timeUs > this.now) {
                    break;
                }
                QueuedEvent event = this.schedule.poll();
                SubtitleOutputBuffer chunk;
                // Flag-4 events sort after all others, so one reaches the head only when no other
                // event remains, and it still waits until its time is due.
                if (!event.hasFlag(4)) {
                    this.prepare(event);
                    if (this.hasSample()) {
                        Subtitle sample = this.nextSample();
                        chunk = this.pending.pollFirst();
                        // Time, payload and subsample offset: the offset is the event time too.
                        chunk.setContent(event.timeUs, sample, event.timeUs);
                        event.clear();
                        this.pool.add(event);
                        return chunk;
                    }
                } else {
                    chunk = this.pending.pollFirst();
                    chunk.addFlag(4);
                    event.clear();
                    this.pool.add(event);
                    return chunk;
                }
                event.clear();
                this.pool.add(event);
            }

            return null;
        }
    }
}
