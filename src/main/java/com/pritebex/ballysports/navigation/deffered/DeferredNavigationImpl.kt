/*
 * Decides whether a navigation may run now or must wait for a requirement to be met. navigate maps
 * the destination to a deferred form. If there is no mapping, it runs the task straight away.
 * Otherwise it asks the verifier, and only a RequirementSatisfied result runs the task. Any other
 * result goes to satisfyConditionsAndNavigate, which verifies again and hands the destination to
 * the handler of the failed requirement. It then returns NavigationBlocked without running the
 * task.
 */
package com.pritebex.ballysports.navigation.deffered

import app.ui.core.Destination
import app.ui.core.NavigationBlocked
import app.ui.core.NavigationResult
import app.navigation.deferred.DeferredDestinationMapper.toDeferredDestination
import verification.DeferredNavigator
import verification.RequirementFailed
import verification.RequirementSatisfied
import verification.RequirementVerifier

class DeferredNavigationImpl(
    private val requirementVerificationHelper: RequirementVerifier
) : DeferredNavigator {
    override suspend fun navigate(
        destination: Destination,
        navigationTask: () -> NavigationResult
    ): NavigationResult {
        // Destinations without a deferred mapping skip verification completely.
        val deferredDestination = toDeferredDestination(destination) ?: return navigationTask()
        // Every result that is not RequirementSatisfied, not only RequirementFailed, takes the
        // blocking path.
        return when (requirementVerificationHelper.verify(deferredDestination, destination)) {
            is RequirementSatisfied -> navigationTask()
            else -> satisfyConditionsAndNavigate(destination)
        }
    }

    suspend fun satisfyConditionsAndNavigate(destination: Destination): NavigationResult {
        val deferredDestination = toDeferredDestination(destination)
        if (deferredDestination == null) {
            // This branch is reached only when the method is called directly with a destination
            // that has no deferred mapping.
            return NavigationBlocked(Error("No matching Deffered destination"))
        }

        // Only reached after verification has failed, so the result is a failure
        val result = requirementVerificationHelper.verify(deferredDestination, destination) as RequirementFailed
        // If no handler matches the requirement, nothing is started, but navigation is still
        // blocked.
        val handler = requirementVerificationHelper.findHandler(result.requirement)
        handler?.startRequirementHandlingProcess(destination)

        return NavigationBlocked()
    }
}
