/*
 * Handles the select-all checkbox by storing the new value in the shared flag and then writing
 * that value as text into every controller item.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferencesSelectAllChange(
  private val controller: MultipleInputController,
  private val selectAll: MutableState<Boolean>
) : (Boolean) -> Unit {
  override fun invoke(isChecked: Boolean) {
    selectAll.value = isChecked
    // Both branches write the checked value as text; with no items, only the flag changes.
    if (isChecked) controller.items.forEach { it.setInput(true.toString())
    } else controller.items.forEach { it.setInput(false.toString()) }
  }
}
