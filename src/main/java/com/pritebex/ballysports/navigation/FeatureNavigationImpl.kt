/*
 * Turns navigation requests from feature screens into deep-link strings or NavController actions
 * and reports each attempt as a NavigationResult. navigateToFeature is the main path: it rejects a
 * missing context or controller, handles the default destination by popping the back stack, maps
 * every other known destination to a deep-link string, and hands that string to the deferred
 * navigator together with an action that performs the navigation. Info pages and plain web URLs
 * skip the deferred navigator and run straight through navigateWith, while web routes pass through
 * it. The bottom-tab and default-tab helpers build pop-up options or pop the back stack, then
 * reuse navigateToFeature.
 */
package com.pritebex.ballysports.navigation

import account.AccountDestination
import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import bonus.BonusDestination
import com.pritebex.ballysports.models.BottomNavigationFragments
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.util.ScoreboardHelper
import app.ui.core.CasinoDeepLinkRouter
import app.ui.core.Choice
import app.ui.core.FeatureNavigation
import app.ui.core.NavigationBlocked
import app.ui.core.NavigationResult
import verification.DeferredNavigator
import events.EventDestination
import events.FixtureDetails
import events.GroupLobby
import fixture.FixtureDestination
import home.HomeDestination
import app.singletons.LaunchGame
import lobby.LobbyDestination
import app.singletons.OpenCasinoCategory
import app.singletons.OpenGameInfo
import app.singletons.OpenGamesFilter
import lobby.Promotion
import app.singletons.ResetPassword
import destinations.ForgetPassword
import destinations.MainDestination
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import misc.MiscDestination
import androidx.navigation.NavOptions as NavigationContext
import app.providers.UniversalOnboardingProvider
import registration.RegistrationDestination
import schedule.ScheduleDestination
import selection.TabSelectionDestination
import app.state5.SportsTabManager
import support.SupportDestination
import home.FixtureDetails as HomeFixtureDetails
import markets.FixtureDetails as MarketFixtureDetails
import markets.GroupLobby as MarketGroupLobby
import support.FixtureDetails as SupportFixtureDetails
import app.fixture.FixtureDetails as DebugFixtureDetails
import app.fixture.GroupLobby as DebugGroupLobby
import debugtools.DebugTool

/**
 * Apart from the injected collaborators it keeps no fields, so each call depends only on its
 * arguments, the controller's back stack and those collaborators.
 */
class FeatureNavigationImpl(
    private val featureDestinationWrapper: CasinoDeepLinkRouter,
    val universalOnboardingManager: UniversalOnboardingManager,
    private val configurationProvider: UniversalOnboardingProvider,
    private val deferredNavigation: DeferredNavigator,
    private val sportsTabManager: SportsTabManager
) : FeatureNavigation {
    // True when the controller accepts the destination id without throwing
    fun tryNavigate(navController: NavController, destinationId: Int): Boolean {
        // getBackStackEntry throws when no entry with this id is on the back stack, so true really
        // means the destination is already on the stack; any Throwable, not just that one, yields
        // false.
        return try {
            navController.getBackStackEntry(destinationId)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * A null controller gives NO_CONTEXT without running the action, a normal return gives
     * SUCCESS, and an Exception becomes a NavigationBlocked carrying an Error with the exception's
     * message; Throwables that are not Exceptions still propagate.
     */
    fun navigateWith(
        navController: NavController?,
        action: NavController.() -> Unit
    ): NavigationResult {
        return when (navController) {
            null -> NavigationBlocked.NO_CONTEXT

            else -> try {
                action(navController)
                NavigationBlocked.SUCCESS
            } catch (exception: Exception) {
                NavigationBlocked(error = Error(exception.message))
            }
        }
    }

    /**
     * A missing context, a missing controller and an unmapped destination all return NO_CONTEXT,
     * so callers cannot tell these three cases apart from the result alone.
     */
    override suspend fun navigateToFeature(
        context: Context?,
        navController: NavController?,
        destination: Choice,
        navigationContext: NavigationContext?
    ): NavigationResult {
        if (context == null) {
            println("Error: [FeatureNavigationImpl] Navigation failed due to missing context")
            return NavigationBlocked.NO_CONTEXT
        }

        if (navController == null) {
            println("Error: [FeatureNavigationImpl] Navigation failed due to missing navController")
            return NavigationBlocked.NO_CONTEXT
        }

        // The default destination never reaches the deep-link mapping, and SUCCESS is returned
        // whatever navigateToDefaultTab does, including nothing at all when no tab has been
        // selected.
        if (destination == MainDestination.DEFAULT) {
            navigateToDefaultTab(context, navController)
            return NavigationBlocked.SUCCESS
        }

        // Inside this with block, context, groupLobbyLink and fixtureDetailsLink resolve on the
        // router, not on the method's context parameter. Branches are tried top to bottom and the
        // first match wins.
        val deepLinkString = with(featureDestinationWrapper) {
            when (destination) {
                LobbyDestination.Deposit,
                FixtureDestination.Deposit,
                ScheduleDestination.Deposit,
                AccountDestination.Deposit,
                EventDestination.Deposit,
                HomeDestination.Deposit,
                -> {
                    this.context.getString(2131952680)
                }

                LobbyDestination.Onboarding,
                RegistrationDestination.Onboarding,
                FixtureDestination.Onboarding,
                EventDestination.Onboarding,
                HomeDestination.Onboarding,
                -> {
                    this.context.getString(2131952684)
                }

                MiscDestination.Casino,
                ScheduleDestination.Casino,
                FixtureDestination.Casino,
                LobbyDestination.Casino,
                -> {
                    casinoDeepLinkProvider.casinoLink()
                    "android-app://casino"
                }

                LobbyDestination.Withdrawal -> {
                    this.context.getString(2131952676)
                }

                is OpenCasinoCategory -> {
                    casinoDeepLinkProvider.casinoCategoryLink()
                    "android-app://casino/{categoryId}".replace("{categoryId}", destination.categoryId)
                }

                MiscDestination.PaymentError,
                ScheduleDestination.PaymentError,
                FixtureDestination.PaymentError,
                LobbyDestination.PaymentError,
                -> {
                    this.context.getString(2131952675)
                }

                // Resolves to the same string resource as the grouped PaymentError branch above.
                HomeDestination.PaymentError -> {
                    this.context.getString(2131952675)
                }

                LobbyDestination.Jurisdiction -> {
                    this.context.getString(2131952686)
                }

                is GroupLobby -> {
                    this.groupLobbyLink(destination.groupName, destination.eventId)
                }

                LobbyDestination.NotableEvents -> {
                    this.context.getString(2131952678)
                }

                LobbyDestination.Multipick -> {
                    this.context.getString(2131952683)
                }

                LobbyDestination.ChangePassword -> {
                    this.context.getString(2131952681)
                }

                is FixtureDetails -> {
                    // The event, home and market fixture variants pass no selection; only the
                    // support variant below forwards a selection id.
                    this.fixtureDetailsLink(destination.eventId, destination.marketId, null)
                }

                is HomeFixtureDetails -> {
                    this.fixtureDetailsLink(destination.eventId, destination.marketId, null)
                }

                is MarketFixtureDetails -> {
                    this.fixtureDetailsLink(destination.eventId, destination.marketId, null)
                }

                is SupportFixtureDetails -> {
                    this.fixtureDetailsLink(destination.eventId, destination.marketId, destination.selectionId)
                }

                is MarketGroupLobby -> {
                    this.groupLobbyLink(destination.groupName, destination.eventId)
                }

                // The debug menu's lookups (DebugNavigator): the fixture or group by id alone.
                is DebugFixtureDetails -> {
                    // Debug lookups carry only an id or a path, so the market, selection and event
                    // arguments are null.
                    this.fixtureDetailsLink(destination.fixtureId, null, null)
                }

                is DebugGroupLobby -> {
                    this.groupLobbyLink(destination.groupPath, null)
                }

                // The lobbies' and the event screen's own markers: an event, a group, and the login (PRIMARY),
                // register (SECONDARY) and settings (TERTIARY) buttons.
                is app.navigation5.FixtureDetails -> this.fixtureDetailsLink(destination.fixtureId, null, null, destination.backText)
                is app.navigation5.GroupLobby -> this.groupLobbyLink(destination.groupPath, null, destination.backText)
                // SECONDARY uses the same string resource as the Onboarding branch, and TERTIARY
                // the same one as the Settings branch below.
                app.navigation5.ViewMode.PRIMARY -> "android-app://login"
                app.navigation5.ViewMode.SECONDARY -> this.context.getString(2131952684)
                app.navigation5.ViewMode.TERTIARY -> this.context.getString(2131952687)

                LobbyDestination.FreeBet -> {
                    this.context.getString(2131952679)
                }

                LobbyDestination.Deepdive -> {
                    this.context.getString(2131952688)
                }

                LobbyDestination.Account,
                HomeDestination.Account,
                -> {
                    this.context.getString(2131952663)
                }

                SupportDestination.Settings,
                HomeDestination.Settings,
                EventDestination.Settings,
                TabSelectionDestination.Settings,
                -> {
                    this.context.getString(2131952687)
                }

                FixtureDestination.Support,
                BonusDestination.Support,
                AccountDestination.Support,
                -> {
                    this.context.getString(2131952666)
                }

                is ResetPassword -> {
                    // The resource string must contain a "{token}" placeholder; if it does not,
                    // replace returns the string unchanged and the token is dropped.
                    this.context.getString(2131952685).replace(
                        "{token}", destination.token
                    )
                }

                is LaunchGame -> {
                    casinoDeepLinkProvider.gameLink()
                    "android-app://game/{launchkey}".replace("{launchkey}", destination.launchKey)
                }

                is OpenGameInfo -> {
                    // Unlike the neighbouring casino branches, this one uses the string returned
                    // by the provider and fills in its "{launchkey}" placeholder.
                    casinoDeepLinkProvider.gameInfoLink().replace("{launchkey}", destination.launchKey)
                }

                is OpenGamesFilter -> {
                    casinoDeepLinkProvider.gamesFilterLink()
                    "android-app://casino/gamesfilter"
                }

                is Promotion -> {
                    this.context.getString(2131952668)
                }

                is BottomNavigationFragments -> {
                    // Each bottom-tab fragment carries its own string resource id, so tabs need no
                    // individual branch here.
                    this.context.getString(destination.deepLinkId)
                }

                MainDestination.LOGIN -> "android-app://login"
                AccountDestination.LOGIN -> "android-app://login"
                ForgetPassword -> "android-app://forgotpassword"
                MainDestination.ACCOUNT -> this.context.getString(2131952663)
                MainDestination.CLASSIC_SPORTS -> "android-app://kambi"
                // Pregame sports reuses the HOME tab's deep link.
                MainDestination.PREGAME_SPORTS -> this.context.getString(BottomNavigationFragments.HOME.deepLinkId)
                MainDestination.VERTICAL_HOME -> "android-app://casino"
                DebugTool -> "android-app://debug"

                else -> null
            }
        }

        // Any destination not matched above ends here, printing to standard output rather than
        // throwing.
        if (deepLinkString == null) {
            println("Error: [FeatureNavigationImpl] Navigation failed due to invalid direction, please check if it has been included")
            return NavigationBlocked.NO_CONTEXT
        }

        // The action captures the resolved link and options; whether and when it runs is decided
        // by the deferred navigator, whose result is returned as is.
        return deferredNavigation.navigate(destination,
            navigateNow = NavigateToFeatureAction(this, navController, deepLinkString, navigationContext))
    }

    override fun navigateToInfoPage(
        navController: NavController?, infoPageVariety: InfoPageVariety, navigationContext: NavigationContext?
    ): NavigationResult {

        // Runs synchronously through navigateWith, so an Exception thrown by the callback becomes
        // a blocked result instead of propagating.
        return navigateWith(navController, NavigateToInfoPageCallback(infoPageVariety, navigationContext))
    }

    override suspend fun navigateToOnboarding(
        activity: Activity?, navController: NavController?,
    ) {
        // With universal onboarding enabled, the controller is not used, and a null activity means
        // nothing happens.
        if (configurationProvider.isUniversalOnboardingEnabled()) {
            activity?.let { universalOnboardingManager.startElevateRegister(it) }
        } else {
            // The activity doubles as the context here; the NavigationResult is discarded, so a
            // failed onboarding navigation goes unreported.
            navigateToFeature(
                activity, navController, LobbyDestination.Onboarding,
                ScoreboardHelper.navOptions()
            )
        }
    }

    override suspend fun navigateToBottomTab(
        context: Context?,
        navController: NavController?,
        targetTab: BottomNavigationTab
    ) {
        // let does not filter out null; a null controller is passed on, and navigateToFeature then
        // returns NO_CONTEXT.
        navController.let { nav ->
            val fragment = when (targetTab.ordinal) {
                // Tabs are chosen by ordinal position, so reordering BottomNavigationTab changes
                // which fragment opens; an ordinal of 4 or more throws
                // NoWhenBranchMatchedException before any navigation.
                0 -> BottomNavigationFragments.HOME
                1 -> BottomNavigationFragments.SEARCH
                2 -> BottomNavigationFragments.MY_BETS
                3 -> BottomNavigationFragments.LIVE
                else -> throw NoWhenBranchMatchedException()
            }
            // Pops up to and including the tab's own fragment before navigating, so an existing
            // instance of that tab is removed rather than stacked under the new one.
            val request = NavigationContext.Builder().setPopUpTo(fragment.fragmentId, true).build()
            val choice = fragment.direction

            navigateToFeature(context, nav, choice, request)
        }
    }

    override fun navigateToWebView(
        navController: NavController?, url: String, moduleName: String?, webPageVariety:
        WebPageVariety, navigationContext: NavigationContext?
    ): NavigationResult {
        // Plain URLs skip the deferred navigator entirely, unlike the route overload below.
        return navigateWith(navController, NavigateToWebViewCallback(webPageVariety, url, moduleName, navigationContext))
    }

    override suspend fun navigateToWebView(
        navController: NavController?,
        targetRoute: WebRoute,
        webPageVariety: WebPageVariety,
        navigationContext: NavigationContext?
    ): NavigationResult {
        // Web routes go through the deferred navigator, keyed by the route, in the same way as
        // feature destinations.
        return deferredNavigation.navigate(targetRoute,
            navigateNow = NavigateToWebRouteAction(this, navController, targetRoute, webPageVariety, navigationContext))
    }

    /**
     * Opens a web route; the page variety is DEFAULT unless the caller gives one.
     */
    suspend fun navigateToWebRoute(
        navController: NavController?,
        route: WebRoute,
        variety: WebPageVariety = WebPageVariety.DEFAULT,
        args: NavigationContext? = null,
    ): NavigationResult = navigateToWebView(navController, route, variety, args)

    /**
     * Checks five back-stack destinations in a fixed priority order and pops to the first one
     * found, keeping it on the stack because inclusive is false; only when none applies does it
     * fall back to the last selected bottom tab.
     */
    override suspend fun navigateToDefaultTab(context: Context?, navController: NavController?) {
        // Pop back to a screen that is already on the back stack
        if (navController != null && tryNavigate(navController, 2131362819)) {
            val currentDestination = navController.currentDestination
            // For the first two candidates, already being on that screen does not end the method;
            // it falls through to the later checks. For example, if the current screen is the
            // first candidate and none of the others is on the stack, it goes on to open the last
            // selected tab.
            if (currentDestination == null || currentDestination.id != 2131362819) {
                navController.popBackStack(2131362819, false
                )
                return
            }
        }

        if (navController != null && tryNavigate(navController, 2131362821)) {
            val currentDestination = navController.currentDestination
            if (currentDestination == null || currentDestination.id != 2131362821) {
                navController.popBackStack(
                    2131362821, false
                )
                return
            }
        }

        // From here on, the pop also runs when the candidate is the current screen; popBackStack
        // then removes nothing and the method still returns.
        if (navController != null && tryNavigate(navController, 2131362898)) {
            navController.popBackStack(2131362898, false
            )
            return
        }

        if (navController != null
            && tryNavigate(
                navController,
                2131362536
            )
        ) {
            navController.popBackStack(
                2131362536, false
            )
            return
        }

        if (navController != null && tryNavigate(navController, 2131361971)
        ) {
            navController.popBackStack(2131361971, false
            )
            return
        }

        // Otherwise open the last selected bottom tab
        val lastVisited = sportsTabManager.selectedTab.value
        // If no tab has been selected yet, or the selection holds no tab, the method returns
        // without navigating.
        lastVisited?.tab?.let { lastVisitedTab ->
            navigateToBottomTab(context, navController, lastVisitedTab)
        }
    }
}
