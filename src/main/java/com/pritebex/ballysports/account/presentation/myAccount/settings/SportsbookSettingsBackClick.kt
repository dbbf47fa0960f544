/*
 * Click handler that calls the header config's onBack when invoked, and does nothing if onBack is
 * null.
 */
package com.pritebex.ballysports.account.presentation.myAccount.settings

import com.pritebex.ballysports.uicomponents.model.LogoHeaderConfig

internal class SportsbookSettingsBackClick(
  val config: LogoHeaderConfig,
) : () -> Unit {
  override fun invoke() {
    this.config.onBack?.invoke()
  }
}
