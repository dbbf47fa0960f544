package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.ImageLoader
import app.image.loader.ImageOptions

internal fun CoilImageLoaderContent(
    modifier: Modifier,
    onError: Function0<Unit>,
    coilLoader: ImageLoader,
    options: ImageOptions,
    value: Int,
    changed: Int,
    defaultFlags: Int
): @Composable () -> Unit {
    // Re-invokes coilImageLoader with the captured arguments, including onError (the URL provider)
    // and value (the placeholder drawable).
    return {
        coilImageLoader(
            modifier,
            onError,
            coilLoader,
            options,
            value
        )
    }
}
