/*
 * Creates view models: AppState gets the feature flags and onboarding repository, and any other
 * class is built by its no-argument constructor.
 */
package onboarding.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.featureflags.FeatureFlags
import app.featureflags.LaunchDarklyFeatureFlags
import com.ralvonex.onboardingsdk.modules.state.AppState2 as AppState
import com.ralvonex.onboardingsdk.network.OnboardingRepository

internal class OnboardingViewModelFactory(
    featureManager: LaunchDarklyFeatureFlags,
    val onboardingRepo: OnboardingRepository,
) : ViewModelProvider.Factory {

    /**
     * Exposes the flags only through the FeatureFlags type.
     */
    val featureManager: FeatureFlags = featureManager

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val viewmodel = when {
            modelClass == AppState::class.java -> AppState(featureManager, onboardingRepo)
            else -> {
                // Reflection throws at runtime if the class has no accessible no-argument
                // constructor.
                modelClass.newInstance()
            }
        }
        return viewmodel as T
    }
}
