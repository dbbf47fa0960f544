/*
 * Zero-argument click handler that forwards every invocation to uiState.onCancel and keeps no
 * state of its own.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutCancelAction(val uiState: SportsbookSettingsUiState) : () -> Unit {
  override fun invoke() {
    uiState.onCancel()
  }
}
