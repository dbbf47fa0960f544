package com.pritebex.ballysports.login.presentation.view.twofactorauth

import databinding.FragmentTwoFactorAuthBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.pritebex.ballysports.auth.data.managers.otp.OTPManager
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.utils.SetTwoFactorAuthStatusBar
import com.bumptech.glide.f_2
import dagger.hilt.android.AndroidEntryPoint
import app.toast.InfoPageFactory
import infopageimpl.InfoPageFactoryImpl
import javax.inject.Inject
import statusbar.StatusBarDefaults
import app.twofactor.Empty
import app.twofactor.InfoPageNavigation
import twofactor.PopBack
import app.twofactor.TwoFactorAuthInput
import web.navigateToWebRoute

@AndroidEntryPoint
class TwoFactorAuthFragment :
    HiltBaseFragment<TwoFactorAuthViewModel, FragmentTwoFactorAuthBinding>() {

    /**
     * Scoped to this fragment, so the same instance serves both the effect observer and the
     * Compose screen.
     */
    override val viewModel: TwoFactorAuthViewModel by viewModels()

    /**
     * Injected by Hilt when the fragment attaches; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: LoginNavigator

    @Inject
    lateinit var infoPageFactory: InfoPageFactory

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself; attaching it here as well would add it twice.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = FragmentTwoFactorAuthBinding.inflate(inflater, container, false)


    override fun onCreated() {
        // PopBack leaves only this screen, Empty leaves the whole flow back to sports, and
        // InfoPageNavigation opens the page carried by the effect.
        observeOnFragment(viewModel.effects, this) { effect ->
            when (effect) {
                is PopBack -> {
                    // navController is nullable, so if it is absent this effect does nothing.
                    navController?.o()
                }

                is Empty -> {
                    navigator.popBackToSports()
                }

                is InfoPageNavigation -> {
                    navigator.navigateToInfoPage(effect.infoPageVariety, null)
                }
            }
        }
    }

    override fun onViewReady() {
        binding.composeView.setContent {
            // Called inside setContent, so the status bar settings are applied again each time
            // this content composes.
            SetTwoFactorAuthStatusBar(requireActivity(), Color.j, StatusBarDefaults)
            // The screen's callbacks reach the fragment only through this input; onBack and
            // onClose reset the same state but emit different effects.
            TwoFactorAuthScreen(
                inputData = TwoFactorAuthInput(
                    onBack = {
                        // Clear the pending OTP state before leaving the screen
                        val otpManager = viewModel.otpManager as OTPManager
                        otpManager.enteredCode.j(null)
                        otpManager.errorMessage.j(null)
                        otpManager.verificationId.j(null)
                        val resetState = f_2.A0(otpManager.resendConfig)
                        otpManager.resendState.j(resetState)
                        otpManager.verificationResult.j(null)
                        viewModel.sendEffect(PopBack)
                    },
                    onClose = {
                        // Clear the pending OTP state before leaving the screen
                        val otpManager = viewModel.otpManager as OTPManager
                        otpManager.enteredCode.j(null)
                        otpManager.errorMessage.j(null)
                        otpManager.verificationId.j(null)
                        val resetState = f_2.A0(otpManager.resendConfig)
                        otpManager.resendState.j(resetState)
                        otpManager.verificationResult.j(null)
                        viewModel.sendEffect(Empty)
                    },
                    onVerify = { viewModel.onVerify() },
                    onResend = {
                        viewModel.onResend()
                    },
                    onHelpAndSupport = {
                        navigateToWebRoute(navigator, WebRoute.ACCOUNT_HELP_AND_SUPPORT.path)
                    },
                    onForgotPasswordHyperlink = { _ ->
                        navigateToWebRoute(navigator, WebRoute.ACCOUNT_FORGOTTEN_PASSWORD.path)
                    },
                    onCantVerifyNumber = {
                        val factory = infoPageFactory as InfoPageFactoryImpl
                        navigator.navigateToInfoPage(
                            InfoPageVariety.HelpAndSupportScreen(
                                null,
                                InfoPageVarietyResources(
                                    2131231363,
                                    Text(text = factory.verificationTexts()?.cantVerifyTitle),
                                    Text(text = factory.verificationTexts()?.cantVerifyMessage),
                                    primaryButtonText = Text(text = factory.commonTexts()?.helpAndSupportButton),
                                    testTag = "InfoPage_registration_failed_layout"
                                )
                            ),
                            null
                        )
                    }
                ),
                viewModel = viewModel
            )

        }

    }

    /**
     * Runs on every destruction of the fragment, including system back, so the OTP reset also
     * happens when onBack or onClose were not used.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clear the pending OTP state when the screen goes away
        val otpManager = viewModel.otpManager as OTPManager
        // The cast above throws ClassCastException if otpManager is any other implementation.
        otpManager.enteredCode.j(null)
        otpManager.errorMessage.j(null)
        otpManager.verificationId.j(null)
        // Unlike the other fields, resendState is not nulled but rebuilt from resendConfig.
        val resetState = f_2.A0(otpManager.resendConfig)
        otpManager.resendState.j(resetState)
        otpManager.verificationResult.j(null)
        viewModel.sendEffect(PopBack)
    }
}
