package app.image.loader

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize

/**
 * Class containing the options for loading an image into a composable.
 *
 * @property alignment Alignment of the image within its bounds.
 * @property contentDescription Content description for accessibility purposes.
 * @property contentScale Scaling used for the image content.
 * @property colorFilter Optional color filter to apply to the image.
 * @property alpha Opacity of the image, ranging from 0.0 (fully transparent) to 1.0 (opaque).
 * @property requestSize Optional size of the request for loading the image. If not provided, defaults to (-1, -1).
 * @property testTag Test tag used for UI testing.
 */
data class ImageOptions(
    val alignment: Alignment = Alignment.Center,
    val contentDescription: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val colorFilter: ColorFilter? = null,
    val alpha: Float = 1.0f,
    val requestSize: IntSize = IntSize(-1, -1),
    val testTag: String = ""
)
