/*
 * Writes a checkbox's new checked state into one option's CallbackFieldState as the text "true" or
 * "false".
 */
package com.pritebex.ballysports.uicomponents.compose.components

import app.dropdown.model.CallbackFieldState

internal class ContactPreferenceOptionCheckedChange(
  private val optionState: CallbackFieldState
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    optionState.setInput(checked.toString())
  }
}
