/*
 * Resets the shared select-all flag to false; ContactPreferencesWithSelectAllContent passes it as
 * clearSelectAll.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.MutableState

internal class ContactPreferencesClearSelectAll(
  private val selectAll: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    selectAll.value = false
  }
}
