/*
 * Handles the keyboard Done action: sets the menu state to false, notifies the caller, then hides
 * the soft keyboard.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class AddressFinderDropDownTextFieldDoneAction(
    private val onDoneActionClick: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val expanded: MutableState<Boolean>
) : (@ParameterName(name = "\$this\$KeyboardActions") KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        expanded.value = false
        onDoneActionClick()
        // The controller may be null, in which case the keyboard is left as it is.
        keyboardController?.hide()
    }
}
