package app.multipart

import Cm.C_2
import Cm.l_2
import java.io.Closeable

/**
 * The headers argument is never stored; only the body is kept.
 */
class MultipartPart(
    headers: ArrayList<String>,
    body: C_2
) : Closeable {
    // Not filled in by the constructor
    var headers: List<String>? = null
    val body: l_2 = body

    override fun close() {
        body.close()
    }
}
