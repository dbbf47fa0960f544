/*
 * Shows an inline HTML image as a fixed-size picture loaded asynchronously. It is used as a
 * content lambda that receives the alternate text but never displays it.
 */
package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pritebex.ballysports.designsystem.component.images.BaseAsyncImage

private class HtmlTextImageContent(
    private val imageSize: Dp,
    private val imageUrl: String,
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(alternateText: String) {
        // Modifier.size gives width and height the same imageSize value.
        BaseAsyncImage(
            modifier = Modifier.size(imageSize),
            imageUrl = imageUrl
        )
    }
}
