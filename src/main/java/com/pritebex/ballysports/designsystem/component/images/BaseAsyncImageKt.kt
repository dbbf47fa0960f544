/*
 * Picks a Coil model for a remote image: a URL ending in ".svg" gets an ImageRequest with an SVG
 * decoder, and any other URL is passed as a plain string, which AsyncImage then loads.
 */
package com.pritebex.ballysports.designsystem.component.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun BaseAsyncImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null,
) {
    // The suffix check is case-sensitive, so "logo.SVG" takes the plain-string branch.
    val model = if (imageUrl.endsWith(".svg")) {
        val context = LocalContext.current
        ImageRequest.Builder(context).apply {
            data(imageUrl)
            memoryCacheKey(imageUrl)
            diskCacheKey(imageUrl)
            decoderFactory(SvgDecoder.Factory())
        }.build()
    } else {
        imageUrl
    }
    return AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
    )
}
