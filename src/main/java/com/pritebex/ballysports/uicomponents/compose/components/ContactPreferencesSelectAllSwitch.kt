/*
 * Sets the shared select-all flag to the given value without touching any option, unlike
 * ContactPreferencesSelectAllChange.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState

internal class ContactPreferencesSelectAllSwitch(
  private val selectAll: MutableState<Boolean>
) : (Boolean) -> Unit {
  override fun invoke(isChecked: Boolean) {
    selectAll.value = isChecked
  }
}
