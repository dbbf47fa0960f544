/*
 * Wraps a modifier so a horizontal divider can be passed along and drawn later by invoking the
 * object.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HorizontalDividerLambda(
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        HorizontalDivider(modifier)
    }
}
