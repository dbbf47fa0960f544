package app.kyc

import app.ui.core.Destination
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import guards.ActivityLifecycleListener
import actionbus.NavigationRequirementActionBus

class KycRequirementChecker(
    private val userDetailsManager: UserDetailsManager,
    private val navigationRequirementActionBus: NavigationRequirementActionBus,
) : ActivityLifecycleListener {
    /**
     * Unloaded user details count as not met; only kycApproved == true passes.
     */
    override fun isRequirementMet(): Boolean =
        userDetailsManager.userDetails.value?.kycApproved == true

    override fun requirement(): NavigationRequirement = NavigationRequirement.KYC

    /**
     * The destination is ignored; the KYC requirement itself is dispatched.
     */
    override suspend fun handle(destination: Destination?) {
        navigationRequirementActionBus.dispatch(NavigationRequirement.KYC)
    }

    /**
     * Holds no state of its own, so nothing to reset.
     */
    override fun clear() {
    }

    override val destination: Destination?
        get() = null
}
