/*
 * Draws a full-screen overlay while the controller's state is ENABLED. It reads that state only
 * while the lifecycle is at least started. While the overlay shows, the status bar takes the
 * overlay colour with light icons.
 */
package com.pritebex.ballysports.presentation.overlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.OverlayStatusBarColor
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.ballysports.uicomponents.compose.models.ScreenOverlayUiState
import com.pritebex.ballysports.uicomponents.compose.views.OverlayBox
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import ui.systembars.StatusBarDisposable

@Composable
fun FullScreenOverlay(controller: ScreenOverlayController) {
    val uiState = controller.uiState.collectAsStateWithLifecycle().value
    if (uiState == ScreenOverlayUiState.ENABLED) {
        val systemUiController = rememberSystemUiController()
        // The keys never change, so this effect runs once per entry into the ENABLED branch; it is
        // disposed when the state leaves ENABLED and the branch leaves composition.
        DisposableEffect(systemUiController, false) {
            systemUiController.setStatusBarColor(OverlayStatusBarColor, false)
            // The effect returns this object, and Compose calls its onDispose when the effect
            // leaves composition.
            StatusBarDisposable(systemUiController, 1)
        }
        OverlayBox()
    }
}
