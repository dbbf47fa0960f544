/*
 * Wraps a single-thread executor as a coroutine dispatcher, so coroutines dispatched on it run one
 * at a time; close shuts it down only once.
 */
package app.multipart

import kotlinx.coroutines.asCoroutineDispatcher
import java.io.Closeable
import java.util.concurrent.Executors

class SerialDispatcher : Closeable {
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private var closed = false

    override fun close() {
        if (!this.closed) {
            this.dispatcher.close()
            this.closed = true
        }
    }
}
