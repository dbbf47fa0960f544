/*
 * Shows the debug login-credential screen as Compose content inside a view-binding fragment, with
 * Hilt supplying the navigator and the view model. The view model is given to the base class as
 * its lifecycle observer, and the screen gets its back and home actions as callbacks.
 */
package com.pritebex.ballysports.debug.presentation.loginCredential

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel
import base.BaseViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as SystemBarColor
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.navigation.inputs.DebugScreenInput
import javax.inject.Inject

@AndroidEntryPoint
class LoginCredentialFragment :
    Hilt_LoginCredentialFragment<LoginCredentialViewModel, FragmentDebugBinding>() {

    /**
     * Injected by Hilt, so it must not be read before injection; only the back-to-home callback
     * uses it.
     */
    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel by viewModels<LoginCredentialViewModel>()

    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDebugBinding {
        // Passing false keeps the inflated view unattached, since the fragment framework adds it
        // to the container itself.
        return FragmentDebugBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            // Applies the activity's system bar styling before drawing the screen
            SystemBarColor(requireActivity())
            // The callbacks are positional, so their order must match the DebugScreenInput
            // constructor; the empty ones do nothing.
            LoginCredentialScreen(
                DebugScreenInput(
                    { },
                    // Leaves this screen through the navigation controller, if one is attached
                    { navController?.popBackStack() },
                    { navigator.popBackToHome() },
                    { },
                    { },
                    { },
                )
            )
        }
    }
}
