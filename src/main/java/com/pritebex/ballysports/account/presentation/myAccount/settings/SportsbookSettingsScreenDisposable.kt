package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import o0.B_2

internal class SportsbookSettingsScreenDisposable(
  val viewModel: SportsbookSettingsViewModel,
) : (B_2) -> a.c_2 {
  override fun invoke(disposeScope: B_2): a.c_2 {
    // The overlay is made visible before the returned a.c_2 is built.
    viewModel.screenOverlayController.setVisible(true)
    return a.c_2(this.viewModel, 9)
  }
}
