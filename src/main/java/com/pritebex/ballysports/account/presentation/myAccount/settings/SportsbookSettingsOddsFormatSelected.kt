/*
 * Handler that sets viewModel.oddsFormat to the chosen odds format option. It writes the value
 * only and calls no save step.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.models.enums.OddsFormatOptions

internal class SportsbookSettingsOddsFormatSelected(
  val viewModel: SportsbookSettingsViewModel,
) : (OddsFormatOptions) -> Unit {
  override fun invoke(oddsFormatOption: OddsFormatOptions) {
    viewModel.oddsFormat.value = oddsFormatOption
  }
}
