package app.image.loader

import E0.s_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.g_2
import com.bumptech.glide.c_2
import k1.k_2
import z0.a_2
import z0.d_2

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
    val alignment: d_2 = a_2.e,
    val contentDescription: String? = null,
    val contentScale: ContentScale = g_2.a,
    val colorFilter: s_2? = null,
    val alpha: Float = 1.0f,
    val requestSize: k_2 = c_2.b(-1, -1),
    val testTag: String = ""
)
