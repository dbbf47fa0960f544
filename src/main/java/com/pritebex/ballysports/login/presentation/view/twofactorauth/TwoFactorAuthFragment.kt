/*
 * Hosts the two-factor authentication Compose screen in a fragment and turns the screen's
 * callbacks into view model effects or direct navigation. onCreated subscribes to the view model's
 * effects and maps each one to a navigator call. onViewReady builds the screen input. Back and
 * close reset the OTP manager first and then emit PopBack or Empty. The help links open web routes
 * or an info page directly. The OTP state is reset a second time in onDestroy, which is skipped
 * when the activity is only being recreated.
 */
package com.pritebex.ballysports.login.presentation.view.twofactorauth

import app.binding.ComposeFrameBinding as FragmentTwoFactorAuthBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.numeric.ColorDefaults
import androidx.fragment.app.viewModels
import base.BaseViewModel
import com.pritebex.ballysports.auth.data.managers.otp.OTPManager
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.toast.InfoPageFactory
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import app.infopage.InfoPageVarietyFactory as InfoPageFactoryImpl
import javax.inject.Inject
import statusbar.StatusBarType
import com.pritebex.ballysports.uicomponents.compose.utils.setStatusBarStyle
import app.twofactor.Empty
import app.twofactor.InfoPageNavigation
import twofactor.PopBack
import app.twofactor.TwoFactorAuthInput

@AndroidEntryPoint
class TwoFactorAuthFragment :
    Hilt_TwoFactorAuthFragment<TwoFactorAuthViewModel, FragmentTwoFactorAuthBinding>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment,
     * so the same instance survives configuration changes and is shared by the effect observer,
     * the screen and onDestroy.
     */
    private val viewModel: TwoFactorAuthViewModel by viewModels()

    /**
     * The base fragment gets the same view model instance as its lifecycle observer.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    @Inject
    lateinit var navigator: LoginNavigator

    @Inject
    lateinit var infoPageFactory: InfoPageFactory

    @Inject
    lateinit var localeFactory: AppLocaleFactory

    /**
     * attachToRoot is false because a fragment must return its root view unattached; the fragment
     * manager adds it to the container.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentTwoFactorAuthBinding = FragmentTwoFactorAuthBinding.inflate(inflater, container, false)


    override fun onCreated() {
        // Effects sent from the screen callbacks below arrive here. PopBack leaves one
        // destination, Empty returns to the sports screen, and InfoPageNavigation opens the page
        // variety carried by the effect.
        viewModel.effects.observeOnFragment(this) { effect ->
            when (effect) {
                is PopBack -> {
                    // navController is nullable, so when no controller is available the pop is
                    // skipped without error.
                    navController?.popBackStack()
                }

                is Empty -> {
                    // Close differs from back: it goes to the sports destination instead of
                    // removing only the top entry.
                    navigator.popBackToSports()
                }

                is InfoPageNavigation -> {
                    navigator.navigateToInfoPage(effect.infoPageVariety, null)
                }
            }
        }
    }

    override fun onViewReady() {
        // All UI comes from this composable. The status bar call sits inside it, so it runs again
        // on every recomposition of this content.
        binding.composeView.setContent {
            setStatusBarStyle(requireActivity(), ColorDefaults.DEFAULT, StatusBarType.DEFAULT)
            // onBack and onClose run the same reset and differ only in the effect they emit. The
            // help, forgotten-password and can't-verify callbacks navigate directly without going
            // through an effect.
            TwoFactorAuthScreen(
                input = TwoFactorAuthInput(
                    onBack = {
                        // Clear the pending OTP state before leaving the screen
                        val otpManager = viewModel.otpManager as OTPManager
                        otpManager.reset()
                        viewModel.sendEffect(PopBack)
                    },
                    onClose = {
                        // Clear the pending OTP state before leaving the screen
                        val otpManager = viewModel.otpManager as OTPManager
                        otpManager.reset()
                        viewModel.sendEffect(Empty.instance)
                    },
                    onVerify = { viewModel.onVerify() },
                    onResend = {
                        viewModel.onResend()
                    },
                    onHelpAndSupport = {
                        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    },
                    onForgotPasswordHyperlink = { _ ->
                        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_FORGOTTEN_PASSWORD)
                    },
                    onCantVerifyNumber = {
                        val factory = infoPageFactory as InfoPageFactoryImpl
                        navigator.navigateToInfoPage(
                            InfoPageVariety.HelpAndSupportScreen(
                                null,
                                InfoPageVarietyResources(
                                    2131231363,
                                    Text(text = factory.localizedTexts?.helpAndSupportHeader),
                                    Text(text = factory.localizedTexts?.helpAndSupportDescription),
                                    primaryButtonText = Text(text = factory.commonStrings?.helpAndSupport),
                                    testTag = "InfoPage_registration_failed_layout"
                                )
                            ),
                            null
                        )
                    }
                ),
                viewModel = viewModel,
                // The screen's texts: the current locale's (without it the screen shows its keys).
                twoFactorAuthLocale = localeFactory.uiState.value?.twoFactorAuthLocale
            )

        }

    }

    /**
     * Runs on every destruction of the fragment, including system back, so the OTP reset also
     * happens when onBack or onClose were not used; a configuration change keeps the state.
     */
    override fun onDestroy() {
        // The base destruction runs first. The OTP reset then happens only on a real teardown, not
        // on a configuration change.
        super.onDestroy()
        if (activity?.isChangingConfigurations == true) return
        // Clear the pending OTP state when the screen goes away
        val otpManager = viewModel.otpManager as OTPManager
        // The cast above throws ClassCastException if otpManager is any other implementation.
        // Unlike the other fields, the resend option is not nulled but rebuilt (see reset()).
        otpManager.reset()
        // This PopBack is emitted through the same effects stream that onCreated observes.
        viewModel.sendEffect(PopBack)
    }
}
