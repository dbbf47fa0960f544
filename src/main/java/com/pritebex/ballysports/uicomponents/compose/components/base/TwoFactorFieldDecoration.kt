/*
 * Decorates the two-factor code text field. The editable inner text field sits in a zero-height
 * box, hidden from view, while TwoFactorCodeContent draws the visible code from the text state,
 * locale and content slot. The error, badge and loading values are read from their mutable states
 * inside invoke, so a change to any of them recomposes the decoration. As a composable that takes
 * the inner field, an instance fits where a text field expects a decoration box.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.search.model.TextFieldState
import app.search.model.BadgeStyle
import app.dropdown.model.FormState
import app.form.errors.FormError
import app.locale3.TwoFactorAuthLocale
import com.pritebex.ballysports.helpers.util.constants.LoadingState

/**
 * focusedState is handed on as the state object itself, unlike the error, badge and loading
 * states, whose values are read here.
 */
class TwoFactorFieldDecoration(
    private val focusedState: MutableState<Boolean>,
    private val textFieldState: TextFieldState,
    private val locale: TwoFactorAuthLocale,
    private val formState: FormState,
    private val content: @Composable (() -> Unit),
    private val formErrorState: MutableState<FormError>,
    private val badgeStyleState: MutableState<BadgeStyle>,
    private val loadingState: MutableState<LoadingState>,
) : @Composable ((@Composable () -> Unit) -> Unit) {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // The inner text field is hosted in a zero-height box
        Box(modifier = Modifier.height(0.dp), contentAlignment = Alignment.TopStart) { innerTextField() }

        // count is fixed at 6 to match the limit in CodeInputChangeHandler, so change
        // both together.
        TwoFactorCodeContent(
            isFocused = focusedState,
            error = formErrorState.value,
            state = textFieldState,
            badgeRes = badgeStyleState.value,
            locale = locale,
            count = 6,
            badgeRes1 = content,
            loadingState = loadingState.value
        )
    }
}
