/*
 * Returns a composable lambda that draws the given content inside FullScreenContainer when
 * invoked.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.fullscreen.FullScreenContainer

internal fun fullScreenContent(content: @Composable () -> Unit): @Composable () -> Unit = {
    FullScreenContainer(content = content)
}
