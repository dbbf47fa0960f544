package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.lazy.d_2
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutLazyContent(
  val uiState: SportsbookSettingsUiState,
) : (d_2) -> Unit {
  override fun invoke(lazyListScope: d_2) {
    // The header and odds format items are always added. The odds change item is added only when
    // uiState.showOddsChangeControl is true.
    d_2.c(lazyListScope, SportsbookSettingsLayoutHeaderItem)
    d_2.c(
      lazyListScope,
      androidx.compose.runtime.internal.a_2(739382317, SportsbookSettingsOddsFormatSection(uiState = this.uiState), true),
    )
    if (this.uiState.showOddsChangeControl) {
      d_2.c(
        lazyListScope,
        androidx.compose.runtime.internal.a_2(152358152, SportsbookSettingsOddsChangeSection(uiState = this.uiState), true),
      )
    }
  }
}
