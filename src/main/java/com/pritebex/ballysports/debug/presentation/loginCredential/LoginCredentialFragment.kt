package com.pritebex.ballysports.debug.presentation.loginCredential

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.LoginCredentialViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SystemBarColor
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.navigation.inputs.DebugScreenInput
import javax.inject.Inject

@AndroidEntryPoint
class LoginCredentialFragment :
    Hilt_LoginCredentialFragment<LoginCredentialViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    override val viewModel by viewModels<LoginCredentialViewModel>()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToParent stays false because the fragment manager adds the returned root view to
        // the container itself; attaching it here too would add the view twice.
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
            // Of the six callbacks only the second and third do anything; the third returns to the
            // home screen through the injected navigator.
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
