package app.logging

import logging.TaggedLog

/**
 * The app's log front (Timber-style): tagged logcat calls (see logging.TaggedLog) and the planted
 * trees that app.logging.Logger forwards to.
 */
object Log2 : TaggedLog() {

    /** A planted destination: writes each call to logcat under the tag set for the calling thread. */
    class Tree {
        val tagHolder = ThreadLocal<String>()

        fun verbose(vararg args: Any?) = write(android.util.Log.VERBOSE, args)
        fun debug(vararg args: Any?) = write(android.util.Log.DEBUG, args)
        fun info(vararg args: Any?) = write(android.util.Log.INFO, args)
        fun warn(vararg args: Any?) = write(android.util.Log.WARN, args)
        fun error(vararg args: Any?) = write(android.util.Log.ERROR, args)

        private fun write(priority: Int, args: Array<out Any?>) {
            if (args.isEmpty()) return
            val message = args.joinToString(" ") { (it as? Throwable)?.stackTraceToString() ?: it.toString() }
            android.util.Log.println(priority, tagHolder.get() ?: "BallySports", message)
        }
    }

    private val forest = mutableListOf(Tree())

    val loggers: List<Tree> get() = forest.toList()

    /** The tagged logger used as `Log2.Logger2.setTag(...)`. */
    val Logger2: TaggedLog get() = this

    /** Removes every planted tree, so Logger calls write nothing. */
    fun clearForest() = forest.clear()
}
