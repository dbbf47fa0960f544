/*
 * Builds a table at class load in which ordinal 0 reads branch 1, ordinal 1 reads branch 2 and
 * every other ErrorType ordinal reads 0.
 */
package app.jalvedor.errors;

import app.matchday.errors.ErrorTypeCompanion;

import com.pritebex.ballysports.cyvatra.models.enums.ErrorType;

// Maps ErrorType ordinals to the branches of a when expression.
public abstract class ErrorTypeSwitchMapFirstPair {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ErrorType.values().length];
        // Separate try blocks mean a NoSuchFieldError for one entry leaves the other entry set.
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
        $EnumSwitchMapping$0 = mapping;
    }
}
