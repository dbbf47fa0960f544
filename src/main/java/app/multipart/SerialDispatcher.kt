package app.multipart

import app.compose.runtime.a0_2
import java.io.Closeable
import java.util.concurrent.Executors

class SerialDispatcher : Closeable {
    val dispatcher = a0_2(Executors.newSingleThreadExecutor())
    private var closed = false

    /**
     * Only the first call closes the dispatcher; later calls do nothing.
     */
    override fun close() {
        if (!this.closed) {
            this.dispatcher.close()
            this.closed = true
        }
    }
}
