/*
 * Renders the odds format setting through BaseSettingsView. It offers every OddsFormatOptions
 * entry, with uiState.oddsFormat as the current value. The last argument is a filter that forwards
 * only odds format options to uiState and drops values of other option types.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import uistate.SettingsSelectionState
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsFormatSection(
  val uiState: SportsbookSettingsUiState,
) : @Composable () -> Unit {
  @Composable override fun invoke() {
      BaseSettingsView(
        SettingsSelectionState(
          SportsbookSettings.ODDS_FORMAT,
          OddsFormatOptions.entries.toList(),
          uiState.oddsFormat,
          // The filter is kept between recompositions. It is rebuilt only when uiState changes.
          remember(uiState) { SportsbookSettingsOddsFormatOptionFilter(uiState = uiState) },
        ),
      )
  }
}
