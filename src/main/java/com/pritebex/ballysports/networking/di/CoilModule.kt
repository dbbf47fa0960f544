/*
 * Builds the app's Coil ImageLoader with SVG decoding, fetching on the IO dispatcher, and both
 * memory and disk caching enabled.
 */
package com.pritebex.ballysports.networking.di

import android.content.Context
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import kotlinx.coroutines.Dispatchers

object CoilModule {

    fun bindImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .memoryCache {
            // The memory cache may take up to a quarter of the app's available memory.
            MemoryCache.Builder(context).maxSizePercent(0.25).build()
        }
        .dispatcher(Dispatchers.IO)
        .diskCache {
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache").normalize())
                .maxSizePercent(0.02)
                .build()
        }
        .memoryCachePolicy(CachePolicy.ENABLED)
        .diskCachePolicy(CachePolicy.ENABLED)
        .build()
}
