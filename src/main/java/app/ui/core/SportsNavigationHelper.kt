/*
 * Switches the app between its sports and casino verticals on the navigation graph, but only when
 * the current screen is one of a fixed set of splash, sports, casino, search or scoreboard
 * destinations. navigateToSports reads the current destination and picks a target from the
 * requested scope and sports mode. It then either pops the back stack to an entry that is already
 * there or starts a new feature journey through the navigator. The companion helpers only query
 * the NavController they are given: one checks whether an id is on the back stack, the other
 * whether an id belongs to a native sport fragment.
 */
package app.ui.core

import androidx.annotation.IdRes
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import destinations.MainDestination as Seg
import app.logging.Log2
import managers.LoadingManager
import tb.SportsOnStartManagerContract as SportsOnStartManager
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.managers.SportsOnStartManager as SportsOnStartManagerImpl
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.models.NativeSportFragments
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.uicomponents.util.defaultNavOptions

class SportsNavigationHelper(
    val loadingManager: LoadingManager,
    sportsOnStartManager: SportsOnStartManagerImpl
) {

    val sportsOnStartManager: SportsOnStartManager = sportsOnStartManager

    fun navigateToSports(
        currentScope: ContentType?,
        navController: NavController,
        navigator: AppNavigator,
        availableVerticals: List<ContentType>,
        sportsMode: SportsMode
    ) {
        // This is null when the controller has no current destination, and null matches none of
        // the checks below, so nothing happens.
        val currentDestinationId: Int? = navController.currentDestination?.id

        // Only these destinations (and the splash screen, at the start) trigger a vertical switch; from anywhere
        // else nothing happens.
        if (currentDestinationId == R.id.splashScreenFragment ||
            // The Kambi sports home; the casino lobby, for the switch back to sports.
            currentDestinationId == R.id.sportFragment || (currentDestinationId == R.id.casinoHome && currentScope == SportsContent) ||
            currentDestinationId == R.id.g3_landing_fragment ||
            currentDestinationId == R.id.scoreboard_fragment ||
            isNativeSportFragment(currentDestinationId) ||
            currentDestinationId == R.id.search_fragment
        ) {
            val isScoreboardDestinationExists: Boolean = hasDestination(
                navController,
                R.id.g3_landing_fragment
            )
            // The pop target is the g3 landing entry when it is on the back stack, else the menu
            // entry.
            val popDestinationId: Int = if (isScoreboardDestinationExists) {
                R.id.g3_landing_fragment
            } else {
                R.id.menu_fragment
            }

            // Any other scope, null included, falls to the else branch and does nothing.
            when (currentScope) {
                CasinoContent -> {
                    // This is true only for a list holding exactly one CasinoContent; casino plus
                    // any other vertical gives false.
                    val shouldShowCasinoOnly: Boolean =
                        availableVerticals == listOf(CasinoContent)

                    // The inclusive pop removes popDestinationId itself along with everything
                    // above it.
                    if (shouldShowCasinoOnly) navController.popBackStack(popDestinationId, true)

                    // With no scoreboard entry on the stack a fresh casino journey starts;
                    // otherwise the stack is popped back to the scoreboard, which stays (inclusive
                    // is false).
                    if (!hasDestination(
                            navController,
                            R.id.scoreboard_fragment
                        )
                    ) {
                        navigator.navigateToFeature(
                            navController = navController,
                            marker = Seg.CASINO_JOURNEY,
                            options = defaultNavOptions(),
                        )
                    } else if (hasDestination(navController, R.id.scoreboard_fragment)) {
                        navController.popBackStack(R.id.scoreboard_fragment, false)
                    } else {
                        Log2.log()
                    }
                }

                SportsContent -> {
                    // In bespoke mode the on-start process runs before any navigation; the cast
                    // holds because the constructor only accepts SportsOnStartManagerImpl.
                    if (sportsMode == SportsMode.BESPOKE) {
                        (sportsOnStartManager as SportsOnStartManagerImpl).startOnStartProcess()
                    }

                    // This is the root entry each mode expects on the back stack: the menu for
                    // bespoke, the g3 landing screen for Kambi.
                    val graphDestinationId: Int = when (sportsMode) {
                        SportsMode.BESPOKE -> R.id.menu_fragment
                        SportsMode.KAMBI -> R.id.g3_landing_fragment
                    }

                    // When that root is missing, whichever known root is found is cleared and then
                    // the mode's journey is started.
                    if (!hasDestination(navController, graphDestinationId)) {
                        val fallbackSeg: Seg = when (sportsMode) {
                            SportsMode.BESPOKE -> Seg.BESPOKE_JOURNEY
                            SportsMode.KAMBI -> Seg.INTEGRATED_JOURNEY
                        }

                        val featureNavigation = navigator.featureNavigationImpl
                        // The roots are tried in order: g3 landing, then menu, then scoreboard.
                        // Only the first for which tryNavigate returns true is popped,
                        // inclusively; if none does, the journey starts with no pop.
                        if (featureNavigation.tryNavigate(navController, R.id.g3_landing_fragment)) {
                            navController.popBackStack(R.id.g3_landing_fragment, true)
                        } else if (featureNavigation.tryNavigate(navController, R.id.menu_fragment)) {
                            navController.popBackStack(R.id.menu_fragment, true)
                        } else if (featureNavigation.tryNavigate(navController, R.id.scoreboard_fragment)) {
                            navController.popBackStack(R.id.scoreboard_fragment, true)
                        }

                        navigator.navigateToFeature(
                            navController = navController,
                            marker = fallbackSeg,
                            options = defaultNavOptions(),
                        )
                    } else {
                        // The root is present, so the code chooses where to pop back to instead of
                        // starting a journey.
                        val redirectDestinationId: Int = when (sportsMode) {
                            SportsMode.BESPOKE -> {
                                // Go back to the native sport screen on top of the back stack, else to the menu.
                                val lastDestinationId: Int? =
                                    navController.currentBackStackEntry?.destination?.id
                                // If the top entry is a native sport fragment, its own id is
                                // reused, so the user stays on that screen; otherwise the target
                                // is the menu.
                                if (isNativeSportFragment(lastDestinationId) && lastDestinationId != null) {
                                    lastDestinationId
                                } else {
                                    R.id.menu_fragment
                                }
                            }

                            SportsMode.KAMBI -> graphDestinationId
                        }

                        (loadingManager as VerticalSwitchLoadingManager).endSportFragmentLoading()

                        // The pop is non-inclusive so the redirect screen stays visible; if the
                        // entry is missing, the case is only logged.
                        if (hasDestination(navController, redirectDestinationId)) {
                            navController.popBackStack(redirectDestinationId, false)
                        } else {
                            Log2.log()
                        }
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Returns true when any NativeSportFragments entry has this id; null returns false unless
         * some entry's fragmentId is itself null.
         */
        fun isNativeSportFragment(destinationId: Int?): Boolean =
            NativeSportFragments.entries.any { it.fragmentId == destinationId }

        /**
         * getBackStackEntry throws when no entry with that id is on the back stack; the exception
         * is logged and turned into false, so this helper does not throw.
         */
        fun hasDestination(navController: NavController, @IdRes resId: Int): Boolean {
            val backStackEntry: NavBackStackEntry? = try {
                navController.getBackStackEntry(resId)
            } catch (exception: Exception) {
                Log2.e()
                null
            }
            return backStackEntry != null
        }
    }
}
