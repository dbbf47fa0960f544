/*
 * Shows the registration welcome screen in a Compose view and routes its buttons to navigation
 * destinations. Hilt injects the navigator, analytics trackers, jurisdiction holder, a data holder
 * and the product name before the fragment uses them. initViews builds a RegistrationWelcomeInput
 * whose two join callbacks send an AppsFlyer start event, log a Firebase click event in
 * lifecycleScope, and then navigate. Close and system back both navigate up, and login opens the
 * login destination.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import app.analytics.RegistrationStart as RegistrationStartEvent
import analytics.cashout.ClickJoinNowButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import analytics.appsflyer.AppsFlyerTracker
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.registration.domain.navigation.RegistrationNavigator
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.SimpleFragment as BaseFragment
import com.pritebex.ballysports.uicomponents.compose.utils.ModifierUtils
import dagger.hilt.android.AndroidEntryPoint
import app.data.DataHolder
import app.binding.ComposeFrameBinding as RegistrationWelcomeBinding
import androidx.navigation.ActionOnlyNavDirections as NavActionById
import app.numeric.ColorDefaults
import javax.inject.Inject
import jurisdiction.JurisdictionHolder
import kotlinx.coroutines.launch
import app.typography.ColorPalette
import app.registration.welcome.RegistrationWelcomeInput

@AndroidEntryPoint
class RegistrationWelcomeFragment :
    Hilt_RegistrationWelcomeFragment<RegistrationWelcomeBinding>() {

    @Inject
    lateinit var navigator: RegistrationNavigator

    @Inject
    lateinit var analyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var appsFlyerManager: AppsFlyerTracker

    @Inject
    lateinit var jurisdictionHolder: JurisdictionHolder

    @Inject
    lateinit var registrationUIProvider: DataHolder

    @Inject
    lateinit var productName: String

    /**
     * Reports the start of registration with the cached jurisdiction, or an empty string when none
     * is cached, plus the injected product name.
     */
    private fun sendAppsFlyerEvent() {
        appsFlyerManager.trackEvent(
            RegistrationStartEvent(
                jurisdictionHolder.cachedJurisdiction.value.orEmpty(),
                productName,
            ),
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RegistrationWelcomeBinding.inflate(inflater, container, false)

    override fun initViews() {
        // requireNotNull throws IllegalArgumentException if the binding is still null when this
        // runs.
        requireNotNull(binding).composeView.setContent {
            val currentContext = requireActivity()
            val appContentBackgroundColor = ColorDefaults.APP_CONTENT_BACKGROUND
            val bottomSystemBarColor = ColorPalette.BACKGROUND
            ModifierUtils.DisposableEffect(currentContext, appContentBackgroundColor, bottomSystemBarColor)

            val input = RegistrationWelcomeInput(
                onClose = {
                    navController?.navigateUp()
                },
                onJoinManually = {
                    sendAppsFlyerEvent()
                    lifecycleScope.launch {
                        // Logging runs in a coroutine, so the navigation below does not wait for
                        // it; the MANUAL section marks the manual-join path.
                        analyticsManager.logEvent(
                            ClickJoinNowButton(
                                section = ParamSection.MANUAL,
                            ),
                        )
                    }
                    navController?.navigate(NavActionById(R.id.registrationManually))
                },
                onJoinWithDriverLicense = {
                    sendAppsFlyerEvent()
                    lifecycleScope.launch {
                        // This is the same event as the manual path but tagged RWID, and it is
                        // sent before navigating to the onboarding destination.
                        analyticsManager.logEvent(
                            ClickJoinNowButton(
                                section = ParamSection.RWID,
                            ),
                        )
                    }
                    navController?.navigate(NavActionById(R.id.registration_onboarding))
                },
                onLogin = {
                    navController?.navigate(NavActionById(R.id.loginFragment))
                },
            )
            // The data holder's value is cast to Int?, so a null value passes through and a
            // non-Int value throws ClassCastException.
            RegistrationWelcomeScreen(
                input = input,
                mpFacePrompt = registrationUIProvider.data as Int?,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner removes the back handler when the
        // fragment is destroyed, and pressing back navigates up like onClose.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navController?.navigateUp()
        }
    }
}
