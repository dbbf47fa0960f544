package ln

import logging.Logger

/**
 * R8's name for Timber's tree as the decompiled log calls use it: `b()` = debug, `c()` = info,
 * `d()` = warn, `e()` = error, `f()` = verbose; each writes its arguments with the tag set by
 * `ln.b_2.a.g(tag)` (R8 dropped the messages, so most calls write nothing).
 */
object a_2 {
    fun b(vararg args: Any?) = Logger.d(*args)
    fun c(vararg args: Any?) = Logger.logMessage(*args)
    fun d(vararg args: Any?) = Logger.w(*args)
    fun e(vararg args: Any?) = Logger.e(*args)
    fun f(vararg args: Any?) = Logger.v(*args)
}
