/*
 * Builds Coil image requests that decode SVG data. One becomes a Compose modifier that paints a
 * loaded image over an element. The other is a plain request cached under its own source string. A
 * composition local is also declared for a shared ImageLoader.
 */
package com.velnedex.ballybet.features.utils.utils

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size

/**
 * Reading this without a provided value runs the default lambda, which throws.
 */
val LocalCachedImageLoader = staticCompositionLocalOf<ImageLoader> { error("No ImageLoader Provided") }

@SuppressLint("ComposeComposableModifier", "ComposeModifierWithoutDefault")
internal fun provideBackgroundPainter(
    imageUrl: String?
): Modifier {
    val contentScale: ContentScale = ContentScale.FillBounds
    // The image is loaded at its intrinsic size. FillBounds then stretches it to the element's
    // bounds without keeping its aspect ratio.
    val size = Size.ORIGINAL
    // composed defers building the painter until the modifier is applied. Each element then
    // remembers its own painter and reads its own context.
    return Modifier.composed {
        paint(
            rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .size(size)
                    .build(),
                contentScale = contentScale
            ),
            contentScale = contentScale
        )
    }
}

/**
 * The source string is the key for both the memory and disk caches. Requests with the same string
 * therefore share cache entries.
 */
internal fun buildSvgImage(context: Context, imageLogo: String): ImageRequest = ImageRequest.Builder(context)
    .data(imageLogo)
    .memoryCacheKey(imageLogo)
    .diskCacheKey(imageLogo)
    .decoderFactory(SvgDecoder.Factory())
    .build()
