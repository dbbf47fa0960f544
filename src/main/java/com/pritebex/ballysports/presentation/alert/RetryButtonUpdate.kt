/*
 * Keeps a modifier, an enabled flag and a click callback, and when invoked as a composable lambda
 * passes them to RetryButton by name.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RetryButtonUpdate(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RetryButton(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
        )
    }
}
