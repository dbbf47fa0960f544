/*
 * Shows the login screen as Compose content inside a view-binding fragment, and connects user
 * actions to the view model, navigation and analytics. onCreated reads the reset-password
 * navigation argument to seed a success banner. It then collects view-model effects and turns each
 * one into a navigation or a biometric prompt. onViewReady installs a back handler and builds a
 * LoginInput of callbacks for LoginScreen. Back press, decline and the CloseLogin effect all pop
 * the back stack and emit LOGIN on the injected bus.
 */
package com.pritebex.ballysports.login.presentation.view.login

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.LocalFocusManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import analytics.cashout.ClickForgottenPasswordEvent
import analytics.cashout.ClickJoinNowEvent
import analytics.cashout.ClickLoginEvent
import analytics.cashout.DismissLoginEvent
import analytics.cashout.LoginEvent
import analytics.cashout.ViewLoginScreenEvent
import app.numeric.ColorDefaults
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.helpers.models.enums.BallyResourceType
import com.pritebex.ballysports.login.domain.models.ResetPasswordStatus
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.requirements.NavigationRequirement
import com.pritebex.ballysports.uicomponents.BaseFragment
import base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeFrameBinding as LoginBinding
import app.range.ExternalIntents
import app.feedback.SuccessState
import app.form.errors.FormError
import app.state5.IntentUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import login3.LoginFragmentArgs
import login.LoginFragmentDirections
import login3.LoginInput
import loginui.BiometricPrompt
import loginui.CloseLogin
import auth.navigation.InfoPageNavigation
import auth.navigation.LoginMain
import loginui.RegistrationNavigation
import loginui.ResetPassword
import loginui.NavigateToOtp
import com.pritebex.ballysports.R
import actionbus.OnEventMessageCallback as PushNotificationHandler
import resources.ResourceIconProvider
import statusbar.StatusBarType
import com.pritebex.ballysports.uicomponents.compose.utils.setStatusBarStyle

@AndroidEntryPoint
internal class LoginFragment : Hilt_LoginFragment<LoginViewModel, LoginBinding>() {
    @Inject
    lateinit var navigator: LoginNavigator

    @Inject
    lateinit var biometricLoginManager: BiometricLoginManager

    @Inject
    lateinit var analyticsManager: FirebaseAnalyticsManager

    /**
     * Receives NavigationRequirement.LOGIN through its events flow each time closeLogin runs,
     * including a plain dismissal.
     */
    @Inject
    lateinit var navigationRequirementActionFinishedBus: PushNotificationHandler

    @Inject
    lateinit var drawableResourceProvider: ResourceIconProvider

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is shared
     * by the UI callbacks and the effect observer.
     */
    private val viewModelDelegate: LoginViewModel by viewModels()
    private val navArgsDelegate: LoginFragmentArgs by navArgs()

    /**
     * Returns the same instance that drives the UI, so the base class observes the object holding
     * uiState and effects.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModelDelegate

    /**
     * attachToParent is false because the fragment framework adds the returned view to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LoginBinding = LoginBinding.inflate(inflater, container, false)

    override fun onViewReady() {
        logAnalyticsEvent(ViewLoginScreenEvent.INSTANCE)
        // Bound to viewLifecycleOwner, so it is removed with the view. Being enabled, it replaces
        // the default back behaviour, so a back press also emits LOGIN on the bus.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeLogin()
                }
            }
        )

        binding.apply {
            composeView.setContent {
                // Each callback clears focus before acting, which drops the text field focus
                // before the screen changes.
                val focusManager = LocalFocusManager.current
                val activity = requireActivity()
                setStatusBarStyle(
                    activity = activity,
                    backgroundColor = ColorDefaults.DEFAULT,
                    statusBarType = StatusBarType.DEFAULT
                )
                // onLogin submits only when the current LoginMain form is valid. An invalid form
                // logs no click event and calls nothing on the view model.
                val loginInput =
                    LoginInput(
                        onLogin = {
                            val loginScreenState = viewModelDelegate.uiState.value as LoginMain
                            if (loginScreenState.loginForm.isValid()) {
                                logAnalyticsEvent(ClickLoginEvent.INSTANCE)
                                focusManager.clearFocus()
                                viewModelDelegate.onDataSubmitted()
                            }
                        },
                        onRegister = {
                            logAnalyticsEvent(ClickJoinNowEvent.INSTANCE)
                            focusManager.clearFocus()
                            navController?.popBackStack()
                            this@LoginFragment.activity?.let {
                                // Login is popped first and registration is opened through the
                                // activity. If the fragment has no activity, only the pop happens.
                                navigator.navigateToRegistration(it)
                            }
                        },
                        onForgotPassword = {
                            logAnalyticsEvent(ClickForgottenPasswordEvent.INSTANCE)
                            focusManager.clearFocus()
                            navigateToResetPassword()
                        },
                        onDeclineClick = {
                            logAnalyticsEvent(DismissLoginEvent.INSTANCE)
                            focusManager.clearFocus()
                            closeLogin()
                        },
                        onResetPassword = {
                            focusManager.clearFocus()
                            navigateToResetPassword()
                        },
                        onRGIcon = {
                            navigator.navigateToWebView(
                                null, WebPageVariety.DEFAULT,
                                WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                            )
                        },
                        onHyperlinkClicked = { href ->
                            val webRoute = WebRoute.fromPath(href)
                            if (webRoute != null) {
                                // A reset-password link stays inside the app's navigation graph,
                                // while every other recognised route opens in the web view.
                                if (webRoute is WebRoute.ACCOUNT_RESET_PASSWORD) {
                                    navigateToResetPassword()
                                } else {
                                    navigator.navigateToWebView(
                                        null, WebPageVariety.DEFAULT, webRoute
                                    )
                                }
                            } else {
                                // An href with no matching WebRoute goes to an external URL
                                // handler. A null href does nothing.
                                href?.let { (intentUtils as ExternalIntents).openUrl(it) }
                            }
                        })

                // Both images come from the resource provider on every composition rather than
                // being fixed drawables.
                val backgroundRes = drawableResourceProvider.getIconResource(
                    BallyResourceType.LOGIN_SCREEN_BACKGROUND_IMG
                )
                val logoRes =
                    drawableResourceProvider.getIconResource(BallyResourceType.LOGIN_SCREEN_LOGO_IMG)

                LoginScreen(
                    loginInput = loginInput,
                    backgroundRes = backgroundRes,
                    logoRes = logoRes,
                )
            }
        }
    }

    override fun onCreated() {
        // Debug-logs the incoming reset-password status, which is null when no argument was
        // passed.
        Logger.tag("DeepLinking").debug(navArgsDelegate.resetPasswordStatus.toString())

        viewModelDelegate.apply {
            // A null argument leaves the state alone. SUCCESS replaces the current login state
            // with one carrying a success banner built from passwordUpdatedLabel; if the labels
            // are null, the Text gets null.
            navArgsDelegate.resetPasswordStatus?.let {
                when (it) {
                    ResetPasswordStatus.SUCCESS -> {
                        updateLoginState(
                            currentState(), FormError(
                                banner = SuccessState(
                                    message = Text(loginLabels?.passwordUpdatedLabel)
                                )
                            )
                        )
                    }

                    // ERROR and DEFAULT are listed explicitly so the when stays exhaustive, but
                    // they change nothing.
                    ResetPasswordStatus.ERROR, ResetPasswordStatus.DEFAULT -> {
                    }
                }
            }
        }
        // Effects are observed through observeOnFragment with this fragment. Each effect maps to
        // exactly one action.
        viewModelDelegate.effects.observeOnFragment(this) { effect ->
            when (effect) {
                is InfoPageNavigation -> navigator.navigateToInfoPage(
                    effect.infoPageVariety, null
                )

                is BiometricPrompt -> biometricLoginManager.showDecryptionBiometricPrompt(
                    requireActivity()
                ) {
                }

                is RegistrationNavigation -> navController?.navigate(LoginFragmentDirections.actionGlobalRegistrationFragment())

                is CloseLogin -> closeLogin()

                // ResetPassword and NavigateToOtp are matched by equality rather than by type,
                // while the branches above use is-checks.
                ResetPassword -> navigateToResetPassword()

                NavigateToOtp -> navController?.navigate(R.id.twoFactorAuthFragment)
            }
        }
    }

    /**
     * The back stack is popped synchronously. The LOGIN emission is launched afterwards in
     * lifecycleScope, so listeners hear it only after the pop has been requested.
     */
    private fun closeLogin() {
        navController?.popBackStack()
        lifecycleScope.launch {
            navigationRequirementActionFinishedBus.events
                .emit(NavigationRequirement.LOGIN)
        }
    }

    /**
     * Logging runs in a launched coroutine, so UI callbacks return at once. The job is cancelled
     * with the fragment's lifecycle if it has not finished.
     */
    private fun logAnalyticsEvent(event: LoginEvent) {
        lifecycleScope.launch {
            analyticsManager.logEvent(event)
        }
    }

    private fun navigateToResetPassword() {
        navController?.navigate(
            LoginFragmentDirections.actionCreateNewPassword()
        )
    }

    /**
     * Reloads the stored biometric token on every resume, so a prompt shown later uses data read
     * after the user returns.
     */
    override fun onResume() {
        super.onResume()
        biometricLoginManager.loadTokenFromDataStore()
    }
}
