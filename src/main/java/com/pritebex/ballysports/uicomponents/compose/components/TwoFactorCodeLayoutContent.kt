/*
 * Composable function object that stores everything the two-factor code layout needs, including
 * the text, UI state, enabled flag, locale, form state, three callbacks and inner content. On each
 * composition it hands these to TextFieldUtils.twoFactorCodeLayout, so the layout can be passed
 * where a plain composable lambda is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale

class TwoFactorCodeLayoutContent(
    private val text: String,
    private val uiState: TextFieldUIState,
    private val enabled: Boolean,
    private val modifier: TwoFactorAuthLocale,
    private val state: FormState,
    private val onValueChange: (String) -> Unit,
    private val onFocusChanged: (String) -> Unit,
    private val onDone: () -> Unit,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val defaults: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are fixed per instance, so a changed text or enabled flag reaches the
        // layout only through a new instance.
        TextFieldUtils.twoFactorCodeLayout(
            text,
            uiState,
            enabled,
            modifier,
            state,
            onValueChange,
            onFocusChanged,
            onDone,
            content
        )
    }
}
