package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import L1.d_2
import o0.g_2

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
) : (g_2, Int) -> Unit {
    override operator fun invoke(composer: g_2, int: Int) {
        // The lowest bit of the captured changed flags is always set before forwarding, while
        // defaults passes through exactly as captured.
        DescriptionText(modifier, text, composer, d_2.y(changed or 0x1), defaults)
    }
}
