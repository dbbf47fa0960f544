package logging

/** The app's tagged logger under the name Timber-style callers use (`LogTree.error(...)`). */
object LogTree : TaggedLog() {
    fun error(vararg args: Any?) = e(*args)

    fun info(vararg args: Any?) = logMessage(*args)
}
