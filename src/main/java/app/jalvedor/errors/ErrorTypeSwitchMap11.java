/*
 * Builds a table at class load that maps ErrorType ordinals to eleven branch numbers, 1 to 11, so
 * an eleven-way choice costs one array lookup.
 */
package app.jalvedor.errors;

import app.matchday.errors.ErrorTypeCompanion;

import com.pritebex.ballysports.cyvatra.models.enums.ErrorType;

// Maps ErrorType ordinals to the branches of a when expression.
public abstract class ErrorTypeSwitchMap11 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per ErrorType constant; slots not assigned below keep 0, which none of the
        // eleven branches uses.
        int[] mapping = new int[ErrorType.values().length];
        // Each assignment has its own try block, so a NoSuchFieldError there skips only that one
        // entry.
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Branch numbers follow the order of assignment, not the ordinals: ordinal 8 gives
            // branch 3 and ordinal 25 gives branch 4.
            mapping[8] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[25] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // The largest index is 44, so class initialisation needs at least 45 ErrorType
            // constants; a shorter array throws ArrayIndexOutOfBoundsException, which the catch
            // does not handle.
            mapping[44] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[30] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[31] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            // Ordinals 23 and 24 are assigned last and take branches 10 and 11, after 30 and 31
            // took 8 and 9.
            mapping[23] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[24] = 11;
        } catch (NoSuchFieldError e) {
        }
        // The field is set only after every entry is written, so readers see the complete table.
        $EnumSwitchMapping$0 = mapping;
    }
}
