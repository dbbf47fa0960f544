/*
 * Translates a navigation Destination into the DeferredDestination value for the matching account
 * or game screen, or null when there is none. It is a stateless object with one static entry
 * point.
 */
package app.navigation.deferred

import app.singletons.LaunchGame
import app.ui.core.Destination
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.requirements.DeferredDestination

object DeferredDestinationMapper {
    @JvmStatic
    fun toDeferredDestination(destination: Destination): DeferredDestination? {
        // The LaunchGame branch is a type check; every other branch compares by equality with a
        // route, first match wins. Any destination without a match yields null, so
        // callers must handle it.
        return when (destination) {
            is LaunchGame -> DeferredDestination.GAME
            // Example: passing WebRoute.ACCOUNT_COOL_OFF fails the LaunchGame type check, fails
            // each equality test until its own branch, and returns COOL_OFF.
            WebRoute.ACCOUNT_DEPOSIT -> DeferredDestination.DEPOSIT
            WebRoute.ACCOUNT_DEPOSIT_LIMITS -> DeferredDestination.DEPOSIT_LIMITS
            WebRoute.ACCOUNT_LOSS_LIMITS -> DeferredDestination.LOSS_LIMITS
            WebRoute.ACCOUNT_SPENDING_LIMITS -> DeferredDestination.SPENDING_LIMITS
            WebRoute.ACCOUNT_SESSION_LIMIT -> DeferredDestination.SESSION_LIMIT
            WebRoute.ACCOUNT_SESSION_REMINDERS -> DeferredDestination.SESSION_REMINDERS
            WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT -> DeferredDestination.SINGLE_WAGER_LIMIT
            WebRoute.ACCOUNT_COOL_OFF -> DeferredDestination.COOL_OFF
            WebRoute.ACCOUNT_CLOSE_ACCOUNT -> DeferredDestination.CLOSE_ACCOUNT
            WebRoute.ACCOUNT_CHANGE_DETAILS -> DeferredDestination.CHANGE_DETAILS
            WebRoute.ACCOUNT_CHANGE_PASSWORD -> DeferredDestination.CHANGE_PASSWORD
            // Unlike its neighbours, this constant has no ACCOUNT_ prefix, yet it is matched the
            // same way, by equality.
            WebRoute.TWO_FACTOR_AUTHENTICATION -> DeferredDestination.TWO_FACTOR
            WebRoute.ACCOUNT_WITHDRAW -> DeferredDestination.WITHDRAW
            WebRoute.ACCOUNT_TRANSACTION_HISTORY -> DeferredDestination.TRANSACTION_HISTORY
            WebRoute.ACCOUNT_LIVE_CHAT -> DeferredDestination.LIVE_CHAT
            WebRoute.ACCOUNT_SAFER_GAMING_TOOLS -> DeferredDestination.SAFER_GAMING_TOOLS
            WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES -> DeferredDestination.COMMUNICATION_PREFERENCES
            else -> null
        }
    }
}
