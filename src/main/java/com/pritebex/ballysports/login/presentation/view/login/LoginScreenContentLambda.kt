package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import app.auth.form2.LoginForm
import login3.LoginInput
import app.locale3.AppLocaleUiState

/**
 * The themed content of LoginScreen: reads each state holder and draws LoginLayout.
 */
@Composable
internal fun LoginScreenContentLambda(
    template: LoginInput,
    logoRes: Int,
    accentColor: Int,
    subtitle: String?,
    viewModelDelegate: State<LoginForm>,
    userStateDelegate: State<AppLocaleUiState?>,
    isLoadingStateDelegate: State<Boolean>,
    dynamicIconsDelegate: State<Map<RGIconsDictionary, String>?>,
) {
    val viewModel = viewModelDelegate.value
    // A null user state leaves the login locale null. The layout then falls back to empty
    // title and button text.
    val userState = userStateDelegate.value
    val loginLocale = userState?.loginScreenLocale
    val isLoadingState = isLoadingStateDelegate.value
    // The icon stays null when the map is absent or has no LOGIN entry. The icon is passed in
    // LoginLayout's header icon position.
    val dynamicIcons = dynamicIconsDelegate.value
    val loginIcon = dynamicIcons?.get(RGIconsDictionary.LOGIN)
    LoginLayout(
        template,
        viewModel,
        loginLocale,
        isLoadingState,
        logoRes,
        loginIcon,
        accentColor,
        subtitle,
    )
}
