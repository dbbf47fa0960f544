/*
 * Shared telemetry constants: a pattern for attribute names, lists of duration keys and sensitive
 * keys, and eight MultiModeHandler instances built with arguments 20 to 27.
 */
package app.telemetry;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;

import app.media2.MultiModeHandler;

public abstract class TelemetryNames {
    /**
     * A name is lowercase letters and digits, followed by any number of parts that are either a
     * dot plus a letter-led lowercase run, or an underscore plus lowercase letters and digits. For
     * example, http.status_code matches, but a.1b and Http do not.
     */
    public static final Regex ATTRIBUTE_NAME_PATTERN = new Regex("^[a-z0-9]+(?:\\.[a-z][a-z0-9]*|_[a-z0-9]+)*$");
    public static final List DURATION_KEYS;
    public static final List SENSITIVE_KEYS = CollectionsKt.listOf("url.full", "exception.stack_trace");
    public static final MultiModeHandler HANDLER_20;
    public static final MultiModeHandler HANDLER_21;
    public static final MultiModeHandler HANDLER_22;
    public static final MultiModeHandler HANDLER_23;
    public static final MultiModeHandler HANDLER_24;
    public static final MultiModeHandler HANDLER_25;
    public static final MultiModeHandler HANDLER_26;
    public static final MultiModeHandler HANDLER_27;

    static {
        DURATION_KEYS = CollectionsKt.listOf("duration");
        // Each handler is created once when the class loads and then shared by all users.
        HANDLER_20 = new MultiModeHandler(20);
        HANDLER_21 = new MultiModeHandler(21);
        HANDLER_22 = new MultiModeHandler(22);
        HANDLER_23 = new MultiModeHandler(23);
        HANDLER_24 = new MultiModeHandler(24);
        HANDLER_25 = new MultiModeHandler(25);
        HANDLER_26 = new MultiModeHandler(26);
        HANDLER_27 = new MultiModeHandler(27);
    }
}
