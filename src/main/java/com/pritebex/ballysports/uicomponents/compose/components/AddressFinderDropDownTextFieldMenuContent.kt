/*
 * Emits one menu item per option in items.values. Each item gets an
 * AddressFinderDropDownTextFieldItemClickAction and an AddressFinderDropDownTextFieldItemContent,
 * which uses the option's index to choose its padding and divider.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.dropdown.model.DropDownOption
import app.search.model.TextFieldState

internal class AddressFinderDropDownTextFieldMenuContent(
    private val items: TextFieldState,
    private val onItemClick: (String) -> Unit,
    private val onItemSelected: (DropDownOption) -> Unit,
    private val isEnabled: MutableState<Boolean>
) : @Composable (@ParameterName(name = "scope") ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        for ((index, item) in items.values.withIndex()) {
            // The click action is rebuilt only when the option or either callback changes.
            // isEnabled is not a key, so a new state object passed here would not reach an action
            // that is already remembered.
            val onClick = remember(item, onItemClick, onItemSelected) {
                AddressFinderDropDownTextFieldItemClickAction(onItemClick, item, onItemSelected, isEnabled)
            }
            // contentPadding is zero because AddressFinderDropDownTextFieldItemContent applies its own row padding.
            DropdownMenuItem(
                onClick = onClick,
                contentPadding = PaddingValues(0.dp),
                content = { AddressFinderDropDownTextFieldItemContent(index, items, item)(this) }
            )
        }
    }
}
