/*
 * Decodes strings used as preference names, keys and messages, and builds the main token map.
 * decode runs a digraph cipher in three steps. First it maps the static table and key through a
 * method found by reflection and cached in WAFToken.c. It then walks the input two characters at a
 * time: equal pairs are only shifted, and other pairs follow row and column rules on a grid as
 * wide as the mapped key. Finally it XORs every character with a fixed mask. buildTokenMap binds
 * ten constants to PrefsTokenSupplier kinds 0 to 9, each sharing this instance's context and
 * settings.
 */
package app.tables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.b.WAFToken$valueOf;
import com.amazonaws.waf.mobilesdk.d.WAFToken;
import com.cipher.state.DigraphState;
import app.config6.ResourceInfo;
import util.HashUtils;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class TokenHandlers implements TokenMapSource {
    /**
     * Grid read by decode after each entry is mapped; initTables sets it.
     */
    public static char[] table;
    /**
     * Mapped through the same cached method to give the grid width used in every row and column
     * calculation.
     */
    public static char key;
    /**
     * Shared counters that decode, the static initializer and the suppliers overwrite, each time
     * with a sum taken modulo 128.
     */
    public static int stateA = 1;
    public static int stateB;
    public static int stateC = 1;
    public static int stateD;
    /**
     * Read by PrefsTokenSupplier kinds 2, 7 and 8, so it must be set before those run.
     */
    public Context context;
    /**
     * Read only by the default supplier branch, for its cached flag.
     */
    public ResourceInfo settings;

    static {
        // initTables runs first, so table and key are filled before decode can read them.
        initTables();
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        // With stateA at 1, counter is 36 and stateD starts at 36.
        int counter = stateA + 35;
        stateD = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * Decodes a digraph-enciphered string of the given length, shifting by offset;
     * the decoded string is stored in result[0].
     */
    public static void decode(byte offset, String input, int length, Object[] result) {
        try {
            int counter = stateB + 45;
            stateC = counter % 128;
            char[] chars;
            if (counter % 2 == 0) {
                // The input must hold at least length characters, because pairs and the trailing
                // character are read by index up to length - 1.
                chars = input.toCharArray();
                int trap = 32 / 0;
            } else {
                chars = input.toCharArray();
            }
            // A single DigraphState carries the current index and the pair's characters, and it is
            // passed to the reflective helpers; rows and columns are read back from it after the
            // first helper call.
            DigraphState state = new DigraphState();
            char[] table = TokenHandlers.table;
            // The static table is left unchanged. A mapped copy is built and used for lookups in
            // this call only.
            if (table != null) {
                int tableLength = table.length;
                char[] mappedTable = new char[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    char entry = table[j];
                    char mapped;
                    try {
                        Object[] args = {(int) entry};
                        HashMap methods = WAFToken.c;
                        // The resolved Method is cached under a fixed integer key, so the
                        // reflective lookup happens once; later calls, including the key mapping
                        // below, reuse it.
                        Object method = methods.get(764533256);
                        if (method == null) {
                            int nameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 68;
                            method = ((Class) WAFToken.b((char) TextUtils.indexOf("", "", 0), nameLength,
                                    387 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                            methods.put(764533256, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown and callers see the
                        // original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedTable[j] = mapped;
                }
                table = mappedTable;
            }
            char key = TokenHandlers.key;
            char width;
            try {
                Object[] args = {(int) key};
                HashMap methods = WAFToken.c;
                Object method = methods.get(764533256);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int nameLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 67;
                    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                    method = ((Class) WAFToken.b((char) ((elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1),
                            nameLength, 387 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                    methods.put(764533256, method);
                }
                // width is the mapped key and serves as the grid's row length, so the cell at row
                // r and column c sits at r * width + c.
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] decoded = new char[length];
            int pairedLength;
            // An odd trailing character is only shifted
            if (length % 2 != 0) {
                stateB = (stateC + 5) % 128;
                pairedLength = length - 1;
                // Excluding the trailing character from pairedLength keeps the pair loop within
                // bounds. For example, length 5 gives pairs 0-1 and 2-3, and only index 4 is
                // shifted here.
                decoded[pairedLength] = (char) (chars[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            // A length of 0 or 1 leaves no pair, so only the shift and the mask apply.
            if (pairedLength > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= pairedLength) {
                        break;
                    }
                    // stateC takes stateB + 1 for each pair, before the pair's branch may change
                    // stateB.
                    int step = (stateB + 1) % 128;
                    stateC = step;
                    char first = chars[index];
                    state.firstChar = first;
                    int next = index + 1;
                    char second = chars[next];
                    state.secondChar = second;
                    // Two equal characters are not placed by the row and column rules; both are
                    // only shifted back by offset.
                    if (first == second) {
                        decoded[index] = (char) (first - offset);
                        decoded[next] = (char) (second - offset);
                        step += 87;
                        stateB = step % 128;
                    } else {
                        HashMap methods;
                        int column;
                        try {
                            // The helper receives the state and width repeated across thirteen
                            // slots. Its return value is compared with state.secondColumn below.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) width;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) width;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) width;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) width;
                            args[1] = state;
                            args[0] = state;
                            methods = WAFToken.c;
                            Object method = methods.get(82454042);
                            if (method == null) {
                                int nameLength = 43 - (ViewConfiguration.getTapTimeout() >> 16);
                                Class declaringClass = (Class) WAFToken.b((char) KeyEvent.normalizeMetaState(0), nameLength,
                                        Color.blue(0) + 181);
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = declaringClass.getMethod("", types);
                                methods.put(82454042, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int secondColumn = state.secondColumn;
                        // A match means the pair shares a column. A second helper then supplies
                        // the first cell's index, and the second cell's index is computed
                        // directly.
                        if (column == secondColumn) {
                            stateC = (stateB + 45) % 128;
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) width;
                                args[8] = state;
                                args[7] = (int) width;
                                args[6] = (int) width;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) width;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = methods.get(-2092995127);
                                if (method == null) {
                                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 44;
                                    Class declaringClass = (Class) WAFToken.b((char) (AndroidCharacter.getMirror('0') + 12609), nameLength,
                                            Color.rgb(0, 0, 0) + 16777216);
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = declaringClass.getMethod("", types);
                                    methods.put(-2092995127, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // This is the row-major cell of the second character; for example,
                            // width 5, row 2 and column 3 give 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            int current = state.index;
                            decoded[current] = table[firstIndex];
                            decoded[current + 1] = table[secondIndex];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // When both characters share a row, both columns pass through
                            // HashUtils.rotate with width before lookup, and the rotated columns
                            // are written back into state.
                            if (firstRow == secondRow) {
                                int firstColumn = state.firstColumn = HashUtils.rotate(state.firstColumn,
                                        width, 1, width);
                                int shiftedSecondColumn = state.secondColumn = HashUtils.rotate(secondColumn, width,
                                        1, width);
                                int current = state.index;
                                decoded[current] = table[firstRow * width + firstColumn];
                                decoded[current + 1] = table[secondRow * width + shiftedSecondColumn];
                            } else {
                                // Otherwise the pair forms a rectangle and each character takes
                                // its own row with the other's column. For example, with width 5,
                                // row 1 column 4 and row 3 column 0 give cells 5 and 19.
                                int secondIndex = secondRow * width + state.firstColumn;
                                int current = state.index;
                                decoded[current] = table[firstRow * width + secondColumn];
                                decoded[current + 1] = table[secondIndex];
                            }
                        }
                    }
                    // Steps past the pair; the loop ends once index reaches pairedLength, which is
                    // even.
                    state.index += 2;
                }
            }
            // The mask is applied at every position, including equal pairs and the odd trailing
            // character.
            for (int j = 0; j < length; j++) {
                decoded[j] ^= 0x359a;
            }
            // Callers read the string from result[0], because decode returns nothing directly.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection, leaves decode unchanged
            // even though decode declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public static void initTables() {
        // decode reads key and table exactly as set here.
        key = '\ua07a';
        table = new char[]{};
    }

    /**
     * Each call builds a new map of new suppliers tied to this instance, and they read context and
     * settings when get() runs; kind 9 reaches the default branch.
     */
    @Override
    public final HashMap buildTokenMap() {
        HashMap tokens = new HashMap<>();
        tokens.put(WAFToken$valueOf.c, new PrefsTokenSupplier(TokenHandlers.this, 0));
        tokens.put(WAFToken$valueOf.d, new PrefsTokenSupplier(TokenHandlers.this, 1));
        tokens.put(WAFToken$valueOf.e, new PrefsTokenSupplier(TokenHandlers.this, 2));
        tokens.put(WAFToken$valueOf.f, new PrefsTokenSupplier(TokenHandlers.this, 3));
        tokens.put(WAFToken$valueOf.g, new PrefsTokenSupplier(TokenHandlers.this, 4));
        tokens.put(WAFToken$valueOf.h, new PrefsTokenSupplier(TokenHandlers.this, 5));
        tokens.put(WAFToken$valueOf.i, new PrefsTokenSupplier(TokenHandlers.this, 6));
        tokens.put(WAFToken$valueOf.j, new PrefsTokenSupplier(TokenHandlers.this, 7));
        tokens.put(WAFToken$valueOf.k, new PrefsTokenSupplier(TokenHandlers.this, 8));
        tokens.put(WAFToken$valueOf.l, new PrefsTokenSupplier(TokenHandlers.this, 9));
        // With stateA at 1, stateD becomes 70.
        stateD = (stateA + 69) % 128;
        return tokens;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }
}
