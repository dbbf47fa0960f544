/*
 * Hosts the universal onboarding config Compose screen inside a fragment that uses the shared
 * debug binding layout. Hilt injects the navigator and supplies the view model, which serves as
 * the lifecycle observer. Once the view is ready, the Compose view shows the screen with a
 * DebugScreenInput in which only back and close do anything; the other callbacks are empty.
 */
package com.pritebex.ballysports.debug.presentation.universalonboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.navigation.inputs.DebugScreenInput

import base.BaseViewModel

import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.UniversalOnboardingConfigViewModel

import databinding.FragmentDebugBinding

@AndroidEntryPoint
class UniversalOnboardingConfigFragment : Hilt_UniversalOnboardingConfigFragment<UniversalOnboardingConfigViewModel, FragmentDebugBinding>() {

    @Inject
    lateinit var navigator: DebugNavigator

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel by viewModels<UniversalOnboardingConfigViewModel>()
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        binding.composeView.setContent {
            UniversalOnboardingConfigScreen(getDebugInput())
        }
    }

    /**
     * Back pops the fragment's nav controller and does nothing when it is null; close returns to
     * home through the navigator.
     */
    private fun getDebugInput() = DebugScreenInput(
        navigateTo = {  },
        onBack = {
            navController?.popBackStack()
        },
        onClose = { navigator.popBackToHome() },
        setMockVersion = { },
        onRelaunchClick = { },
        clearMock = { }
    )

}
