/*
 * Builds Coil image requests that decode with the SVG decoder. One is wrapped in a Modifier that
 * paints the loaded image behind a composable. The other is a plain request cached under its
 * source string.
 */
package com.pritebex.ballysports.casino.presentation.util

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size

/**
 * The receiver string is the image data, and the same contentScale is passed to both the painter
 * and the paint modifier.
 */
fun String.provideBackgroundPainter(contentScale: ContentScale = ContentScale.FillBounds): Modifier =
    Modifier.composed {
        val context = LocalContext.current
        // Size.ORIGINAL makes Coil decode at the image's own dimensions rather than the layout
        // size.
        val imageRequest = ImageRequest.Builder(context)
            .data(this@provideBackgroundPainter)
            .decoderFactory(SvgDecoder.Factory())
            .size(Size.ORIGINAL)
            .build()
        val painter = rememberAsyncImagePainter(imageRequest, contentScale = contentScale)
        paint(
            painter = painter,
            contentScale = contentScale
        )
    }
/**
 * Using imageLogo as both the memory and disk cache key ties each cached entry to exactly that
 * string.
 */
fun createImageRequest(context: Context, imageLogo: String): ImageRequest =
    ImageRequest.Builder(context).data(imageLogo)
        .memoryCacheKey(imageLogo)
        .diskCacheKey(imageLogo)
        .decoderFactory(SvgDecoder.Factory())
        .build()
