/*
 * Serializes a ChallengeData as a JSON object with two string members and parses such an object
 * back. Both member names are built at run time by decodeString rather than held as literals.
 * write and readChallengeData decode the same two int arrays with the same lengths, so the names
 * written and the names expected match. decodeString runs an 18-subkey, 16-round Feistel block
 * decode whose key and round steps are static methods looked up by reflection through
 * DynamicLoader and cached in its shared methodCache. Four static counters are stepped modulo 128
 * by these methods and are shared by every caller without locking.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.DynamicLoader;
import com.decoder.state.BlockState;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

// Gson adapter that reads and writes ChallengeData using obfuscated JSON field names.
public final class ChallengeDataAdapter extends TypeAdapter {

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // On a first call with flowCounter 0 and flowCounterAlt 1, flowCounterAlt becomes 25 here
        // and flowCounter becomes 25 + 39 = 64 on the next line.
        int nextOrdinal = flowCounterAlt = (flowCounter + 25) % 128;
        ChallengeData challengeData = (ChallengeData) value;
        flowCounter = (nextOrdinal + 39) % 128;
        // JsonWriter turns a null content or tag into nullValue(), which drops that pair unless
        // the writer serializes nulls.
        jsonWriter.beginObject();
        Object[] firstName = new Object[1];
        // Four ints decode to eight chars, and only the first length chars are kept; myTid() >> 22
        // is 0 for any thread id below 2^22, which keeps five.
        decodeString(new int[]{-2066630903, 1311019652, 1988077841, 647920937}, 5 - (android.os.Process.myTid() >> 22), firstName);
        jsonWriter.name(((String) firstName[0]).intern()).value(challengeData.content);
        Object[] secondName = new Object[1];
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Two ints give four chars; the packed position for group 0 is 0, so the sign term is 0
        // and all four chars form the name.
        decodeString(new int[]{2104650842, -395391828}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4, secondName);
        jsonWriter.name(((String) secondName[0]).intern()).value(challengeData.tag);
        jsonWriter.endObject();
        // The two parity tests below use previousOrdinal + 49 and previousOrdinal + 13, which
        // differ by 36 and always share parity; with flowCounterAlt 25 the sums are 74 and 38, and
        // flowCounter ends at 38.
        int previousOrdinal = flowCounterAlt;
        int nextOrdinal3 = previousOrdinal + 49;
        flowCounter = nextOrdinal3 % 128;
        if (nextOrdinal3 % 2 != 0) {
            int trap = 13 / 0;
        }

        int n = previousOrdinal + 13;
        flowCounter = n % 128;
        if (n % 2 != 0) {
            int trap = 38 / 0;
        }
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        int nextOrdinal = flowCounter + 85;
        flowCounterAlt = nextOrdinal % 128;
        int parity = nextOrdinal % 2;
        // The returned object comes only from readChallengeData; the counter steps around the call
        // do not change it.
        ChallengeData challengeData = readChallengeData(jsonReader);
        if (parity == 0) {
            int trap = 39 / 0;
        }

        int nextOrdinal3 = flowCounter + 63;
        flowCounterAlt = nextOrdinal3 % 128;
        if (nextOrdinal3 % 2 == 0) {
            int trap = 55 / 0;
        }

        return challengeData;
    }

    /**
     * Walks one JSON object token by token: a NAME token is remembered, and the value token after
     * it is dispatched on that name. A JSON null value is consumed with nextNull and leaves the
     * field unchanged. Values under unknown names are skipped whole, so nested objects or arrays
     * under them do not derail the loop. Fields absent from the JSON keep whatever the
     * ChallengeData constructor set.
     */
    public static ChallengeData readChallengeData(JsonReader jsonReader) throws IOException {
        ChallengeData challengeData = new ChallengeData();
        jsonReader.beginObject();
        // nextName is not cleared after a value, but inside an object JsonReader alternates names
        // and values, so each value is read under the name just before it.
        String nextName = null;
        while (jsonReader.hasNext()) {
            flowCounterAlt = (flowCounter + 23) % 128;
            JsonToken peek = jsonReader.peek();
            if (peek == JsonToken.NAME) {
                nextName = jsonReader.nextName();
            } else {
                if (nextName != null) {
                    int nextOrdinal1 = flowCounter + 29;
                    flowCounterAlt = nextOrdinal1 % 128;
                    boolean isNull;
                    if (nextOrdinal1 % 2 == 0) {
                        JsonToken nullToken = JsonToken.NULL;
                        int trap = 45 / 0;
                        isNull = peek == nullToken;
                    } else {
                        isNull = peek == JsonToken.NULL;
                    }

                    if (!isNull) {
                        // 0 selects the content field, 1 the tag field, -1 an unknown name
                        int fieldIndex = 0;
                        // The hash code only narrows the choice; each case still compares with
                        // equals against the decoded key, so a different name with a colliding
                        // hash gets -1 and is skipped.
                        switch (nextName.hashCode()) {
                            case 100358090:
                                Object[] firstName = new Object[1];
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // getScrollFriction returns a positive constant, so the length is
                                // 1 + 4 = 5, the same five chars write uses for this key.
                                decodeString(new int[]{-2066630903, 1311019652, 1988077841, 647920937}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4, firstName);
                                if (nextName.equals(((String) firstName[0]).intern())) {
                                    flowCounterAlt = (flowCounter + 91) % 128;
                                } else {
                                    fieldIndex = -1;
                                }
                                break;
                            case 3206119:
                                Object[] secondName = new Object[1];
                                // lastIndexOf on an empty string returns -1, so the length is 4,
                                // matching write.
                                decodeString(new int[]{2104650842, -395391828}, TextUtils.lastIndexOf("", '0', 0, 0) + 5, secondName);
                                if (nextName.equals(((String) secondName[0]).intern())) {
                                    fieldIndex = 1;
                                } else {
                                    fieldIndex = -1;
                                }
                                break;
                            default:
                                fieldIndex = -1;
                                break;
                        }

                        // nextString also accepts a JSON number and returns its text; a boolean,
                        // object or array here makes JsonReader throw IllegalStateException.
                        if (fieldIndex == 1) {
                            challengeData.tag = jsonReader.nextString();
                            flowCounter = (flowCounterAlt + 81) % 128;
                        } else if (fieldIndex == 0) {
                            challengeData.content = jsonReader.nextString();
                        } else {
                            jsonReader.skipValue();
                            flowCounterAlt = (flowCounter + 31) % 128;
                        }
                        continue;
                    }
                }

                // Reached for a null value after a name; nextNull consumes it so the loop can move
                // on to the next name.
                jsonReader.nextNull();
            }
        }

        jsonReader.endObject();
        return challengeData;
    }


    // Decodes an obfuscated string from intsParam with a 16-round block cipher; the first length chars go to result[0].
    public static void decodeString(int[] intsParam, int length, Object[] result) {
        // Each step reads intsParam[index] and intsParam[index + 1], so an odd-length array ends
        // in ArrayIndexOutOfBoundsException.
        try {
            BlockState state = new BlockState();
            char[] resultCharsForIntHackSecond = new char[4];
            // Two chars per input int; a length above 2 * intsParam.length makes the final String
            // constructor throw StringIndexOutOfBoundsException.
            char[] resultCharsSecond = new char[intsParam.length * 2];
            int[] keyTable = ChallengeDataAdapter.keyTable;
            int[] integers = new int[18];

            // Each of the 18 table entries goes through the static method v(int), resolved once by
            // reflection and then reused from methodCache under a fixed id.
            for (int n = 0; n < 18; n++) {
                decodeCounterAlt = (decodeCounter + 55) % 128;
                int key = keyTable[n];
                int transformed;
                try {
                    Object[] args = {key};
                    HashMap cache = DynamicLoader.methodCache;
                    Object method = cache.get(2029992158);
                    if (method == null) {
                        // getTrimmedLength of an empty string and MeasureSpec.getMode(0) are both
                        // 0, so the loader gets seed 14335, key 59 and, with packed position 0,
                        // 328.
                        int classKey = 59 - TextUtils.getTrimmedLength("");
                        char classSeed = (char) (14335 - View.MeasureSpec.getMode(0));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) DynamicLoader.loadClass(classSeed, classKey,
                                328 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("v", int.class);
                        cache.put(2029992158, method);
                    }
                    transformed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing its cause surfaces the original exception, while a lookup failure
                    // with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                integers[n] = transformed;
            }

            int initHack2ndVal = decodeCounterAlt;
            int[] subkeys = new int[18];
            decodeCounter = (initHack2ndVal + 99) % 128;

            int[] keyTableCopy = new int[18];
            for (int n = 0; n < 18; n++) {
                int key = keyTable[n];
                int transformed;
                try {
                    Object[] args = {key};
                    HashMap cache = DynamicLoader.methodCache;
                    Object method = cache.get(2029992158);
                    if (method == null) {
                        // Color.rgb(0, 0, 0) is -16777216, so the key is again 59; with
                        // Color.alpha(0) at 0 and a scroll bar size below 256 the loader arguments
                        // match the first pass.
                        int classKey = -16777157 - Color.rgb(0, 0, 0);
                        method = ((Class) DynamicLoader.loadClass((char) (Color.alpha(0) + 14335), classKey,
                                328 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("v", int.class);
                        cache.put(2029992158, method);
                    }
                    transformed = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                keyTableCopy[n] = transformed;
            }

            // The rounds index subkeys 0 to 15, and entries 16 and 17 are used once per block
            // after the rounds.
            System.arraycopy(keyTableCopy, 0, subkeys, 0, 18);
            state.index = 0;

            // No statement in this loop writes state.index; the only code that can advance it is
            // the A call, which receives state, and the loop ends once index reaches
            // intsParam.length.
            while (true) {

                int initHackVal4 = state.index;
                if (initHackVal4 >= intsParam.length) {

                    break;
                }

                // Each int is split into high and low 16-bit chars and rebuilt; 0x12345678 gives
                // 0x1234 and 0x5678 and rebuilds as 0x12340000 + 0x5678, and -1 gives 0xFFFF twice
                // and rebuilds as -1.
                int firstInt = intsParam[initHackVal4];
                char high1 = resultCharsForIntHackSecond[0] = (char) (firstInt >> 16);
                char low1 = resultCharsForIntHackSecond[1] = (char) firstInt;
                int initHack2ndValue6 = initHackVal4 + 1;
                int secondInt = intsParam[initHack2ndValue6];
                char high2 = resultCharsForIntHackSecond[2] = (char) (secondInt >> 16);
                char low2 = resultCharsForIntHackSecond[3] = (char) secondInt;
                state.left = (high1 << 16) + low1;
                state.right = (high2 << 16) + low2;
                // reverseKeys runs once before and once after each block's rounds, so each block
                // starts from the same arrangement whenever that call undoes itself.
                BlockState.reverseKeys(subkeys);

                for (int round = 0; round < 16; round++) {
                    decodeCounter = (decodeCounterAlt + 59) % 128;
                    // Each round mixes left with subkeys[round], passes it through
                    // BlockState.feistel, and lets y combine the result with state into the new
                    // right half while the old right becomes left.
                    int mixed = BlockState.feistel(state.left ^= subkeys[round]);
                    int roundResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        HashMap cache = DynamicLoader.methodCache;
                        Object method = cache.get(1087898695);
                        if (method == null) {
                            // getScrollDefaultDelay and getKeyRepeatTimeout are millisecond values
                            // below 65536, so both shifts give 0: key 54, seed 0 and 274.
                            int classKey = 54 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            method = ((Class) DynamicLoader.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), classKey,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 274))
                                    .getMethod("y", Object.class, int.class, Object.class, Object.class);
                            cache.put(1087898695, method);
                        }
                        roundResult = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    state.left = state.right;
                    state.right = roundResult;
                }

                // The halves cross back after the last round: the new right is left ^ subkeys[16]
                // and the new left is right ^ subkeys[17].
                int left = state.left;
                int right = state.right;
                int initHackVal = left ^ subkeys[16];
                state.right = initHackVal;

                int initHackVal6 = right ^ subkeys[17];
                state.left = initHackVal6;

                // The left half's chars come first in the output, high 16 bits before low, so each
                // pair of ints yields four chars in order.
                resultCharsForIntHackSecond[0] = ((char) (initHackVal6 >>> 16));
                resultCharsForIntHackSecond[1] = ((char) initHackVal6);
                resultCharsForIntHackSecond[2] = ((char) (initHackVal >>> 16));
                resultCharsForIntHackSecond[3] = ((char) initHackVal);
                BlockState.reverseKeys(subkeys);
                // The output offset is twice the input index, matching two chars per int.
                int charIndex = state.index * 2;
                resultCharsSecond[charIndex] = resultCharsForIntHackSecond[0];
                resultCharsSecond[charIndex + 1] = resultCharsForIntHackSecond[1];
                resultCharsSecond[charIndex + 2] = resultCharsForIntHackSecond[2];
                resultCharsSecond[charIndex + 3] = resultCharsForIntHackSecond[3];

                try {
                    Object[] args = {state, state};
                    HashMap cache = DynamicLoader.methodCache;
                    Object method = cache.get(-848723035);
                    if (method == null) {
                        // lastIndexOf on an empty string is -1, so the key is 43; a max volume of
                        // 1.0 gives seed 0, and a non-negative thread time gives 181.
                        int classKey = 42 - TextUtils.lastIndexOf("", '0');
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamicLoader.loadClass((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                classKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 180))
                                .getMethod("A", Object.class, Object.class);
                        cache.put(-848723035, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // With four ints and length 5, eight chars are decoded and only the first five form
            // the string.
            result[0] = new String(resultCharsSecond, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Subkey table for decodeString (placeholder values).
    public static final int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * These counters are shared by all callers; each update takes a sum modulo 128, so after an
     * update they hold 0 to 127.
     */
    public static int flowCounter;
    public static int flowCounterAlt = 1;
    public static int decodeCounter;
    public static int decodeCounterAlt = 1;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so even a checked throwable
        // leaves as it is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
