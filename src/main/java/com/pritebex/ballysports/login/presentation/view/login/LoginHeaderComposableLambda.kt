/*
 * A composable that forwards its modifier, header config and locale to LoginHeader unchanged.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale3.LoginScreenLocale
import app.search.model.PritebexLoginHeaderConfig as LoginHeaderConfig

/**
 * The locale may be null and is passed on without a check.
 */
@Composable
internal fun LoginHeaderComposableLambda(
    modifier: Modifier,
    state: LoginHeaderConfig,
    uiState: LoginScreenLocale?,
) {
    // Re-runs LoginHeader with the captured arguments.
    LoginHeader(
        modifier,
        state,
        uiState,
    )
}
