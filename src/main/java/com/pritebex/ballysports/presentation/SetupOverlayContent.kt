/*
 * Compose content that renders the full-screen overlay from screenOverlayController, which the
 * page-switcher actions also update.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.overlay.FullScreenOverlay

    class SetupOverlayContent(private val activity: MainActivity) : @Composable (() -> Unit) {
        @Composable
        override fun invoke() {
            FullScreenOverlay(activity.screenOverlayController)
        }
    }
