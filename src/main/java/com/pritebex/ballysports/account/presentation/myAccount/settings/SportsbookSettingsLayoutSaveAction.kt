/*
 * Save click handler that calls uiState.onSave only when the enabled value captured at
 * construction is true. Otherwise a click does nothing.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutSaveAction(
  val enabled: Boolean,
  val uiState: SportsbookSettingsUiState,
) : () -> Unit {
  override fun invoke() {
    if (enabled) {
      uiState.onSave()
    }
  }
}
