package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.designsystem.theme.AppTheme

internal class SetupJalvedorBottomSheet(private val activity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composeEffect()
    }

    /**
     * Wraps the jalvedor content in AppTheme with both flags false, the same as the banner setup.
     */
    @Composable
    private fun composeEffect() {
        AppTheme(content = { SetupJalvedorBottomSheetContent(activity)() })
    }
}
