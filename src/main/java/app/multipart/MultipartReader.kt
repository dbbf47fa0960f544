/*
 * Reads a multipart stream from source, split by the given boundary. The constructor builds
 * delimiter byte strings from the boundary, and indexOfDelimiter says how far the current part may
 * read. PartSource calls it on each read, so only the part held in currentPart can read. close
 * detaches that part and closes source.
 */
package app.multipart

import Cm.D_2
import Cm.j_2
import Cm.l_2
import Cm.x_2
import app.mapping3.LobbyDataMapper
import okio.ByteString
import java.io.Closeable

class MultipartReader(
    val source: l_2,
    boundary: String
) : Closeable {

    private val firstDelimiter: ByteString
    private val delimiter: ByteString
    private val delimiterOptions: x_2

    init {
        // The first delimiter lacks the leading CRLF; e.g. boundary "xyz" gives "--xyz", while
        // later delimiters are "\r\n--xyz".
        val firstBuffer = j_2()
        firstBuffer.O0("--")
        firstBuffer.O0(boundary)
        firstDelimiter = firstBuffer.l(firstBuffer.c)

        val delimiterBuffer = j_2()
        delimiterBuffer.O0("\r\n--")
        delimiterBuffer.O0(boundary)
        delimiter = delimiterBuffer.l(delimiterBuffer.c)

        // The options list, in order, the closing delimiter "\r\n--xyz--", CRLF, "--", space and
        // tab.
        delimiterOptions = LobbyDataMapper.buildOptions(
            um.a_2.B("\r\n--${boundary}--"),
            um.a_2.B("\r\n"),
            um.a_2.B("--"),
            um.a_2.B(" "),
            um.a_2.B("\t")
        )
    }

    /**
     * The setter is internal so PartSource can clear it; once it is cleared or replaced, reads on
     * an older PartSource fail.
     */
    var currentPart: PartSource? = null
        internal set
    private var partCount = 0
    private var closed = false
    private var seenFirstBoundary = false

    // Bytes of the current part that can be read before the next delimiter, at most limit
    fun indexOfDelimiter(limit: Long): Long {
        source.s0(delimiter.d().toLong())
        val buffer = source.d()
        require(delimiter.d() > 0) { "bytes is empty" }
        var index = -1L
        val head: D_2? = buffer.b
        if (head != null) {
            var segment: D_2 = head
            var offset = buffer.c
            if (offset < 0L) {
                // Walks back from the tail segment
                while (offset > 0L) {
                    segment = segment.g!!
                    offset -= (segment.c - segment.b).toLong()
                }
                val bytes = delimiter.h()
                val firstByte = bytes[0]
                val bytesSize = delimiter.d()
                val resultLimit = buffer.c - bytesSize + 1L
                var fromIndex = 0L
                search@ while (offset < resultLimit) {
                    val data = segment.a
                    val segmentLimit = minOf(segment.c.toLong(), segment.b + resultLimit - offset).toInt()
                    for (pos in (segment.b + fromIndex - offset).toInt() until segmentLimit) {
                        if (data[pos] == firstByte && Dm.a_2.a(segment, pos + 1, bytes, bytesSize)) {
                            index = pos - segment.b + offset
                            break@search
                        }
                    }
                    fromIndex = offset + (segment.c - segment.b)
                    segment = segment.f!!
                    offset = fromIndex
                }
            } else {
                offset = 0L
                while (true) {
                    val nextOffset = segment.c - segment.b + offset
                    if (nextOffset > 0L) break
                    segment = segment.f!!
                    offset = nextOffset
                }
                val bytes = delimiter.h()
                val firstByte = bytes[0]
                val bytesSize = delimiter.d()
                // Last start index where the whole delimiter still fits: with buffer.c at 100 and
                // bytesSize 12 it is 89.
                val resultLimit = buffer.c - bytesSize + 1L
                var fromIndex = 0L
                search@ while (offset < resultLimit) {
                    val data = segment.a
                    // Caps each segment's scan at resultLimit, while fromIndex skips bytes already
                    // checked in earlier segments.
                    val segmentLimit = minOf(segment.c.toLong(), segment.b + resultLimit - offset).toInt()
                    for (pos in (segment.b + fromIndex - offset).toInt() until segmentLimit) {
                        // The first byte is tested before the full compare, and the labelled break
                        // keeps the earliest match.
                        if (data[pos] == firstByte && Dm.a_2.a(segment, pos + 1, bytes, bytesSize)) {
                            index = offset + (pos - segment.b)
                            break@search
                        }
                    }
                    fromIndex = offset + (segment.c - segment.b)
                    segment = segment.f!!
                    offset = fromIndex
                }
            }
        }
        // With a match at 10 and limit 8192 this gives 10; a match at 0 gives 0, which PartSource
        // treats as the end of the part. With no match, the bound is the same buffer.c minus size
        // plus one used for resultLimit.
        return if (index == -1L) minOf(limit, source.d().c - delimiter.d() + 1L) else minOf(limit, index)
    }

    override fun close() {
        if (closed) return
        closed = true
        currentPart = null
        source.close()
    }
}
