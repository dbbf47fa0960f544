/*
 * Lookup table with one slot per LoadingState constant: slot 0 maps to case 1, slot 1 to case 2,
 * and any remaining slots stay 0.
 */
package app.loading;

import com.pritebex.ballysports.helpers.util.constants.LoadingState;

public abstract class LoadingStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        final int[] mapping = new int[LoadingState.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
