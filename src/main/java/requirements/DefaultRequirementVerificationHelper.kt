/*
 * Checks a deferred destination's requirements against the handlers the activity registers. It
 * answers RequirementSatisfied, or RequirementFailed with the first unmet requirement. Handlers
 * must be added before verify runs, or their requirements pass unchecked.
 */
package requirements

import app.ui.core.Destination
import com.pritebex.ballysports.navigation.requirements.DeferredDestination
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import verification.RequirementFailed
import verification.RequirementHandler
import verification.RequirementResult
import verification.RequirementSatisfied
import verification.RequirementVerifier

/**
 * The RequirementVerifier the activity fills with its requirement handlers (BaseActivity.onStart).
 * A requirement without a registered handler counts as met.
 */
class DefaultRequirementVerificationHelper : RequirementVerifier {
    val handlers: MutableList<RequirementHandler> = mutableListOf()

    override suspend fun verify(deferredDestination: DeferredDestination, destination: Destination): RequirementResult {
        // A missing handler makes the safe call yield null, which is not false, so that
        // requirement passes. An empty requirement list passes outright, and checking stops at the
        // first failure.
        val unmet = deferredDestination.requirements.firstOrNull { findHandler(it)?.isSatisfied() == false }
        return if (unmet == null) RequirementSatisfied else RequirementFailed(unmet)
    }

    /**
     * Registration order decides: a second handler for the same requirement is never consulted.
     */
    override fun findHandler(requirement: NavigationRequirement): RequirementHandler? =
        handlers.firstOrNull { it.getRequirement() == requirement }
}
