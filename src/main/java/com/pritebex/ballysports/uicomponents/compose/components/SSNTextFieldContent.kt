/*
 * Holds the state, callbacks and configuration for a single SSN text input and renders
 * SSNTextField with them inside composition.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import app.search.model.TextFieldConfiguration
import app.search.model.TextFormInputState

internal class SSNTextFieldContent(
    private val modifier: Modifier,
    private val value: TextFormInputState,
    private val onValueChange: (String) -> Unit,
    private val keyboardOptions: TextFieldConfiguration,
    private val onFocusChanged: (FocusState) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The constructor names differ from the parameter names here: value is passed as state,
        // and keyboardOptions, a TextFieldConfiguration, is passed as textFieldConfiguration.
        SSNTextField(
            modifier = modifier,
            state = value,
            onValueChange = onValueChange,
            textFieldConfiguration = keyboardOptions,
            onFocusChanged = onFocusChanged,
        )
    }
}
