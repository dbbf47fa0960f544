/*
 * Composable function object that renders LoginButtonOptions with a captured modifier and separate
 * login and sign-up callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class LoginButtonOptionsLambda(
    private val verticalOptions: Modifier,
    private val onLogin: () -> Unit,
    private val onSignUp: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Both callbacks have the same type, so swapping them would still compile; onLogin must
        // come first.
        LoginButtonOptions(verticalOptions, onLogin, onSignUp)
    }
}
