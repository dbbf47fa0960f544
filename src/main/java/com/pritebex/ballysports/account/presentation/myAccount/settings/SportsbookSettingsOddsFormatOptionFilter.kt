/*
 * Receives a generic settings option and passes it to uiState.onOddsFormatChange only if it is an
 * OddsFormatOptions. Any other option type is ignored.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.models.enums.OddsFormatOptions
import settingsoption.BaseSettingsOption as SettingOption
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsFormatOptionFilter(
  val uiState: SportsbookSettingsUiState,
) : (SettingOption) -> Unit {
  override fun invoke(oddsFormatOption: SettingOption) {
    if (oddsFormatOption is OddsFormatOptions) {
      uiState.onOddsFormatChange(oddsFormatOption)
    }
  }
}
