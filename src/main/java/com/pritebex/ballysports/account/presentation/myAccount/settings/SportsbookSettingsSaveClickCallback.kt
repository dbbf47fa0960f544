package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

internal class SportsbookSettingsSaveClickCallback(
  val viewModel: SportsbookSettingsViewModel,
  val config: LogoHeaderConfig,
) : () -> Unit {
  override fun invoke() {
    // The jalvedor check runs first. Navigation back is skipped when config.onBack is null.
    this.viewModel.checkAndDisableJalvedorSettings()
    this.config.onBack?.invoke()
  }
}
