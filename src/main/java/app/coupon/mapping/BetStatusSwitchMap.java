/*
 * Builds a lookup table from BetStatus ordinal to branch number once, at class load, so a branch
 * can be picked with a single array index.
 */
package app.coupon.mapping;

import com.pritebex.ballysports.models.enums.coupon.BetStatus;

// Maps BetStatus ordinals to the branches of a when expression.
public abstract class BetStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count; slots not set below stay 0, a value no branch here
        // uses, so ordinal 0 reads back 0.
        int[] mapping = new int[BetStatus.values().length];
        try {
            BetStatus.Companion companion = BetStatus.Companion;
            // Each entry has its own try block, so a NoSuchFieldError raised for one entry skips
            // only that entry and the rest of the table is still filled.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            BetStatus.Companion companion = BetStatus.Companion;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            BetStatus.Companion companion = BetStatus.Companion;
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            BetStatus.Companion companion = BetStatus.Companion;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
