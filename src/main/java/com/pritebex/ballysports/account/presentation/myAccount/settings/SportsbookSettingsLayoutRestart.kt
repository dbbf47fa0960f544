/*
 * Composable function object that holds the modifier, header config and UI state for
 * SportsbookSettingsLayout, so it can be stored and invoked later to compose that layout again
 * with the same values.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutRestart(
  val modifier: Modifier,
  val config: LogoHeaderConfig,
  val uiState: SportsbookSettingsUiState,
) : @Composable () -> Unit {
  /**
   * Re-runs SportsbookSettingsLayout with the captured arguments.
   */
  @Composable override fun invoke() {
    SportsbookSettingsLayout(
      modifier,
      config,
      uiState,
    )
  }
}
