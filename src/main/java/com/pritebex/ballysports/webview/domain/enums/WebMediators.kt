package com.pritebex.ballysports.webview.domain.enums

/**
 * The messages a web page sends to the app through its mediator ([eventName] is the message's
 * `type`). Only one entry has its message's type string
 * ("whg.rgi.complete", which WebViewViewModel handles by that string): the others have no
 * [eventName], so [fromType] never returns them and the page is not subscribed to them.
 */
enum class WebMediators(val eventName: String? = null) {
    RG_REDIRECTION,
    CALL_OKTA_V1,
    CLOSE_WEBVIEW,
    UPDATE_BALANCE,
    RESPONSIBLE_GAMIN_V2,
    INFO_PAGE,
    LANDING_PAGE,
    AUTHENTICATED_USER,
    OPEN_LIVE_CHAT,
    ANALYTIC_EVENT,
    LAUNCH_GAME,
    RELOAD_DEPOSIT,
    DEEP_LINK,
    ANALYTICS_DEPOSIT_SUCCESSFUL,
    FIRST_DEPOSIT_SUCCESSFUL,
    FIRST_WITHDRAWAL_SUBMITTED,
    DEPOSIT_SUCCESSFUL,
    DEPOSIT_SUCCESSFUL_V2,
    CLICK_TO_CALL,
    AVAILABLE_LANGUAGES,
    MFA_REDIRECTION,
    NAV,
    WEB_LOGOUT,
    LOGOUT,
    SL,
    DP,
    GBO,
    ERR,
    G4U,
    WGO,
    WLO,
    RW,
    SW,
    TR,
    KXD,
    KXD3,
    KXD4,
    KXD5,
    SCREEN_VIEW,
    SEND_LAST_LOGIN,
    CHANGE_LANGUAGE,
    RGI_COMPLETE("whg.rgi.complete");

    companion object {
        /** The messages the app subscribes the page's mediator to (those with a known type). */
        val subscribable: List<WebMediators> get() = entries.filter { it.eventName != null }

        /** The entry whose [eventName] is [type]; null for any other type. */
        fun fromType(type: String?): WebMediators? = type?.let { entries.firstOrNull { it.eventName == type } }
    }
}
