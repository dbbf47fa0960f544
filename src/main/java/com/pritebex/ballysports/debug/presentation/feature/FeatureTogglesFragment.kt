/*
 * Shows the debug feature-toggle list as Compose content inside a fragment's view binding, and
 * routes the user's actions back to the view model and navigation. onViewReady first asks the view
 * model to load the toggles. It then sets Compose content that collects the view model's features
 * state with lifecycle awareness, so the screen redraws whenever that list changes. A switch
 * change goes to toggleFeature with the feature name and its new value, and the back button goes
 * to the injected navigator.
 */
package com.pritebex.ballysports.debug.presentation.feature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseViewModel
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.FeatureTogglesViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as SetupSystemBars
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import javax.inject.Inject

@AndroidEntryPoint
class FeatureTogglesFragment :
    Hilt_FeatureTogglesFragment<FeatureTogglesViewModel, FragmentDebugBinding>() {

    @Inject lateinit var navigator: DebugNavigator

    /**
     * viewModel is a lazy delegate, so declaring it below this override is fine: it is resolved on
     * first access, not in declaration order.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel
    private val viewModel by viewModels<FeatureTogglesViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDebugBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        // The load is requested each time onViewReady runs, before the content is set, so the
        // screen shows the current features value until the load updates it.
        viewModel.getFeatureToggles()
        binding.composeView.setContent {
            SetupSystemBars(requireActivity())
            // Reading .value inside composition makes this content recompose on every new list
            // emitted.
            val features = viewModel.features.collectAsStateWithLifecycle().value

            // The screen calls back as (isChecked, featureName), and the named arguments map them
            // to toggleFeature's parameters, so the positional order cannot be swapped by mistake.
            FeatureTogglesScreen(
                toggles = features,
                onBackClicked = { navigator.popBackToHome() },
                // Uses the fragment's navigation controller, which may not be set
                onDebugOptionsClicked = { navController?.popBackStack() },
                onToggled = { isChecked, featureName ->
                    viewModel.toggleFeature(
                        featureName = featureName,
                        isEnabled = isChecked
                    )
                },
            )

        }
    }
}
