/*
 * Builds a lookup from numeric error codes to a two-string array: a readable message and a second
 * string decoded at class load and shared by every entry. The static initializer must call
 * initTables before decode, because decode reads the byte table and the three key fields that
 * initTables sets. decode puts its string into a one-element array and also updates the static
 * branch counters, which choose between alternative transformations as it runs.
 */
package com.velvetec.core;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.velvetec.internal.DecoderState;

public final class ErrorMessages {
    /**
     * branchCounter and branchSeed are updated by decode, each reduced modulo 128, and their
     * parity selects a branch.
     */
    private static int branchCounter;
    private static int branchSeed = 1;
    private static byte[] byteTable;
    private static int counterBase;
    private static short[] shortTable;
    private static int indexKey;
    private static int charKey;
    private static int lengthKey;
    /**
     * Codes not listed, such as 601 or 612, make get return null, so callers must handle a missing
     * entry.
     */
    public static SparseArray<String[]> DEFAULT_ERROR_MESSAGES;
    private static int stateCounter;

    static {
        stateCounter = 1;
        initTables();
        // Each decode argument combines a constant with a platform value, so it depends on that
        // platform value only through its shifted or returned bits.
        int charOffset = -785742901 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int startIndex = 1666138826 - Gravity.getAbsoluteGravity(0, 0);
        short addend = (short) (-28 - (KeyEvent.getMaxKeyCode() >> 16));
        byte xorKey = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 11);
        int lengthOffset = -11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        // decode writes its string into result[0] rather than returning it, and it always writes
        // one, possibly empty.
        decode(charOffset, startIndex, addend, xorKey, lengthOffset, result);
        // Second entry shared by every message
        String detail = ((String) result[0]).intern();
        DEFAULT_ERROR_MESSAGES = new SparseArray<>();
        // Codes are appended in ascending order, which lets SparseArray.append add each at the end
        // instead of doing a sorted insert.
        DEFAULT_ERROR_MESSAGES.append(600, new String[]{"Unexpected", detail});
        DEFAULT_ERROR_MESSAGES.append(602, new String[]{"No internet connection", detail});
        DEFAULT_ERROR_MESSAGES.append(603, new String[]{"Server is unreachable", detail});
        DEFAULT_ERROR_MESSAGES.append(604, new String[]{"Client has suspended", detail});
        DEFAULT_ERROR_MESSAGES.append(605, new String[]{"Solution is disable", detail});
        DEFAULT_ERROR_MESSAGES.append(606, new String[]{"Invalid license format", detail});
        DEFAULT_ERROR_MESSAGES.append(607, new String[]{"Unauthorized client license", detail});
        DEFAULT_ERROR_MESSAGES.append(608, new String[]{"License has expired", detail});
        DEFAULT_ERROR_MESSAGES.append(609, new String[]{"Invalid custom fields", detail});
        DEFAULT_ERROR_MESSAGES.append(610, new String[]{"App cancels request", detail});
        DEFAULT_ERROR_MESSAGES.append(611, new String[]{"Operator cancels request because location service is disabled", detail});
        DEFAULT_ERROR_MESSAGES.append(614, new String[]{"Geolocation in progress", detail});
        DEFAULT_ERROR_MESSAGES.append(615, new String[]{"Permissions not granted", detail});
        DEFAULT_ERROR_MESSAGES.append(616, new String[]{"Google Play Service not found", detail});
        DEFAULT_ERROR_MESSAGES.append(617, new String[]{"Device callback not found", detail});
        DEFAULT_ERROR_MESSAGES.append(618, new String[]{"Play Integrity API not found", detail});
        DEFAULT_ERROR_MESSAGES.append(630, new String[]{"Start updating in progress", detail});
        DEFAULT_ERROR_MESSAGES.append(631, new String[]{"Indoor geolocation is disabled", detail});
        DEFAULT_ERROR_MESSAGES.append(632, new String[]{"Bluetooth is disabled", detail});
        DEFAULT_ERROR_MESSAGES.append(633, new String[]{"Android do not support BLE", detail});
        DEFAULT_ERROR_MESSAGES.append(634, new String[]{"The application enters the background while geolocation is in progress.", detail});
        DEFAULT_ERROR_MESSAGES.append(635, new String[]{"Invalid user input.", detail});
        DEFAULT_ERROR_MESSAGES.append(637, new String[]{"Precise location permission not granted.", detail});
        DEFAULT_ERROR_MESSAGES.append(638, new String[]{"Bluetooth permissions not granted.", detail});
        DEFAULT_ERROR_MESSAGES.append(639, new String[]{"Reason code missing.", detail});
        DEFAULT_ERROR_MESSAGES.append(640, new String[]{"Invalid HMAC.", detail});
        DEFAULT_ERROR_MESSAGES.append(643, new String[]{"Status system is down.", detail});
        DEFAULT_ERROR_MESSAGES.append(644, new String[]{"Engine status is inconsistent.", detail});
        DEFAULT_ERROR_MESSAGES.append(645, new String[]{"Invalid or missing Carbon API key.", detail});
        DEFAULT_ERROR_MESSAGES.append(646, new String[]{"Wrong format or missing Carbon URL.", detail});
        DEFAULT_ERROR_MESSAGES.append(647, new String[]{"The data is expired due to it is remained too long in memory for submission", detail});
        DEFAULT_ERROR_MESSAGES.append(650, new String[]{"XML request is omitted.", detail});
        DEFAULT_ERROR_MESSAGES.append(651, new String[]{"Invalid VelveTec Android SDK package. Please contact VelveTec for the correct package.", detail});
        stateCounter = (counterBase + 97) % 128;
    }

    /**
     * Public and side-effecting: calling it again resets the keys and byte table to the same
     * values used during static initialization.
     */
    public static void initTables() {
        charKey = -1690114383;
        indexKey = 690431970;
        lengthKey = -1248355624;
        byteTable = new byte[]{-44};
    }

    // Decodes a string from the byte table (or the short table when no bytes are present) into result[0].
    private static void decode(int charOffset, int startIndex, short addend, byte xorKey, int lengthOffset, Object[] result) {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        // The key is XORed with a 64-bit constant and then truncated to int before the offset is
        // added.
        int length = lengthOffset + (int) (lengthKey ^ 0x9c68361bb5979ad4L);
        // Evaluates to 1 only when length is -1: for -1 it gives 0 ^ 1 = 1, and for any other
        // value it gives 1 ^ 1 = 0.
        int lengthFromTable = (length == -1 ? 0 : 1) ^ 1;
        if (lengthFromTable != 0) {
            byte[] data = byteTable;
            if (data != null) {
                int size = data.length;
                byte[] decoded = new byte[size];
                int index = 0;
                while (index < size) {
                    // (branchSeed + 91) % 128 feeds branchCounter, and its parity chooses
                    // subtraction or XOR for each element.
                    int branch = branchSeed + 91;
                    branchCounter = branch % 128;
                    if (branch % 2 != 0) {
                        decoded[index] = (byte) (int) (data[index] - -7176426513576256812L);
                        index %= 0;
                        continue;
                    }
                    decoded[index] = (byte) (int) (data[index] ^ 0x9c68361bb5979ad4L);
                    index++;
                }
                data = decoded;
            }
            // data is null only when byteTable is null, in which case the length is read from
            // shortTable instead.
            if (data != null) {
                int branch = branchCounter + 115;
                branchSeed = branch % 128;
                byte lengthByte;
                long lengthDelta;
                if (branch % 2 == 0) {
                    lengthByte = (byte) (int) (byteTable[startIndex % (int) (indexKey | 0x9c68361bb5979ad4L)]
                            | 0x9c68361bb5979ad4L);
                    lengthDelta = lengthKey / -7176426513576256812L;
                } else {
                    lengthByte = (byte) (int) (byteTable[(int) (indexKey ^ 0x9c68361bb5979ad4L) + startIndex]
                            ^ 0x9c68361bb5979ad4L);
                    lengthDelta = lengthKey ^ 0x9c68361bb5979ad4L;
                }
                // The sum is truncated to a byte, so a length taken from the byte table lies
                // between -128 and 127.
                length = (byte) (lengthByte + (int) lengthDelta);
            } else {
                length = (short) ((short) (int) (shortTable[(int) (indexKey ^ 0x9c68361bb5979ad4L) + startIndex]
                        ^ 0x9c68361bb5979ad4L) + (int) (lengthKey ^ 0x9c68361bb5979ad4L));
            }
        }
        // A zero or negative length emits no characters, and result[0] becomes the empty string.
        if (length > 0) {
            branchSeed = (branchCounter + 89) % 128;
            // The start index points past the run of table values, which the loop then reads
            // backwards through state.index--.
            state.index = startIndex + length - 2 + (int) (indexKey ^ 0x9c68361bb5979ad4L) + lengthFromTable;
            // The first character comes from charKey and charOffset alone, without reading either
            // table.
            builder.append(state.current = (char) ((int) (charKey ^ 0x9c68361bb5979ad4L) + charOffset));
            state.previous = state.current;
            byte[] data = byteTable;
            if (data != null) {
                int size = data.length;
                byte[] decoded = new byte[size];
                for (int index = 0; index < size; index++) {
                    decoded[index] = (byte) (int) (data[index] ^ 0x9c68361bb5979ad4L);
                }
                data = decoded;
            }
            // Chooses which table the loop reads: byteTable when it is present, otherwise
            // shortTable.
            int useBytes = data != null ? 1 : 0;
            state.position = 1;
            // Each later character is the previous one plus a transformed table value, so the
            // string is built from running deltas; for example, a previous 'A' (65) and a delta of
            // 2 give 'C' (67).
            while (state.position < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[state.index--] ^ 0x9c68361bb5979ad4L);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                } else {
                    short value = (short) (int) (shortTable[state.index--] ^ 0x9c68361bb5979ad4L);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // result[0] is always set, so the static initializer can cast and intern it without a null
        // check.
        result[0] = builder.toString();
    }
}
