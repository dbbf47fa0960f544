package com.pritebex.ballysports.uicomponents.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pritebex.ballysports.designsystem.component.images.BaseAsyncImage

/** An inline image of HtmlText: the picture at imageUrl in an imageSize square. */
@Composable
internal fun HtmlImage(imageUrl: String, imageSize: Dp) {
    BaseAsyncImage(modifier = Modifier.size(imageSize), imageUrl = imageUrl)
}
