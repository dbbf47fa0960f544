/*
 * Shares one Coil ImageLoader through composition and builds a loader that caches images in memory
 * and on disk.
 */
package com.pritebex.ballysports.casino.presentation.lobby.views.lobby.compositionlocal

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import coil.ImageLoader
import coil.request.CachePolicy

/**
 * Reading this without a provided value throws, so the caller must provide a loader above any
 * composable that uses it.
 */
val LocalCachedImageLoader =
    staticCompositionLocalOf<ImageLoader> { error("No ImageLoader Provided") }

fun createImageLoader(context: Context): ImageLoader {
    val builder = ImageLoader.Builder(context).build().newBuilder()
    // Turning this off makes Coil ignore HTTP cache headers when it decides what to store on disk.
    builder.respectCacheHeaders(false)
    val cachePolicy = CachePolicy.ENABLED
    builder.memoryCachePolicy(cachePolicy)
    builder.diskCachePolicy(cachePolicy)
    return builder.build()
}
