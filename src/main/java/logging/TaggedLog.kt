package logging

/**
 * Tagged logging to logcat, the form the app's log calls take (`Logger.tag("X")` then a level
 * call): tag() sets the tag of the next line on this thread; a level call writes its arguments,
 * joined by spaces, at that level. A call without arguments writes nothing.
 */
open class TaggedLog {
    private val pendingTag = ThreadLocal<String?>()

    val instance: TaggedLog get() = this
    val shared: TaggedLog get() = this
    val logger: TaggedLog get() = this
    val tree: TaggedLog get() = this
    val Default: TaggedLog get() = this

    fun tag(tag: String?): TaggedLog {
        pendingTag.set(tag)
        return this
    }

    fun withTag(tag: String?): TaggedLog = tag(tag)
    fun setTag(tag: String?): TaggedLog = tag(tag)

    fun v(vararg args: Any?, loggerTag: String? = null, tag: String? = null) = write(android.util.Log.VERBOSE, loggerTag ?: tag, args)
    fun verbose(vararg args: Any?) = write(android.util.Log.VERBOSE, null, args)
    fun d(vararg args: Any?) = write(android.util.Log.DEBUG, null, args)
    fun debug(vararg args: Any?) = write(android.util.Log.DEBUG, null, args)
    fun log(vararg args: Any?) = write(android.util.Log.DEBUG, null, args)
    fun write(vararg args: Any?) = write(android.util.Log.DEBUG, null, args)
    fun logMessage(vararg args: Any?) = write(android.util.Log.INFO, null, args)
    fun w(vararg args: Any?) = write(android.util.Log.WARN, null, args)
    fun warn(vararg args: Any?) = write(android.util.Log.WARN, null, args)
    fun e(vararg args: Any?) = write(android.util.Log.ERROR, null, args)
    fun logError(vararg args: Any?) = write(android.util.Log.ERROR, null, args)
    fun logException(vararg args: Any?) = write(android.util.Log.ERROR, null, args)

    /** Drops the pending tag. */
    fun flush() = pendingTag.remove()

    private fun write(priority: Int, explicitTag: String?, args: Array<out Any?>) {
        val tag = explicitTag ?: pendingTag.get() ?: "BallySports"
        pendingTag.remove()
        if (args.isEmpty()) return
        val message = args.joinToString(" ") { (it as? Throwable)?.stackTraceToString() ?: it.toString() }
        android.util.Log.println(priority, tag, message)
    }
}
