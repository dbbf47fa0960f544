/*
 * A composable lambda that renders AddressFinderDropDownTextField with the stored modifier, state
 * and value callback, passing onClearClick through as its onClearValues argument.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldState

internal class AddressFinderDropDownTextFieldRestart(
    private val modifier: Modifier,
    private val textFieldState: TextFieldState,
    private val onValueChange: (String) -> Unit,
    private val onItemSelected: (DropDownOption) -> Unit,
    private val onClearClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddressFinderDropDownTextField(modifier, textFieldState, onValueChange, onClearValues = onClearClick)
    }
}
