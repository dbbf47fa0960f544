package com.pritebex.ballysports.account.presentation.myAccount.settings

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import o0.g_2
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutRestart(
  val modifier: Modifier,
  val config: LogoHeaderConfig,
  val uiState: SportsbookSettingsUiState,
  val changed: Int,
  val defaults: Int,
) : (g_2, Int) -> Unit {
  /**
   * Re-runs SportsbookSettingsLayout with the captured arguments. changed gets its low bit set
   * before d_2.y, and capturedChanged is ignored.
   */
  override fun invoke(composer: g_2, capturedChanged: Int) {
    SportsbookSettingsLayout(
      modifier,
      config,
      uiState,
      composer,
      d_2.y(this.changed or 0x1),
      this.defaults,
    )
  }
}
