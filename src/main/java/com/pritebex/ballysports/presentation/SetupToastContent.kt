/*
 * Compose content that collects the toast manager's exposed toasts and redraws ListToastView
 * whenever they change.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.pritebex.ballysports.uicomponents.compose.views.toast.ListToastView

class SetupToastContent(val activity: MainActivity) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        val exposedToasts by activity.mainViewModel.toastManager.exposedToasts.collectAsState()

        // For example, [A, B, C] is passed as [C, B, A].
        ListToastView(exposedToasts.reversed())
    }
}
