package com.pritebex.ballysports.presentation

import androidx.compose.runtime.d_2
import com.pritebex.ballysports.designsystem.theme.AppTheme
import runtime.Composer
import app.compose.runtime.ComposableLambdas

internal class SetupJalvedorBottomSheet(private val activity: MainActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && (composer as d_2).C()) {
            (composer as d_2).Q()
        } else {
            composeEffect(composer)
        }
    }

    /**
     * Wraps the jalvedor content in AppTheme with both flags false, the same as the banner setup.
     */
    private fun composeEffect(composer: Composer) {
        val composerOne = composer
        AppTheme(
            false,
            false,
            ComposableLambdas.composableLambda(
                composerOne, -39175053, SetupJalvedorBottomSheetContent(
                    activity
                )
            ),
            composerOne,
            384,
            3
        )
    }
}
