/*
 * Renders the odds change control setting through BaseSettingsView. It offers every
 * OddsChangeControlOptions entry, with uiState.oddsChangeControl as the current value. The last
 * argument is a filter that forwards only odds change options to uiState, so values of other
 * option types never reach it.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import uistate.SettingsSelectionState
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsChangeSection(
  val uiState: SportsbookSettingsUiState,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
      BaseSettingsView(
        SettingsSelectionState(
          SportsbookSettings.ODDS_CHANGE_CONTROL,
          OddsChangeControlOptions.entries.toList(),
          uiState.oddsChangeControl,
          // The filter is kept between recompositions. It is rebuilt only when uiState changes.
          remember(uiState) { SportsbookSettingsOddsChangeOptionFilter(uiState = uiState) },
        ),
      )
  }
}
