/*
 * A static table that turns enum ordinals into dense case labels for a switch. Ordinals never
 * assigned stay zero and so reach the default branch.
 */
package app.compose.layout;

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus;

// Switch map for DomainMarketStatus.
public abstract class MarketStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is sized to the enum's value count, so every ordinal indexes safely. Ordinal 2
        // gets label 1 and ordinal 1 gets label 2.
        int[] mapping = new int[DomainMarketStatus.values().length];
        try {
            DomainMarketStatus.Companion status = DomainMarketStatus.Companion;
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DomainMarketStatus.Companion status = DomainMarketStatus.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
