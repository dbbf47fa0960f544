package ln

import logging.Logger
import logging.TaggedLog

/**
 * R8's name for Timber as the decompiled log calls use it (`ln.b_2.a.g(tag)` = `Timber.tag(tag)`),
 * forwarded to the app's tagged logger.
 */
object b_2 {
    @JvmField
    val a: Forest = Forest

    object Forest {
        fun g(tag: String?): TaggedLog = Logger.tag(tag)
    }
}
