/*
 * Reads big-endian values, single bytes and skips from an InputStream. It throws the header
 * parser's end-of-file exception when no data is left.
 */
package imagecache;

import imageheader.InputReader;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements InputReader {
    public final InputStream stream;

    public StreamReader(InputStream stream) {
        this.stream = stream;
    }

    @Override
    public int readUInt16() throws IOException {
        // The first byte read is the high byte: bytes 1 then 2 give 258.
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws IOException {
        int byteOrEOF = stream.read();
        if (byteOrEOF == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) byteOrEOF;
    }

    @Override
    public int read(int byteCount, byte[] byteArray) throws IOException {
        int read = 0;
        int readResult = 0;
        // Loops because one stream read may return fewer bytes than asked.
        while (read < byteCount
                && (readResult = stream.read(byteArray, read, byteCount - read)) != -1) {
            read += readResult;
        }
        // Throws only when nothing was read and the stream ended; a short read, such as 3 of 8
        // bytes, returns 3.
        if (read == 0 && readResult == -1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return read;
    }

    @Override
    public long skip(long total) throws IOException {
        if (total < 0) {
            return 0;
        }
        long toSkip = total;
        while (toSkip > 0) {
            long skipped = stream.skip(toSkip);
            if (skipped > 0) {
                toSkip -= skipped;
            } else {
                int testEofByte = stream.read();
                if (testEofByte == -1) {
                    break;
                } else {
                    toSkip--;
                }
            }
        }
        // Returns the bytes actually passed over; for example, asking for 10 with 4 left returns
        // 4.
        return total - toSkip;
    }
}
