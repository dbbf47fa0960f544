package app.image.result

import android.graphics.drawable.Drawable
import com.skydoves.landscapist.DataSource

/**
 * Successful image result with the loaded drawable and the source it came from
 */

internal data class Success(
    val drawable: Drawable? = null,
    val dataSource: DataSource,
) : ImageResult()
