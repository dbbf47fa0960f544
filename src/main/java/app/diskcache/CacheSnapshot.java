/*
 * A read handle on one DiskCacheEntry that, when closed, gives back its hold on the entry under
 * the cache's monitor.
 */
package app.diskcache;

import coil.disk.a_2;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheSnapshot implements Closeable
{
    public final DiskCacheEntry entry;
    public boolean closed;
    public final a_2 cache;
    public CacheSnapshot(a_2 cache, DiskCacheEntry diskCacheEntry) {
        this.cache = cache;
        this.entry = diskCacheEntry;
    }

    @Override
    public final void close() {
        // A second close returns early, so each snapshot lowers lockCount only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        a_2 cache = this.cache;
        synchronized (cache) {
            DiskCacheEntry diskCacheEntry = this.entry;
            int i = diskCacheEntry.lockCount - 1;
            diskCacheEntry.lockCount = i;
            // Only when the last reader leaves an entry already marked zombie is the entry passed
            // to r0.
            if (i == 0 && diskCacheEntry.zombie) {
                Regex regex = a_2.r;
                cache.r0(diskCacheEntry);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
