/*
 * Save click handler that asks the view model to save settings. It passes a callback that runs the
 * jalvedor check and then navigates back through config.onBack.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

internal class SportsbookSettingsSaveClick(
  val viewModel: SportsbookSettingsViewModel,
  val config: LogoHeaderConfig,
) : () -> Unit {
  override fun invoke() {
    viewModel.saveSettings(SportsbookSettingsSaveClickCallback(this.viewModel, this.config))
  }
}
