package app.image

import coil.decode.Decoder
import coil.decode.SvgDecoder
import coil.fetch.SourceResult
import coil.request.Options
import okio.ByteString.Companion.encodeUtf8

class SvgDecoderFactory : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: coil.ImageLoader): Decoder? {
        val imageSource = result.source
        // Content not declared as 'image/svg+xml' is accepted only when it starts with
        // SVG_TAG and contains SVG_MARKER within its first 1024 bytes.
        if (result.mimeType != "image/svg+xml") {
            val source = imageSource.source()
            if (!source.rangeEquals(0L, SVG_TAG)) return null
            val marker = SVG_MARKER
            // An empty marker has no first byte to scan for.
            require(marker.size > 0) { "bytes is empty" }
            val firstByte = marker[0]
            // The whole marker must fit in the first 1024 bytes; a 4-byte marker gives lastIndex
            // 1020.
            val lastIndex = 1024L - marker.size
            var fromIndex = 0L
            var index = -1L
            while (true) {
                if (fromIndex >= lastIndex) {
                    index = -1L
                    break
                }
                index = source.indexOf(firstByte, fromIndex, lastIndex)
                // A first-byte hit counts only if the full marker matches there; otherwise
                // scanning resumes one byte later.
                if (index == -1L || source.rangeEquals(index, marker)) break
                fromIndex = 1L + index
            }
            // No marker inside the window means this factory declines, leaving the content to
            // other decoders.
            if (index == -1L) return null
        }

        return SvgDecoder(imageSource, options, useViewBounds)
    }

    /** An SVG file starts with a tag and names an svg element early on. */
    private companion object {
        val SVG_TAG = "<".encodeUtf8()
        val SVG_MARKER = "<svg".encodeUtf8()
    }

    // Passed on to every decoder this factory creates.
    val useViewBounds: Boolean = true

    override fun equals(other: Any?) = other is SvgDecoderFactory &&
        useViewBounds == other.useViewBounds

    override fun hashCode(): Int {
        return useViewBounds.hashCode()
    }

}
