package app.image.result

import android.graphics.drawable.Drawable

/**
 * Failed image result with an optional error drawable and the cause of the failure
 */
internal data class Failure(
    val errorDrawable: Drawable? = null,
    val reason: Throwable? = null,
) : ImageResult()
