package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import L1.d_2
import o0.g_2

/**
 * Calls LoginButtonOptions with both captured callbacks. Defaults is passed as is, and changed
 * gains its lowest bit.
 */
private class LoginButtonOptionsLambda(
    private val verticalOptions: Modifier,
    private val onLogin: () -> Unit,
    private val onSignUp: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        LoginButtonOptions(verticalOptions, onLogin, onSignUp, composer, d_2.y(changed or 0x1), defaults)
    }
}
