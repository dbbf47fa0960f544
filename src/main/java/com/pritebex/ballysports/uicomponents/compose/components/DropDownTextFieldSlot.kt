/*
 * Composable slot that renders DropDownTextField with the stored modifier, field state,
 * configuration and text-change callback each time it is invoked. The configuration is passed
 * through the textFieldConfiguration parameter. Keeping the values in fields lets the slot be used
 * wherever a no-argument composable is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

internal class DropDownTextFieldSlot(
    private val modifier: Modifier,
    private val state: TextFieldState,
    private val onValueChange: Function1<String, Unit>,
    private val onItemSelected: Function1<DropDownOption, Unit>,
    private val dropDownState: TextFieldConfiguration,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DropDownTextField(
            modifier = modifier,
            state = state,
            textFieldConfiguration = dropDownState,
            onValueChange = onValueChange,
        )
    }
}
