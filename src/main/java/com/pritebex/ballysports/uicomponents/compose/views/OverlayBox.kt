package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import styles.AppColors

// Moved here unchanged from ComposeViewsKt.kt (left out of the build), so that the screens that
// draw the overlay (MainActivity's full-screen overlay, the bet slip) do not depend on that file.
@Composable
fun OverlayBox() {
    Box(
        Modifier
            .fillMaxSize()
            .background(AppColors.darkBackground.copy(alpha = 0.7f), RectangleShape)
            // Swallows taps so the content underneath can't be reached.
            .noRippleClickable {}
    )
}
