package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dropdown.model.FormState
import app.locale3.TwoFactorAuthLocale
import app.search.model.TextFieldState
import app.search.model.TextFormInputState
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTwoFactorCodeField
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

/**
 * The two-factor and switch fields under the names their restart wrappers call them by; the
 * code fields here are driven by a FormState (see BaseTwoFactorCodeField).
 */
object TextFieldUtils {
    @Composable
    fun twoFactorAuthenticationField(state: TextFormInputState, onCheckedChange: (Boolean) -> Unit, checked: Boolean) =
        TwoFactorAuthenticationField(state = state, onCheckedChanged = onCheckedChange, isChecked = checked)

    @Composable
    fun pritebexSwitch(modifier: Modifier, onCheckedChange: (Boolean) -> Unit, checked: Boolean) =
        PritebexSwitch(modifier = modifier, onCheckedChanged = onCheckedChange, isChecked = checked)

    /** The code cells for [text]; a complete code is handed to [onCodeComplete], and [onFocused] runs when the field is focused. */
    @Composable
    fun twoFactorCodeLayout(
        text: String,
        uiState: TextFieldUIState,
        enabled: Boolean,
        locale: TwoFactorAuthLocale,
        state: FormState,
        onValueChange: (String) -> Unit,
        onCodeComplete: (String) -> Unit,
        onFocused: () -> Unit,
        content: (@Composable () -> Unit)?,
    ) {
        BaseTwoFactorCodeField(
            modifier = Modifier,
            state = TextFieldState(text = text, textFieldUIState = uiState, isEnabled = enabled),
            locale = locale,
            fieldController = state,
            onOtpTextChange = onValueChange,
            onActionDone = onCodeComplete,
            onFieldFocused = onFocused,
            badgeRes = content,
        )
    }

    /**
     * The code field of a two-factor screen, following the form's code, look and loading flows: [onValueChange] gets
     * each change, [onCodeComplete] the complete code (and the keyboard's Done) after it.
     */
    @Composable
    fun twoFactorCodeField(
        locale: TwoFactorAuthLocale,
        state: FormState,
        onValueChange: (String) -> Unit,
        content: (@Composable () -> Unit)?,
        onCodeComplete: (String) -> Unit = onValueChange,
    ) {
        val text by state.fields.input.collectAsState()
        val uiState by state.fields.state.collectAsState()
        val isLoading by state.fields.isLoading.collectAsState()
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            twoFactorCodeLayout(text, uiState, !isLoading, locale, state, onValueChange, onCodeComplete, {}, content)
        }
    }
}
