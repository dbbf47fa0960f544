package webviewnav

import app.launch2.LaunchEvent

/*
 * The web view screen's events (WebViewViewModel emits them, WebViewFragment acts on them): the
 * app.launch2 effects under the names the fragment uses.
 */
typealias WebViewEvent = LaunchEvent
typealias NavigateBack = app.launch2.CloseFragment
typealias OpenDepositLimits = app.launch2.LaunchDepositLimits
typealias OpenLiveChat = app.launch2.LaunchLiveChat
typealias OpenTermsOfUse = app.launch2.LaunchTermsOfUse
typealias OpenAboutUs = app.launch2.LaunchAboutUs
typealias OpenResponsibleGaming = app.launch2.LaunchResponsibleGaming
typealias OpenCasinoHouseRules = app.launch2.LaunchHouseRules
typealias OpenPrivacyPolicy = app.launch2.LaunchPrivacyPolicy
typealias OpenTermsAndConditions = app.launch2.LaunchTermsAndConditions
typealias OpenLogin = app.launch2.LaunchLogin
typealias OpenWebPage = app.launch2.LaunchWebPage
typealias OpenInfoPage = app.launch2.InfoPageNavigation
typealias OpenInteractionsRoute = app.launch2.LoadMediatorPath
typealias OpenNavigationFlow = app.launch2.LaunchDeepLink
typealias OpenExternalUrl = app.launch2.OpenExternalBrowser
typealias RequestReview = app.launch2.LaunchAppReviewFlow
typealias SendPromotionDetails = app.launch2.SendPromotionMediatorDetails

/** Opens the sign-up flow. */
object OpenSignUp : LaunchEvent()

/** Sends the footer's last-login text to the page. */
data class SendFooterLastLogin(val text: String?) : LaunchEvent()

/** Logs a message the page sent. */
data class LogWebMessage(val message: String) : LaunchEvent()

/** Sends the session state (the session id, null when logged out) to the page. */
data class SendSessionState(val state: String?) : LaunchEvent()
