/*
 * Builds a table at class load that maps four ErrorType ordinals to branches: ordinal 8 gives 1,
 * ordinal 0 gives 2, ordinal 2 gives 3 and ordinal 1 gives 4, and every other ordinal reads 0.
 */
package app.jalvedor.errors;

import app.matchday.errors.ErrorTypeCompanion;

import com.pritebex.ballysports.cyvatra.models.enums.ErrorType;

// Maps ErrorType ordinals to the branches of a when expression.
public abstract class ErrorTypeSwitchMap4 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorType.values().length];
        // Each entry has its own try block, so a NoSuchFieldError skips only that entry and the
        // others are still set.
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[8] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.Companion;
            mapping[1] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
