/*
 * Builds a table, indexed by DeepLinkRoute ordinal, that gives each of 31 account, legal and
 * promotion routes a distinct number from 1 to 31, in the order the entries are written. Every
 * other ordinal keeps 0. Each write sits in its own try, so a route constant absent from the
 * DeepLinkRoute loaded at runtime raises NoSuchFieldError and leaves only that one entry at 0. The
 * finished array is published through the static field once the static block completes.
 */
package app.deeplink;

import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute;

/**
 * Switch index table for account deep link routes.
 * Routes missing at runtime are skipped.
 */
public abstract class AccountRouteMap {
    /**
     * Indexed by route ordinal; it holds 1 to 31 for the listed routes and 0 for all others, so a
     * zero entry means the route has no case in this table. final fixes only the array reference,
     * not its entries.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values() so that every ordinal of the loaded enum is a valid index, even if
        // constants are added or reordered.
        int[] mapping = new int[DeepLinkRoute.values().length];
        try {
            // Example: if RESET_PASSWORD had ordinal 7, slot 7 would become 1. The number comes
            // from this write's position in the list, not from the ordinal.
            mapping[DeepLinkRoute.RESET_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.REGISTRATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.OPEN_EXTERNAL_BROWSER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.FORGOT_PASSWORD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.LIVE_CHAT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.COMMUNICATION_PREFERENCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.DEPOSIT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.TRANSACTION_HISTORY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.DEPOSIT_LIMIT.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SPENDING_LIMIT.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SESSION_LIMIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SESSION_REMINDERS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SINGLE_WAGER_LIMIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Numbers keep counting in write order, so ACCOUNT_COOL_OFF is 16 wherever it sits in
            // the enum.
            mapping[DeepLinkRoute.ACCOUNT_COOL_OFF.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.CLOSE_ACCOUNT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_CHANGE_DETAILS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_CHANGE_PASSWORD.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_TWO_FACTOR_AUTH.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_WITHDRAW.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.SAFER_GAMING_TOOLS.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.ACCOUNT_SPORTS_HOUSE_RULE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.TERMS.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.TERMS_PROMOTIONAL_TERMS.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.PRIVACY_POLICY.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.HELP_AND_SUPPORT.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.PROMOTIONS.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.PROMOTION_SPORTS_TAB.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DeepLinkRoute.PROMOTION_CASINO_TAB.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // This is the highest number in the table. No two routes share a number, so each
            // nonzero value identifies exactly one route.
            mapping[DeepLinkRoute.PROMOTION_LOYALTY.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all 31 writes, so code running after class
        // initialization sees the complete table.
        $EnumSwitchMapping$0 = mapping;
    }
}
