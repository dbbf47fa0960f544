/*
 * Lays out the address finder's exposed dropdown box: a text field followed by a non-focusable
 * popup listing the options in textFieldState.values. Typing goes through
 * AddressFinderDropDownTextFieldValueChangeAction, which forwards the text and sets expanded to
 * false. The popup content receives that same expanded state as its item-click flag. The popup
 * therefore shows only while there are values and expanded is false. Picking an ordinary option
 * sets expanded to true and hides the popup, while picking a multiple-address group keeps it open.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.fullstory.compose.fsMask
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldState
import app.typography.AppSpacing
import app.typography.ColorPalette

@OptIn(ExperimentalMaterialApi::class)
internal class AddressFinderDropDownTextFieldMenuBoxContent(
    private val modifier: Modifier,
    private val textFieldState: TextFieldState,
    private val interactionSource: MutableInteractionSource,
    private val colors: TextFieldColors,
    private val onValueChange: (String) -> Unit,
    private val textFieldConfiguration: TextFieldConfiguration,
    private val expanded: MutableState<Boolean>,
    private val suppressListUntilTyped: MutableState<Boolean>,
    private val onItemSelected: (DropDownOption) -> Unit
) : @Composable (@ParameterName(name = "scope") ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(scope: ExposedDropdownMenuBoxScope) {
        val paddingTextField = this.modifier.fsMask().fillMaxWidth().padding(bottom = 4.dp)
        val it = this.textFieldState
        val indicatorLineModifier = with(TextFieldDefaults) {
            // The indicator line follows the field's enabled flag and is never drawn in error
            // style. Both the focused and the unfocused thickness are 0dp.
            paddingTextField.indicatorLine(it.isEnabled, false, this@AddressFinderDropDownTextFieldMenuBoxContent.interactionSource, this@AddressFinderDropDownTextFieldMenuBoxContent.colors, 0.dp, 0.dp)
        }
        // Keyed on onValueChange only, so the two state objects are captured from the first build
        // that used that callback.
        val onTextChange = remember(this.onValueChange) {
            AddressFinderDropDownTextFieldValueChangeAction(this.onValueChange, this.expanded, this.suppressListUntilTyped)
        }
        BaseTextField(
            indicatorLineModifier,
            it,
            AddressFinderDropDownTextFieldActionNoOp,
            onTextChange,
            textFieldConfiguration = this.textFieldConfiguration
        )
        // Read on every recomposition, so a write to expanded from typing or from an item click
        // opens or closes the popup.
        val showOptions = it.values.isNotEmpty() && !this.expanded.value
        DropdownMenu(
            expanded = showOptions,
            onDismissRequest = AddressFinderDropDownTextFieldDismissNoOp,
            modifier = with(scope) {
                Modifier.border(1.dp, ColorPalette.dividerColor, RoundedCornerShape(AppSpacing.cornerRadius))
                    .exposedDropdownSize()
            },
            offset = DpOffset(0.dp, AppSpacing.spacingDefault),
            properties = PopupProperties(focusable = false),
            content = { AddressFinderDropDownTextFieldMenuContent(textFieldState, onValueChange, onItemSelected, expanded)(this) }
        )
    }
}
