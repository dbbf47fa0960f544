/*
 * Hosts the Compose DebugConfigurationScreen inside a Hilt-injected fragment. createBinding
 * inflates FragmentDebugBinding, and getLifecycleObserver returns the fragment-scoped view model
 * to the base class. onViewReady puts the Compose content into the binding's composeView. In the
 * header, close returns to home through the injected navigator, and back pops the fragment's
 * navController.
 */
package com.pritebex.ballysports.debug.presentation.configuration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import base.BaseViewModel

import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugConfigurationViewModel
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as ConfigureSystemBars
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentDebugBinding

import javax.inject.Inject

@AndroidEntryPoint
class DebugConfigurationFragment : Hilt_DebugConfigurationFragment<DebugConfigurationViewModel, FragmentDebugBinding>() {

    /**
     * Hilt sets this field when it injects the fragment, so the close lambda, which runs only on a
     * user tap, finds it initialised.
     */
    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * The delegate is lazy and scoped to this fragment, so getLifecycleObserver and later calls
     * share one instance.
     */
    private val viewModel: DebugConfigurationViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDebugBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentDebugBinding.inflate(inflater, container, false)
    }

    override fun getLifecycleObserver(): BaseViewModel {
        return viewModel
    }

    override fun onViewReady() {
        // setContent needs a ComposeView: the binding's composeView (its root is a FrameLayout).
        binding.composeView.setContent {
            // requireActivity throws if the fragment is not attached to an activity when this
            // content composes.
            ConfigureSystemBars(requireActivity())

            DebugConfigurationScreen(
                headerConfig = LogoHeaderConfig(
                    onClose = { navigator.popBackToHome() },
                    onBack = { navController?.popBackStack() }
                )
            )
        }
    }
}
