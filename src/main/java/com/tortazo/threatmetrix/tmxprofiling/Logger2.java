/*
 * Routes log calls to FullStory's FS.log_i, log_w and log_e after Android's Log.isLoggable level
 * check, with "{}" placeholder formatting and a process-wide disable switch. The info and warn
 * paths honour logDisabled through isLoggable, while error, errorPlain and errorFormatted consult
 * Log.isLoggable alone. logUnexpectedError and warnUnexpected send with no check at all. The
 * nested LogDelegate mirrors the call shapes but drops every message, and syncVerboseFlag copies
 * this class's own tag's verbose state to PlatformBridge.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import android.util.Log;

import com.fullstory.FS;

import app.core.StringFormat;

import java.security.InvalidParameterException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import util.HashUtils;

/** Wrapper for android.util.Log that checks the log level and forwards messages to FullStory. */
public final class Logger2 {

    private static final String TAG = "ThreatMetrix";

    /**
     * The braces are escaped because they are regex metacharacters; the pattern matches a literal
     * "{}" pair.
     */
    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\{\\}");

    /**
     * Log.isLoggable throws IllegalArgumentException for tags longer than 23 characters on older
     * Android releases, so tagFor truncates to this length.
     */
    private static final int MAX_TAG_LENGTH = 23;

    /**
     * A constant false, so isVerbose never reports true; syncVerboseFlag relies on the Log level
     * instead.
     */
    private static final boolean verboseLogging = false;

    /**
     * Shared by all callers in the process; it gates isLoggable and isLoggingEnabled but not the
     * error-level or unexpected-error paths.
     */
    private static boolean logDisabled = false;

    private Logger2() {
    }

    /** Replaces each "{}" in msg with the matching argument; returns "" if msg or args is null. */
    public static String format(String msg, Object... args) {
        // Either null yields an empty string, not the message unchanged.
        if ((msg == null) || (args == null)) {
            msg = "";
        } else {
            Matcher matcher = PLACEHOLDER_PATTERN.matcher(msg);
            StringBuffer sb = new StringBuffer();
            // Arguments fill placeholders left to right, e.g. format("a {} b {}", 1, null) gives
            // "a 1 b null"; quoteReplacement keeps any $ or \ in an argument literal instead of
            // treating it as a group reference.
            for (Object arg : args) {
                if (matcher.find()) {
                    matcher.appendReplacement(sb, Matcher.quoteReplacement((arg != null) ? String.valueOf(arg) : "null"));
                } else {
                    // More arguments than placeholders throws here and fewer throws just below, so
                    // counts must match exactly; with no arguments, a message without "{}" comes
                    // back unchanged.
                    throw new InvalidParameterException("Incorrect number of arguments for this format string");
                }
            }
            if (matcher.find()) {
                throw new InvalidParameterException("Incorrect number of arguments for this format string");
            }
            msg = matcher.appendTail(sb).toString();
        }
        return msg;
    }

    public static boolean isVerbose () {
        return verboseLogging;
    }

    public static String tagFor(final Class c) {
        // A 30-character simple name keeps only its first 23 characters; shorter names pass
        // through whole.
        String tag = "".concat(c.getSimpleName());
        if (tag.length() > MAX_TAG_LENGTH) {
            tag = tag.substring(0, MAX_TAG_LENGTH);
        }
        return tag;
    }

    public static boolean isLoggingEnabled() {
        return !logDisabled;
    }

    /**
     * The priorities 4, 5 and 6 passed below are Log.INFO, Log.WARN and Log.ERROR.
     */
    private static boolean isLoggable(final String tag, final int priority) {
        return !logDisabled && Log.isLoggable(tag, priority);
    }

    public static void infoPlain(
            final String tag,
            final String plain
    ) { if (isLoggable(tag, 4)) FS.log_i(tag, plain); }
    public static void warnPlain(
            final String tag,
            final String plain
    ) {
        if (isLoggable(tag, 5))
            FS.log_w(tag, plain);
    }
    public static void errorPlain(
            final String tag,
            final String plain
    ) {
        // logDisabled is not consulted here; only the Android level check decides.
        if (Log.isLoggable(tag, 6)) {
            FS.log_e(tag, plain);
        }
    }

    public static void info(final String tag, final String plain, final Throwable throwable) {
        if (isLoggable(tag, 4)) {
            FS.log_i(tag, plain, throwable);
        }
    }

    public static void warn(final String tag, final String plain, final Throwable throwable) {
        if (isLoggable(tag, 5)) {
            FS.log_w(tag, plain, throwable);
        }
    }

    public static void error(final String tag, final String plain, final Throwable throwable) {
        if (Log.isLoggable(tag, 6)) {
            FS.log_e(tag, plain, throwable);
        }
    }

    /**
     * Sent at warn level with neither the level check nor logDisabled applied.
     */
    public static void logUnexpectedError(final String tag, final String exceptionMessage) {
        FS.log_w(tag, "Unexpected ERROR: " + exceptionMessage);
    }

    public static void warnUnexpected(
            final String tag,
            final String exceptionMessage,
            final String... texts
    ) {
        // The prefixed exceptionMessage becomes the format string, so any "{}" inside it is filled
        // from texts and a count mismatch throws.
        FS.log_w(tag, format(StringFormat.concat("Unexpected ERROR: ", exceptionMessage), texts));
    }

    /**
     * warnFormatted and errorFormatted format before the level check, so mismatched arguments
     * throw even when nothing would be logged; infoFormatted checks the level first and skips
     * formatting when INFO is off.
     */
    public static void warnFormatted(
            final String tag,
            final String message,
            final String... texts
    ) { warnPlain(tag, format(message, texts)); }
    public static void errorFormatted(
            final String tag,
            final String message,
            final String... texts
    ) { errorPlain(tag, format(message, texts)); }
    public static void infoFormatted(
            final String tag,
            final String message,
            final String... texts
    ) {
        if (isLoggable(tag, 4)) {
            FS.log_i(tag, format(message, texts));
        }
    }

    /**
     * Set log-disabled.
     *
     * @param logDisable if true, disables the level-checked logging.
     */
    public static void setLogDisabled(
            boolean logDisable
    ) {
        logDisabled = logDisable;
    }

    /**
     * Tests the "ThreatMetrix" tag at VERBOSE, pushes 1 or 0 to the PlatformBridge instance and
     * returns the same answer; while logging is disabled it pushes 0.
     */
    public static boolean syncVerboseFlag() {
        if (isLoggable(TAG, Log.VERBOSE)) {
            PlatformBridge.getInstance().setVerbose(1);
            return true;
        } else {
            PlatformBridge.getInstance().setVerbose(0);
            return false;
        }
    }

    // No-op logging; the formatting overloads still build their message before discarding it.
    public static class LogDelegate {
        private LogDelegate() {
        }

        public static void verbosePlain(final String tag, final String plain) {}
        public static void debugPlain(final String tag, final String plain) {}
        public static void infoPlainDev(String tag, String plain) {}
        public static void warnPlainDev(final String tag, final String plain) {}
        public static void errorPlainDev(final String tag, final String plain) {}
        public static void verboseThrowable(final String tag, final String plain, final Throwable throwable) {}
        public static void debugThrowable(final String tag, final String plain, final Throwable throwable) {}
        public static void infoThrowable(final String tag, final String plain, final Throwable throwable) {}
        public static void warnThrowable(final String tag, final String plain, final Throwable throwable) {}
        public static void errorThrowable(final String tag, final String plain, final Throwable throwable) {}
        /**
         * These overloads format eagerly, so an argument count that does not match the format's
         * placeholders still throws from format even though the output is dropped.
         */
        public static void verboseWithArg(final String tag, final String format, final Object arg) {
            verbosePlain(tag, format(format, arg));
        }
        public static void verboseWith2Args(final String tag, final String format, final Object arg1, final Object arg2) {
            verbosePlain(tag, format(format, arg1, arg2));
        }
        public static void debugWithArg(final String tag, final String format, final Object arg) {
            debugPlain(tag, format(format, arg));
        }
        public static void debugWith2Args(final String tag, final String format, final Object arg1, final Object arg2) {
            debugPlain(tag, format(format, arg1, arg2));
        }
        public static void infoWithArg(final String tag, final String format, final Object arg) {
            infoPlainDev(tag, format(format, arg));
        }
        public static void infoWith2Args(final String tag, final String format, final Object arg1, final Object arg2) {
            infoPlainDev(tag, format(format, arg1, arg2));
        }
        public static void warnWithArg(final String tag, final String format, final Object arg) {
            warnPlainDev(tag, format(format, arg));
        }
        public static void warnWith2Args(final String tag, final String format, final Object arg1, final Object arg2) {
            warnPlainDev(tag, format(format, arg1, arg2));
        }
        public static void errorWithArg(final String tag, final String format, final Object arg) {
            errorPlainDev(tag, format(format, arg));
        }
        public static void errorWith2Args(final String tag, final String format, final Object arg1, final Object arg2) {
            errorPlainDev(tag, format(format, arg1, arg2));
        }

        /**
         * Passes the tag and ".DEV" to HashUtils.appendSuffix and returns its result.
         */
        private static String devTag(final String tag) {
            return HashUtils.appendSuffix(tag, ".DEV");
        }
    }
}
