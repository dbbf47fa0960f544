package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.account.domain.viewModel.SportsbookSettingsViewModel
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class SportsbookSettingsScreenDisposable(
  val viewModel: SportsbookSettingsViewModel,
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(disposeScope: DisposableEffectScope): DisposableEffectResult {
    // The overlay is made visible before the returned result is built; disposing hides it again.
    viewModel.screenOverlayController.setOverlayVisible(true)
    return object : DisposableEffectResult {
      override fun dispose() {
        viewModel.screenOverlayController.setOverlayVisible(false)
      }
    }
  }
}
