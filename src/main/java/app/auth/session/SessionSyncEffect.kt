/*
 * Picks one navigation effect per call: with universal onboarding on it emits a recovery flow
 * carrying the session timeout as text; otherwise it opens the registration URL in a web view.
 */
package app.auth.session

import effects.EffectStation
import app.kyc.KycStarter
import app.navigation3.LaunchWebView
import app.navigation3.StartRecoveryFlow
import app.providers.UniversalOnboardingProvider
import com.pritebex.ballysports.auth.data.repositories.SessionManager

class SessionSyncEffect(
    private val sessionManager: SessionManager,
    private val configurationProvider: UniversalOnboardingProvider,
    private val effectStation: EffectStation
) : KycStarter {

    override suspend fun emitSessionEvents(registrationUrl: String?) {
        // The config check comes first, so a non-null registrationUrl is ignored when onboarding
        // is on, and nothing is emitted when it is off and the URL is null.
        if (configurationProvider.isUniversalOnboardingEnabled()) {
            effectStation.emit(
                StartRecoveryFlow(sessionManager.getSessionTimeout().toString())
            )
        } else if (registrationUrl != null) {
            effectStation.emit(LaunchWebView(registrationUrl))
        }
    }
}
