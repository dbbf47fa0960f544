/*
 * Composable function object that calls TextFieldUtils.twoFactorCodeField with the stored locale,
 * form state, value callback and content each time it composes. This lets the field be passed
 * wherever a composable lambda is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale

class TwoFactorCodeFieldWrapper(
    private val modifier: TwoFactorAuthLocale,
    private val state: FormState,
    private val onValueChange: (String) -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextFieldUtils.twoFactorCodeField(modifier, state, onValueChange, content)
    }
}
