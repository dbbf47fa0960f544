/*
 * Composable function object that, on each composition, calls
 * TextFieldUtils.twoFactorAuthenticationField with the stored input state, toggle callback and
 * checked flag.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import app.search.model.TextFormInputState

class TwoFactorAuthenticationFieldWrapper(
    private val modifier: TextFormInputState,
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val changed: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextFieldUtils.twoFactorAuthenticationField(modifier, onCheckedChange, checked)
    }
}
