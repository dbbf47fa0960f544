/*
 * Shows the forgot password screen by inflating a layout, binding its ComposeView and setting
 * Compose content once the view is ready. The content collects the view model's icon map and
 * applies the status bar style. It then builds the header config and passes it, together with a
 * help and support callback, to ForgotPasswordScreen.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseViewModel
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import androidx.viewbinding.ViewBindings
import app.numeric.ColorDefaults
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ComposeFrameBinding as FragmentForgotPasswordBinding
import forgotpassword2.ForgotPasswordInput
import javax.inject.Inject
import statusbar.StatusBarType
import com.pritebex.ballysports.uicomponents.compose.utils.setStatusBarStyle

/**
 * A Fragment rendering the forgot password screen with Jetpack Compose.
 *
 * The header offers close, back and responsible gaming actions, and the screen links to
 * account help and support. Navigation goes through the injected `LoginNavigator`.
 */

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<ForgotPasswordViewModel, FragmentForgotPasswordBinding>() {

    /**
     * viewModels() scopes the instance to this fragment, and the same instance is returned as the
     * lifecycle observer.
     */
    private val viewModelLazy: ForgotPasswordViewModel by viewModels()

    @Inject
    lateinit var navigator: LoginNavigator

    override fun getLifecycleObserver(): BaseViewModel = viewModelLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotPasswordBinding {
        // The layout is inflated with attachToRoot set to false, so the container only supplies
        // layout parameters.
        val view = inflater.inflate(2131558535, container, false)
        // The layout must contain the compose view that hosts the screen
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362505)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362505)
            )
        // The root view is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException here.
        return FragmentForgotPasswordBinding(view as FrameLayout, composeView)
    }

    override fun onViewReady() {
        // The icon map is read inside the composition, so each new map recomposes the block, which
        // rebuilds the header and applies the status bar style again.
        binding.composeView.setContent {
            // Collection pauses while the lifecycle is below STARTED, and the map may be null.
            val iconsMap = viewModelLazy.rgIcons
                .collectAsStateWithLifecycle().value
            setStatusBarStyle(requireActivity(), ColorDefaults.DEFAULT, StatusBarType.DEFAULT)
            // A null map or a missing entry leaves the header with a null icon URL.
            val rgIcon = iconsMap?.get(RGIconsDictionary.FORGOT_PASSWORD)
            // Close returns to sports through the navigator, while back pops the fragment's own
            // nav controller and does nothing if that controller is null.
            val headerConfig = PritebexLogoHeaderConfig(
                onClose = {
                    navigator.popBackToSports()
                },
                onBack = {
                    navController?.popBackStack()
                },
                onRGIcon = {
                    navigator.navigateToWebView(
                        null, WebPageVariety.DEFAULT,
                        WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                    )
                },
                rgIconUrl = rgIcon
            )

            // Help and support opens the same web view path as the responsible gaming icon, but
            // with the help route.
            ForgotPasswordScreen(
                input = ForgotPasswordInput(
                    headerConfig = headerConfig,
                    onHelpAndSupport = {
                        navigator.navigateToWebView(null, WebPageVariety.DEFAULT, WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    },
                ),
            )
        }
    }
}
