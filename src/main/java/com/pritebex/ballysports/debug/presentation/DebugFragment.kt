/*
 * Hosts a Compose debug menu inside a view-binding fragment and turns each menu choice into a
 * navigation call. The fragment inflates its binding, then in onViewReady puts Compose content on
 * the binding's compose view and hands DebugScreen a DebugScreenInput made of callbacks. Option
 * picks and back go through the fragment's navController, close goes through the injected
 * DebugNavigator, and mock-version and relaunch actions go to the fragment-scoped
 * DebugScreenViewModel. That same view model is also returned as the lifecycle observer and passed
 * to the screen, so all three share one instance and its state.
 */
package com.pritebex.ballysports.debug.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.pritebex.ballysports.debug.domain.enums.DebugOptions
import com.pritebex.ballysports.debug.domain.navigation.DebugNavigator
import com.pritebex.ballysports.debug.domain.viewmodels.DebugScreenViewModel
import com.pritebex.ballysports.helpers.models.debug.DebugLogType
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDebugBinding
import app.navigation.inputs.DebugScreenInput
import javax.inject.Inject

/**
 * Given BaseFragment as its argument, Hilt generates Hilt_DebugFragment extending BaseFragment,
 * and that generated class is what performs the field injection of navigator.
 */
@AndroidEntryPoint(BaseFragment::class)
class DebugFragment : Hilt_DebugFragment<DebugScreenViewModel, FragmentDebugBinding>() {

    /**
     * Passing false leaves attaching the view to the container to the fragment machinery, which
     * adds the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentDebugBinding.inflate(inflater, group, false)

    /**
     * Scoped to this fragment by viewModels(), so the screen, the callbacks and the lifecycle
     * observer all see the same instance until the fragment is destroyed.
     */
    private val viewModel: DebugScreenViewModel by viewModels()

    override fun getLifecycleObserver(): BaseViewModel = viewModel

    /**
     * Field-injected and lateinit, so reading it before injection throws; it is only read inside
     * onClose, after the view is ready.
     */
    @Inject
    lateinit var navigator: DebugNavigator

    override fun onViewReady() {
        // Reads binding, so this must run only once the binding has been created.
        binding.composeView.setContent {
            SetStatusBarColor(requireActivity())
            // Each lambda runs when DebugScreen triggers it; because navController is nullable, a
            // tap while it is null does nothing.
            DebugScreen(input = DebugScreenInput(navigateTo = {
                when (it) {
                    DebugOptions.FEATURE_TOGGLE -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToFeatureToggleFragment())
                    // The five log options share one destination and differ only in the
                    // DebugLogType argument, for example LOGIN_LOG opens the log screen with
                    // DebugLogType.LOGIN.
                    DebugOptions.GEO_COMPLY_LOG -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugLogFragment(DebugLogType.GEO_COMPLY))
                    DebugOptions.JURISDICTION_LOG -> navController?.navigate(
                        DebugFragmentDirections.actionDebugFragmentToDebugLogFragment(
                            DebugLogType.JURISDICTION
                        )
                    )

                    DebugOptions.LOGIN_LOG -> navController?.navigate(
                        DebugFragmentDirections.actionDebugFragmentToDebugLogFragment(
                            DebugLogType.LOGIN
                        )
                    )

                    DebugOptions.MEDIATOR_LOG -> navController?.navigate(
                        DebugFragmentDirections.actionDebugFragmentToDebugLogFragment(
                            DebugLogType.MEDIATOR
                        )
                    )

                    DebugOptions.REGISTRATION_LOG -> navController?.navigate(
                        DebugFragmentDirections.actionDebugFragmentToDebugLogFragment(
                            DebugLogType.REGISTRATION
                        )
                    )

                    // The remaining options each map to a destination of their own with no
                    // arguments.
                    DebugOptions.CONFIGURATION -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugConfigurationFragment())
                    DebugOptions.COMPLIANCE -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugComplianceFragment())
                    DebugOptions.ENVIRONMENT_SWITCHER -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugEnvironmentFragment())
                    DebugOptions.JURISDICTION_SWITCHER -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToJurisdictionSwitcherFragment())
                    DebugOptions.LANGUAGE_SWITCHER -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugLanguageSwitcherFragment())
                    DebugOptions.LOGIN_CREDENTIALS -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToLoginCredentialFragment())
                    DebugOptions.LOOK_UP -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugLookUpFragment())
                    DebugOptions.MAINTENANCE -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToDebugMaintenanceFragment())
                    DebugOptions.UNIVERSAL_ONBOARDING -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToUniversalOnboardingConfigFragment())
                    DebugOptions.VPN_INFO -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToVpnInfoFragment())
                    DebugOptions.ACKNOWLEDGEMENTS -> navController?.navigate(DebugFragmentDirections.actionDebugFragmentToAcknowledgementsFragment())
                }
            }, onBack = {
                navController?.popBackStack()
            }, onClose = {
                navigator.popBackToHome()
            }, setMockVersion = {
                viewModel.setMockVersion(it)
            }, onRelaunchClick = {
                viewModel.intents.restartApp()
            }, clearMock = {
                viewModel.clearMockVersion()
            }), viewModel = viewModel)
        }
    }

    companion object {
        const val DEBUG_INDEX = 0
    }
}
