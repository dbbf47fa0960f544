/*
 * Hosts the debug maintenance screen in a fragment. It inflates a layout that holds a compose view
 * and gives its fragment-scoped view model to the base class as the lifecycle observer. When the
 * view is ready, it fills the compose view with the maintenance screen and wires the header's
 * close and back actions.
 */
package com.pritebex.ballysports.debug.presentation.maintenance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseViewModel
import databinding.FragmentDebugBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugMaintenanceViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugMaintenanceFragment : Hilt_DebugMaintenanceFragment<DebugMaintenanceViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    private val viewModel: DebugMaintenanceViewModel by viewModels()

    /**
     * The lazy viewModels delegate creates the view model the first time this is called.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding {
        // Passing false leaves adding the root to the container to the fragment framework, not the
        // inflater.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())

            // Close pops back to home through the injected navigator. Back calls navigateUp on
            // navController, and because of the safe call it does nothing when navController is
            // null.
            DebugMaintenanceScreen(
                LogoHeaderConfig(
                    onClose = { navigator.popBackToHome() },
                    onBack = { navController?.navigateUp() }
                )
            )
        }
    }
}
