package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import o0.f_2
import o0.g_2
import uistate.SettingsSelectionState
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsChangeSection(
  val uiState: SportsbookSettingsUiState,
) : (androidx.compose.foundation.lazy.b_2, g_2, Int) -> Unit {
  override fun invoke(
    item: androidx.compose.foundation.lazy.b_2,
    composer: g_2,
    capturedChanged: Int,
  ) {
    // Skips when the inputs are unchanged and the composer allows skipping
    if ((capturedChanged and 0x51) != 0x10 || !(composer as d_2).C()) {
      val composerImpl = composer as d_2
      // Offers every OddsChangeControlOptions entry in declaration order, with
      // uiState.oddsChangeControl selected. SportsbookSettingsLayoutLazyContent adds this section
      // only when showOddsChangeControl is true.
      BaseSettingsView(
        SettingsSelectionState(
          SportsbookSettings.ODDS_CHANGE_CONTROL,
          OddsChangeControlOptions.entries.toList(),
          uiState.oddsChangeControl,
          uiState.let {
            composerImpl.W(198040904)
            // The filter is kept between recompositions. It is rebuilt only when uiState changes
            // or when the slot still holds f_2.a.
            val oddsChangeControlSelectedChanged = composerImpl.h(it)
            var oddsChangeControlSelected = composerImpl.L()
            if (oddsChangeControlSelectedChanged || oddsChangeControlSelected === f_2.a) {
              oddsChangeControlSelected = SportsbookSettingsOddsChangeOptionFilter(uiState = uiState)
              composerImpl.i0(oddsChangeControlSelected)
            }
            composerImpl.u(false)
            oddsChangeControlSelected as (options.SettingOption) -> Unit
          },
        ),
        composerImpl,
        8,
      )
    } else {
      (composer as d_2).Q()
    }
  }
}
