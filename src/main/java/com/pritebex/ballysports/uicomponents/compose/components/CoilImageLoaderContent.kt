package com.pritebex.ballysports.uicomponents.compose.components

import androidx.compose.ui.Modifier
import app.coil.mapping.ImageLoader
import app.image.loader.ImageOptions
import recompose.ChangedFlags
import runtime.Composer

internal fun CoilImageLoaderContent(
    modifier: Modifier,
    onError: Function0<Unit>,
    coilLoader: ImageLoader,
    options: ImageOptions,
    value: Int,
    changed: Int,
    defaultFlags: Int
): (Composer, Int) -> Unit {
    // Re-invokes coilImageLoader with the captured arguments, including onError and value. changed
    // always gets bit 0 set, and defaultFlags stays as given.
    return { composer: Composer, _: Int ->
        ComponentsKt.coilImageLoader(
            modifier,
            onError,
            coilLoader,
            options,
            value,
            composer,
            ChangedFlags.update(changed or 1),
            defaultFlags
        )

        Unit
    }
}
