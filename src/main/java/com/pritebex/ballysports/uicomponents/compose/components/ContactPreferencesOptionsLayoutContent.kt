/*
 * Renders ContactPreferenceOptionsLayout with options, a controller and two select-all callbacks:
 * one clears the flag, the other sets it from a Boolean, such as ContactPreferencesClearSelectAll
 * and ContactPreferencesSelectAllSwitch.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class ContactPreferencesOptionsLayoutContent(
  private val options: List<String>,
  private val controller: MultipleInputController,
  private val clearSelectAll: () -> Unit,
  private val updateSelectAll: (Boolean) -> Unit
) : @Composable () -> Unit {
  @Composable override fun invoke() {
    ContactPreferenceOptionsLayout(options, controller, clearSelectAll, updateSelectAll)
  }
}
