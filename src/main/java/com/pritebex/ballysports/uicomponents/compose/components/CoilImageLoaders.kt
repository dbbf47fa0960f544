package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.image.loader.ImageOptions
import coil.ImageLoader

/**
 * The image at the URL [imageUrl] gives, loaded with the app's [imageLoader] (see CoilImageLoader);
 * [placeholder] (a drawable) shows while it loads and when it fails.
 */
@Composable
fun coilImageLoader(
    modifier: Modifier = Modifier,
    imageUrl: () -> Any?,
    imageLoader: ImageLoader,
    options: ImageOptions? = null,
    placeholder: Int? = null,
) {
    val imageOptions = options ?: ImageOptions()
    val placeholderPainter = placeholder?.let { painterResource(it) }
    coil.compose.AsyncImage(
        model = imageUrl(),
        contentDescription = imageOptions.contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholderPainter,
        error = placeholderPainter,
        alignment = imageOptions.alignment,
        contentScale = imageOptions.contentScale,
        alpha = imageOptions.alpha,
        colorFilter = imageOptions.colorFilter,
    )
}
