/*
 * Draws the contents of an exposed dropdown menu box: a single-line BasicTextField showing the
 * current text, followed by a menu that lists the options from the field state. One shared
 * expandedState controls whether the menu is shown and sets the expanded flag passed to the
 * decoration box. Both the dismiss request and an item click set it to false. On a click,
 * onValueChange receives the option's text first, then onItemSelected receives the option, and
 * then the menu closes.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState

// Read-only text field that opens the menu; picking an option writes its text back and closes it.
@OptIn(ExperimentalMaterialApi::class)
internal class DropDownTextFieldMenuBoxContent(
    private val modifier: Modifier,
    private val state: TextFieldState,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val dropDownState: TextFieldConfiguration,
    private val onValueChange: Function1<String, Unit>,
    private val expandedState: MutableState<Boolean>,
    private val onItemSelected: Function1<DropDownOption, Unit>,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        // with(TextFieldDefaults) brings indicatorLine into scope. Both thicknesses are zero, so
        // no underline is drawn whether or not the field has focus, and isError is fixed at false.
        val fieldModifier = with(TextFieldDefaults) {
            modifier.fillMaxWidth().indicatorLine(
                enabled = state.isEnabled,
                isError = false,
                interactionSource = interactionSource,
                colors = colors,
                focusedIndicatorLineThickness = 0.dp,
                unfocusedIndicatorLineThickness = 0.dp,
            )
        }

        // readOnly blocks typing, so the shown text changes only through the menu click below,
        // which calls onValueChange directly. The interactionSource is shared with the indicator
        // and the decoration, so all three react to the same focus and press events.
        BasicTextField(
            value = state.text,
            singleLine = true,
            modifier = fieldModifier,
            textStyle = dropDownState.contentTextStyle,
            enabled = state.isEnabled,
            readOnly = true,
            onValueChange = { onValueChange(it) },
            keyboardActions = dropDownState.keyboardActions,
            keyboardOptions = dropDownState.keyboardOptions,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                DropDownFieldDecorationBox(
                    state.text,
                    { innerTextField() },
                    dropDownState,
                    interactionSource,
                    colors,
                    expandedState.value,
                    state,
                )
            },
        )

        // ExposedDropdownMenu is a member of ExposedDropdownMenuBoxScope, so it needs the scope
        // passed to invoke.
        scope.ExposedDropdownMenu(
            expanded = expandedState.value,
            onDismissRequest = { expandedState.value = false },
        ) {
            // Adds one item for each entry in state.values, in list order, and labels each item
            // with its text.
            state.values.forEach { entry ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange(entry.text)
                        onItemSelected(entry)
                        expandedState.value = false
                    },
                    content = { textDefault(text = entry.text) },
                )
            }
        }
    }
}
