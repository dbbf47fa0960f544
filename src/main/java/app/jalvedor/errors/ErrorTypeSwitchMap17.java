/*
 * Builds a table at class load that maps seventeen ErrorType ordinals to branches 1 to 17, so a
 * seventeen-way choice runs as one array index.
 */
package app.jalvedor.errors;

import app.matchday.errors.ErrorTypeCompanion;

import com.pritebex.ballysports.cyvatra.models.enums.ErrorType;

// Maps ErrorType ordinals to the branches of a when expression.
public abstract class ErrorTypeSwitchMap17 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per ErrorType constant; ordinals left out below, such as 0, 1, 2 or 7, read
        // back 0.
        int[] mapping = new int[ErrorType.values().length];
        // Each entry has its own try block, so a NoSuchFieldError there drops only that entry and
        // the remaining assignments still run.
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Ordinals 10, 11 and 14 take branches 1 to 3.
            mapping[10] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[11] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[14] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Branches do not rise with the ordinals: ordinal 5 gives branch 4, while ordinal 4
            // gives branch 5.
            mapping[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[23] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[22] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[25] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[6] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[3] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[8] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[15] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Ordinals 30 and 31 take adjacent branches 13 and 14, and ordinal 24 then takes 15,
            // so gaps between ordinals say nothing about gaps between branches.
            mapping[30] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[31] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[24] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[32] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Index 45 is the largest, so the enum needs at least 46 constants or class
            // initialisation fails with an uncaught ArrayIndexOutOfBoundsException.
            mapping[45] = 17;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
