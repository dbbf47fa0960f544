/*
 * Forwards logging calls to every element of Log2.loggers, in iteration order. Each level method
 * passes its varargs through unchanged, and an empty list makes every call do nothing. @JvmStatic
 * lets Java call these as static methods on Logger.
 */
package app.logging

public object Logger {

    private val tagHolder = ThreadLocal<String>()

    /**
     * Sets the same tag on the tagHolder of each element of Log2.loggers, not on this object's own
     * tagHolder.
     */
    public fun setTag(tag: String) {
        Log2.loggers.forEach { it.tagHolder.set(tag) }
    }

    @JvmStatic
    public fun verbose(vararg args: Any?) {
        for (tree in Log2.loggers) {
            tree.verbose(*args)
        }
    }

    @JvmStatic
    public fun debug(vararg args: Any?) {
        for (tree in Log2.loggers) {
            tree.debug(*args)
        }
    }

    @JvmStatic
    public fun info(vararg args: Any?) {
        for (tree in Log2.loggers) {
            tree.info(*args)
        }
    }

    @JvmStatic
    public fun warn(vararg args: Any?) {
        for (tree in Log2.loggers) {
            tree.warn(*args)
        }
    }

    @JvmStatic
    public fun error(vararg args: Any?) {
        val loggers = Log2.loggers
        for (tree in loggers) {
            tree.error(*args)
        }
    }

    @JvmStatic
    public fun error() {
        for (logger in Log2.loggers) {
            logger.error()
        }
    }

    @JvmStatic
    public fun warn() {
        for (logger in Log2.loggers) {
            logger.warn()
        }
    }
}
