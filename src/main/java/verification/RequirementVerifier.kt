/*
 * Declares the check of a deferred destination against handlers and the lookup of a handler for a
 * requirement.
 */
package verification

import app.ui.core.Destination
import com.pritebex.ballysports.navigation.requirements.DeferredDestination
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement

/**
 * Checks a deferred destination's requirements against the registered RequirementHandlers.
 */
interface RequirementVerifier {
    /**
     * Answers with RequirementSatisfied or RequirementFailed.
     */
    suspend fun verify(deferredDestination: DeferredDestination, destination: Destination): RequirementResult

    /**
     * The result is nullable, so callers must handle a requirement that has no handler.
     */
    fun findHandler(requirement: NavigationRequirement): RequirementHandler?
}
