/*
 * Gates navigation on KYC approval. The requirement counts as met only when the current user
 * details report kycApproved as true. Handling it dispatches the KYC requirement on the action
 * bus.
 */
package app.kyc

import app.ui.core.Destination
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import verification.RequirementHandler
import actionbus.NavigationRequirementActionBus

class KycRequirementChecker(
    private val userDetailsManager: UserDetailsManager,
    private val navigationRequirementActionBus: NavigationRequirementActionBus,
) : RequirementHandler {
    /**
     * Null user details or a null kycApproved flag both count as not approved.
     */
    override fun isSatisfied(): Boolean =
        userDetailsManager.userDetails.value?.kycApproved == true

    override fun getRequirement(): NavigationRequirement = NavigationRequirement.KYC

    /**
     * The destination argument is ignored, and only the KYC requirement is dispatched.
     */
    override suspend fun startRequirementHandlingProcess(destination: Destination) {
        navigationRequirementActionBus.dispatch(NavigationRequirement.KYC)
    }

    override fun clear() {
    }

    override val destination: Destination?
        get() = null
}
