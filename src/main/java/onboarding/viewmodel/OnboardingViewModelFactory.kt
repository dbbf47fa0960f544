package onboarding.viewmodel

import androidx.lifecycle.l0_2
import androidx.lifecycle.q0_2
import app.featureflags.FeatureFlags
import app.featureflags.LaunchDarklyFeatureFlags
import com.ralvonex.onboardingsdk.modules.state.AppState
import com.ralvonex.onboardingsdk.network.OnboardingRepository

internal class OnboardingViewModelFactory(
    featureManager: LaunchDarklyFeatureFlags,
    val onboardingRepo: OnboardingRepository,
) : q0_2() {

    val featureManager: FeatureFlags = featureManager

    override fun <T : l0_2> create(modelClass: Class<T>): T {
        val viewmodel = when {
            modelClass == AppState::class.java -> AppState(featureManager, onboardingRepo)
            else -> {
                // Any other class is built through its no-argument constructor, so a view model
                // without one fails here.
                modelClass.newInstance()
            }
        }
        // Unchecked cast; each branch must build an instance of modelClass.
        return viewmodel as T
    }
}
