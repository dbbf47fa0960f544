package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.views.banner.BetaSwitcherKambiBanner

class BannerThemeContent(
    private val activity: MainActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Retry and refresh callbacks are built fresh on each render, and the modifier is left
        // at its default.
        BetaSwitcherKambiBanner(
            onDismiss = BannerRetryCallback(activity),
            onSwitch = BannerRefreshCallback(activity)
        )
    }
}
