/*
 * Shows a debug screen listing the app's environments, drawn with Compose inside a single view of
 * the fragment's binding. Hilt injects the navigator and environment configuration before the view
 * exists. The base class inflates the layout through createBinding and watches the fragment-scoped
 * view model as a lifecycle observer. Compose content is set only in onViewReady, once the binding
 * is available.
 */
package com.pritebex.ballysports.debug.presentation.environment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pritebex.ballysports.config.EnvironmentConfiguration as ConcreteEnvironmentConfiguration
import databinding.FragmentDebugBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugEnvironmentViewModel
import base.BaseViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import environment.EnvironmentConfiguration
import javax.inject.Inject

@AndroidEntryPoint
class DebugEnvironmentFragment :
    Hilt_DebugEnvironmentFragment<DebugEnvironmentViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfiguration

    private val debugViewModel: DebugEnvironmentViewModel by viewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDebugBinding {
        // Passes false so the inflated view is not attached to the container, because the fragment
        // adds its root view itself.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun getLifecycleObserver(): BaseViewModel {
        // Hands back the same viewModels instance so the base class observes the fragment-scoped
        // model.
        return debugViewModel
    }

    override fun onViewReady() {
        val currentViewBinding = binding as FragmentDebugBinding
        currentViewBinding.composeView.setContent {
            requireActivity().run { SetStatusBarColor(this) }
            val pritebexLogoHeaderConfig = PritebexLogoHeaderConfig(
                onClose = { navigator.popBackToHome() },
                onBack = { navController?.popBackStack() },
            )
            // The cast needs the injected configuration to be the concrete app class, because
            // getEnvironments is called on that type; any other implementation throws here.
            DebugEnvironmentScreen(
                headerConfig = pritebexLogoHeaderConfig,
                environmentUrls = (environmentConfiguration as ConcreteEnvironmentConfiguration).getEnvironments(),
            )
        }
    }
}
