/*
 * Keeps the bookkeeping for one cache key: two clean files and two temp files named from the key,
 * their lengths, the current editor, a reader count and a zombie flag. snapshot hands out a
 * CacheSnapshot only when the entry is readable, has no editor, is not a zombie and every clean
 * file passes the cache's q_3.f check, adding one to lockCount for each snapshot.
 */
package app.diskcache;

import coil.disk.a_2;

import edits.Editor;

import files.FilePath;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry
{
    public final a_2 cache;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean readable;
    public Editor currentEditor;
    public int lockCount;
    public boolean zombie;
    public final String key;

    public DiskCacheEntry(a_2 cache, String key) {
        this.cache = cache;
        this.key = key;
        cache.getClass();
        // Two slots per entry; the file lists and the loop below use the same count.
        this.lengths = new long[2];
        cache.getClass();
        this.cleanFiles = new ArrayList(2);
        cache.getClass();
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        cache.getClass();
        // For key "k" this resolves "k.0" and "k.1" as clean files and "k.0.tmp" and "k.1.tmp" as
        // dirty files, each through cache.b.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.b.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.b.resolve(sb.toString()));
            // Cuts back to "key." so each pass starts from the same prefix.
            sb.setLength(length);
        }
    }

    public final CacheSnapshot snapshot() {
        if (!this.readable) {
            return null;
        }
        if (this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList arrayList = this.cleanFiles;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // One failed check is enough: the entry is passed to r0 and no snapshot is given.
            if (!this.cache.q_3.f((FilePath) arrayList.get(i))) {
                try {
                    // Keeps the checked catch legal; r0 is not declared to throw it
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.r0(this);
                } catch (IOException ignored) {
                }
                return null;
            }
        }
        // Each snapshot holds one count, which CacheSnapshot.close gives back.
        this.lockCount++;
        return new CacheSnapshot(this.cache, this);
    }
}
