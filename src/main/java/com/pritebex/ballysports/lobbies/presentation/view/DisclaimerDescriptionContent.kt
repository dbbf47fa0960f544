/*
 * Draws a fixed description string as themed text, shaped to be the content lambda for an animated
 * visibility block that receives an AnimatedVisibilityScope.
 */
package com.pritebex.ballysports.lobbies.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.uicomponents.compose.textDefault
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

internal class DisclaimerDescriptionContent(
    private val text: String
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope
    ) {
        // Medium padding on every side and start alignment with the menu-item-label style keep the
        // description laid out like a left-aligned paragraph.
        textDefault(text, Modifier.padding(AppSpacing.medium), textAlign = TextAlign.Start, style = ComposeTextStyles.menuItemLabel)
    }
}
