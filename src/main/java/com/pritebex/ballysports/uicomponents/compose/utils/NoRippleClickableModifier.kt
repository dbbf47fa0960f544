/*
 * Makes a modifier clickable with an accessibility click label and no visual press indication.
 */
package com.pritebex.ballysports.uicomponents.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class NoRippleClickableModifier(
    private val label: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same source survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }

        // A null indication means presses draw no ripple.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClickLabel = label,
            onClick = onClick
        )
    }
}
