/*
 * Click handler for one option: options outside a multiple-address group send their text to
 * onItemClick, then every option goes to onItemSelected.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState
import app.dropdown.model.DropDownOption

internal class AddressFinderDropDownTextFieldItemClickAction(
    private val onItemClick: (String) -> Unit,
    private val item: DropDownOption,
    private val onItemSelected: (DropDownOption) -> Unit,
    private val isEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (item.group?.isMultipleAddress != true) {
            onItemClick(item.text)
        }
        onItemSelected(item)
        // A null group counts as ordinary, so in that case this becomes true.
        isEnabled.value = item.group?.isMultipleAddress != true
    }
}
