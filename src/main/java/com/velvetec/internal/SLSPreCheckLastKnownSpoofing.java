/*
 * Holds a device's root flag and a stored elapsed-time reading, converts them to and from JSON,
 * and decides whether a pre-check passes. shouldAllow passes when the settings are disabled or the
 * device is not rooted. Otherwise it defers to checkSpoofing, which compares a freshly obtained
 * time value against the stored one and the window set in the settings. Every outside call is a
 * static method resolved by reflection through ClassRegistry.loadClass and cached in the shared
 * ClassRegistry.methodCache under a fixed integer key, so each lookup happens at most once per
 * key. Failures in conversion are logged through one such method and then rethrown unchecked via
 * sneakyThrow.
 */
package com.velvetec.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class SLSPreCheckLastKnownSpoofing {
    /**
     * The last ELAPSED-REALTIME time stored
     */
    public long storedElapsedTimeInMillis;

    /**
     * If the device is rooted
     */
    public boolean isRooted;

    private boolean isRooted() {
        return this.isRooted;
    }

    public final boolean shouldAllow(PreCheckSettings settings) {
        // Short-circuiting means checkSpoofing runs only when the settings are enabled and the
        // device is rooted, and in that case its result alone decides the answer.
        return !settings.isEnabled() || !this.isRooted() || this.isRooted() && this.checkSpoofing(settings);
    }

    /**
     * Keys missing from the JSON leave the fields at their defaults, false and 0, instead of
     * causing a failure.
     */
    public static SLSPreCheckLastKnownSpoofing fromJson(@NonNull JSONObject json) {
        try {
            SLSPreCheckLastKnownSpoofing check = new SLSPreCheckLastKnownSpoofing();
            try {
                if (json.has("is_rooted")) {
                    check.isRooted = json.getBoolean("is_rooted");
                }
                if (json.has("stored_elapsed_time_in_ms")) {
                    check.storedElapsedTimeInMillis = json.getLong("stored_elapsed_time_in_ms");
                }
                return check;
            } catch (Exception e) {
                Object[] details = {e.getMessage()};
                try {
                    Object[] logArgs = {e,
                            "An error occurred while convert json to SLSPreCheckLastKnowSpoofing. Details: {0}.", details};
                    // Logger method is resolved reflectively and cached by key
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    // The logger shares key 178080209 with toJson, so whichever method runs first
                    // resolves "ResultCallback" (Throwable, String, Object[]) and the other reuses
                    // the cached Method.
                    Object method = methodCache.get(178080209);
                    if (method == null) {
                        int classIndex = Color.red(0) + 43;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassRegistry.loadClass(classIndex,
                                12328 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((android.os.Process.myPid() >> 22) + 35812)))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        methodCache.put(178080209, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                } catch (Throwable invocationError) {
                    // Method.invoke wraps exceptions thrown by its target, so the cause is
                    // unwrapped and thrown; if the logger itself fails, that failure replaces the
                    // original exception e.
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets the checked throwables from the steps above escape from a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public final JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            try {
                json.put("is_rooted", this.isRooted);
                json.put("stored_elapsed_time_in_ms", this.storedElapsedTimeInMillis);
                return json;
            } catch (Exception e) {
                Object[] details = {e.getMessage()};
                try {
                    Object[] logArgs = {e,
                            "An error occurred while convert SLSPreCheckLastKnowSpoofing to json. Details: {0}.", details};
                    Map<Integer, Object> methodCache = ClassRegistry.methodCache;
                    Object method = methodCache.get(178080209);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ClassRegistry.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43,
                                MotionEvent.axisFromString("") + 12328,
                                (char) (35812 - Gravity.getAbsoluteGravity(0, 0))))
                                .getMethod("ResultCallback", Throwable.class, String.class, Object[].class);
                        methodCache.put(178080209, method);
                    }
                    ((Method) method).invoke(null, logArgs);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NonNull
    public final String toString() {
        return "isRooted = " + this.isRooted + " storedElapsedTimeInMillis = " + this.storedElapsedTimeInMillis;
    }

    private boolean checkSpoofing(PreCheckSettings settings) {
        try {
            Map<Integer, Object> methodCache;
            long elapsedTime;
            try {
                methodCache = ClassRegistry.methodCache;
                Object method = methodCache.get(1016688309);
                if (method == null) {
                    int classIndex = TextUtils.getCapsMode("", 0, 0) + 42;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassRegistry.loadClass(classIndex,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12938,
                            (char) (57098 - KeyEvent.normalizeMetaState(0)))).getMethod("requestGeolocation", null);
                    methodCache.put(1016688309, method);
                }
                // The resolved "requestGeolocation" method takes no arguments, and its result is
                // unboxed as a Long, so a null return would raise NullPointerException here.
                elapsedTime = (Long) ((Method) method).invoke(null, null);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            // Example: a reading of 900000 against a stored 300000 gives 600000 ms passed.
            long passedMillis = elapsedTime - this.storedElapsedTimeInMillis;
            // The 60L literal keeps the product in long arithmetic; 5 minutes gives 300000 ms, and
            // with the 600000 ms above the check counts as expired.
            long lastKnownSpoofingMillis = settings.lastKnownSpoofingMinutes * 60L * 1000L;
            String message = "OLD - passedMinutesMs = " + passedMillis + " lastKnownSpoofingMs = " + lastKnownSpoofingMillis;
            boolean expired;
            try {
                Object[] logArgs = {message};
                Object method = methodCache.get(-614326258);
                // expired starts as true and is cleared only by the comparison below, which runs
                // after the log line has been written.
                expired = true;
                if (method == null) {
                    int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 43;
                    int typeIndex = 12327 - Color.blue(0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ClassRegistry.loadClass(classIndex, typeIndex,
                            (char) (35813 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("Api$AnyClient", String.class);
                    methodCache.put(-614326258, method);
                }
                ((Method) method).invoke(null, logArgs);
            } catch (Throwable invocationError) {
                Throwable cause = invocationError.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invocationError;
            }
            // Equality still counts as inside the window: with 10 minutes, 600000 ms equals the
            // 600000 ms passed and the result is false.
            if (passedMillis <= lastKnownSpoofingMillis) {
                expired = false;
            }
            // The no-argument "setSelectedChildViewEnabled" is invoked only on expiry, before true
            // is returned; if it fails, its exception propagates in place of the result.
            if (expired) {
                try {
                    Object method = methodCache.get(-1310339225);
                    if (method == null) {
                        method = ((Class) ClassRegistry.loadClass(Gravity.getAbsoluteGravity(0, 0) + 36,
                                -16765109 - Color.rgb(0, 0, 0), (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("setSelectedChildViewEnabled", null);
                        methodCache.put(-1310339225, method);
                    }
                    ((Method) method).invoke(null, null);
                } catch (Throwable invocationError) {
                    Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }
            }
            // A true result lets shouldAllow pass a rooted device, while false blocks it.
            return expired;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the throwable is rethrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that every path ends.
        throw (T) thrown;
    }
}
