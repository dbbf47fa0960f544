/*
 * Handler that writes the chosen odds change option into viewModel.oddsChangeControl, replacing
 * its value. It does no validation and calls no save step itself.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions

internal class SportsbookSettingsOddsChangeControlChanged(
  val viewModel: SportsbookSettingsViewModel,
) : (OddsChangeControlOptions) -> Unit {
  override fun invoke(oddsChangeControlOption: OddsChangeControlOptions) {
    viewModel.oddsChangeControl.value = oddsChangeControlOption
  }
}
