package app.navigation.deferred

import app.singletons.LaunchGame
import app.ui.core.Destination
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.requirements.DeferredDestination

object DeferredDestinationMapper {
    /**
     * Lets Java callers use this as a static method without going through INSTANCE.
     */
    @JvmStatic
    fun toDeferredDestination(destination: Destination): DeferredDestination? {
        // The LaunchGame branch is a type check; every other branch compares by equality with a
        // route's destination, first match wins. Any destination without a match yields null, so
        // callers must handle it.
        return when (destination) {
            is LaunchGame -> DeferredDestination.GAME
            WebRoute.ACCOUNT_DEPOSIT.destination -> DeferredDestination.DEPOSIT
            WebRoute.ACCOUNT_DEPOSIT_LIMITS.destination -> DeferredDestination.DEPOSIT_LIMITS
            WebRoute.ACCOUNT_LOSS_LIMITS.destination -> DeferredDestination.LOSS_LIMITS
            WebRoute.ACCOUNT_SPENDING_LIMITS.destination -> DeferredDestination.SPENDING_LIMITS
            WebRoute.ACCOUNT_SESSION_LIMIT.destination -> DeferredDestination.SESSION_LIMIT
            WebRoute.ACCOUNT_SESSION_REMINDERS.destination -> DeferredDestination.SESSION_REMINDERS
            WebRoute.ACCOUNT_SINGLE_WAGER_LIMIT.destination -> DeferredDestination.SINGLE_WAGER_LIMIT
            WebRoute.ACCOUNT_COOL_OFF.destination -> DeferredDestination.COOL_OFF
            WebRoute.ACCOUNT_CLOSE_ACCOUNT.destination -> DeferredDestination.CLOSE_ACCOUNT
            WebRoute.ACCOUNT_CHANGE_DETAILS.destination -> DeferredDestination.CHANGE_DETAILS
            WebRoute.ACCOUNT_CHANGE_PASSWORD.destination -> DeferredDestination.CHANGE_PASSWORD
            WebRoute.TWO_FACTOR_AUTHENTICATION.destination -> DeferredDestination.TWO_FACTOR
            WebRoute.ACCOUNT_WITHDRAW.destination -> DeferredDestination.WITHDRAW
            WebRoute.ACCOUNT_TRANSACTION_HISTORY.destination -> DeferredDestination.TRANSACTION_HISTORY
            WebRoute.ACCOUNT_LIVE_CHAT.destination -> DeferredDestination.LIVE_CHAT
            WebRoute.ACCOUNT_SAFER_GAMING_TOOLS.destination -> DeferredDestination.SAFER_GAMING_TOOLS
            WebRoute.ACCOUNT_COMMUNICATION_PREFERENCES.destination -> DeferredDestination.COMMUNICATION_PREFERENCES
            else -> null
        }
    }
}
