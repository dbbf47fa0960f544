/*
 * Maps a path string back to the WebRoute object whose path equals it, returning null for a null
 * path or for any string that matches none of the listed routes. Matching is exact string equality
 * against each route's own path property, so the mapping follows those properties rather than any
 * table here.
 */
package com.pritebex.ballysports.navigation.enums

object WebRouteLookup {
    @JvmStatic
    fun fromPath(path: String?): WebRoute? {
        // A null path is returned as null at once, before any route path is compared.
        if (path == null) {
            return null
        }
        // Branch conditions here are not constants, so they are checked top to bottom with ==,
        // reading each route's path until one equals the argument; if two routes ever had the same
        // path, the one listed first would win, for example SPORTS_BOOK_HOME over any later route
        // sharing its path.
        when (path) {
            WebRoute.SPORTS_BOOK_HOME.path -> return WebRoute.SPORTS_BOOK_HOME
            WebRoute.ACCOUNT_HOME.path ->
                return WebRoute.ACCOUNT_HOME
            WebRoute.ACCOUNT_CHANGE_DETAILS.path ->
                return WebRoute.ACCOUNT_CHANGE_DETAILS
            WebRoute.ACCOUNT_FORGOTTEN_PASSWORD.path ->
                return WebRoute.ACCOUNT_FORGOTTEN_PASSWORD
            WebRoute.ACCOUNT_RESET_PASSWORD.path ->
                return WebRoute.ACCOUNT_RESET_PASSWORD
            WebRoute.ACCOUNT_CHANGE_PASSWORD.path ->
                return WebRoute.ACCOUNT_CHANGE_PASSWORD
            WebRoute.TWO_FACTOR_AUTHENTICATION.path ->
                return WebRoute.TWO_FACTOR_AUTHENTICATION
            WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES.path ->
                return WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES
            WebRoute.ACCOUNT_SAFER_GAMING_TOOLS.path ->
                return WebRoute.ACCOUNT_SAFER_GAMING_TOOLS
            WebRoute.ACCOUNT_RESPONSIBLE_GAMING.path ->
                return WebRoute.ACCOUNT_RESPONSIBLE_GAMING
            WebRoute.ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY.path ->
                return WebRoute.ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY
            WebRoute.ACCOUNT_LIVE_CHAT.path ->
                return WebRoute.ACCOUNT_LIVE_CHAT
            WebRoute.ACCOUNT_ABOUT_US.path ->
                return WebRoute.ACCOUNT_ABOUT_US
            WebRoute.TERMS_OF_USE.path ->
                return WebRoute.TERMS_OF_USE
            WebRoute.PRIVACY_POLICY.path ->
                return WebRoute.PRIVACY_POLICY
            WebRoute.STANDARD_PROMOTIONAL_TERMS.path ->
                return WebRoute.STANDARD_PROMOTIONAL_TERMS
            WebRoute.ACCOUNT_CLOSE_ACCOUNT.path ->
                return WebRoute.ACCOUNT_CLOSE_ACCOUNT
            WebRoute.ACCOUNT_SELF_EXCLUSION.path ->
                return WebRoute.ACCOUNT_SELF_EXCLUSION
            WebRoute.ACCOUNT_COOL_OFF.path ->
                return WebRoute.ACCOUNT_COOL_OFF
            WebRoute.ACCOUNT_SPENDING_LIMITS.path ->
                return WebRoute.ACCOUNT_SPENDING_LIMITS
            WebRoute.ACCOUNT_SESSION_LIMIT.path ->
                return WebRoute.ACCOUNT_SESSION_LIMIT
            WebRoute.ACCOUNT_SESSION_REMINDERS.path ->
                return WebRoute.ACCOUNT_SESSION_REMINDERS
            WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT.path ->
                return WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT
            WebRoute.ACCOUNT_DEPOSIT_LIMITS.path ->
                return WebRoute.ACCOUNT_DEPOSIT_LIMITS
            WebRoute.ACCOUNT_LOSS_LIMITS.path ->
                return WebRoute.ACCOUNT_LOSS_LIMITS
            WebRoute.ACCOUNT_DEPOSIT.path ->
                return WebRoute.ACCOUNT_DEPOSIT
            WebRoute.ACCOUNT_WITHDRAW.path ->
                return WebRoute.ACCOUNT_WITHDRAW
            WebRoute.ACCOUNT_WITHHELD_FUNDS.path ->
                return WebRoute.ACCOUNT_WITHHELD_FUNDS
            WebRoute.ACCOUNT_TRANSACTION_HISTORY.path ->
                return WebRoute.ACCOUNT_TRANSACTION_HISTORY
            WebRoute.ACCOUNT_GAMING_HISTORY.path ->
                return WebRoute.ACCOUNT_GAMING_HISTORY
            WebRoute.ACCOUNT_ENHANCED_KYC.path ->
                return WebRoute.ACCOUNT_ENHANCED_KYC
            WebRoute.ACCOUNT_HELP_AND_SUPPORT.path ->
                return WebRoute.ACCOUNT_HELP_AND_SUPPORT
            WebRoute.SPORTS_HOUSE_RULES.path ->
                return WebRoute.SPORTS_HOUSE_RULES
            WebRoute.CASINO_HOUSE_RULES.path ->
                return WebRoute.CASINO_HOUSE_RULES
            WebRoute.NAVIGATE_MEDIATOR_PATH.path ->
                return WebRoute.NAVIGATE_MEDIATOR_PATH
            WebRoute.PROMOTIONS.path ->
                return WebRoute.PROMOTIONS
            WebRoute.CASINO_LOBBY.path ->
                return WebRoute.CASINO_LOBBY
            WebRoute.RHODE_ISLAND_LOBBY.path ->
                return WebRoute.RHODE_ISLAND_LOBBY
            WebRoute.RHODE_ISLAND_DEPOSIT.path ->
                return WebRoute.RHODE_ISLAND_DEPOSIT
            // UNKNOWN is returned only when the argument equals its own path; other unmatched
            // strings do not fall back to it.
            WebRoute.UNKNOWN.path ->
                return WebRoute.UNKNOWN
        }
        // Reached when no branch matched: the comparison is case-sensitive and untrimmed, so a
        // path differing only by case, whitespace or a trailing slash ends here as null, and
        // callers must handle that null apart from UNKNOWN.
        return null
    }
}
