package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import graphics.TextStyle
import layout.FlowRowScope
import runtime.Composer

internal class TextButtonBaseContent(
    val enabled: Boolean,
    val text: String,
    val modifier: Modifier,
    val textStyle: TextStyle
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: FlowRowScope,
        composer: Composer,
        changedFlags: Int
    ) {
        // The label recomposes unless the masked flags equal 0b10000 and the composer is skipping.
        // Only that exact case skips to the group end.
        if (changedFlags.and(0b1010001) != 0b10000 || !(composer as ComposerImpl).skipping) {
            // Enabled labels are upper-cased, for example "play" becomes "PLAY". Kotlin
            // uppercase() is locale-invariant. Disabled labels keep the caller's casing.
            val labelText = if (enabled) text.uppercase() else text

            TextDefault(
                labelText,
                modifier,
                0L,
                0,
                0,
                textStyle,
                composer,
                0,
                28
            )
            return
        }
        (composer as ComposerImpl).skipToGroupEnd()
    }
}
