/*
 * Fills the settings list with a label item, then the odds format section, then the odds change
 * section only when uiState.showOddsChangeControl is true. Each part is its own lazy item.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.foundation.lazy.LazyListScope
import uistate.SportsbookSettingsUiState

internal class SportsbookSettingsLayoutLazyContent(
  val uiState: SportsbookSettingsUiState,
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.item { with(SportsbookSettingsScreenItemLabel) { Label() } }
    lazyListScope.item {
      SportsbookSettingsOddsFormatSection(uiState = this@SportsbookSettingsLayoutLazyContent.uiState)()
    }
    if (this.uiState.showOddsChangeControl) {
      lazyListScope.item {
        SportsbookSettingsOddsChangeSection(uiState = this@SportsbookSettingsLayoutLazyContent.uiState)()
      }
    }
  }
}
