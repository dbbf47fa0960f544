/*
 * Tracks an observer count for each table and reports which tables started or stopped being
 * observed since the last report. Both counts and pending are public, and nothing here sets
 * pending, so collectChanges returns null until other code sets it. The comparison runs while
 * holding this object's lock.
 */
package app.room.invalidation;

public final class InvalidationTracker {
    public final long[] counts;
    public final int[] changes;
    public final boolean[] previousState;
    public boolean pending;

    /**
     * All three arrays get one slot per table and share the same index.
     */
    public InvalidationTracker(final int tableCount) {
        this.counts = new long[tableCount];
        this.previousState = new boolean[tableCount];
        this.changes = new int[tableCount];
    }

    // Per table: 1 when it became observed, 2 when it stopped being observed, 0 when unchanged.
    public final int[] collectChanges() {
        synchronized (this) {
            if (!this.pending) {
                // With nothing pending, the result is null rather than an array of zeros.
                return null;
            }
            final long[] counts = this.counts;
            int i = 0;
            // i and j advance together, so both always refer to the same table.
            for (int length = counts.length, j = 0; j < length; ++j, ++i) {
                // A table counts as observed when its count is positive. For example, count 2 with
                // previous false gives 1, and count 0 with previous true gives 2.
                final boolean b = counts[j] > 0L;
                final boolean[] previousState = this.previousState;
                if (b != previousState[i]) {
                    final int[] changes = this.changes;
                    int n;
                    if (b) {
                        n = 1;
                    } else {
                        n = 2;
                    }
                    changes[i] = n;
                } else {
                    this.changes[i] = 0;
                }
                previousState[i] = b;
            }
            // Cleared so that a second call with no new changes returns null.
            this.pending = false;
            // Returns a copy, so callers cannot change the internal array that is reused on the
            // next call.
            return this.changes.clone();
        }
    }
}
