/*
 * Composable function object that holds the modifier, header config and view model, so
 * SportsbookSettingsScreen can be composed again later with those same arguments. The values are
 * fixed at construction, so passing different ones needs a new instance.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

internal class SportsbookSettingsScreenLayout(
  val modifier: Modifier,
  val config: LogoHeaderConfig,
  val viewModel: SportsbookSettingsViewModel,
) : @Composable () -> Unit {
  /**
   * Re-runs SportsbookSettingsScreen with the captured arguments.
   */
  @Composable override fun invoke() {
    SportsbookSettingsScreen(
      modifier,
      config,
      viewModel,
    )
  }
}
