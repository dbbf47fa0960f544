/*
 * Builds a lookup table, sized to the number of DomainMarketType constants, that turns an ordinal
 * into a switch case number. Ordinal 15 maps to 1, ordinal 0 to 2 and ordinal 28 to 3, and every
 * other slot stays 0.
 */
package app.domain.market;

import com.pritebex.ballysports.models.enums.market.DomainMarketType;

public abstract class MarketTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DomainMarketType.values().length];
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            mapping[15] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DomainMarketType.Companion companion = DomainMarketType.Companion;
            mapping[28] = 3;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all three entries are written.
        $EnumSwitchMapping$0 = mapping;
    }
}
