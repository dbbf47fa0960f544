/*
 * Holds a modifier and a Boolean flag, and renders ScanTitle with both when invoked as a
 * composable.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import androidx.compose.runtime.Composable

internal class ScanTitleLambda(
    private val modifier: androidx.compose.ui.Modifier,
    private val flag: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScanTitle(this.modifier, this.flag)
    }
}
