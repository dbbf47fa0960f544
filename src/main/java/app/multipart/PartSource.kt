/*
 * A readable view of one part of a MultipartReader: each read is cut at the next delimiter and
 * returns -1 once that delimiter is reached.
 */
package app.multipart

import Cm.H_2
import Cm.J_2
import Cm.j_2

class PartSource(private val source: MultipartReader) : H_2 {
    override fun N(sink: j_2, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }

        check(source.currentPart == this) { "closed" }

        val bytesInDelim = source.indexOfDelimiter(byteCount)
        if (bytesInDelim == 0L) return -1

        return source.source.N(sink, bytesInDelim)
    }

    override fun close() {
        // Closing a stale part leaves a newer current part alone.
        if (source.currentPart == this) {
            source.currentPart = null
        }
    }

    override fun e(): J_2 = source.source.e()
}
