/*
 * Hosts the jurisdiction switcher screen inside the Compose view of the debug layout. The view
 * model is handed to the base class as its lifecycle observer. Once the view is ready, the Compose
 * content sets the status bar color and then draws the screen. Its header closes back home through
 * the injected navigator and goes back by popping the navigation back stack.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.JurisdictionSwitcherViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import databinding.FragmentDebugBinding
import javax.inject.Inject

class JurisdictionSwitcherFragment : Hilt_JurisdictionSwitcherFragment<JurisdictionSwitcherViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    private val viewModel: JurisdictionSwitcherViewModel by viewModels()
    override fun getLifecycleObserver() = viewModel

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = FragmentDebugBinding.inflate(inflater, parent, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            JurisdictionSwitcherScreen(
                headerConfig = LogoHeaderConfig(
                    onClose = {
                        navigator.popBackToHome()
                    },
                    onBack = {
                        navController?.popBackStack()
                    }
                ),
            )
        }
    }
}
