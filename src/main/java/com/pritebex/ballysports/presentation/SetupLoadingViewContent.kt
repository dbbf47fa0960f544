/*
 * Compose content for the loading view; it collects loadingState into Compose state so that
 * PritebexLoadingView recomposes on each emitted status.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.pritebex.ballysports.designsystem.component.loading.PritebexLoadingView
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager

class SetupLoadingViewContent(val activity: MainActivity) : (@Composable () -> Unit) {
    @Composable
    override fun invoke() {
        // The cast needs loadingManager to be a VerticalSwitchLoadingManager; otherwise it throws.
        val status by (activity.mainViewModel.loadingManager as VerticalSwitchLoadingManager).loadingState.collectAsState()
        PritebexLoadingView(status)
    }
}
