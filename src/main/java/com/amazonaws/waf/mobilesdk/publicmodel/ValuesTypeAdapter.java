/*
 * Converts a Payload to and from a JSON object for Gson. The JSON member names are not stored as
 * literals: decodeString produces each name at run time from an encoded string and an integer key,
 * running two reflectively resolved step methods per character. When reading, each incoming name
 * is matched first by hash code and then by equality with the produced name. The value then goes
 * to the nested PayloadDetails adapter, an int version, a ValueKind constant or a token string,
 * and anything else is skipped. Writing emits the same four members in a fixed order. The static
 * counters are shared by every instance and advanced by each call.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.reflection.ReflectionCache;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Extends the raw TypeAdapter, so read returns Object and write casts its argument to Payload.
 * Passing any other type to write fails with a ClassCastException before anything is written.
 */
public final class ValuesTypeAdapter extends TypeAdapter {
    /**
     * The four static counters are shared across all instances and are updated without
     * synchronization. Every update stores a value modulo 128, so each stays in 0..127, and their
     * parity selects between alternative paths in the methods below.
     */
    public static int lastReadState = 0;
    public static int writeState = 1;
    public static int cursor = 0;
    public static int counter = 1;
    /**
     * Supplies the adapter for the nested PayloadDetails object. It must be assigned before write
     * is called, and before read meets the details member, or the call fails with a
     * NullPointerException.
     */
    public Gson gson;

    /**
     * Decodes an encoded string with cipher steps that are looked up reflectively;
     * the decoded text is stored in result[0].
     */
    public static void decodeString(String str, int key, Object[] result) {
        // Everything runs inside one try, so checked throwables from reflection, or from unwrapped
        // causes, leave through rethrow without a throws clause.
        try {
            // Sets cursor to counter + 1 modulo 128. For example, a counter of 127 gives 128,
            // which stores 0.
            int i2 = counter + 1;
            cursor = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            char[] toCharArray = str.toCharArray();
            // The state object carries the key and the current position, and it is passed to both
            // reflective step methods. The loop below relies on the second method to move
            // state.index forward, so the loop ends only if that method advances it.
            com.runtime.cipher.CipherState state = new com.runtime.cipher.CipherState();
            state.key = key;
            int length = toCharArray.length;
            // Holds one intermediate long per input character until the second pass narrows them
            // to chars.
            long[] jArr = new long[length];
            state.index = 0;
            // The index is advanced by the reflectively resolved step method.
            while (state.index < toCharArray.length) {
                int index = state.index;
                i2 = cursor + 27;
                counter = i2 % 128;
                // Both branches make the same two reflective calls on the current character. They
                // differ in how the first call's result is combined before it is stored: one
                // multiplies by a constant, the other XORs with a constant. They also differ in
                // the arguments used to resolve a method on a cache miss.
                if (i2 % 2 == 0) {
                    char ch = toCharArray[index];
                    HashMap cache;
                    long j;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.methods;
                        // Resolved Method objects are kept in the shared ReflectionCache.methods
                        // map under fixed integer keys. A lookup that misses resolves the class
                        // and method once and stores it, and later calls reuse the cached Method.
                        Object method = cache.get(1208640641);
                        if (method == null) {
                            int i3 = 67 - TextUtils.indexOf("", '0', 0);
                            method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""), i3,
                                    ImageFormat.getBitsPerPixel(0) + 388))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1208640641, method);
                        }
                        // The method is static, so the receiver is null. It is passed the
                        // character code and the state twice, and its result is unboxed as a Long.
                        j = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Reflective calls wrap the target's own exception, so the cause is
                        // rethrown when present to surface the original failure. A throwable
                        // without a cause is rethrown unchanged.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[index] = j * -3184150560836640923L;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(584434631);
                        if (method == null) {
                            int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) (12658
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), i3,
                                    -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(584434631, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    char ch = toCharArray[index];
                    HashMap cache;
                    long j;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        cache = ReflectionCache.methods;
                        Object method = cache.get(1208640641);
                        if (method == null) {
                            int i3 = 68 - TextUtils.getCapsMode("", 0, 0);
                            char c2 = (char) (MotionEvent.axisFromString("") + 1);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(c2, i3,
                                    388 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            cache.put(1208640641, method);
                        }
                        j = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    jArr[index] = j ^ 0xd3cc9fc725f88645L;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(584434631);
                        if (method == null) {
                            int i3 = 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            method = ((Class) ReflectionCache.resolveClass((char) (12656 - TextUtils.indexOf("", '0', 0, 0)), i3,
                                    ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(584434631, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // In the second pass each long is cast to char, which keeps only the low 16 bits. For
            // example, 0x10041 becomes 0x41. The step method is still called so that it advances
            // the index.
            char[] cArr = new char[length];
            state.index = 0;
            while (state.index < toCharArray.length) {
                int index = state.index;
                cArr[index] = (char) (int) jArr[index];
                try {
                    Object[] args = {state, state};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(584434631);
                    if (method == null) {
                        int i3 = 44 - Color.blue(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                                + 12656), i3, TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(584434631, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The caller receives the result through the array slot rather than a return value,
            // which is why every caller passes a fresh one-element array.
            result[0] = new String(cArr);
        } catch (Throwable undeclared) {
            // Wraps nothing; rethrow throws the original throwable itself.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        writeState = (lastReadState + 81) % 128;
        // Starts from a fresh Payload, so members missing from the JSON leave their fields at
        // their defaults.
        Payload values = new Payload();
        jsonReader.beginObject();
        // Holds the most recently read member name. The value that follows it is interpreted
        // against this name.
        String str = null;
        while (jsonReader.hasNext()) {
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NAME) {
                str = jsonReader.nextName();
            } else if (str == null || peek == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A two-step match. The hash code picks a candidate, and equality with the decoded
                // name confirms it, so a different name with the same hash still falls through to
                // -1. The codes mean 0 for details, 1 for version, 2 for kind and 3 for token.
                int hashCode = str.hashCode();
                int i3 = 4;
                int i = -1;
                int field;
                switch (hashCode) {
                    case 603197846: {
                        long longValue = ExpandableListView.getPackedPositionForGroup(0);
                        // The key is a constant adjusted by the sign of a platform call made on
                        // fixed arguments. The sign contributes -1, 0 or 1.
                        int key = 20011 - (longValue < 0L ? -1 : longValue == 0L ? 0 : 1);
                        Object[] objArr = new Object[1];
                        decodeString("", key, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            field = 2;
                            break;
                        }
                        field = -1;
                        break;
                    }
                    case 1402633315: {
                        int key = KeyEvent.getDeadChar(0, 0) + 63029;
                        Object[] objArr = new Object[1];
                        decodeString("", key, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            field = 0;
                            break;
                        }
                        field = -1;
                        break;
                    }
                    case 1536908355: {
                        long longValue = android.os.Process.getElapsedCpuTime();
                        int key = (longValue < 0L ? -1 : longValue == 0L ? 0 : 1) + 24438;
                        Object[] objArr = new Object[1];
                        decodeString("", key, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            int i4 = writeState + 23;
                            int i5 = i4 % 128;
                            lastReadState = i5;
                            if (i4 % 2 != 0) {
                                field = 4;
                            } else {
                                field = 3;
                            }
                            i5 += 15;
                            writeState = i5 % 128;
                            break;
                        }
                        field = -1;
                        break;
                    }
                    case 1829500859: {
                        int key = 30241 - Color.red(0);
                        Object[] objArr = new Object[1];
                        decodeString("", key, objArr);
                        if (str.equals(((String) objArr[0]).intern())) {
                            lastReadState = (writeState + 95) % 128;
                            field = 1;
                            break;
                        }
                        field = -1;
                        break;
                    }
                    default:
                        field = -1;
                        break;
                }
                // Any code without its own case, including -1 for an unrecognised name, reaches
                // default, and the value is skipped.
                switch (field) {
                    case 0:
                        // The nested adapter consumes the whole nested object, leaving the reader
                        // positioned at the next member name.
                        values.details = (PayloadDetails) this.gson.getAdapter(PayloadDetails.class).read(jsonReader);
                        break;
                    case 1:
                        // Gson's nextInt also accepts a numeric string. It throws
                        // NumberFormatException if the value does not fit an int.
                        values.version = jsonReader.nextInt();
                        break;
                    case 2: {
                        // The kind string is mapped using the same hash-then-equality scheme, with
                        // names produced by ValueKind.decode. The index i stays -1 when no
                        // candidate matches.
                        String kindName = jsonReader.nextString();
                        int i4 = ModelTypes.ValueKind.seed + 43;
                        ModelTypes.ValueKind.state = i4 % 128;
                        int kindHash = kindName.hashCode();
                        if (i4 % 2 == 0) {
                            int i5 = 12 / 0;
                        }
                        switch (kindHash) {
                            case -1885793887: {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int key = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 64;
                                Object[] objArr = new Object[1];
                                ModelTypes.ValueKind.decode("", key, objArr);
                                if (kindName.equals(((String) objArr[0]).intern())) {
                                    i = 0;
                                }
                                break;
                            }
                            case 865119582: {
                                int key = Drawable.resolveOpacity(0, 0) + 65;
                                Object[] objArr = new Object[1];
                                ModelTypes.ValueKind.decode("", key, objArr);
                                if (kindName.equals(((String) objArr[0]).intern())) {
                                    i = 1;
                                }
                                break;
                            }
                            case 124343049: {
                                int key = View.resolveSize(0, 0) + 65;
                                Object[] objArr = new Object[1];
                                ModelTypes.ValueKind.decode("", key, objArr);
                                if (kindName.equals(((String) objArr[0]).intern())) {
                                    i = 2;
                                }
                                break;
                            }
                            case 108626900: {
                                int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 65;
                                Object[] objArr = new Object[1];
                                ModelTypes.ValueKind.decode("", key, objArr);
                                if (kindName.equals(((String) objArr[0]).intern())) {
                                    int i6 = ModelTypes.ValueKind.seed + 37;
                                    ModelTypes.ValueKind.state = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        i3 = 3;
                                    }
                                    i = i3;
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        ModelTypes.ValueKind kind;
                        // Translates the matched index into a ValueKind constant.
                        switch (i) {
                            case 0:
                                kind = ModelTypes.ValueKind.FIRST;
                                break;
                            case 1:
                                kind = ModelTypes.ValueKind.SECOND;
                                break;
                            case 2:
                                kind = ModelTypes.ValueKind.THIRD;
                                break;
                            case 3: {
                                int i7 = ModelTypes.ValueKind.seed + 115;
                                ModelTypes.ValueKind.state = i7 % 128;
                                if (i7 % 2 == 0) {
                                    throw null;
                                }
                                kind = ModelTypes.ValueKind.FOURTH;
                                break;
                            }
                            // An unrecognised kind string aborts the whole read with
                            // IllegalArgumentException. The message is built by formatting a
                            // decoded template with the raw string.
                            default: {
                                int key = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] objArr = new Object[1];
                                ModelTypes.ValueKind.decode("", key, objArr);
                                String message = String.format(((String) objArr[0]).intern(), kindName);
                                throw new IllegalArgumentException(message);
                            }
                        }
                        // The kind field is assigned only when a known constant was found.
                        values.kind = kind;
                        break;
                    }
                    case 3:
                        // Token is read with nextString, which also accepts a number and returns
                        // its text.
                        values.token = jsonReader.nextString();
                        break;
                    default:
                        // skipValue discards the entire value, including a nested object or array,
                        // so unknown members do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Requires every member of the object to have been consumed, which the loop guarantees by
        // handling or skipping each value.
        jsonReader.endObject();
        int i = writeState + 101;
        lastReadState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return values;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        int i = lastReadState = (writeState + 15) % 128;
        // The cast needs value to be a Payload.
        Payload values = (Payload) value;
        writeState = (i + 93) % 128;
        // Members are always written in the order details, version, kind, token, whatever order
        // they had when read.
        jsonWriter.beginObject();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 63029;
        Object[] objArr = new Object[1];
        decodeString("", i1, objArr);
        jsonWriter.name(((String) objArr[0]).intern());
        // The nested object is written by the same Gson adapter that read uses, so both directions
        // share one format.
        this.gson.getAdapter(PayloadDetails.class).write(jsonWriter, values.details);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30242;
        Object[] objArr1 = new Object[1];
        decodeString("", i2, objArr1);
        // The int version is widened to JsonWriter's long overload and written as a JSON number.
        jsonWriter.name(((String) objArr1[0]).intern()).value(values.version);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = 20012 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decodeString("", i3, objArr2);
        // The kind is written via toString, so a Payload whose kind is null fails here with a
        // NullPointerException, after the earlier members have already been written.
        jsonWriter.name(((String) objArr2[0]).intern()).value(values.kind.toString());
        int i4 = 24439 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] objArr3 = new Object[1];
        decodeString("", i4, objArr3);
        jsonWriter.name(((String) objArr3[0]).intern()).value(values.token);
        jsonWriter.endObject();
        // The remaining lines only advance the shared counters and do not affect the JSON
        // produced.
        int c = writeState;
        int i5 = c + 13;
        lastReadState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 38 / 0;
        }
        c += 31;
        lastReadState = c % 128;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any throwable, checked or not,
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(x), so the compiler treats the call as ending the method.
        throw (T) thrown;
    }
}
