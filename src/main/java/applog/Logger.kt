package applog

import timber.log.Timber

/** The bottom sheet manager's log: a pending tag, then messages built only when written. */
object Logger {
    private var tag: String? = null

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun verbose(message: () -> String) {
        Timber.tag(tag ?: "Jalvedor").v(message())
    }
}
