/*
 * Reads an image's orientation from a parcel file descriptor. It rewinds the descriptor, wraps it
 * in a buffered stream that draws on the shared byte array pool, and passes that stream to an
 * ImageTypeParser.
 */
package imagecache;

import pool.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorParser implements ParserAction {
    public final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder;
    public final ArrayPool byteArrayPool;

    public FileDescriptorParser(ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, ArrayPool byteArrayPool) {
        this.parcelFileDescriptorRewinder = parcelFileDescriptorRewinder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public int getOrientation(ImageTypeParser imageTypeGetter) throws IOException {
        FileDescriptor fileDescriptor = null;
        RecyclableBufferedInputStream is = null;
        try {
            // Rewinding first makes parsing start at the beginning of the file, wherever earlier
            // reads left it.
            fileDescriptor =
                    parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor();
            FileInputStream fis = new FileInputStream(fileDescriptor);
            is = new RecyclableBufferedInputStream(fis, byteArrayPool);
            return imageTypeGetter.getOrientation(is, byteArrayPool);
        } finally {
            // Gives the stream's buffer back to the pool; the null check covers a failure before
            // the stream was built.
            if (is != null) {
                is.release();
            }
            // Rewinds again, even after a parse error, so the next reader of this descriptor also
            // starts at the beginning.
            parcelFileDescriptorRewinder.rewindAndGet();
        }
    }
}
