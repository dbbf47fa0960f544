package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.designsystem.theme.AppTheme
import runtime.Composer
import app.compose.runtime.ComposableLambdas

internal class SetupBannerContent(private val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            // The cast to Boolean assumes the flow only emits Booleans; a null value would throw
            // here.
            val visible = androidx.lifecycle.compose.a_2.e(
                activity.mainViewModel.isBannerVisible,
                null,
                composer,
                8,
                7
            ).value as Boolean
            // Theme and banner are composed only while visible; when hidden, nothing is emitted.
            if (visible) {
                AppTheme(
                    false,
                    false,
                    ComposableLambdas.composableLambda(composer, -2137749289, BannerThemeContent(activity)),
                    composer,
                    384,
                    3
                )
            }
        }
    }
}
