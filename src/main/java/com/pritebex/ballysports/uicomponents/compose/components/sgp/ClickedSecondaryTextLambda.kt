/*
 * Wraps ClickedSecondaryText as a composable function object, for any slot that expects a
 * no-argument composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.runtime.Composable

internal class ClickedSecondaryTextLambda(
    private val changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ClickedSecondaryText()
    }
}
