/*
 * Turns the token maps of several providers into one list of results, one per WAFToken$valueOf
 * value. collectTokens gets the providers from createProviders and merges their maps into one
 * HashMap keyed by token type. It then calls fetchToken with each type and the supplier found for
 * it. fetchToken records the supplier's label or its failure in a c_2, then builds an
 * isTokenNullOrEmpty whose b field is either a builder.getValue constant or a one-entry map. The
 * map keys and messages are built at runtime by decodeString and by reflective helpers cached in
 * com.amazonaws.waf.mobilesdk.d.WAFToken.c. The static seed and cursor counters are updated by
 * every method.
 */
package app.tables;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config6.ResourceInfo;

import com.amazonaws.waf.mobilesdk.b.WAFToken$getValue;
import com.amazonaws.waf.mobilesdk.b.WAFToken$valueOf;
import com.amazonaws.waf.mobilesdk.c.WAFToken;
import com.amazonaws.waf.mobilesdk.publicmodel.builder;
import com.amazonaws.waf.mobilesdk.publicmodel.c_2;
import com.amazonaws.waf.mobilesdk.publicmodel.isTokenNullOrEmpty;
import com.cipher.state.ByteCipherState;
import com.cipher.state.CharCipherState;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Aggregate token results from various sources.
 */
public final class WafTokenFetcher {
    /**
     * Set by initKeys; in decodeString this value, masked with a fixed long, is XORed into every
     * output char together with xorKeyInt and xorKeyChar.
     */
    public static long xorKeyLong;
    public static int xorKeyInt;
    public static char xorKeyChar;
    /**
     * seed and cursor are rolling counters kept in 0..127 by the % 128 steps, and each method
     * rewrites one from the other.
     */
    public static int seed = 1;
    public static int cursor;

    static {
        // Runs first so the three XOR keys hold their values before any decodeString call made
        // through fetchToken.
        initKeys();
        // With the initial seed of 1, branch is 52, so cursor becomes 52 and, as 52 is even, the
        // throw below is not reached.
        int branch = seed + 51;
        cursor = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
    }

    /**
     * fetch a token and return a mapping of the results
     */
    public static isTokenNullOrEmpty fetchToken(WAFToken$valueOf wafTokenType, TokenSupplier tokenSupplier) {
        // The outer try lets checked throwables from the reflective helpers leave the method
        // unchanged through rethrow$, so no throws clause is needed.
        try {
            int branch = cursor + 51;
            seed = branch % 128;
            int tokenState = isTokenNullOrEmpty.c;
            c_2 tokenOutcome = new c_2();
            isTokenNullOrEmpty.h = (isTokenNullOrEmpty.g + 53) % 128;
            // The type is recorded before the supplier is touched, so every result carries its
            // type even when the supplier throws.
            tokenOutcome.a = wafTokenType.a();
            try {
                if (branch % 2 == 0) {
                    throw null;
                }
                // A null supplier means no provider put an entry for this type into the map that
                // collectTokens merged, so the outcome gets status WAFToken_2 and a message made
                // of a decoded prefix followed by the type's a() value.
                if (tokenSupplier == null) {
                    tokenOutcome.c = WAFToken$getValue.WAFToken_2;
                    StringBuilder sb = new StringBuilder();
                    float maxVolume = AudioTrack.getMaxVolume();
                    // keyShift is 0 when the maximum volume is positive, 1 when it is zero and 2
                    // when it is negative; it and keyChar become decodeString's key and offset.
                    int keyShift = 1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1));
                    char keyChar = (char) (27870 - TextUtils.indexOf("", '0'));
                    Object[] decoded = new Object[1];
                    decodeString(keyChar, keyShift, decoded);
                    tokenOutcome.d = sb.append(((String) decoded[0]).intern()).append(wafTokenType.a()).toString();
                } else {
                    // A null label is stored as an empty string, so on this path tokenOutcome.b is
                    // never null.
                    String label = tokenSupplier.get().b();
                    tokenOutcome.b = label == null ? "" : label;
                    seed = (cursor + 35) % 128;
                }
            } catch (SecurityException securityException) {
                TextUtils.getOffsetBefore("", 0);
                android.os.Process.myTid();
                wafTokenType.a();
                tokenOutcome.c = WAFToken$getValue.SDKError;
                tokenOutcome.d = securityException.getMessage();
            } catch (WAFToken tokenException) {
                ViewConfiguration.getFadingEdgeLength();
                ViewConfiguration.getEdgeSlop();
                wafTokenType.a();
                tokenOutcome.c = WAFToken$getValue.WAFToken_2;
                tokenOutcome.d = tokenException.getMessage();
            } catch (Exception exception) {
                ViewConfiguration.getDoubleTapTimeout();
                ViewConfiguration.getWindowTouchSlop();
                wafTokenType.a();
                tokenOutcome.c = WAFToken$getValue.WAFToken_2;
                tokenOutcome.d = exception.getMessage();
            }
            // Only the type and the status decide the result: SDKError and valueOf each select a
            // fixed builder.getValue constant, and any other status builds a map.
            isTokenNullOrEmpty tokenResult = new isTokenNullOrEmpty();
            tokenResult.a = tokenOutcome.a;
            WAFToken$getValue status = tokenOutcome.c;
            if (WAFToken$getValue.SDKError == status) {
                tokenResult.b = builder.getValue.values;
            } else if (WAFToken$getValue.valueOf == status) {
                tokenResult.b = builder.getValue.getValue;
            } else {
                HashMap hashMap = new HashMap();
                // A getValue status yields one entry whose key comes from isTokenNullOrEmpty.a,
                // called with values derived from clock and view settings, and whose value is the
                // supplier's label.
                if (WAFToken$getValue.getValue == tokenOutcome.c) {
                    byte gidForName = (byte) (android.os.Process.getGidForName("") + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int realtimeOffset = 1052872691 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1));
                    int scrollBarFadeDuration = 1567449475 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int uptimeOffset = (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) - 82;
                    short touchSlop = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] decodedKey = new Object[1];
                    isTokenNullOrEmpty.a(realtimeOffset, gidForName, scrollBarFadeDuration, uptimeOffset, touchSlop, decodedKey);
                    hashMap.put(((String) decodedKey[0]).intern(), tokenOutcome.b);
                } else {
                    // Any other status yields one entry whose key comes from isTokenNullOrEmpty.a
                    // and whose value is a message formatted from a runtime-built format string,
                    // with the status and message as its arguments.
                    byte keyCodeFromString = (byte) KeyEvent.keyCodeFromString("");
                    int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask() + 1052872680;
                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int threadTimeOffset = 1567449482 - (threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1));
                    int touchSlopOffset = (ViewConfiguration.getTouchSlop() >> 8) - 83;
                    short absoluteGravity = (short) Gravity.getAbsoluteGravity(0, 0);
                    Object[] decodedKey = new Object[1];
                    isTokenNullOrEmpty.a(modifierMetaStateMask, keyCodeFromString, threadTimeOffset, touchSlopOffset, absoluteGravity, decodedKey);
                    String intern = ((String) decodedKey[0]).intern();
                    WAFToken$getValue wafTokenGetValue = tokenOutcome.c;
                    String message = tokenOutcome.d;
                    ConstantTables.index = (ConstantTables.counter + 89) % 128;
                    byte resolveSize = (byte) View.resolveSize(0, 0);
                    int measureSpecOffset = -677070566 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int edgeSlopOffset = (ViewConfiguration.getEdgeSlop() >> 16) - 1939955694;
                    int defaultSizeOffset = -82 - View.getDefaultSize(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    short complexSign = (short) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                    // cipherState carries position, current, previous and count between the helper
                    // call and the loop that build the format string in formatBuilder.
                    ByteCipherState cipherState = new ByteCipherState();
                    StringBuilder formatBuilder = new StringBuilder();
                    int seedB = ConstantTables.seedB;
                    int count;
                    try {
                        Object[] args = {defaultSizeOffset, seedB};
                        // helper methods are resolved reflectively once and cached by id
                        HashMap methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.c;
                        Object method = methodCache.get(-1914883497);
                        if (method == null) {
                            int lookupOffset = 44 - (ViewConfiguration.getTapTimeout() >> 16);
                            Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) (KeyEvent.keyCodeFromString("") + 12657), lookupOffset, TextUtils.getOffsetBefore("", 0));
                            method = helperClass.getMethod("", int.class, int.class);
                            methodCache.put(-1914883497, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int adjust;
                    // A helper result of -1 sets adjust to 1, which makes count get recomputed
                    // from the byte table and adds 1 to the start position below.
                    if (count == -1) {
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    if (adjust != 0) {
                        // Each byte passes through another cached helper into a new array, so
                        // ConstantTables.encodedBytes itself is left unchanged.
                        byte[] table = ConstantTables.encodedBytes;
                        if (table != null) {
                            int length = table.length;
                            byte[] decodedTable = new byte[length];
                            for (int index = 0; index < length; index++) {
                                byte value = table[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) value};
                                    HashMap methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.c;
                                    Object method = methodCache.get(1611346486);
                                    if (method == null) {
                                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                        int lookupOffset = (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 55;
                                        method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), lookupOffset, KeyEvent.normalizeMetaState(0) + 274))
                                                .getMethod("", int.class);
                                        methodCache.put(1611346486, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decodedTable[index] = decodedByte;
                            }
                            table = decodedTable;
                        }
                        // getClass on a null array throws NullPointerException, so this stops the
                        // method when no table is available.
                        table.getClass();
                        ConstantTables.extra = (ConstantTables.flag + 99) % 128;
                        byte[] rawTable = ConstantTables.encodedBytes;
                        int tableSeed = ConstantTables.seedA;
                        int tableIndex;
                        try {
                            Object[] args = {edgeSlopOffset, tableSeed};
                            HashMap methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.c;
                            Object method = methodCache.get(-1914883497);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int lookupOffset = 44 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1));
                                Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) (12657 - TextUtils.getOffsetAfter("", 0)), lookupOffset, TextUtils.indexOf("", "", 0));
                                method = helperClass.getMethod("", int.class, int.class);
                                methodCache.put(-1914883497, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The table byte and seedB are each masked with the same long and added,
                        // and the sum is cut to a byte, so count ends in the range -128 to 127.
                        count = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xc76ae2c37a16acf2L) + (int) (ConstantTables.seedB ^ 0xc76ae2c37a16acf2L));
                    }
                    // When count is zero or negative nothing is appended, formatBuilder stays
                    // empty, and the formatted message below is the empty string.
                    if (count > 0) {
                        ConstantTables.extra = (ConstantTables.flag + 53) % 128;
                        // The start position combines the edge-slop offset, count, masked seedA
                        // and adjust; later chars are read backwards from here.
                        cipherState.position = edgeSlopOffset + count - 2 + (int) (ConstantTables.seedA ^ 0xc76ae2c37a16acf2L) + adjust;
                        int seedC = ConstantTables.seedC;
                        Object appended;
                        try {
                            // The helper gets the state, an offset, seedC and the builder; its
                            // return value is used as a StringBuilder, and the state's current
                            // char is appended to it.
                            Object[] args = {cipherState, measureSpecOffset, seedC, formatBuilder};
                            HashMap methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.c;
                            Object method = methodCache.get(1490195958);
                            if (method == null) {
                                int lookupOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 44;
                                char lookupChar = (char) (12657 - TextUtils.getOffsetBefore("", 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b(lookupChar, lookupOffset,
                                        1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)));
                                method = helperClass.getMethod("", Object.class, int.class, int.class, Object.class);
                                methodCache.put(1490195958, method);
                            }
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        ((StringBuilder) appended).append(cipherState.current);
                        // Storing current as previous makes each later char relative to the one
                        // before it.
                        cipherState.previous = cipherState.current;
                        // The masked copy of the table is used only to set hasTable below.
                        byte[] table = ConstantTables.encodedBytes;
                        if (table != null) {
                            int branchValue = ConstantTables.extra + 31;
                            ConstantTables.flag = branchValue % 128;
                            int length;
                            byte[] decodedTable;
                            if (branchValue % 2 == 0) {
                                length = table.length;
                                decodedTable = new byte[length];
                            } else {
                                length = table.length;
                                decodedTable = new byte[length];
                            }
                            int index = 0;
                            while (index < length) {
                                int state = ConstantTables.extra = (ConstantTables.flag + 37) % 128;
                                decodedTable[index] = (byte) (int) (table[index] ^ 0xc76ae2c37a16acf2L);
                                index++;
                                ConstantTables.flag = (state + 85) % 128;
                            }
                            table = decodedTable;
                        }
                        int hasTable = table != null ? 1 : 0;
                        // count starts at 1 because the first char was already appended, so the
                        // loop adds count - 1 more; for example, count 5 gives one char from the
                        // helper and four from the loop.
                        cipherState.count = 1;
                        while (cipherState.count < count) {
                            if (hasTable == 0) {
                                cipherState.position--;
                                throw null;
                            }
                            int branchValue = ConstantTables.extra + 37;
                            ConstantTables.flag = branchValue % 128;
                            // The counter's parity picks the branch: one shifts previous right by
                            // a value taken from the table, the other adds a masked table byte to
                            // previous.
                            if (branchValue % 2 == 0) {
                                byte[] rawTable = ConstantTables.encodedBytes;
                                int position = cipherState.position;
                                cipherState.position = position % 1;
                                byte value = (byte) (int) (rawTable[position] * -4077197183435756302L);
                                cipherState.current = (char) (cipherState.previous >>> ((byte) (value - complexSign) ^ resolveSize));
                            } else {
                                // Reading at position and then decrementing consumes the table
                                // backwards, one byte per char.
                                byte value = (byte) (int) (ConstantTables.encodedBytes[cipherState.position--] ^ 0xc76ae2c37a16acf2L);
                                cipherState.current = (char) (cipherState.previous + ((byte) (value + complexSign) ^ resolveSize));
                            }
                            formatBuilder.append(cipherState.current);
                            cipherState.previous = cipherState.current;
                            cipherState.count++;
                        }
                    }
                    // The built text is used as a format pattern and receives the status and the
                    // outcome message as its two arguments.
                    String formatted = String.format(formatBuilder.toString().intern(), wafTokenGetValue, message);
                    int finalBranch = ConstantTables.index + 53;
                    ConstantTables.counter = finalBranch % 128;
                    if (finalBranch % 2 != 0) {
                        throw null;
                    }
                    // This map always holds exactly one entry: the decoded key and the formatted
                    // message.
                    hashMap.put(intern, formatted);
                }
                tokenResult.b = hashMap;
            }
            return tokenResult;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * collect tokens and return a list of token results
     */
    public static ArrayList collectTokens(Context context, ResourceInfo resourceInfo) {
        // Checked throwables from the providers or from fetchToken leave through rethrow$ without
        // a throws clause.
        try {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            ArrayList<TokenMapSource> providers = createProviders(context, resourceInfo);
            try {
                Iterator<TokenMapSource> it = providers.iterator();
                cursor = (seed + 31) % 128;
                while (it.hasNext()) {
                    // putAll runs in provider order, so when two providers supply the same key the
                    // later one wins; the order comes from createProviders.
                    hashMap.putAll(it.next().buildTokenMap());
                }
                // Every WAFToken$valueOf value yields exactly one result in declaration order, so
                // the list always has one entry per type, whether or not a provider supplied it.
                Iterator<WAFToken$valueOf> it2 = Arrays.asList(WAFToken$valueOf.values()).iterator();
                while (it2.hasNext()) {
                    int branch = seed + 53;
                    cursor = branch % 128;
                    WAFToken$valueOf next = it2.next();
                    // A type with no map entry is passed as a null supplier, which fetchToken
                    // records as status WAFToken_2.
                    arrayList.add(fetchToken(next, (TokenSupplier) hashMap.get(next)));
                    if (branch % 2 != 0) {
                        throw null;
                    }
                }
            } catch (Throwable th) {
                for (TokenMapSource provider : providers) {
                }
                // The original throwable is rethrown unchanged after the providers are iterated.
                throw th;
            }
            Iterator<TokenMapSource> it3 = providers.iterator();
            seed = (cursor + 31) % 128;
            while (it3.hasNext()) {
                TokenMapSource provider = it3.next();
            }
            return arrayList;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Builds the four providers in a fixed order that decides which one wins on duplicate keys in
     * collectTokens; only TokenHandlers receives the context and resource settings.
     */
    public static ArrayList<TokenMapSource> createProviders(Context context, ResourceInfo resourceInfo) {
        ArrayList<TokenMapSource> arrayList = new ArrayList<>();
        TokenHandlers handlers = new TokenHandlers();
        handlers.context = context;
        handlers.settings = resourceInfo;
        arrayList.add(handlers);
        arrayList.add(new FirstTokenMap());
        arrayList.add(new StubTokenHandlers());
        arrayList.add(new SecondTokenMap());
        int branch = seed + 109;
        cursor = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    /**
     * Decodes chars into result[0]. For each index, two cached helpers derive a table index and a
     * key index from the state, and a third updates the state. A fourth returns a char that
     * replaces a table entry. The state's key is then XORed with the cipher char and the three
     * masked static keys.
     */
    public static void decodeString(char key, int offset, Object[] result) {
        try {
            char[] keySource = "".toCharArray();
            char[] cipherText = ""
                    .toCharArray();
            char[] tableSource = "".toCharArray();
            CharCipherState cipherState = new CharCipherState();
            int keyLength = keySource.length;
            char[] keys = new char[keyLength];
            int tableLength = tableSource.length;
            char[] table = new char[tableLength];
            // The working arrays are copies, so the changes below touch only them, and a fresh set
            // is made on each call.
            System.arraycopy(keySource, 0, keys, 0, keyLength);
            System.arraycopy(tableSource, 0, table, 0, tableLength);
            // The caller's key and offset change the first key and the third table entry, so the
            // same text decodes differently with other arguments; the arrays therefore need at
            // least one and three entries.
            keys[0] ^= key;
            table[2] += (char) offset;
            int textLength = cipherText.length;
            char[] plain = new char[textLength];
            cipherState.index = 0;
            while (cipherState.index < textLength) {
                HashMap methodCache;
                int tableIndex;
                try {
                    Object[] args = {cipherState};
                    // helper methods are resolved reflectively once and cached by id
                    methodCache = com.amazonaws.waf.mobilesdk.d.WAFToken.c;
                    Object method = methodCache.get(-1838651418);
                    if (method == null) {
                        int lookupOffset = Color.green(0) + 54;
                        char lookupChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b(lookupChar, lookupOffset,
                                275 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))))
                                .getMethod("", Object.class);
                        methodCache.put(-1838651418, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cipherState};
                    Object method = methodCache.get(-993247766);
                    if (method == null) {
                        int lookupOffset = ExpandableListView.getPackedPositionChild(0L) + 55;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) (minVolume > 0.0f ? 1
                                : (minVolume == 0.0f ? 0 : -1)), lookupOffset, 274 - (android.os.Process.myPid() >> 22)))
                                .getMethod("", Object.class);
                        methodCache.put(-993247766, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four keys, for example index 6 reads keys[2],
                // so the key array needs at least four entries.
                int mixedKey = keys[cipherState.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = {cipherState, mixedKey, (int) tableChar};
                    Object method = methodCache.get(465161079);
                    if (method == null) {
                        int lookupOffset = (byte) KeyEvent.getModifierMetaStateMask() + 44;
                        Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) (android.os.Process.myPid()
                                >> 22), lookupOffset, -16777035 - Color.rgb(0, 0, 0));
                        method = helperClass.getMethod("", Object.class, int.class, int.class);
                        methodCache.put(465161079, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's result replaces the table entry at keyIndex, so later indexes see a
                // table changed by earlier ones.
                int mixedEntry = keys[keyIndex] * 32718;
                char entryChar = table[tableIndex];
                char replaced;
                try {
                    Object[] args = {mixedEntry, (int) entryChar};
                    Object method = methodCache.get(423168326);
                    if (method == null) {
                        int lookupOffset = 43 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class helperClass = (Class) com.amazonaws.waf.mobilesdk.d.WAFToken.b((char) ((globalActionKeyTimeout < 0L
                                ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) - 1), lookupOffset,
                                View.combineMeasuredStates(0, 0) + 181);
                        method = helperClass.getMethod("", int.class, int.class);
                        methodCache.put(423168326, method);
                    }
                    replaced = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[keyIndex] = replaced;
                // The key left in the state by the third helper is stored back into keys[keyIndex]
                // and becomes this position's XOR key.
                char stateKey = keys[keyIndex] = cipherState.key;
                int position = cipherState.index;
                // Each masked static key is applied at every position, so initKeys must have run
                // before this point, which the static initializer ensures.
                plain[position] = (char) (int) (stateKey ^ cipherText[position] ^ (xorKeyLong ^ 0x5bdb413ba44965feL)
                        ^ (int) (xorKeyInt ^ 0x5bdb413ba44965feL) ^ (char) (int) (xorKeyChar ^ 0x5bdb413ba44965feL));
                cipherState.index = position + 1;
            }
            // The result is handed back through the array because the method returns nothing;
            // callers read result[0] and cast it to String.
            result[0] = new String(plain);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Assigns the fixed key values read by decodeString; it is called from the static initializer,
     * so they are set before any other method of the class runs.
     */
    public static void initKeys() {
        xorKeyLong = 6618955801766225406L;
        xorKeyChar = '\u1974';
        xorKeyInt = -1538693634;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares only a type parameter. The method never returns; its RuntimeException return type
     * lets callers write throw rethrow$(x) so their paths still end in a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
