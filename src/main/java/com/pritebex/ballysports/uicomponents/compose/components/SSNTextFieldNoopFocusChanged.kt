/*
 * Shared focus listener that ignores every FocusState it receives.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.focus.FocusState

internal object SSNTextFieldNoopFocusChanged : (FocusState) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") focusState: FocusState) = Unit
}
