/*
 * Registers as a content provider so its onCreate runs while the app process starts, and uses that
 * hook to conditionally initialize VelveTecClient. Two helpers resolve static methods by
 * reflection through ClassResolver, cache the Method objects in the shared
 * ClassResolver.methodCache under fixed integer keys, and unwrap invocation failures. onCreate
 * calls the boolean helper first, then initializes and logs only if it returns true and the
 * context is an Application. The data operations are inert.
 */
package com.velvetec.client;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.velvetec.internal.ClassResolver;

import java.lang.reflect.Method;
import java.util.Map;

public class VelveTecClientInitContentProvider extends ContentProvider {
    // Resolves the target method once, caches it and rethrows the cause of a failed invocation.
    private static boolean isSetViewTranslationCallback(Context context) throws Throwable {
        try {
            Map<Integer, Object> methodCache = ClassResolver.methodCache;
            // The cache map is shared through ClassResolver, so the first call resolves and stores
            // the Method and later calls skip class loading.
            Object method = methodCache.get(-380088957);
            if (method == null) {
                // getMethod requires a public method taking exactly one Context; otherwise it
                // throws NoSuchMethodException, which the catch below rethrows unchanged because
                // it has no cause.
                method = ((Class) ClassResolver.loadClass(36 + View.MeasureSpec.makeMeasureSpec(0, 0),
                        12108 - Long.compare(SystemClock.uptimeMillis(), 0L),
                        (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1)))
                        .getMethod("setViewTranslationCallback", Context.class);
                methodCache.put(-380088957, method);
            }
            // The null receiver only works for a static method; the result is unboxed, so a null
            // return becomes a NullPointerException.
            return (Boolean) ((Method) method).invoke((Object) null, new Object[]{context});
        } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException, so
            // rethrowing the cause lets callers see the original exception; throwables without a
            // cause are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Passes the message to a static String method resolved and cached under its own key, with the
     * same cause unwrapping as the boolean helper.
     */
    private static void logMessage(String message) throws Throwable {
        try {
            Map<Integer, Object> methodCache = ClassResolver.methodCache;
            Object method = methodCache.get(-614326258);
            if (method == null) {
                method = ((Class) ClassResolver.loadClass(44 + TextUtils.lastIndexOf("", '0', 0),
                        12328 + TextUtils.indexOf("", '0', 0),
                        (char) (35812 - (android.os.Process.myPid() >> 22))))
                        .getMethod("Api$AnyClient", String.class);
                methodCache.put(-614326258, method);
            }
            ((Method) method).invoke((Object) null, new Object[]{message});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @Override
    public boolean onCreate() {
        try {
            try {
                // Initialization needs both a true gate and an Application context; a null context
                // fails instanceof and skips it.
                if (isSetViewTranslationCallback(this.getContext()) && this.getContext() instanceof Application) {
                    VelveTecClient.initialize((Application) this.getContext());
                    logMessage("GCInit - VelveTecClient initialized");
                }

                // Provider creation counts as successful even when the gate returned false and
                // nothing was initialized.
                return true;
            } catch (Exception e) {
                // Any Exception from the gate, initialization or logging makes onCreate return
                // false; Errors skip this catch and reach the outer one.
                return false;
            }
        } catch (Throwable t) {
            // sneakyThrow never returns, and the throw here only satisfies the compiler's need for
            // a return or throw.
            throw sneakyThrow(t);
        }
    }

    /**
     * The provider serves no data: query, getType and insert return null, and delete and update
     * report zero rows.
     */
    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    @Nullable
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
