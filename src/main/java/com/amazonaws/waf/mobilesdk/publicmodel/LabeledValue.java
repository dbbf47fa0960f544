/*
 * Pairs a label with a Serializable payload and renders both through a format pattern that
 * decodeString rebuilds at run time. The pattern comes from encodedBytes and three integer keys,
 * all set by initTables from the static initializer. decodeString gets a character count and a
 * start position from reflective static methods cached in DynamicLoader.methodCache. It then
 * builds each further character as the previous one plus a masked byte read backwards from
 * encodedBytes. Static counters are stepped modulo 128 by these methods and are shared without
 * locking.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.DynamicLoader;
import com.decoder.state.DecodeState;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;

// A label paired with a serializable payload; toString renders both through a decoded format pattern.
public class LabeledValue {

    public String label;
    public Serializable payload;


    @Override
    public final String toString() {
        flowCounterAlt = (flowCounter + 83) % 128;
        // Each argument reduces to a fixed value: a touch slop below 256 gives xorMask 0, indexOf
        // with an empty needle and getCapsMode with no requested modes give 0, min volume 0.0
        // gives checkValue -63, and a tap timeout below 65536 gives shift 0.
        byte xorMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
        int seed = TextUtils.indexOf("", "") + 1052872733;
        int startIndex = 1567449485 + TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int checkValue = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 63;
        short shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(seed, xorMask, startIndex, checkValue, shift, decoded);
        String patternStr = ((String) decoded[0]).intern();
        // payload must be non-null here or toString throws NullPointerException; a null label is
        // formatted as the text null.
        String payloadStr = payload.toString();
        // String.format fills the pattern with label first and payload text second; it ignores
        // unused arguments and throws if the pattern asks for more than two.
        String formatted = String.format(patternStr, label, payloadStr);
        flowCounter = (flowCounterAlt + 121) % 128;
        return formatted;
    }


    public final Object getValue() {
        int nextOrdinal = flowCounter = (flowCounterAlt + 75) % 128;
        // Returns the payload reference itself; the counter steps around it do not affect the
        // value.
        Serializable value = payload;
        flowCounterAlt = (nextOrdinal + 123) % 128;
        return value;
    }


    // Decodes an obfuscated string from encodedBytes and stores it in result[0].
    public static void decodeString(int seed, byte xorMask, int startIndex, int checkValue, short shift, Object[] result) {
        // Any throwable from the reflective calls or the array reads leaves through sneakyThrow
        // unchanged.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyB = xorKeyB;
            int charCount;
            try {
                Object[] args = new Object[2];
                args[1] = keyB;
                args[0] = checkValue;
                HashMap cache = DynamicLoader.methodCache;
                Object method = cache.get(-1914883497);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classKey = 45 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Class loaded = (Class) DynamicLoader.loadClass((char) (KeyEvent.keyCodeFromString("") + 12657), classKey, Color.green(0));
                    Class[] parameterTypes = new Class[2];
                    parameterTypes[1] = parameterTypes[0] = int.class;
                    method = loaded.getMethod("D", parameterTypes);
                    cache.put(-1914883497, method);
                }
                // D(checkValue, xorKeyB) gives the character count directly, and -1 selects the
                // path that reads the count from encodedBytes instead.
                charCount = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean encrypted;
            if (charCount == -1) {
                encrypted = true;
            } else {
                encrypted = false;
            }

            if (encrypted) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int nextOrdinal = decodeCounter + 99;
                    decodeCounterAlt = nextOrdinal % 128;
                    int size;
                    byte[] tempEncodedBytes;
                    if (nextOrdinal % 2 != 0) {
                        size = bytes.length;
                        tempEncodedBytes = new byte[size];
                    } else {
                        size = bytes.length;
                        tempEncodedBytes = new byte[size];
                    }
                    for (int n = 0; n < size; n++) {
                        // Each byte is sign-extended to int and passed to z, whose Byte result
                        // fills the same index of the new array.
                        byte encoded = bytes[n];
                        byte decrypted;
                        try {
                            Object[] args = {(int) encoded};
                            HashMap cache = DynamicLoader.methodCache;
                            Object method = cache.get(1611346486);
                            if (method == null) {
                                int classKey = 54 - Color.alpha(0);
                                method = ((Class) DynamicLoader.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)), classKey,
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 274))
                                        .getMethod("z", int.class);
                                cache.put(1611346486, method);
                            }
                            decrypted = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        tempEncodedBytes[n] = decrypted;
                    }
                    decodeCounter = (decodeCounterAlt + 59) % 128;
                    bytes = tempEncodedBytes;
                }
                decodeCounter = (decodeCounterAlt + 27) % 128;
                byte[] table = encodedBytes;
                int keyA = xorKeyA;
                int tableIndex;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyA;
                    args[0] = startIndex;
                    HashMap cache = DynamicLoader.methodCache;
                    Object method = cache.get(-1914883497);
                    if (method == null) {
                        int classKey = 43 - TextUtils.lastIndexOf("", '0');
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class loaded = (Class) DynamicLoader.loadClass((char) ((packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1) + 12657), classKey, Color.argb(0, 0, 0, 0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = loaded.getMethod("D", parameterTypes);
                        cache.put(-1914883497, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The count is the masked table byte plus the masked xorKeyB, cut to a byte;
                // because of the casts only the low eight bits of the 64-bit constant matter, and
                // a sum above 127 wraps negative.
                charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0xc76ae2c37a16acf2L)
                        + (int) (xorKeyB ^ 0xc76ae2c37a16acf2L));
            }

            // A count of zero or less skips decoding, so the result is the empty builder's empty
            // string.
            if (charCount > 0) {
                int nextOrdinal = decodeCounterAlt;
                decodeCounter = (nextOrdinal + 45) % 128;
                // The start position uses startIndex, the count and the low 32 bits of the masked
                // xorKeyA, with int addition wrapping on overflow; on the table path an odd
                // counter sum adds 1.
                int position = startIndex + charCount - 2 + (int) (xorKeyA ^ 0xc76ae2c37a16acf2L);
                int adjustment;
                if (encrypted) {
                    nextOrdinal += 71;
                    decodeCounter = nextOrdinal % 128;
                    if (nextOrdinal % 2 != 0) {
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                } else {
                    adjustment = 0;
                }
                state.position = position + adjustment;
                int keyC = xorKeyC;
                Object sbRef;
                // C receives state, seed, xorKeyC and builder and returns the StringBuilder that
                // takes the first character; this method writes no state.current before the
                // append, so that character comes from C or from DecodeState's initial value.
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = keyC;
                    args[1] = seed;
                    args[0] = state;
                    HashMap cache = DynamicLoader.methodCache;
                    Object method = cache.get(1490195958);
                    if (method == null) {
                        int classKey = TextUtils.getCapsMode("", 0, 0) + 44;
                        char classSeed = (char) (12657 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class loaded = (Class) DynamicLoader.loadClass(classSeed, classKey,
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        Class[] parameterTypes = new Class[4];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        parameterTypes[3] = Object.class;
                        method = loaded.getMethod("C", parameterTypes);
                        cache.put(1490195958, method);
                    }
                    sbRef = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ((StringBuilder) sbRef).append(state.current);
                state.previous = state.current;

                byte[] encodedBytesRef = encodedBytes;
                if (encodedBytesRef != null) {
                    int size = encodedBytesRef.length;
                    byte[] masked = new byte[size];
                    for (int n = 0; n < size; n++) {
                        masked[n] = (byte) (int) (encodedBytesRef[n] ^ 0xc76ae2c37a16acf2L);
                    }
                    encodedBytesRef = masked;
                }

                boolean isEncodedBytesValid = (encodedBytesRef != null);
                // Adds charCount - 1 characters to builder, reading encodedBytes from
                // state.position downward; a position below 0 or past the end throws
                // ArrayIndexOutOfBoundsException.
                for (state.count = 1; state.count < charCount; state.count++) {
                    if (isEncodedBytesValid) {
                        int index = state.position--;
                        byte encoded = (byte) (int) (encodedBytes[index] ^ 0xc76ae2c37a16acf2L);

                        // The delta is the shifted byte XORed with xorMask, sign-extended, so it
                        // can be negative: from 'a', a delta of 3 gives 'd' and a delta of -1
                        // gives '`'.
                        char next = state.current = (char) (state.previous + ((byte) (encoded + shift) ^ xorMask));
                        decodeCounter = (decodeCounterAlt + 121) % 128;
                        builder.append(next);
                        state.previous = state.current;
                    } else {
                        state.position--;
                        throw null;
                    }
                }
            }

            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * decodeString reads these keys and encodedBytes directly on every call, so initTables must
     * run before its first use.
     */
    public static int xorKeyA;
    public static int xorKeyB;
    public static int xorKeyC;
    public static byte[] encodedBytes;
    /**
     * Counters shared by all callers; each update takes a sum modulo 128.
     */
    public static int flowCounter = 1;
    public static int decodeCounterAlt;
    public static int decodeCounter = 1;
    public static int flowCounterAlt;


    public static void initTables() {

        encodedBytes = new byte[]{-12, -5, 0, -4, 1, -48, -15, 15, -14, -33, -81, 95, -68, -9, 20, -24, 73, 2, -5, -7, 25, -92, 6, 75, -68, -9, 20, -24, 73, 10, -2, 1, -68, 87, -14, -14, -14};
        xorKeyB = 2048306346;
        xorKeyA = -662424945;
        xorKeyC = -1154949972;
    }

    static {
        // Runs before any static method of the class can be called, so decodeString never sees the
        // tables unset; flowCounter starts at 1, giving flowCounterAlt 22.
        initTables();
        flowCounterAlt = (flowCounter + 21) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable pass unchanged, and the RuntimeException return
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
