package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Holds the BannerSurface arguments so the surface can be invoked again with the same color,
 * modifier and content.
 */
internal class BannerSurfaceContent(
    private val changedFlags: Int,
    private val color: Color,
    private val modifier: Modifier,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerSurface(
            modifier,
            color,
            content,
        )
    }
}
