/*
 * Stores text and modifier; invoking it in composition calls CountDownTimeText, which takes text
 * before modifier.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class CountDownTimeTextRestart(
    val text: String, val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        CountDownTimeText(text, modifier)
    }
}
