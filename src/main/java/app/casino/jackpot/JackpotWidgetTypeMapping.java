/*
 * Builds, once at class load, a table sized to the JackpotWidgetType constants that turns a
 * constant's slot into a branch number; any slot not written stays 0.
 */
package app.casino.jackpot;

import com.pritebex.ballysports.casino.domain.contract.model.jackpot.JackpotWidgetType;

/**
 * Maps JackpotWidgetType ordinals to the branch indices of a when expression.
 */
public abstract class JackpotWidgetTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[JackpotWidgetType.values().length];
        // Catching NoSuchFieldError lets loading go on if that constant is absent at run time,
        // leaving its slot at 0.
        try {
            JackpotWidgetType constant = JackpotWidgetType.DAILY_JACKPOT;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            JackpotWidgetType constant = JackpotWidgetType.BASIC_JACKPOT;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
