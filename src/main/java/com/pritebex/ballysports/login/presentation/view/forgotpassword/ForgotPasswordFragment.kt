package com.pritebex.ballysports.login.presentation.view.forgotpassword

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import base.BaseViewModel
import bindings.BindingRoot
import com.pritebex.ballysports.domain.managers.rg.RGManager
import com.pritebex.ballysports.login.domain.navigation.LoginNavigator
import com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.utils.setupActivity
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.bumptech.glide.c_2
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentForgotPasswordBinding
import forgotpassword2.ForgotPasswordInput
import javax.inject.Inject
import routing.navigateToWebRoute

/**
 * A Fragment rendering the forgot password screen with Jetpack Compose.
 *
 * The header offers close, back and responsible gaming actions, and the screen links to
 * account help and support. Navigation goes through the injected `LoginNavigator`.
 */

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<ForgotPasswordViewModel, FragmentForgotPasswordBinding>() {

    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes but
     * not removal of the fragment.
     */
    private val viewModelLazy: ForgotPasswordViewModel by viewModels()

    @Inject
    lateinit var navigator: LoginNavigator

    override fun getLifecycleObserver(): BaseViewModel = viewModelLazy

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingRoot {
        // attachToRoot is false, so the root comes back detached and the fragment adds it to the
        // container.
        val view = inflater.inflate(2131558535, container, false)
        // The layout must contain the compose view that hosts the screen
        val composeView = c_2.v(2131362505, view) as ComposeView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362505)
            )
        // The layout root must be a FrameLayout; any other root type throws ClassCastException
        // here.
        return FragmentForgotPasswordBinding(view as FrameLayout, composeView)
    }

    override fun onViewReady() {
        (binding as FragmentForgotPasswordBinding).composeView.setContent {
            // Requires rgManager to be an RGManager. Collection pauses while the lifecycle is
            // below STARTED, and the map may be null.
            val iconsMap = (viewModelLazy.rgManager as RGManager).rgIcons
                .collectAsStateWithLifecycle().value
            setupActivity(requireActivity())
            // Null when the map is null or has no FORGOT_PASSWORD entry, and the header then gets
            // no icon URL.
            val rgIcon = iconsMap?.get(RGIconsDictionary.FORGOT_PASSWORD)
            val headerConfig = PritebexLogoHeaderConfig(
                onClose = {
                    navigator.popBackToSports()
                },
                onBack = {
                    navController?.o()
                },
                onRGIcon = {
                    navigateToWebRoute(
                        navigator,
                        WebRoute.ACCOUNT_RESPONSIBLE_GAMING
                    )
                },
                rgIconUrl = rgIcon
            )

            ForgotPasswordScreen(
                forgotPasswordInput = ForgotPasswordInput(
                    headerConfig = headerConfig,
                    onHelpAndSupport = {
                        navigateToWebRoute(navigator, WebRoute.ACCOUNT_HELP_AND_SUPPORT)
                    },
                ),
            )
        }
    }
}
