/*
 * Turns a configured sports route, plus the link that matched it, into one UI effect and sends it
 * through the effect station. handleNavigation first checks the route's first navigation
 * requirement. A LOGIN requirement without a logged-in session goes to the requirement bus
 * instead, and any other requirement ends without navigating. toDeepLinkAction chooses the effect
 * by the route's navigation type and uses matchRouteGroup to pull an id out of the link.
 */
package app.deeplink

import app.logging.Log2
import app.logging.Logger2
import app.navigation3.BottomTabNavigation
import app.navigation3.LaunchFixtureDetail
import app.navigation3.LaunchGroupLobby
import app.navigation3.LaunchSportDebugTool
import app.navigation3.LaunchSportsbookSettings
import app.navigation3.LaunchWebView
import app.navigation3.NavigateToWebRoute
import app.navigation3.UiEffect
import app.state2.SportsRouteData2
import actionbus.NavigationRequirementActionBus
import com.pritebex.ballysports.models.domain.bottomnavigation.BottomNavigationTab
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import effects.EffectStation
import com.pritebex.ballysports.models.data.configuration.sports.SportsNavigationRequirement
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2

class SportsNavigationHandler(
    val effectStation: EffectStation,
    val navigationRequirementActionBus: NavigationRequirementActionBus,
    val sessionManager: SessionManager2
) {

    /**
     * Builds a Regex from the route's pattern and returns capture group 1 of the first match in
     * the input. For example, pattern "event/(\\d+)" on "sports/event/42" gives "42"; no match
     * gives null.
     */
    fun SportsRouteData2.matchRouteGroup(input: String?): String? {
        val regex = Regex(pattern.orEmpty())
        return regex.find(input.orEmpty())
            ?.groups
            ?.get(1)
            ?.value
    }

    fun SportsRouteData2.toDeepLinkAction(input: String?): UiEffect? {
        val route = this
        // A route without a navigation type gives null, as does any branch whose lookup fails, and
        // then nothing is sent.
        val navigationType = route.navigationType ?: return null
        val path = path
        // Branches follow the declaration order of the navigation type enum
        return when (navigationType.ordinal) {
            0 ->
                LaunchWebView(path)

            1,
            2,
            3 -> {
                // Picks the first tab whose name equals the navigation type's name, ignoring case.
                val destination = BottomNavigationTab.values()
                    .firstOrNull { it.name.equals(navigationType.name, ignoreCase = true) } ?: return null
                BottomTabNavigation(destination.key)
            }

            // Fixture detail and group lobby (ordinals 4 to 6) need an id from matchRouteGroup.
            // Without a match they return null.
            4 ->
                LaunchFixtureDetail(route.matchRouteGroup(input) ?: return null)

            5,
            6 ->
                LaunchGroupLobby(route.matchRouteGroup(input) ?: return null)

            7 -> {
                // The path must resolve to a known WebRoute; otherwise there is no effect.
                val route = WebRouteLookup.fromPath(path) ?: return null
                NavigateToWebRoute(route)
            }

            8 -> LaunchSportDebugTool.INSTANCE
            9 -> LaunchSportsbookSettings.INSTANCE
            else -> null
        }
    }

    suspend fun handleNavigation(route: SportsRouteData2, input: String?) {
        // Only the first requirement counts. The cast throws if that element is a non-null value
        // of another type.
        val sportsRequirement = route.requires?.firstOrNull() as SportsNavigationRequirement?
        if (sportsRequirement != null) {
            // The name match ignores case. A name matching no NavigationRequirement gives null and
            // is handled like any non-LOGIN requirement.
            val requirement = NavigationRequirement.values()
                .firstOrNull { it.name.equals(sportsRequirement.name, ignoreCase = true) }
            if (requirement == NavigationRequirement.LOGIN) {
                if (!sessionManager.isLoggedIn()) {
                    Pair(route, input)
                    // With no session, the requirement goes to the bus and the route is not opened
                    // here.
                    navigationRequirementActionBus.dispatch(requirement)
                    return
                }
                route.toDeepLinkAction(input)?.let { effectStation.send(it) }
                return
            }
            // Unsupported requirement: log and skip navigation
            sportsRequirement.toString()
            Log2.logger.tag(SportsNavigationHandler::class.java.simpleName)
            Logger2.debug()
            return
        }
        // Routes without requirements navigate straight away.
        route.toDeepLinkAction(input)?.let { effectStation.send(it) }
    }
}
