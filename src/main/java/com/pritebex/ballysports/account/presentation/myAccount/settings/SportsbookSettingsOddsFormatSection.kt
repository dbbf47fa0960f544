package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.account.domain.enums.SportsbookSettings
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import o0.f_2
import o0.g_2
import uistate.SettingsSelectionState
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsOddsFormatSection(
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
      // Offers every OddsFormatOptions entry in declaration order, with uiState.oddsFormat as the
      // current selection.
      BaseSettingsView(
        SettingsSelectionState(
          SportsbookSettings.ODDS_FORMAT,
          OddsFormatOptions.entries.toList(),
          uiState.oddsFormat,
          uiState.let {
            composerImpl.W(198040364)
            // The filter is reused across recompositions. It is rebuilt only when uiState differs
            // from the remembered key, or when the slot still holds f_2.a.
            val oddsFormatSelectedChanged = composerImpl.h(it)
            var oddsFormatSelected = composerImpl.L()
            if (oddsFormatSelectedChanged || oddsFormatSelected === f_2.a) {
              oddsFormatSelected = SportsbookSettingsOddsFormatOptionFilter(uiState = uiState)
              composerImpl.i0(oddsFormatSelected)
            }
            composerImpl.u(false)
            oddsFormatSelected as (options.SettingOption) -> Unit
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
