/*
 * Holds one ByteString constant, emptyBlock, built from a fixed hex string when the class loads.
 */
package app.compression;

import okio.ByteString;

public abstract class DeflateConstants {
    public static final ByteString emptyBlock;

    static {
        ByteString empty = ByteString.e;
        emptyBlock = um.a_2.A("000000ffff");
    }
}
