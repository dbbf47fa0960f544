package com.pritebex.ballysports.account.presentation.myAccount.settings

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig
import o0.g_2

internal class SportsbookSettingsScreenLayout(
  val modifier: Modifier,
  val config: LogoHeaderConfig,
  val viewModel: SportsbookSettingsViewModel,
  val changed: Int,
  val defaults: Int,
) : (g_2, Int) -> Unit {
  /**
   * Re-runs SportsbookSettingsScreen with the captured arguments, with the low bit of changed set
   * via d_2.y. The original defaults are kept, and capturedChanged is ignored.
   */
  override fun invoke(composer: g_2, capturedChanged: Int) {
    SportsbookSettingsScreen(
      modifier,
      config,
      viewModel,
      composer,
      d_2.y(this.changed or 0x1),
      this.defaults,
    )
  }
}
