/*
 * Forwards reads from a response body while counting bytes against the declared length, where -1
 * means unknown. It notifies exchange.bodyComplete once, on the first of these: end of stream,
 * reaching the exact length, a read error or close. The errorReported flag prevents any second
 * report.
 */
package app.network.http

import bytestream.Buffer
import bytestream.ForwardingSource
import bytestream.Source
import java.io.IOException
import java.net.ProtocolException

class ResponseBodySource(
    private val exchange: Exchange,
    delegate: Source,
    private val contentLength: Long
) :
    ForwardingSource(delegate!!) {
    private var bytesReceived = 0L
    private var invokeStartEvent = true
    private var errorReported = false
    private var closed = false

    init {
        // An empty body is reported complete immediately, before any read.
        if (contentLength == 0L) {
            complete(null)
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (closed) throw IllegalStateException("closed")
        try {
            val bytesRead = delegate.read(sink, byteCount)
            if (invokeStartEvent) {
                invokeStartEvent = false
            }
            if (bytesRead == -1L) {
                complete(null)
                return -1L
            }
            val newBytesReceived = bytesReceived + bytesRead
            // With contentLength 100 and 90 bytes already read, a further 20 gives 110 and throws.
            // ProtocolException is an IOException, so it is routed through complete below.
            if (contentLength != -1L && newBytesReceived > contentLength) {
                throw ProtocolException("expected $contentLength bytes but received $newBytesReceived")
            }

            bytesReceived = newBytesReceived
            // Completion is reported as soon as the declared length is reached, without waiting
            // for end of stream.
            if (newBytesReceived == contentLength) {
                complete(null)
            }

            return bytesRead
        } catch (e: IOException) {
            // complete returns either the given exception or the exchange's result, so a non-null
            // exception is rethrown.
            throw complete(e)!!
        }
    }

    fun complete(e: IOException?): IOException? {
        // After the first report, the exception is passed back unchanged and the exchange is not
        // notified again.
        if (errorReported) return e
        errorReported = true
        if (e == null && invokeStartEvent) {
            invokeStartEvent = false
        }

        return exchange.bodyComplete(true, false, e)
    }

    @kotlin.jvm.Throws(
        IOException::class
    )
    override fun close() {
        // A repeated close does nothing; completion is reported only if no earlier read already
        // reported it.
        if (closed) return
        closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }
}
