package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.ComposerImpl
import app.coil.mapping.ImageLoader
import runtime.Composer

internal fun CoilImageLoaderProvider(imageLoader: ImageLoader): (Composer, Int) -> ImageLoader {
    return { composer: Composer, _: Int ->
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-464140451)
        composerImpl.u(false)
        // The loader is returned exactly as given, never replaced or wrapped.
        imageLoader
    }
}
