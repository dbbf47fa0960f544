package verification

import app.ui.core.Destination
import app.ui.core.NavigationResult

/**
 * Runs navigateNow when the destination's requirements are met; otherwise hands the destination
 * to the handler of the first unmet requirement and reports the navigation as blocked.
 */
interface DeferredNavigator {
    suspend fun navigate(destination: Destination, navigateNow: () -> NavigationResult): NavigationResult
}
