/*
 * Turns sports mode off, then processes any pending deep link. The mode is updated before the link
 * is handled. The cast throws `ClassCastException` if `deeplinkManager` is another type.
 */
package com.pritebex.ballysports.domain.viewModels.activity

class SwitchToKambiWithDeepLinkAction(
    private val viewModel: MainActivityViewModel
) {

    suspend operator fun invoke() {
        viewModel.sportsModeManager.updateSportsMode(false)
        (viewModel.deeplinkManager as com.pritebex.ballysports.domain.managers.deeplink.DeeplinkManager).processPendingDeepLink()
    }
}
