/*
 * Receives a generic settings option and passes it to uiState.onOddsChangeControlChange only if it
 * is an OddsChangeControlOptions. Options of any other type are silently ignored.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import settingsoption.BaseSettingsOption as SettingOption
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsChangeOptionFilter(
  val uiState: SportsbookSettingsUiState,
) : (SettingOption) -> Unit {
  override fun invoke(oddsChangeControlOption: SettingOption) {
    if (oddsChangeControlOption is OddsChangeControlOptions) {
      uiState.onOddsChangeControlChange(oddsChangeControlOption)
    }
  }
}
