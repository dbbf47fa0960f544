/*
 * Hands out a buffered source until closed. Both source() and close() synchronize on the instance,
 * so a read cannot interleave with a close.
 */
package app.image

import app.ui.base.AppUtils

class BufferedImageSource(
    private val source: Cm.l_2?,
    private val closer: (() -> Unit),
    private val fileSystem: AppUtils
) : ImageSource() {

    private var closed = false

    override fun fileSystem(): AppUtils {
        return fileSystem
    }

    @Synchronized
    override fun source(): Cm.l_2 {
        // Once closed, this throws IllegalStateException; a null source throws
        // NullPointerException instead.
        check(!closed) { "closed" }
        return source ?: throw NullPointerException()
    }

    @Synchronized
    override fun close() {
        closed = true
        source?.let { d4.c_2.a(it) }
    }
}
