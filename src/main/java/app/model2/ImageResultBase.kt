package app.model2

import android.graphics.drawable.Drawable

/** The request an image was loaded for (Coil's ImageRequest). */
typealias ImageRequestInfo = coil.request.ImageRequest

/** The outcome of an image load: the drawable shown and the request that produced it. */
abstract class ImageResultBase {
    abstract val drawable: Drawable?
    abstract val imageInfo: ImageRequestInfo
}
