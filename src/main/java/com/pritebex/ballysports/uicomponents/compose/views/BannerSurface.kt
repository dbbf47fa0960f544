/*
 * A material (not material3) Surface for banners with small rounded corners, taking its colour,
 * modifier and content from the caller.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import dimens.Dimens

@Composable
fun BannerSurface(
    modifier: Modifier,
    color: Color,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimens.small),
        color = color,
        content = content
    )
}
