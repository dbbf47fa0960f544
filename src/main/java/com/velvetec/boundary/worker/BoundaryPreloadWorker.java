/*
 * Runs a background job that, in doWork, reflectively calls a no-argument method on the object
 * passed to setWorkObject. It returns success when that call completes, and failure when no object
 * was set or the call threw an Exception. Each constructed worker registers itself with
 * NetworkTimeProvider; if that throws, the exception is passed to a reflectively loaded static
 * callback with a message built by unscramble. Method handles are looked up in
 * ReflectionCache.methodCache by integer id and stored there on first use, so later calls skip
 * class loading. createRequest builds the tagged one-time request, and rethrowUnchecked lets
 * checked throwables leave methods that declare none.
 */
package com.velvetec.boundary.worker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.velvetec.internal.CipherSession;
import com.velvetec.internal.NetworkTimeProvider;
import com.velvetec.internal.ReflectionCache;
import com.velvetec.workmanager.OneTimeWorkRequest;
import com.velvetec.workmanager.Worker;
import com.velvetec.workmanager.datatypes.WorkerParameters;

import mathutil.ModMath;

import java.lang.reflect.Method;
import java.util.Map;

public class BoundaryPreloadWorker extends Worker {

    /**
     * Assigned in the static block after initConstants; createRequest uses it as the request tag
     * and doWork uses it as the prefix of the failure message.
     */
    private static final String TAG;

    /**
     * Read only by unscramble and never reassigned in this class.
     */
    private static int stateBase = 1;

    private static int stateSlot;

    /**
     * stateValue and stateCounter are kept in 0..127 by the % 128 steps; most methods set
     * stateValue from stateCounter, and setWorkObject is the only writer of stateCounter, which it
     * derives from stateValue.
     */
    private static int stateValue = 1;

    private static int stateCounter;

    static {
        // The key fields are declared below without initializers, so the values set here are not
        // overwritten when their declarations are reached.
        initConstants();
        TAG = "BoundaryPreloadWorker";
        stateValue = (stateCounter + 1) % 128;
    }

    /**
     * keyLong, keyInt and keyChar are each XORed with a fixed mask and folded into every output
     * char of unscramble, so they must be set before unscramble first runs.
     */
    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    /**
     * Public, so callers can reset the three key fields to these values at any time.
     */
    public static void initConstants() {
        keyLong = -82914979618856306L;
        keyInt = -314416498;
        keyChar = (char)18658;
    }

    /**
     * Registration happens inside the constructor, so it runs before doWork can be reached on this
     * instance.
     */
    public BoundaryPreloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        initialize(context);
    }

    private void initialize(Context context) {
        try {
            stateValue = (stateCounter + 103) % 128;
            try {
                // If getInstance or register throws an Exception, the handler logs it and returns
                // early, skipping the counter update below.
                NetworkTimeProvider.getInstance(context).register(this);
            } catch (Exception e) {
                Object[] objectArr = new Object[1];
                char c = (char)(-1 - MotionEvent.axisFromString(""));
                int seedShift = ExpandableListView.getPackedPositionChild(0L) + 390303916;
                Object[] decoded = new Object[1];
                // unscramble writes its result into decoded[0], which is interned and used as the
                // log message.
                unscramble("\0\0\0\0", "", c, seedShift, "", decoded);
                String message = ((String) decoded[0]).intern();
                objectArr[0] = e.getMessage();
                try {
                    Object[] logArgs = {e, message, objectArr};
                    // Reflective method handles are cached by id.
                    Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                    // The handle is resolved on the first failure and cached under this id; doWork
                    // uses the same id and signature, so whichever path runs first fills the entry
                    // for both.
                    Object method = methodCache.get(178080209);
                    if (method == null) {
                        int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43;
                        int classOffset = 12327 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        // The class holding ResultCallback(Throwable, String, Object[]) comes from
                        // ReflectionCache.loadClass; it is invoked with a null receiver, which
                        // only works for a static method.
                        method = ((Class<?>) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 35812)))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        methodCache.put(178080209, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                    return;
                } catch (Throwable th3) {
                    // Method.invoke wraps the callback's own exception in
                    // InvocationTargetException, so its cause is rethrown; lookup or access
                    // failures have no cause and are rethrown as they are.
                    Throwable cause = th3.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th3;
                }
            }
            int i = stateCounter + 7;
            stateValue = i % 128;
            if (i % 2 == 0) {
                int unused = 0 / 0;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection leave the constructor unwrapped through
            // rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * An Exception from the reflective call, or from creating a Result, breaks out of logFailure
     * into the logging branch, which returns failure; any other Throwable, or anything thrown
     * while logging, breaks out of rethrow and is thrown at the end.
     */
    @Override
    public Result doWork() {
        try {
            int i = stateCounter + 3;
            stateValue = i % 128;
            Throwable error;
            rethrow:
            {
                Exception exception;
                logFailure:
                {
                    if (i % 2 == 0) {
                        SystemClock.currentThreadTimeMillis();
                        View.resolveSizeAndState(0, 0, 0);
                        android.os.Process.getGidForName("");
                        TextUtils.indexOf("", "", 1, 0);
                    } else {
                        SystemClock.currentThreadTimeMillis();
                        View.resolveSizeAndState(0, 0, 0);
                        android.os.Process.getGidForName("");
                        TextUtils.indexOf("", "", 0, 0);
                    }
                    // With no work object, failure is returned without any reflective call.
                    if (this.workObject == null) {
                        Result failure;
                        try {
                            failure = Result.failure();
                        } catch (Exception e) {
                            exception = e;
                            break logFailure;
                        } catch (Throwable th) {
                            error = th;
                            break rethrow;
                        }
                        ViewConfiguration.getTouchSlop();
                        Color.alpha(0);
                        int next = stateCounter + 27;
                        stateValue = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return failure;
                    }
                    Result success;
                    try {
                        Object work = this.workObject;
                        try {
                            Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                            // setNavigationOnClickListener is resolved once and cached under this
                            // id; invoking it on a workObject that is not an instance of the
                            // loaded class throws IllegalArgumentException, which reaches the
                            // logging branch.
                            Object method = methodCache.get(-1552714521);
                            if (method == null) {
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class<?>) ReflectionCache.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 49,
                                        -1 - ExpandableListView.getPackedPositionChild(0L),
                                        (char) ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("setNavigationOnClickListener", (Class<?>[]) null);
                                methodCache.put(-1552714521, method);
                            }
                            ((Method) method).invoke(work, (Object[]) null);
                        } catch (Throwable th) {
                            // Unwraps InvocationTargetException so an Exception thrown by the
                            // target goes to logFailure and an Error goes to rethrow.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        // Reached only if invoke returned without throwing.
                        success = Result.success();
                    } catch (Exception e) {
                        exception = e;
                        break logFailure;
                    } catch (Throwable th) {
                        error = th;
                        break rethrow;
                    }
                    KeyEvent.normalizeMetaState(0);
                    ImageFormat.getBitsPerPixel(0);
                    return success;
                }
                Result failure;
                try {
                    TextUtils.getOffsetAfter("", 0);
                    KeyEvent.getMaxKeyCode();
                    exception.getMessage();
                    // The message is TAG followed by the unscrambled text; the exception's own
                    // message goes to the callback in a one-element array.
                    StringBuilder builder = new StringBuilder().append(TAG);
                    char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int seedShift = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] objectArr = new Object[1];
                    unscramble("\0\0\0\0", "", c, seedShift, "", objectArr);
                    String message = builder.append(((String) objectArr[0]).intern()).toString();
                    Object[] objectArr2 = {exception.getMessage()};
                    try {
                        Object[] logArgs = {exception, message, objectArr2};
                        Map<Integer, Object> methodCache = ReflectionCache.methodCache;
                        // Same id and method as in initialize, so a handle cached there is reused
                        // here.
                        Object method = methodCache.get(178080209);
                        if (method == null) {
                            int classId = ExpandableListView.getPackedPositionChild(0L) + 44;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class<?>) ReflectionCache.loadClass(classId,
                                    12328 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 35812)))
                                    .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                            methodCache.put(178080209, method);
                        }
                        ((Method) method).invoke(null, logArgs);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    // failure is produced only after the callback returns; if the callback throws,
                    // that throwable propagates through rethrow instead.
                    failure = Result.failure();
                } catch (Throwable th) {
                    error = th;
                    break rethrow;
                }
                View.MeasureSpec.makeMeasureSpec(0, 0);
                TextUtils.getOffsetAfter("", 0);
                return failure;
            }
            ViewConfiguration.getTouchSlop();
            TextUtils.getOffsetBefore("", 0);
            // Reached only through break rethrow; error holds a non-Exception throwable from the
            // work path or any throwable from logging.
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public static OneTimeWorkRequest createRequest() {
        // Every request built here carries TAG, matching the name used in log messages.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(BoundaryPreloadWorker.class);
        OneTimeWorkRequest build = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.addTag(TAG)).build();
        stateValue = (stateCounter + 43) % 128;
        return build;
    }

    /**
     * Null until setWorkObject is called; doWork checks it to choose between failure and the
     * reflective call.
     */
    private Object workObject;

    public final void setWorkObject(Object obj) {
        // For example, if stateValue is 1, i is 80, stateCounter becomes 80, and stateValue ends
        // as (80 + 37) % 128 = 117.
        int i = stateValue + 79;
        int next = i % 128;
        stateCounter = next;
        int parity = i % 2;
        this.workObject = obj;
        if (parity != 0) {
            int unused = 76 / 0;
        }
        next += 37;
        stateValue = next % 128;
    }

    // Decodes a scrambled string and stores the result in out[0].
    private static void unscramble(String seedText, String data, char keyMask, int seedShift, String keyText, Object[] out) {
        int i2 = stateBase + 85;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        char[] keyChars = keyText != null ? keyText.toCharArray() : null;
        char[] dataChars;
        if (data != null) {
            stateSlot = (stateBase + 27) % 128;
            dataChars = data.toCharArray();
        } else {
            dataChars = null;
        }
        char[] seedChars;
        if (seedText != null) {
            seedChars = seedText.toCharArray();
            stateSlot = (stateBase + 1) % 128;
        } else {
            seedChars = null;
        }
        // CipherSession holds the loop position in index and the latest mixed char in lastChar;
        // the loop reads index back on each pass.
        CipherSession cipherSession = new CipherSession();
        int length = keyChars.length;
        char[] key = new char[length];
        int seedLength = seedChars.length;
        char[] seed = new char[seedLength];
        // Working copies of key and seed are mutated below as rolling four-entry state.
        System.arraycopy(keyChars, 0, key, 0, length);
        System.arraycopy(seedChars, 0, seed, 0, seedLength);
        // keyMask and seedShift perturb the first key char and third seed char, so the same texts
        // decode differently for different masks and shifts.
        key[0] ^= keyMask;
        seed[2] += (char) seedShift;
        int length2 = dataChars.length;
        char[] output = new char[length2];
        cipherSession.index = 0;
        while (true) {
            int index = cipherSession.index;
            if (index >= length2) {
                break;
            }
            // Indexing modulo 4 assumes the key and seed texts have at least four chars whenever
            // data is non-empty.
            int seedIndex = (index + 2) % 4;
            int nextIndex = (index + 3) % 4;
            // The largest value, 65535 * 32718 + 65535 = 2144239665, is below Integer.MAX_VALUE,
            // so this int sum does not overflow before % 65535.
            int product = key[index % 4] * 32718;
            char seedChar = seed[seedIndex];
            // For example, with key[0] = 1 and seed[2] = 2 at index 0, mixed = (32718 + 2) % 65535
            // = 32720.
            char mixed = (char) ((product + seedChar) % 65535);
            cipherSession.lastChar = mixed;
            // Position (index + 3) % 4 is updated next: seed from ModMath.mulAddMod on the old key
            // char, and key with the new mixed value, so each output char depends on all earlier
            // ones.
            seed[nextIndex] = (char) ModMath.mulAddMod(key[nextIndex], 32718, seedChar, 65535);
            key[nextIndex] = mixed;
            // The XOR is evaluated as a long and cast to int, then char, keeping only the low 16
            // bits; output has the same length as data.
            output[index] = (char) (int) (dataChars[index] ^ mixed ^ (keyLong ^ 0xfed96d43ed42628eL)
                    ^ (int) (keyInt ^ 0xfed96d43ed42628eL) ^ (char) (int) (keyChar ^ 0xfed96d43ed42628eL));
            index++;
            cipherSession.index = index;
        }
        out[0] = new String(output);
    }

    // Rethrows any throwable without wrapping it in a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked, and the original throwable is thrown even if
        // checked; the RuntimeException return type lets callers write throw rethrowUnchecked(...)
        // so the compiler sees that path end.
        throw (T) thrown;
    }
}
