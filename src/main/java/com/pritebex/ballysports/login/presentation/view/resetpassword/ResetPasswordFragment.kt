/*
 * Hosts a password-reset screen drawn in Compose inside a view-binding frame and driven by
 * ResetPasswordViewModel. onCreated copies the reset token from the navigation arguments into a
 * field, and the view model receives that token when the user submits. The view model replies
 * through its effects stream. GoToLogin opens the login fragment with a SUCCESS status, and
 * GoToHelp opens the account help web page. The header close button and system back both run
 * closeResetPassword, which chooses the exit from the user's login state.
 */
package com.pritebex.ballysports.login.presentation.view.resetpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import app.numeric.ColorDefaults
import base.BaseViewModel
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.login.domain.models.ResetPasswordStatus
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeFrameBinding as FragmentResetPasswordBinding
import auth.navigation.ResetPasswordEvent
import javax.inject.Inject
import logging.LogWriter
import logging.Logger
import login.resetpassword.ResetPasswordFragmentArgs
import login.resetpassword.ResetPasswordFragmentDirections
import login.resetpassword.ResetPasswordInput
import statusbar.StatusBarType
import com.pritebex.ballysports.uicomponents.compose.utils.setStatusBarStyle

@AndroidEntryPoint
internal class ResetPasswordFragment : Hilt_ResetPasswordFragment<ResetPasswordViewModel, FragmentResetPasswordBinding>() {
    /**
     * Set by Hilt and used for the sports and web-view exits, while login destinations go through
     * navController.
     */
    @Inject
    lateinit var navigator: LoginNavigator

    private val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Hands the view model to the base fragment as its lifecycle observer.
     */
    override fun getLifecycleObserver(): BaseViewModel = viewModel

    private val args: ResetPasswordFragmentArgs by navArgs()

    /**
     * Null until onCreated copies it from the arguments; whatever it holds when the user taps
     * submit is what the view model receives, null included.
     */
    var token: String? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentResetPasswordBinding {
        val view = inflater.inflate(2131558548, parent, false)
        // The binding cannot work without the Compose child, so if the inflated layout lacks it,
        // creation fails with an exception naming the missing view's resource.
        val screenContent = ViewBindings.findChildViewById<ComposeView>(view, 2131362793)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362793),
            )
        // The root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        return FragmentResetPasswordBinding(view as FrameLayout, screenContent)
    }

    override fun onCreated() {
        token = args.token
        Logger.tag("DeepLinking")
        LogWriter.log()
        viewModel.effects.observeOnFragment(
            this@ResetPasswordFragment,
            { action ->
                when (action) {
                    ResetPasswordEvent.GoToLogin -> {
                        // The safe call means that without a navController this event does
                        // nothing.
                        navController?.navigate(
                            ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment(
                                resetPasswordStatus = ResetPasswordStatus.SUCCESS,
                            ),
                        )
                    }
                    ResetPasswordEvent.GoToHelp -> {
                        navigator.navigateToWebView(
                            null, WebPageVariety.DEFAULT,
                            WebRoute.ACCOUNT_HELP_AND_SUPPORT,
                        )
                    }
                }
            },
        )
    }

    override fun onViewReady() {
        // Registered against viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed rather than piling up when the view is recreated.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    // System back leaves the screen the way the header's close does.
                    override fun handleOnBackPressed() = closeResetPassword()
                },
            )
        }

        binding.composeView.setContent {
            val activity = requireActivity()
            // Runs inside the composable content, so the status bar style is applied each time
            // this content composes.
            setStatusBarStyle(activity, ColorDefaults.DEFAULT, StatusBarType.DEFAULT)
            ResetPasswordScreen(
                resetPasswordInput = ResetPasswordInput(
                    headerConfig = PritebexLogoHeaderConfig(
                        onClose = { closeResetPassword() },
                    ),
                    onResetPassword = {
                        viewModel.onDataSubmitted(token)
                    },
                ),
            )
        }
    }

    private fun closeResetPassword() {
        // A logged-in user returns to sports, while a logged-out user reaches login with DEFAULT
        // status, unlike the SUCCESS status passed after a completed reset.
        if (viewModel.isLoggedIn()) {
            navigator.popBackToSports()
        } else {
            navController?.navigate(
                ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment(
                    resetPasswordStatus = ResetPasswordStatus.DEFAULT,
                ),
            )
        }
    }
}
