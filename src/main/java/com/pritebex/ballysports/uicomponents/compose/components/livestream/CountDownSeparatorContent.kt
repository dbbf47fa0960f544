/*
 * Composable lambda object that draws CountDownSeparator with the stored modifier each time it is
 * invoked, fitting wherever a content lambda is expected.
 */
package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable

internal class CountDownSeparatorContent(
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        CountDownSeparator(
            modifier,
        )
    }
}
