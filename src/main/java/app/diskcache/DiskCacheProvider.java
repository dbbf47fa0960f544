/*
 * Wraps an a_2 cache built from the size, directory, file system and dispatcher that
 * DiskCacheBuilder chose, and keeps the file system alongside it.
 */
package app.diskcache;

import coil.disk.a_2;

import dispatch.IoDispatcher;

import files.FilePath;
import files.FileSystem;
import files.LocalFileSystem;

public final class DiskCacheProvider implements FileCache
{
    public final FileSystem fileSystem;
    public final a_2 cache;

    public DiskCacheProvider(long maxSize, FilePath directory, LocalFileSystem fileSystem, IoDispatcher dispatcher) {
        this.fileSystem = fileSystem;
        this.cache = new a_2(fileSystem, directory, dispatcher, maxSize);
    }
}
