/*
 * Shows the themed beta switcher banner only while the view model's banners flow holds true;
 * collection pauses when the lifecycle falls below started.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.theme.AppTheme

internal class SetupBannerContent(private val activity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val visible = activity.mainViewModel.banners.collectAsStateWithLifecycle().value
        if (visible) {
            AppTheme(content = { BannerThemeContent(activity)() })
        }
    }
}
