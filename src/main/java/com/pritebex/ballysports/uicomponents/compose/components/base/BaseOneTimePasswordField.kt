package com.pritebex.ballysports.uicomponents.compose.components.base

import X0.w_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.foundation.text.v_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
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
    imeAction: Int,
    onValueChange: (String) -> Unit
) {
    // imeAction is passed through as a raw Int, so the caller chooses the action.
    val keyboardOptions = v_2(keyboardType = KeyboardType.e(), imeAction = imeAction)
    // Built again from the text parameter on every recomposition, so the caller owns the value and
    // must feed updates back in.
    val input = TextFieldState(text, textFieldUIState = uiState, isEnabled = isEnabled)

    // The same input instance goes to both the field and the labeling handler, so they read one
    // state.
    BaseTextField(
        modifier = s_2.l(s_2.e(modifier, 1f), AppSpacing.otpFieldHeight),
        input = input,
        decoration = BaseOneTimePasswordFieldNoOp.NO_OP,
        stateLabeling = BaseOneTimePasswordFieldPrefix(input, onValueChange),
        configuration = TextFieldConfiguration(
            contentTextStyle = w_2.a(
                3, 0, 16744447, 0L, 0L, 0L, 0L, null, null, null,
                ComposeTextStyles.bannerTitle, null, null, null, null, null
            ),
            keyboardOptions = keyboardOptions
        )
    )
}
