/*
 * Turns each registration status reported through RegisterObserver into calls on
 * UniversalOnboardingManager. Success, failure, compliance-rejected and compliance-success
 * statuses forward the raw JSON response, which may be null, to handleRegistrationResponse. The
 * compliance outcomes pick a navigation destination through setComplianceResult. Any other status
 * is ignored.
 */
package app.onboarding

import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import com.ralvonex.elevatesdk.observers.BOElevateStatus
import com.ralvonex.elevatesdk.observers.RegisterObserver
import app.logging.Log2
import app.logging.Logger2
import app.navigation2.NavigationDestination
import org.json.JSONObject

class UniversalOnboardingRegistrationObserver(private val onboardingManager: UniversalOnboardingManager) : RegisterObserver {
    override fun onRegistration(status: BOElevateStatus, response: JSONObject?) {
        when (status) {
            BOElevateStatus.SUCCESS -> onboardingManager.handleRegistrationResponse(response)
            BOElevateStatus.COMPLIANCE_REQUIRED -> onboardingManager.setComplianceResult(NavigationDestination.KYC_LOCAL)
            BOElevateStatus.COMPLIANCE_NOT_REQUIRED -> onboardingManager.setComplianceResult(NavigationDestination.KYC_GLOBAL)
            // A rejection is logged under the manager's tag before its response is handled.
            BOElevateStatus.COMPLIANCE_REJECTED -> {
                Logger2.setTag("UniversalOnboardingManager")
                Log2.w()
                onboardingManager.handleRegistrationResponse(response)
            }
            // The response is handled first, and only then is the COMPLIANCE destination set.
            BOElevateStatus.COMPLIANCE_SUCCESS -> {
                onboardingManager.handleRegistrationResponse(response)
                onboardingManager.setComplianceResult(NavigationDestination.COMPLIANCE)
            }
            BOElevateStatus.FAILED -> onboardingManager.handleRegistrationResponse(response)
            else -> {}
        }
    }
}
