package com.pritebex.ballysports.navigation

import app.state5.BannerEnabled
import app.state5.BannerState
import app.state5.PlaceholderState

/**
 * Banner state handler.
 *
 * Shows the banner info page while the state is [BannerEnabled] and
 * dismisses it on [PlaceholderState.idle].
 */
internal class BannerStateHandler(
    private val navigator: InfoPageNavigator,
) : suspend (BannerState) -> Unit {
    override suspend fun invoke(state: BannerState) {
        val factory = navigator.infoPageFactory
        when (state) {
            is BannerEnabled -> navigator.showInfoPage(factory.bannerPage(state))
            // Idle passes null to the factory because there is no enabled state to build the page
            // from.
            PlaceholderState.idle -> navigator.dismissInfoPage(
                factory.bannerPage(null),
            )
            // Busy keeps the banner page shown or hidden exactly as it currently is.
            PlaceholderState.busy -> {
                // No action needed for the busy state
            }
        }
    }
}
