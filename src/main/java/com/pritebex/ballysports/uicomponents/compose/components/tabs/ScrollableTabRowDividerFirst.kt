/*
 * Draws one Material 3 HorizontalDivider with its default parameters when invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.components.tabs

import androidx.compose.runtime.Composable

internal object ScrollableTabRowDividerFirst {
    @Composable
    operator fun invoke() {
        androidx.compose.material3.HorizontalDivider()
    }
}
