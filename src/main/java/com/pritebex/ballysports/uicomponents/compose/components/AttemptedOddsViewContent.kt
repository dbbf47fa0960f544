/*
 * Wraps AttemptedOddsView(text) in a composable lambda and does not read changed.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable

internal fun AttemptedOddsViewContent(text: String, changed: Int): @Composable () -> Unit {
    return {
        AttemptedOddsView(text)
    }
}
