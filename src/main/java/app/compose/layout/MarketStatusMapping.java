package app.compose.layout;

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus;

import market.MarketStatusCompanion;

// Switch map for DomainMarketStatus.
public abstract class MarketStatusMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DomainMarketStatus.values().length];
        try {
            MarketStatusCompanion status = DomainMarketStatus.companion;
            // Slot 2 maps to case 1 and slot 1 to case 2; unset slots stay 0. Separate try blocks
            // keep one missing constant from skipping the other.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MarketStatusCompanion status = DomainMarketStatus.companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
