/*
 * Reads EBML-style variable-length unsigned integers, where the highest set bit of the leading
 * byte gives the total byte count. readUnsignedVarint reads that byte, gets the length from
 * getVarintLength, reads the rest into the shared buffer and decodes it with parseVarint,
 * optionally clearing the marker bit. varintLength marks whether the first byte has been consumed
 * and is reset to 0 whenever a value is returned or rejected.
 */
package ebml;

import androidx.annotation.NonNull;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class VarintReader {

    /**
     * The mask at index i tests bit 7-i, and a match there means a total length of i+1 bytes.
     */
    public static final long[] VARINT_MASKS = {0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L};
    public final byte[] buffer = new byte[8];
    public int varintLength;

    public int markerLength;

    /**
     * Example: length 2 with bytes 0x40 0x7F and mask removal gives 0x40 & ~0x40 = 0, then
     * (0<<8)|0x7F = 127.
     */
    public static long parseVarint(final int length, final boolean removeLengthMask, @NonNull final byte[] bytes) {
        int idx = 0;

        long out = bytes[idx++] & 0xFF;
        if (removeLengthMask) {
            out &= ~VARINT_MASKS[length - 1];
        }

        while (idx < length) {
            out = (out << 8) | (bytes[idx++] & 0xFF);
        }

        return out;
    }

    /**
     * 根据首字节获取 varint 长度，没有匹配的掩码时返回 -1
     */
    public static int getVarintLength(final int firstByte) {
        int index = 0;
        while (index < VARINT_MASKS.length) {
            // Example: 0x1A has 0x10 as its highest set bit, so index 3 gives length 4. A zero
            // byte matches no mask.
            if ((firstByte & VARINT_MASKS[index]) != 0L) {
                return index + 1;
            }
            index++;
        }
        return -1;
    }

    /**
     * 读取 varint；输入结束时返回 -1，长度超过 maxLength 时返回 -2
     */
    public long readUnsignedVarint(final ExtractorInput input, final boolean allowEndOfInput, final boolean removeLengthMask, final int maxLength) throws IOException {
        final int prefix = this.varintLength;
        final byte[] varint = this.buffer;
        if (prefix == 0) {
            // When allowEndOfInput is true and the input ends before the first byte, -1 is
            // returned.
            final int det = input.readFully(varint, 0, 1, allowEndOfInput) ? 1 : -1;
            if (det == -1) {
                return -1L;
            }
            final int len = getVarintLength(varint[0] & 0xFF);
            this.markerLength = len;
            if (len != -1) {
                this.varintLength = 1;
            } else {
                // Reached only for a zero first byte.
                throw new IllegalStateException("No valid varint length mask found");
            }
        }

        int length = markerLength;
        // A rejected value still resets varintLength but leaves its remaining bytes unread.
        if (length > maxLength) {
            this.varintLength = 0;
            return -2L;
        }
        if (length != 1) {
            // Byte 0 already holds the first byte, so the rest are read starting at offset 1.
            input.readFully(varint, 1, length - 1);
        }
        this.varintLength = 0;
        return parseVarint(length, removeLengthMask, varint);
    }
}
