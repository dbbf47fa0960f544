/*
 * Collects disk cache settings and builds a DiskCacheProvider, sizing the cache as a share of the
 * total size of the volume holding the directory, clamped to fixed bounds.
 */
package app.diskcache;

import android.os.StatFs;

import coroutines.AppDispatchers;

import dispatch.IoDispatcher;

import files.FilePath;
import files.FileSystem;
import files.LocalFileSystem;

import java.io.File;

import kotlin.ranges.RangesKt;

public final class DiskCacheBuilder
{
    /**
     * Must be set before build, which throws IllegalStateException when it is still null.
     */
    public FilePath directory;
    public final LocalFileSystem fileSystem = FileSystem.SYSTEM;
    /**
     * Zero or below skips the volume check and gives a max size of 0.
     */
    public double maxSizePercent = 0.02;
    public final long minSizeBytes = 10 * 1024 * 1024L;
    public final long maxSizeBytes = 250 * 1024 * 1024L;
    public final IoDispatcher dispatcher = AppDispatchers.io;

    public final DiskCacheProvider build() {
        long maxSize;
        FilePath directory = this.directory;
        if (directory == null) {
            throw new IllegalStateException("directory == null".toString());
        }
        if (this.maxSizePercent > 0.0d) {
            try {
                File file = directory.toFile();
                file.mkdir();
                // For example, a 64 GiB volume at 0.02 gives about 1.28 GiB, lowered to 250 MiB; a
                // 256 MiB volume gives about 5 MiB, raised to 10 MiB.
                StatFs statFs = new StatFs(file.getAbsolutePath());
                // A share of the volume's total size, kept between the min and max bounds
                maxSize = RangesKt.coerceIn((long) (this.maxSizePercent * statFs.getBlockCountLong() * statFs.getBlockSizeLong()), this.minSizeBytes, this.maxSizeBytes);
            } catch (Exception ignored) {
                // If any step above throws, such as StatFs on a directory that could not be
                // created, the cache falls back to the 10 MiB minimum.
                maxSize = this.minSizeBytes;
            }
        } else {
            maxSize = 0;
        }
        return new DiskCacheProvider(maxSize, directory, this.fileSystem, this.dispatcher);
    }
}
