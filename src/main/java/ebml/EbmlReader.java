/*
 * Reads EBML primitive values from an ExtractorInput and keeps per-element parsing state alongside
 * a VarintReader. Strings are read with trailing zero padding removed, and unsigned integers are
 * read big-endian through a shared 8-byte buffer.
 */
package ebml;

import androidx.annotation.NonNull;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.mkv.EbmlProcessor;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {
    public int elementId;
    public int elementSize;

    public long timestamp;
    public EbmlProcessor segmentSize;

    public final byte[] buffer = new byte[8];

    public final ArrayDeque elementStack = new ArrayDeque<>();

    public final VarintReader varintReader = new VarintReader();
    public EbmlReader() {}

    public static String readString(final ExtractorInput input, final int length) throws IOException {
        if (length == 0) return "";

        final byte[] stringBytes = new byte[length];
        input.readFully(stringBytes, 0, length);
        // Example: the four bytes 'a', 'b', 0, 0 stop the scan at 2 and give "ab".
        int removeIndex = length;

        // Trailing zero bytes are dropped.
        while (removeIndex > 0 && stringBytes[removeIndex - 1] == 0) {
            removeIndex--;
        }

       // Decoded with the platform default charset.
       return new String(stringBytes, 0, removeIndex);
    }

    /**
     * The length must not exceed 8, the size of the shared buffer. Example: bytes 0x01 0x02 give
     * (1<<8)|2 = 258. A value of 8 bytes with its top bit set fills the sign bit and comes back
     * negative.
     */
    public long readUnsignedInt(@NonNull final ExtractorInput receiver, final int length) throws IOException {
        final byte[] buffer = this.buffer;
        receiver.readFully(buffer, 0, length);

        int i = 0;
        long result = 0L;

        while (i < length) {
            // Masking with 0xFF stops a byte of 0x80 or above from sign-extending into the upper
            // bits.
            final int byteValue = buffer[i++] & 0xFF;
            result = (result << 8) | byteValue;
        }

        return result;
    }
}
