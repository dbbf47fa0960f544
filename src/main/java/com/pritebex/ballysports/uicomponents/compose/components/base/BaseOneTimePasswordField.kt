/*
 * Renders a numeric one-time-password input by configuring the shared BaseTextField. It builds a
 * TextFieldState from the caller's text, UI state and enabled flag, and forces a number keyboard
 * with the caller's IME action. The text is centred in the banner title style, at full width and a
 * fixed height.
 */
package com.pritebex.ballysports.uicomponents.compose.components.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

/**
 * One-time password input built on [BaseTextField].
 */
@Composable
fun BaseOneTimePasswordField(
    modifier: Modifier = Modifier,
    text: String,
    uiState: TextFieldUIState,
    isEnabled: Boolean,
    imeAction: ImeAction,
    onValueChange: (String) -> Unit
) {
    // imeAction is passed through as given, so the caller chooses the action.
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = imeAction)
    // This is built anew on every composition from the caller's values rather than remembered. The
    // caller therefore owns the text, and the field shows it after each onValueChange round trip.
    val input = TextFieldState(text, textFieldUIState = uiState, isEnabled = isEnabled)

    BaseTextField(
        modifier = modifier.fillMaxWidth(1f).height(AppSpacing.otpFieldHeight),
        state = input,
        onClickTrailingIcon = BaseOneTimePasswordFieldNoOp,
        onValueChange = BaseOneTimePasswordFieldPrefix(input, onValueChange),
        textFieldConfiguration = TextFieldConfiguration(
            contentTextStyle = ComposeTextStyles.bannerTitle.copy(textAlign = TextAlign.Center),
            keyboardOptions = keyboardOptions
        )
    )
}
