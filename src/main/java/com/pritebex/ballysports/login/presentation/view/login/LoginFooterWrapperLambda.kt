package com.pritebex.ballysports.login.presentation.view.login

import L1.d_2
import androidx.compose.ui.Modifier
import app.locale3.LoginScreenLocale
import o0.g_2

/**
 * Object that implements [Function2] and delegates to [LoginFooter].
 */
internal class LoginFooterWrapperLambda(
    /**
     * A reference to the enclosing composable function parameter.
     */
    private val `$i18n`: LoginScreenLocale?,
    /**
     * A reference to the enclosing composable function parameter.
     */
    private val `$modifier`: Modifier,
    /**
     * A reference to the enclosing composable function parameter.
     */
    private val `$onActionClick`: () -> Unit,
    /**
     * A reference to the enclosing composable function parameter.
     */
    private val `$onHyperlinkClicked`: (String) -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : Function2<g_2, Int, Unit> {
    override fun invoke(
        composer: g_2,
        p1: Int,
    ) {
        // p1 is unused. The changed flags always get bit 0 set before d_2.y, while the default
        // mask and the captured callbacks are passed through as they were given.
        LoginFooter(
            `$i18n`,
            `$modifier`,
            `$onActionClick`,
            `$onHyperlinkClicked`,
            composer,
            d_2.y(`$changed` or 1),
            `$default`,
        )
    }
}
