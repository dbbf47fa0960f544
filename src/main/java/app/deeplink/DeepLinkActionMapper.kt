/*
 * Maps an incoming deep link to at most one navigation UI effect and sends it through the effect
 * station. dispatch switches on the ordinal of the link's route and builds one of several effects:
 * a web-route navigation, a tab switch, a game or category launch, a login or account screen, or
 * an info page for an expired reset token. The link text and launch code are read once, with nulls
 * turned into empty strings, and the branches draw from them.
 */
package app.deeplink

import android.net.Uri
import app.destination.DeepLinkData
import app.infopage.InfoPageVarietyFactory
import app.navigation3.CasinoBottomTabNavigation
import app.navigation3.ForgotPassword
import app.navigation3.LaunchAccount
import app.navigation3.LaunchGame
import app.navigation3.LaunchGameInfo
import app.navigation3.LaunchInfoPage
import app.navigation3.LaunchLogin
import app.navigation3.LaunchRegistration
import app.navigation3.LaunchWebView
import app.navigation3.NavigateToTab
import app.navigation3.NavigateToWebRoute
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import app.navigation3.OpenCasinoCategory
import app.navigation3.OpenExternalBrowser
import app.navigation3.PromotionBottomTabNavigation
import app.navigation3.ResetPassword
import app.navigation3.UiEffect
import app.toast.InfoPageFactory
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.navigation.enums.WebRoute
import effects.EffectStation

/**
 * Needs an EffectStation to emit to. It also needs an InfoPageFactory, which for the expired-token
 * route must be an InfoPageVarietyFactory.
 */
class DeepLinkActionMapper(
    val effectStation: EffectStation,
    infoPageFactory: InfoPageFactory,
) {

    val infoPageFactory: InfoPageFactory = infoPageFactory

    suspend fun dispatch(deepLinkData: DeepLinkData) {
        // A null uri becomes "". Branches that pass the link on (external browser, web view, token
        // and category parsing) therefore get an empty string, never null.
        val deepLink = deepLinkData.uri.orEmpty()
        // Read only by the game-info, game-launch and category routes (ordinals 45 to 47). A
        // missing code reaches them as "".
        val launchCode = deepLinkData.launchCode.orEmpty()
        val effect = effectStation
        val infoPageFactory = infoPageFactory

        // Branches follow the declaration order of the route enum
        val action: UiEffect? = when (deepLinkData.deepLinkRoute.ordinal) {

            // Literal ordinals and the DeepLinkRoute.X.ordinal conditions further down share one
            // when, and when takes the first branch that matches. If the enum's order changes, a
            // link can land on a different effect with no compile error.
            0 -> OpenExternalBrowser(deepLink)
            1 -> LaunchWebView(deepLink)

            // The as cast below throws ClassCastException if some other InfoPageFactory is
            // injected. A null localizedTexts leaves each text's value null rather than failing.
            2 -> {
                // The app's InfoPageFactory is the InfoPageVarietyFactory, which holds the locale texts.
                val factory = infoPageFactory as InfoPageVarietyFactory
                val resources = InfoPageVarietyResources(
                    2131231508,
                    Text(null, factory.localizedTexts?.resetPasswordTokenExpiredTitle),
                    Text(null, factory.localizedTexts?.resetPasswordTokenExpiredMessage),
                    null,
                    Text(null, factory.localizedTexts?.resetPasswordTokenExpiredButtonText),
                    null,
                    "InfoPage_resetPasswordTokenExpired_layout"
                )
                LaunchInfoPage(InfoPageVariety.ResetPasswordTokenExpired(null, resources))
            }

            3 -> {
                // Uri decodes the token parameter, so a query of token=ab%20c gives "ab c". A link
                // without the parameter gives "" rather than null.
                val token = Uri.parse(deepLink).getQueryParameter("token").orEmpty()
                ResetPassword(token)
            }

            4 -> LaunchRegistration.INSTANCE
            5 -> ForgotPassword.INSTANCE
            6 -> NavigateToWebRoute(WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES)
            7 -> LaunchLogin.INSTANCE
            // Ordinals 8, 9 and 10 all open the same account screen.
            8,
            9,
            10 -> LaunchAccount.INSTANCE

            11 -> NavigateToWebRoute(WebRoute.ACCOUNT_LIVE_CHAT)
            13 -> NavigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT)
            14 -> NavigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT_LIMITS)
            15 -> NavigateToWebRoute(WebRoute.ACCOUNT_SPENDING_LIMITS)
            16 -> NavigateToWebRoute(WebRoute.ACCOUNT_SESSION_LIMIT)
            17 -> NavigateToWebRoute(WebRoute.ACCOUNT_SESSION_REMINDERS)
            18 -> NavigateToWebRoute(WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT)
            19 -> NavigateToWebRoute(WebRoute.ACCOUNT_COOL_OFF)
            20 -> NavigateToWebRoute(WebRoute.ACCOUNT_CLOSE_ACCOUNT)
            21 -> NavigateToWebRoute(WebRoute.ACCOUNT_CHANGE_DETAILS)
            22 -> NavigateToWebRoute(WebRoute.ACCOUNT_CHANGE_PASSWORD)
            23 -> NavigateToWebRoute(WebRoute.TWO_FACTOR_AUTHENTICATION)
            24 -> NavigateToWebRoute(WebRoute.ACCOUNT_WITHDRAW)
            25 -> NavigateToWebRoute(WebRoute.ACCOUNT_TRANSACTION_HISTORY)
            26 -> NavigateToWebRoute(WebRoute.TERMS_OF_USE)
            27 -> NavigateToWebRoute(
                WebRoute.STANDARD_PROMOTIONAL_TERMS
            )

            28 -> NavigateToWebRoute(WebRoute.PRIVACY_POLICY)
            29 -> NavigateToWebRoute(WebRoute.ACCOUNT_HELP_AND_SUPPORT)
            30 -> NavigateToWebRoute(WebRoute.ACCOUNT_SAFER_GAMING_TOOLS)

            34 -> PromotionBottomTabNavigation.INSTANCE
            36 -> NavigateToWebRoute(WebRoute.SPORTS_HOUSE_RULES)
            38 -> NavigateToWebRoute(WebRoute.ACCOUNT_GAMING_HISTORY)
            39 -> NavigateToWebRoute(WebRoute.ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY)

            // These tab keys come from the named route constants, not from the incoming link, so
            // the link text plays no part here. A null key becomes "".
            40 -> CasinoBottomTabNavigation(DeepLinkRoute.CASINO_SEARCH.tabKey.orEmpty())
            41 -> CasinoBottomTabNavigation(DeepLinkRoute.CASINO_SLOTS.tabKey.orEmpty())
            42 -> CasinoBottomTabNavigation(DeepLinkRoute.CASINO_LIVE.tabKey.orEmpty())
            43 -> CasinoBottomTabNavigation(DeepLinkRoute.CASINO_JACKPOTS.tabKey.orEmpty())
            44 -> CasinoBottomTabNavigation(DeepLinkRoute.CASINO_HOME.tabKey.orEmpty())

            45 -> LaunchGameInfo(launchCode)

            46 -> LaunchGame(launchCode)

            47 -> OpenCasinoCategory(launchCode)
            // Unlike ordinal 47, which uses the launch code, this category id is taken from the
            // link itself with the view-all route's parameter rule, and falls back to "".
            51 -> OpenCasinoCategory(DeepLinkRoute.extractRouteParam(deepLink, DeepLinkRoute.CASINO_CATEGORY_VIEW_ALL).orEmpty())

            // The routes DeeplinkManager dispatches after the casino ones, each by its name: the
            // sports tabs, the account's limit, history and cashier pages, the web view.
            DeepLinkRoute.HOME.ordinal, DeepLinkRoute.LIVE.ordinal, DeepLinkRoute.MY_BETS.ordinal,
            DeepLinkRoute.UPCOMING.ordinal, DeepLinkRoute.KAMBI_HOME.ordinal ->
                NavigateToTab(BottomNavigationTab.entries.firstOrNull { it.key == deepLinkData.deepLinkRoute.tabKey } ?: BottomNavigationTab.HOME)
            // For the sports tab routes just above, the incoming route's tab key picks the
            // BottomNavigationTab with that key, and an unknown key falls back to HOME. Limits and
            // casino inactivity both open the safer gaming tools page.
            DeepLinkRoute.LIMITS.ordinal, DeepLinkRoute.RG_CASINO_INACTIVITY.ordinal ->
                NavigateToWebRoute(WebRoute.ACCOUNT_SAFER_GAMING_TOOLS)
            DeepLinkRoute.WITHDRAW.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_WITHDRAW)
            DeepLinkRoute.RG_SELF_EXCLUDE.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_SELF_EXCLUSION)
            DeepLinkRoute.RG_SESSION_ALERT.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_SESSION_REMINDERS)
            DeepLinkRoute.RG_TIMEOUT.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_COOL_OFF)
            DeepLinkRoute.RG_SESSION_TIME.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_SESSION_LIMIT)
            DeepLinkRoute.BALANCE_HISTORY.ordinal, DeepLinkRoute.DEPOSIT_HISTORY.ordinal,
            DeepLinkRoute.WITHDRAW_HISTORY.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_TRANSACTION_HISTORY)
            DeepLinkRoute.WALLET.ordinal -> NavigateToWebRoute(WebRoute.ACCOUNT_DEPOSIT)
            DeepLinkRoute.WEBVIEW.ordinal -> LaunchWebView(deepLink)
            DeepLinkRoute.CASINO_CATEGORY_FAVOURITES.ordinal ->
                CasinoBottomTabNavigation(DeepLinkRoute.CASINO_CATEGORY_FAVOURITES.tabKey.orEmpty())

            else -> null
        }

        // Ordinals without a branch (12, 31 to 33, 35, 37, 49, 50, 52, the casino receipts) send nothing.
        action?.let {
            // At most one effect goes out per dispatch call.
            effect.send(it)
        }
    }
}
