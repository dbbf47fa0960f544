package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.locale3.LoginScreenLocale

/**
 * Delegates to [LoginFooter].
 */
@Composable
internal fun LoginFooterWrapperLambda(
    /**
     * A reference to the enclosing composable function parameter.
     */
    i18n: LoginScreenLocale?,
    /**
     * A reference to the enclosing composable function parameter.
     */
    modifier: Modifier,
    /**
     * A reference to the enclosing composable function parameter.
     */
    onActionClick: () -> Unit,
    /**
     * A reference to the enclosing composable function parameter.
     */
    onHyperlinkClicked: (String) -> Unit,
) {
    // The captured callbacks are passed through as they were given.
    LoginFooter(
        i18n,
        modifier,
        onActionClick,
        onHyperlinkClicked,
    )
}
