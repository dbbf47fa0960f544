package app.scheduling;

import androidx.media3.extractor.text.SubtitleInputBuffer;

public final class QueuedEvent extends SubtitleInputBuffer implements Comparable {
    public long sequence;

    // Events flagged with 4 sort after all others; the rest sort by time, then by sequence.
    @Override
    public final int compareTo(Object obj) {
        QueuedEvent other = (QueuedEvent) obj;
        boolean flagged = hasFlag(4);
        boolean otherFlagged = other.hasFlag(4);
        int result = -1;
        // When exactly one event is flagged, the unflagged one returns -1 and sorts first.
        if (flagged != otherFlagged) {
            if (!hasFlag(4)) {
                return result;
            }
        } else {
            long diff = this.timeUs - other.timeUs;
            if (diff == 0) {
                // Equal times fall back to submit order through sequence, so same-time events
                // leave first-in first-out.
                diff = this.sequence - other.sequence;
                if (diff == 0) {
                    return 0;
                }
            }
            if (diff <= 0) {
                return result;
            }
        }
        return 1;
    }

    /** Whether the buffer carries {@code flag} (4: end of stream; Integer.MIN_VALUE: decode only). */
    public final boolean hasFlag(int flag) {
        return getFlag(flag);
    }

    public QueuedEvent(int i) {
        // SubtitleInputBuffer always takes buffer replacement mode 1 (normal), the only value passed here.
        super();
    }
}
