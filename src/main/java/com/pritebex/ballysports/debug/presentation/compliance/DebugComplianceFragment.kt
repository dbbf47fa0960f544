/*
 * Hosts the Compose debug compliance screen inside a view-binding fragment. The binding is
 * inflated first, and the compose content is set only once the base class reports the view is
 * ready. The content applies the activity window setup, then renders the screen with header
 * callbacks. Close goes home through the injected navigator, and back pops this fragment's own nav
 * controller.
 */
package com.pritebex.ballysports.debug.presentation.compliance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugComplianceViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as SetDebugActivityWindow
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import javax.inject.Inject

@AndroidEntryPoint
class DebugComplianceFragment : Hilt_DebugComplianceFragment<DebugComplianceViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * Scoped to this fragment and handed to the base class at getLifecycleObserver, so it follows
     * the fragment's lifecycle.
     */
    private val viewModel: DebugComplianceViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, container, false)

    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun onViewReady() {
        binding.composeView.setContent {
            SetDebugActivityWindow(requireActivity())
            DebugComplianceScreen(PritebexLogoHeaderConfig(
                onClose = { navigator.popBackToHome() },
                onBack = { navController?.popBackStack() }
            ))
        }
    }
}
