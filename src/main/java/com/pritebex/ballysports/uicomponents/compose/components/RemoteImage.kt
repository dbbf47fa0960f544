package com.pritebex.ballysports.uicomponents.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.ImageLoader
import coil.compose.AsyncImage

/**
 * An image fetched from the URL [url] gives (read at each composition) through [imageLoader];
 * [placeholder] shows while it loads and when it fails or there is no URL.
 */
@Composable
fun RemoteImage(
    modifier: Modifier = Modifier,
    url: () -> String?,
    imageLoader: ImageLoader,
    @DrawableRes placeholder: Int,
    contentDescription: String? = null,
) {
    val placeholderPainter = painterResource(placeholder)
    AsyncImage(
        model = url(),
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholderPainter,
        error = placeholderPainter,
        fallback = placeholderPainter,
    )
}
