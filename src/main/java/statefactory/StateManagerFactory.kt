package statefactory

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.featureflags.LaunchDarklyFeatureFlags
import com.ralvonex.onboardingsdk.modules.state.AppState2
import com.ralvonex.onboardingsdk.network.OnboardingRepository
import onboarding.viewmodel.OnboardingViewModelFactory

/**
 * The scan flow's state manager, kept in the host activity's ViewModelStore: every screen and
 * dialog of the flow that asks for it with the same activity gets the same AppState2.
 */
object StateManagerFactory {
    fun create(
        activity: FragmentActivity,
        featureFlags: LaunchDarklyFeatureFlags,
        repository: OnboardingRepository,
    ): AppState2 =
        ViewModelProvider(activity, OnboardingViewModelFactory(featureFlags, repository))[AppState2::class.java]
}
