package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

/**
 * Invokes [DescriptionText] again with the captured arguments.
 *
 * @param modifier Modifier passed to the description text.
 * @param text Description text to be displayed.
 */
private class DescriptionTextLambda(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The lowest bit of the captured changed flags is always set before forwarding, while
        // defaults passes through exactly as captured.
        DescriptionText(modifier, text)
    }
}
