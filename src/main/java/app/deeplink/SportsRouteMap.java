package app.deeplink;

import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute;

/**
 * Switch index table for sports deep link routes.
 * Routes missing at runtime are skipped.
 */
public abstract class SportsRouteMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only KAMBI_LINK and SPORTS_ACCOUNT get nonzero slots. Every other route reads 0 here.
        int[] mapping = new int[DeepLinkRoute.values().length];
        try {
            mapping[DeepLinkRoute.KAMBI_LINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SPORTS_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
