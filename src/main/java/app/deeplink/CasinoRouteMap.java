/*
 * Builds a table indexed by DeepLinkRoute ordinal that gives 11 casino-related routes the numbers
 * 1 to 11 in written order, with 0 for every other route. Each write is guarded separately, so a
 * route missing from the runtime enum leaves just its own slot at 0.
 */
package app.deeplink;

import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute;

/**
 * Switch index table for casino deep link routes.
 * Routes missing at runtime are skipped.
 */
public abstract class CasinoRouteMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // There is one slot per ordinal of the loaded enum, so no listed route's ordinal can fall
        // out of range.
        int[] mapping = new int[DeepLinkRoute.values().length];
        try {
            mapping[DeepLinkRoute.GAME_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.GAME_LAUNCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.OPEN_CASINO_CATEGORY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_HOME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_SEARCH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_SLOTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_LIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_JACKPOTS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Account-named routes also belong to this table. Numbers here are independent of
            // AccountRouteMap, where 9 stands for DEPOSIT instead.
            mapping[DeepLinkRoute.ACCOUNT_GAMING_HISTORY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CASINO_ACCOUNT.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_RG_LIMIT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
