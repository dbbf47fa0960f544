/*
 * Commits a pending cache edit, then opens a read snapshot of the entry under the same key,
 * wrapping it in a DiskCacheSnapshotHandle or returning null when a_2.B yields none.
 */
package app.diskcache;

import coil.disk.a_2;

import editing.EditableCache;

import edits.Editor;

public final class CacheEditorCommit
{
    public final Editor editor;

    public CacheEditorCommit(Editor editor) {
        this.editor = editor;
    }

    public final DiskCacheSnapshotHandle openSnapshot() {
        Editor editor = this.editor;
        a_2 cache = (a_2) editor.owner;
        CacheSnapshot snapshot;
        // The commit and the read share one lock on the cache object, so other code that locks it
        // cannot act on the entry between them.
        synchronized (cache) {
            // Editors of kind 4 complete themselves; the others finish through their owner
            switch (editor.kind) {
                case 4:
                    editor.complete(true);
                    break;
                default:
                    EditableCache.completeEdit((EditableCache) editor.owner, editor, true);
                    // Only this path sets closed here; the kind-4 path relies on complete(true)
                    // alone.
                    editor.closed = true;
                    break;
            }
            snapshot = cache.B(((DiskCacheEntry) editor.entry).key);
        }
        if (snapshot != null) {
            return new DiskCacheSnapshotHandle(snapshot);
        }
        return null;
    }
}
