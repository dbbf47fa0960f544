package com.pritebex.ballysports.models.data.models.enums.deeplink

import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent

/**
 * The deep links the app routes. [pattern] matches a whole link (scheme and host optional, a
 * trailing slash, query or fragment allowed); group 1, where there is one, is the route's
 * parameter. [destination] is the vertical that handles the route (null: the common handler);
 * [tabKey] is the bottom navigation key of tab routes.
 *
 * The order is the one DeepLinkActionMapper and the route switch maps index by ordinal, and
 * lookups return the first match, so keep both when adding a route.
 */
enum class DeepLinkRoute(
    path: String,
    val destination: ContentType? = null,
    val tabKey: String? = null,
) {
    OPEN_EXTERNAL_BROWSER("open-external-browser"),
    OPEN_WEBVIEW("open-webview"),
    RESET_PASSWORD_TOKEN_EXPIRED("account/reset-password/expired"),
    RESET_PASSWORD_TOKEN("account/reset-password/?\\?(?:.*&)?token=[^&#]+.*"),
    REGISTRATION("register"),
    FORGOT_PASSWORD("account/forgotten-password"),
    COMMUNICATION_PREFERENCE("account/communication-preferences"),
    LOGIN("login"),
    ACCOUNT("account"),
    SPORTS_ACCOUNT("sportsbook/account"),
    CASINO_ACCOUNT("casino/account"),
    LIVE_CHAT("account/live-chat"),
    RESET_PASSWORD("account/reset-password"),
    DEPOSIT("account/deposit"),
    DEPOSIT_LIMIT("account/deposit-limits"),
    SPENDING_LIMIT("account/spending-limits"),
    SESSION_LIMIT("account/session-limit"),
    SESSION_REMINDERS("account/session-reminders"),
    SINGLE_WAGER_LIMIT("account/single-wager-limit"),
    ACCOUNT_COOL_OFF("account/cool-off"),
    CLOSE_ACCOUNT("account/close-account"),
    ACCOUNT_CHANGE_DETAILS("account/change-details"),
    ACCOUNT_CHANGE_PASSWORD("account/change-password"),
    ACCOUNT_TWO_FACTOR_AUTH("account/two-factor-authentication"),
    ACCOUNT_WITHDRAW("account/withdraw"),
    TRANSACTION_HISTORY("account/transaction-history"),
    TERMS("terms-of-use"),
    TERMS_PROMOTIONAL_TERMS("standard-promotional-terms"),
    PRIVACY_POLICY("privacy-policy"),
    HELP_AND_SUPPORT("account/help-and-support"),
    SAFER_GAMING_TOOLS("account/safer-gaming-tools"),
    PROMOTION_LOYALTY("promotions/loyalty"),
    PROMOTION_SPORTS_TAB("promotions/sports"),
    PROMOTION_CASINO_TAB("promotions/casino"),
    PROMOTIONS("promotions"),
    PROMOS_CASINO("casino/promotions(?:/([^/?#]+))?"),
    ACCOUNT_SPORTS_HOUSE_RULE("sports-house-rules"),
    PROMOS_SPORTS("sportsbook/promotions", SportsContent),
    ACCOUNT_GAMING_HISTORY("account/gaming-history"),
    ACCOUNT_RG_LIMIT("account/responsible-gaming-limit-history"),
    CASINO_SEARCH("casino/search", CasinoContent, "search"),
    CASINO_SLOTS("casino/slots", CasinoContent, "casino_slots"),
    CASINO_LIVE("casino/live", CasinoContent, "casino_live"),
    CASINO_JACKPOTS("casino/jackpots", CasinoContent, "casino_jackpots"),
    CASINO_HOME("casino", CasinoContent, "lobby"),
    GAME_DETAILS("casino/game-details/([^/?#]+)", CasinoContent),
    GAME_LAUNCH("casino/game/([^/?#]+)", CasinoContent),
    OPEN_CASINO_CATEGORY("casino/category/([^/?#]+)", CasinoContent),
    CASINO_CATEGORY_FAVOURITES("casino/favourites", CasinoContent, "casino_favourites"),
    CASINO_PROVIDER_LIST("casino/providers", CasinoContent, "casino_providers"),
    CASINO_PROVIDER("casino/provider/([^/?#]+)", CasinoContent),
    CASINO_CATEGORY_VIEW_ALL("casino/category/([^/?#]+)/all", CasinoContent),
    CASINO_PROVIDER_VIEW_ALL("casino/provider/([^/?#]+)/all", CasinoContent),
    CASINO_RECEIPT_OPEN_BET("casino/receipt/open-bets"),
    CASINO_RECEIPT_CASHOUT("casino/receipt/cashout"),
    BETA_SPORTSBOOK_PROMOTIONS("sportsbook-beta/promotions"),
    KAMBI_HOME("sportsbook"),
    KAMBI_LINK("sportsbook/.+", SportsContent),
    HOME("home", tabKey = "sports_home"),
    LIVE("live", tabKey = "sports_live"),
    MY_BETS("my-bets", tabKey = "sports_my_bets"),
    UPCOMING("upcoming"),
    LIMITS("account/limits"),
    WITHDRAW("withdraw"),
    RG_SELF_EXCLUDE("account/self-exclusion"),
    RG_SESSION_ALERT("account/session-alert"),
    RG_TIMEOUT("account/timeout"),
    RG_SESSION_TIME("account/session-time"),
    RG_CASINO_INACTIVITY("casino/inactivity"),
    BALANCE_HISTORY("account/balance-history"),
    DEPOSIT_HISTORY("account/deposit-history"),
    WITHDRAW_HISTORY("account/withdraw-history"),
    WALLET("wallet"),
    WEBVIEW("webview");

    val pattern: Regex = Regex("^(?:[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*)?/?$path/?(?:[?#].*)?$")

    companion object {
        private val promotionRoutes = setOf(
            PROMOTIONS, PROMOTION_SPORTS_TAB, PROMOTION_CASINO_TAB, PROMOTION_LOYALTY,
            PROMOS_CASINO, PROMOS_SPORTS, BETA_SPORTSBOOK_PROMOTIONS
        )

        /** The first route whose pattern matches the whole [path], or null. */
        @JvmStatic
        fun findDeepLinkRoute(path: String): DeepLinkRoute? = entries.firstOrNull { it.pattern.matches(path) }

        /** The destination of the route [path] matches, or null. */
        @JvmStatic
        fun getRouteDestination(path: String): ContentType? = findDeepLinkRoute(path)?.destination

        /** Group 1 of the first match of [route]'s pattern in [deeplinkUrl], or null. */
        @JvmStatic
        fun extractRouteParam(deeplinkUrl: String, route: DeepLinkRoute): String? =
            route.pattern.find(deeplinkUrl)?.groups?.get(1)?.value

        /** Whether [path] is a promotions link. */
        @JvmStatic
        fun isPromotionRoute(path: String): Boolean = findDeepLinkRoute(path) in promotionRoutes
    }
}
