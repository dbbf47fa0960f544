/*
 * One loaded image: its drawable and request info, the Coil data source, an optional memory cache
 * key, and sampled and placeholder-cached flags.
 */
package app.model2

import android.graphics.drawable.Drawable
import coil.decode.DataSource
import coil.memory.MemoryCache

data class ImageResult(
    override val drawable: Drawable,
    override val imageInfo: ImageRequestInfo,
    val dataSource: DataSource,
    val cacheKey: MemoryCache.Key?,
    val key: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResultBase()
