/*
 * Exposes a CacheSnapshot through the FileCacheSnapshot interface, passing close straight to it.
 */
package app.diskcache;

public final class DiskCacheSnapshotHandle implements FileCacheSnapshot
{
    public final CacheSnapshot snapshot;

    public DiskCacheSnapshotHandle(CacheSnapshot cacheSnapshot) {
        this.snapshot = cacheSnapshot;
    }

    @Override
    public final void close() {
        this.snapshot.close();
    }
}
