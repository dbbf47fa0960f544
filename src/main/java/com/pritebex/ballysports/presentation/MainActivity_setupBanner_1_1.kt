package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.uicomponents.compose.views.banner.BetaSwitcherKambiBanner
import runtime.Composer

class BannerThemeContent(
    private val activity: MainActivity
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // Retry and refresh callbacks are built fresh on each render, and the first argument
            // is left null.
            BetaSwitcherKambiBanner(
                null,
                BannerRetryCallback(activity),
                BannerRefreshCallback(activity),
                composer,
                0,
                1
            )
        }
    }
}
