/*
 * Handles one option's checkbox beside a select-all control: it records the option's value, then
 * keeps the select-all flag in step through the two supplied callbacks.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.dropdown.model.CallbackFieldState

internal class ContactPreferencesSelectAllOptionChange(
  private val optionState: CallbackFieldState,
  private val clearSelectAll: () -> Unit,
  private val updateSelectAll: (Boolean) -> Unit,
  private val controller: MultipleInputController
) : (Boolean) -> Unit {
  override fun invoke(selected: Boolean) {
    optionState.setInput(selected.toString())
    // Unchecking clears "select all"; checking reports whether every option is now checked.
    when {
      // Example: with three items, two already "true" and the third just checked,
      // updateSelectAll(true) is called; any stored text other than "true" (case ignored) counts
      // as unchecked, so one such item gives false.
      !selected -> clearSelectAll()
      else -> updateSelectAll(controller.items.all { it.valueState.value.toBoolean() })
    }
  }
}
