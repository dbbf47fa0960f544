/*
 * Turns casino-side navigation requests into calls on a host navigation API, each run as a
 * coroutine in the given lifecycle scope. Domain destinations are mapped first to launch3
 * destinations and then to feature commands, while login has no command and goes to onboarding
 * instead. Web-page requests arrive as a class simple name that is matched against WebRoute
 * entries, and plain URLs go to the host web view. Every method casts the injected
 * casinoNavigatorApi to NavigationProvider to reach its navigationApi, so that object must
 * implement both types.
 */
package com.pritebex.ballysports.casino.domain.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController as d_2
import casinohost.NavigationApi as CasinoNavigatorApi
import app.domain4.DomainDestination
import app.casino.navigation.CasinoNavigatorActions
import app.casino2.NavigationProvider
import app.domain4.DomainLaunchGame
import app.domain4.DomainOpenGameInfo
import app.domain4.DomainOpenGamesFilter
import app.domain4.DomainOpenLogin
import app.singletons.LaunchGame as FeatureLaunchGame
import app.singletons.OpenGameInfo as FeatureOpenGameInfo
import app.singletons.OpenGamesFilter.INSTANCE as FeatureOpenGamesFilter
import app.launch3.LaunchGame
import app.launch3.OpenGameInfo
import app.singletons.OpenGamesFilter
import app.launch3.OpenLogin
import app.ui.core.Choice as NavigationCommand
import androidx.navigation.NavOptions as NavigationContext
import com.pritebex.ballysports.navigation.FeatureNavigationImpl
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import kotlinx.coroutines.launch

/**
 * context is handed to navigateToFeature as it is, but navigate passes it to onboarding only when
 * it is an Activity, so a non-Activity context reaches onboarding as null.
 */
class CasinoNavigator(
    val context: Context,
    val navController: d_2,
    val lifecycleScope: LifecycleCoroutineScope,
    val casinoNavigatorApi: CasinoNavigatorApi

) : CasinoNavigatorActions{
    override fun navigate(destination: DomainDestination, useNavOptions: Boolean) {
        // launch returns at once, so the caller cannot tell whether navigation happened, and the
        // block never runs once the lifecycle owning the scope is destroyed.
        lifecycleScope.launch {
            // Any destination type outside these four ends the coroutine with no navigation and no
            // error.
            val navigationDestination = when (destination) {
                is DomainLaunchGame -> LaunchGame(destination.launchKey)
                is DomainOpenGameInfo -> OpenGameInfo(destination.launchKey)
                is DomainOpenLogin -> OpenLogin
                is DomainOpenGamesFilter -> OpenGamesFilter.INSTANCE
                else -> return@launch
            }
            // Single-top means a route already at the top of the back stack is reused rather than
            // pushed again, so two identical LaunchGame calls in a row leave one entry. These
            // options reach only navigateToFeature, and the onboarding path ignores them.
            val navOptions =
                if (useNavOptions)
                    NavigationContext.Builder().setLaunchSingleTop(true).build()
                else null

            // The cast is used as a statement: when it succeeds, Kotlin smart-casts the stable val
            // to NavigationProvider for the rest of the block, and when it fails it throws
            // ClassCastException inside the coroutine.
            casinoNavigatorApi as NavigationProvider
            // Login has no feature command of its own: it is the app's onboarding (login or registration).
            val command: NavigationCommand? = when(navigationDestination) {
                is LaunchGame -> FeatureLaunchGame(navigationDestination.launchKey)
                is OpenGameInfo -> FeatureOpenGameInfo(navigationDestination.launchKey)
                is OpenLogin -> null
                else -> FeatureOpenGamesFilter
            }
            // as? yields null instead of throwing when context is not an Activity, and onboarding
            // then gets that null.
            if (command == null) casinoNavigatorApi.navigationApi.navigateToOnboarding(context as? Activity, navController)
            else casinoNavigatorApi.navigationApi.navigateToFeature(context, navController, command, navOptions)
        }
    }

    /**
     * className is compared in order with each route's runtime class simpleName, and the first
     * equal entry wins.
     */
    override fun navigateToDepositWithdrawPage(className: String) {
        lifecycleScope.launch {
            casinoNavigatorApi as NavigationProvider
            val path = when (className) {
                WebRoute.SPORTS_BOOK_HOME::class.simpleName -> WebRoute.SPORTS_BOOK_HOME
                WebRoute.ACCOUNT_HOME::class.simpleName -> WebRoute.ACCOUNT_HOME
                WebRoute.ACCOUNT_CHANGE_DETAILS::class.simpleName -> WebRoute.ACCOUNT_CHANGE_DETAILS
                WebRoute.ACCOUNT_FORGOTTEN_PASSWORD::class.simpleName -> WebRoute.ACCOUNT_FORGOTTEN_PASSWORD
                WebRoute.ACCOUNT_RESET_PASSWORD::class.simpleName -> WebRoute.ACCOUNT_RESET_PASSWORD
                WebRoute.ACCOUNT_CHANGE_PASSWORD::class.simpleName -> WebRoute.ACCOUNT_CHANGE_PASSWORD
                WebRoute.TWO_FACTOR_AUTHENTICATION::class.simpleName -> WebRoute.TWO_FACTOR_AUTHENTICATION
                WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES::class.simpleName -> WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES
                WebRoute.ACCOUNT_SAFER_GAMING_TOOLS::class.simpleName -> WebRoute.ACCOUNT_SAFER_GAMING_TOOLS
                WebRoute.ACCOUNT_RESPONSIBLE_GAMING::class.simpleName -> WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                WebRoute.ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY::class.simpleName -> WebRoute.ACCOUNT_RESPONSIBLE_GAMING_LIMIT_HISTORY
                WebRoute.ACCOUNT_LIVE_CHAT::class.simpleName -> WebRoute.ACCOUNT_LIVE_CHAT
                WebRoute.ACCOUNT_ABOUT_US::class.simpleName -> WebRoute.ACCOUNT_ABOUT_US
                WebRoute.TERMS_OF_USE::class.simpleName -> WebRoute.TERMS_OF_USE
                WebRoute.PRIVACY_POLICY::class.simpleName -> WebRoute.PRIVACY_POLICY
                WebRoute.STANDARD_PROMOTIONAL_TERMS::class.simpleName -> WebRoute.STANDARD_PROMOTIONAL_TERMS
                WebRoute.ACCOUNT_CLOSE_ACCOUNT::class.simpleName -> WebRoute.ACCOUNT_CLOSE_ACCOUNT
                WebRoute.ACCOUNT_SELF_EXCLUSION::class.simpleName -> WebRoute.ACCOUNT_SELF_EXCLUSION
                WebRoute.ACCOUNT_COOL_OFF::class.simpleName -> WebRoute.ACCOUNT_COOL_OFF
                WebRoute.ACCOUNT_SPENDING_LIMITS::class.simpleName -> WebRoute.ACCOUNT_SPENDING_LIMITS
                WebRoute.ACCOUNT_SESSION_LIMIT::class.simpleName -> WebRoute.ACCOUNT_SESSION_LIMIT
                WebRoute.ACCOUNT_SESSION_REMINDERS::class.simpleName -> WebRoute.ACCOUNT_SESSION_REMINDERS
                WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT::class.simpleName -> WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT
                WebRoute.ACCOUNT_DEPOSIT_LIMITS::class.simpleName -> WebRoute.ACCOUNT_DEPOSIT_LIMITS
                WebRoute.ACCOUNT_LOSS_LIMITS::class.simpleName -> WebRoute.ACCOUNT_LOSS_LIMITS
                WebRoute.ACCOUNT_DEPOSIT::class.simpleName -> WebRoute.ACCOUNT_DEPOSIT
                WebRoute.ACCOUNT_WITHDRAW::class.simpleName -> WebRoute.ACCOUNT_WITHDRAW
                WebRoute.ACCOUNT_WITHHELD_FUNDS::class.simpleName -> WebRoute.ACCOUNT_WITHHELD_FUNDS
                WebRoute.ACCOUNT_TRANSACTION_HISTORY::class.simpleName -> WebRoute.ACCOUNT_TRANSACTION_HISTORY
                WebRoute.ACCOUNT_GAMING_HISTORY::class.simpleName -> WebRoute.ACCOUNT_GAMING_HISTORY
                WebRoute.ACCOUNT_ENHANCED_KYC::class.simpleName -> WebRoute.ACCOUNT_ENHANCED_KYC
                WebRoute.ACCOUNT_HELP_AND_SUPPORT::class.simpleName -> WebRoute.ACCOUNT_HELP_AND_SUPPORT
                WebRoute.SPORTS_HOUSE_RULES::class.simpleName -> WebRoute.SPORTS_HOUSE_RULES
                WebRoute.CASINO_HOUSE_RULES::class.simpleName -> WebRoute.CASINO_HOUSE_RULES
                WebRoute.NAVIGATE_MEDIATOR_PATH::class.simpleName -> WebRoute.NAVIGATE_MEDIATOR_PATH
                WebRoute.PROMOTIONS::class.simpleName -> WebRoute.PROMOTIONS
                WebRoute.CASINO_LOBBY::class.simpleName -> WebRoute.CASINO_LOBBY
                WebRoute.RHODE_ISLAND_LOBBY::class.simpleName -> WebRoute.RHODE_ISLAND_LOBBY
                WebRoute.RHODE_ISLAND_DEPOSIT::class.simpleName -> WebRoute.RHODE_ISLAND_DEPOSIT
                // UNKNOWN is a real branch here, so a name matching it still navigates. Only a
                // name matching no listed entry gives null.
                WebRoute.UNKNOWN::class.simpleName -> WebRoute.UNKNOWN
                else -> null
            }

            // Every matched route opens with the GAME_INTERRUPT page variety, and a null path is
            // dropped silently with nothing logged or thrown.
            path?.let {
                casinoNavigatorApi.navigationApi.navigateToWebRoute(navController, it, WebPageVariety.GAME_INTERRUPT)
            }
        }
    }

    /**
     * Uses the activity argument rather than this.context, so the Activity check that navigate
     * applies does not apply here.
     */
    override fun navigateToRegistrationScreen(activity: FragmentActivity) {
        lifecycleScope.launch {
            casinoNavigatorApi as NavigationProvider
            casinoNavigatorApi.navigationApi.navigateToOnboarding(activity, navController)
        }
    }

    override fun navigateToWebView(url: String) {
        // Unlike the deposit and withdraw method, no route lookup or GAME_INTERRUPT variety
        // applies here. The url goes on unchanged with the DEFAULT variety.
        lifecycleScope.launch {
            casinoNavigatorApi as NavigationProvider
            // The feature navigation's web view overload, not this one-parameter member, so it does
            // not recurse.
            casinoNavigatorApi.navigationApi.navigateToWebView(navController, url, null, WebPageVariety.DEFAULT, null)
        }
    }


}
