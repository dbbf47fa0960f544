/*
 * Pairs a buffer with a raw deflate or inflate stream, chosen by mode, and closes that stream
 * through Closeable.
 */
package app.compression;

import Cm.s_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class Compressor implements Closeable {

    public final boolean nowrap;

    public final int mode;

    public final Cm.j_2 buffer;

    public final Object zstream;

    public final Closeable stream;

    // Mode 1 inflates; any other mode deflates.
    public Compressor(boolean nowrap, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.nowrap = nowrap;
            buffer = new Cm.j_2();
            // Level -1 picks the Deflater's default compression, and true leaves out the zlib
            // header and checksum.
            zstream = new Deflater(-1, true);
            Deflater deflater = (Deflater) zstream;
            stream = new tm.f_2(buffer, deflater);
        } else {
            this.nowrap = nowrap;
            buffer = new Cm.j_2();
            // true makes the Inflater expect raw deflate data with no zlib header.
            zstream = new Inflater(true);
            Inflater inflater = (Inflater) zstream;
            stream = new s_2(buffer, inflater);
        }
    }

    @Override
    public void close() throws IOException {
        // Mode 0 closes the stream as the deflating type; any other mode takes the default branch
        // and casts it to the inflating type s_2.
        switch (mode) {
            case 0:
                tm.f_2 stream = (tm.f_2) this.stream;
                stream.close();
                return;
            default:
                s_2 inflaterStream = (s_2) this.stream;
                inflaterStream.close();
        }
    }
}
