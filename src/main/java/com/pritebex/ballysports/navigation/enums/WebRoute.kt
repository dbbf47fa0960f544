/*
 * Names each web page the app can open by its path under the web base URL, with every route a
 * singleton object of the sealed class. The class is also a Parcelable Destination: writeToParcel
 * records no path, and routes that declare a CREATOR expose it as a static field for Android's
 * parcel lookup. fromPath hands the reverse mapping, from a path string to a route, to
 * WebRouteLookup.
 */
package com.pritebex.ballysports.navigation.enums

import android.os.Parcel
import android.os.Parcelable
import app.ui.core.Destination

/**
 * A page of the web front end that the app opens in its web view; path is the route under the web
 * base URL and is what the web page's mediator sends back (see WebRouteLookup).
 */
sealed class WebRoute(val path: String) : Parcelable, Destination {
    /**
     * Zero: the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the int 1 is written, never path, so every route writes identical data and the
        // written bytes alone cannot tell routes apart.
        dest.writeInt(1)
    }

    object ACCOUNT_ABOUT_US : WebRoute("account/about-us") {
        @JvmField
        val CREATOR = AccountAboutUsRouteCreator()
    }

    object ACCOUNT_CHANGE_DETAILS : WebRoute("account/change-details") {
        @JvmField
        val CREATOR = AccountChangeDetailsRouteCreator()
    }

    object ACCOUNT_CHANGE_PASSWORD : WebRoute("account/change-password") {
        @JvmField
        val CREATOR = AccountChangePasswordRouteCreator()
    }

    /**
     * From here down to ACCOUNT_WITHDRAW, the routes declare no CREATOR.
     */
    object ACCOUNT_CLOSE_ACCOUNT : WebRoute("account/close-account")

    object ACCOUNT_COMMUNICATION_PREFERENCES : WebRoute("account/communication-preferences")

    object ACCOUNT_COOL_OFF : WebRoute("account/cool-off")

    object ACCOUNT_DEPOSIT : WebRoute("account/deposit")

    object ACCOUNT_DEPOSIT_LIMITS : WebRoute("account/deposit-limits")

    object ACCOUNT_ENHANCED_KYC : WebRoute("account/enhanced-kyc")

    object ACCOUNT_FORGOTTEN_PASSWORD : WebRoute("account/forgotten-password")

    object ACCOUNT_GAMING_HISTORY : WebRoute("account/gaming-history")

    object ACCOUNT_HELP_AND_SUPPORT : WebRoute("account/help-and-support")

    /**
     * Its path "account" is the parent of every account/ path.
     */
    object ACCOUNT_HOME : WebRoute("account")

    object ACCOUNT_LIVE_CHAT : WebRoute("account/live-chat")

    object ACCOUNT_LOSS_LIMITS : WebRoute("account/loss-limits")

    object ACCOUNT_RESET_PASSWORD : WebRoute("account/reset-password")

    object ACCOUNT_RESPONSIBLE_GAMING : WebRoute("account/responsible-gaming")

    object ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY : WebRoute("account/responsible-gaming-limit-history")

    object ACCOUNT_SAFER_GAMING_TOOLS : WebRoute("account/safer-gaming-tools")

    object ACCOUNT_SELF_EXCLUSION : WebRoute("account/self-exclusion")

    object ACCOUNT_SESSION_LIMIT : WebRoute("account/session-limit")

    object ACCOUNT_SESSION_REMINDERS : WebRoute("account/session-reminders")

    object ACCOUNT_SINGLE_WAGER_LIMIT : WebRoute("account/single-wager-limit")

    object ACCOUNT_SPENDING_LIMITS : WebRoute("account/spending-limits")

    object ACCOUNT_TRANSACTION_HISTORY : WebRoute("account/transaction-history")

    object ACCOUNT_WITHDRAW : WebRoute("account/withdraw")

    /**
     * Unlike the account routes just above it, this one declares a CREATOR.
     */
    object ACCOUNT_WITHHELD_FUNDS : WebRoute("account/withheld-funds") {
        @JvmField
        val CREATOR = AccountWithheldFundsRouteCreator()
    }

    object CASINO_HOUSE_RULES : WebRoute("casino-house-rules") {
        @JvmField
        val CREATOR = CasinoHouseRulesRouteCreator()
    }

    object CASINO_LOBBY : WebRoute("casino") {
        @JvmField
        val CREATOR = CasinoLobbyRouteCreator()
    }

    object NAVIGATE_MEDIATOR_PATH : WebRoute("navigate") {
        @JvmField
        val CREATOR = NavigateMediatorPathRouteCreator()
    }

    object PRIVACY_POLICY : WebRoute("privacy-policy") {
        @JvmField
        val CREATOR = PrivacyPolicyRouteCreator()
    }

    object PROMOTIONS : WebRoute("promotions") {
        @JvmField
        val CREATOR = PromotionsRouteCreator()
    }

    object RHODE_ISLAND_DEPOSIT : WebRoute("rhode-island/deposit") {
        @JvmField
        val CREATOR = RhodeIslandDepositRouteCreator()
    }

    object RHODE_ISLAND_LOBBY : WebRoute("rhode-island") {
        @JvmField
        val CREATOR = RhodeIslandLobbyRouteCreator()
    }

    object SPORTS_BOOK_HOME : WebRoute("sportsbook") {
        @JvmField
        val CREATOR = SportsBookHomeRouteCreator()
    }

    object SPORTS_HOUSE_RULES : WebRoute("sports-house-rules") {
        @JvmField
        val CREATOR = SportsHouseRulesRouteCreator()
    }

    object STANDARD_PROMOTIONAL_TERMS : WebRoute("standard-promotional-terms") {
        @JvmField
        val CREATOR = StandardPromotionalTermsRouteCreator()
    }

    object TERMS_OF_USE : WebRoute("terms-of-use") {
        @JvmField
        val CREATOR = TermsOfUseRouteCreator()
    }

    /**
     * Its path sits under account/ even though its name lacks the ACCOUNT_ prefix.
     */
    object TWO_FACTOR_AUTHENTICATION : WebRoute("account/two-factor-authentication") {
        @JvmField
        val CREATOR = TwoFactorAuthenticationRouteCreator()
    }

    /**
     * A route of its own with the literal path "unknown"; whether fromPath returns it for
     * unmatched paths rests on WebRouteLookup.
     */
    object UNKNOWN : WebRoute("unknown") {
        @JvmField
        val CREATOR = UnknownRouteCreator()
    }

    companion object {
        @JvmStatic
        fun fromPath(path: String?): WebRoute? = WebRouteLookup.fromPath(path)
    }
}
