/*
 * Builds a lookup table once, at class load, that turns a WebMediators ordinal into a small case
 * number, so a switch over that enum can branch on an int. Each of 21 listed ordinals gets a
 * distinct number from 1 to 21, and every other slot stays 0. The static initializer runs before
 * the field is first read, so readers only ever see the filled table.
 */
package app.launch2;

import com.pritebex.ballysports.webview.domain.enums.WebMediators;

public abstract class WebMediatorMappings {
    /**
     * Indexed by enum ordinal. A value of 0 matches none of the numbers 1 to 21 assigned here, so
     * an unlisted constant takes no listed branch.
     */
    public static final int[] $EnumSwitchMapping$0;

    // Maps WebMediators ordinals to switch case labels
    static {
        // Sized from values(), so every ordinal has a slot. The highest index written is 36 and
        // only NoSuchFieldError is caught, so class initialization throws
        // ArrayIndexOutOfBoundsException if the enum has fewer than 37 constants.
        int[] mapping = new int[WebMediators.values().length];
        // Each write is wrapped on its own, so a NoSuchFieldError while reading Companion skips
        // only that entry. Its slot stays 0 and the remaining entries are still filled.
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            // Ordinals are not assigned in label order: ordinal 28 gets case 3, while ordinals
            // such as 2 are never set and keep 0.
            mapping[28] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[29] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[30] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[27] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[9] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[11] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[10] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[12] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[18] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[14] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[36] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[31] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[32] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[33] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[34] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[35] = 18;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            // Ordinals 15, 17 and 16 map to 19, 20 and 21, so neighbouring ordinals need not get
            // neighbouring labels.
            mapping[15] = 19;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[17] = 20;
        } catch (NoSuchFieldError unused) {
        }
        try {
            WebMediators.Companion companion = WebMediators.Companion;
            mapping[16] = 21;
        } catch (NoSuchFieldError unused) {
        }
        // Assigned once, after all writes. The field is final, so the reference cannot change
        // later, though the array elements can still be written.
        $EnumSwitchMapping$0 = mapping;
    }
}
