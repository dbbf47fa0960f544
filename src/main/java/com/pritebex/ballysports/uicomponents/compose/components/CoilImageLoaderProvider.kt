/*
 * Returns a composable lambda that always yields the same captured ImageLoader instance.
 */
package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import coil.ImageLoader

internal fun CoilImageLoaderProvider(imageLoader: ImageLoader): @Composable () -> ImageLoader {
    return {
        imageLoader
    }
}
