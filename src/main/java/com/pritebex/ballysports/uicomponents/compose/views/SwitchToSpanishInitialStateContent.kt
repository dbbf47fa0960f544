/*
 * Composable lambda for the initial dialog state that draws state.icon through IconPainters at a
 * height of AppSpacing.large.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.SwitchToSpanish
import app.concurrent.IconPainters
import app.typography.AppSpacing

internal class SwitchToSpanishInitialStateContent(val state: SwitchToSpanish) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = IconPainters.painterFor(state.icon),
            contentDescription = null,
            modifier = Modifier.height(AppSpacing.large)
        )
    }
}
