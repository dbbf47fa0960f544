/*
 * Routes debug logging through the FS logging calls behind a global switch that starts off. Every
 * log call is dropped unless enableLogs(true) has run first. Each message goes out under
 * DEFAULT_LOG_TAG, with the per-call tag or the caller's simple class name in brackets at its
 * front.
 */
package com.ralvonex.elevatesdk.common

import com.fullstory.FS

var ENABLE_LOGS = false
    private set

fun enableLogs(b: Boolean) {
    println("enableLogs() called with: b = $b")
    ENABLE_LOGS = b
}

var DEFAULT_LOG_TAG: String = "tag"
    private set
fun setDefaultLogTag(tag: String) {
    println("setDefaultLogTag() called with: tag = $tag")
    DEFAULT_LOG_TAG = tag
}

fun logIt(s: String, tag: String = DEFAULT_LOG_TAG) {
    if (!ENABLE_LOGS) return

    // The tag argument only shows up inside the message, and the FS tag is read at call time. For
    // example, logIt("x", "Net") with the default tag "tag" logs "[Net] x" under "tag".
    FS.log_i(DEFAULT_LOG_TAG, "[${tag}] $s")
}


fun logLevelVerbose(s: String, tag: String = DEFAULT_LOG_TAG) {
    if (!ENABLE_LOGS) return
    FS.log_v(DEFAULT_LOG_TAG, "[${tag}] $s")
}


/**
 * A null message is accepted and the string template writes it as "null".
 */
fun logLevelError(s: String?, tag: String = DEFAULT_LOG_TAG) {
    if (!ENABLE_LOGS) return
    FS.log_e(DEFAULT_LOG_TAG, "[${tag}] $s")
}

fun logLevelWarning(s: String, tag: String = DEFAULT_LOG_TAG) {
    if (!ENABLE_LOGS) return
    FS.log_w(DEFAULT_LOG_TAG, "[${tag}] $s")
}


fun logVerbose(s: String, tag: String = DEFAULT_LOG_TAG) {

    logLevelVerbose(s, tag)
}


fun logError(s: String?, tag: String = DEFAULT_LOG_TAG) {
    logLevelError(s, tag)
}

fun logWarning(s: String, tag: String = DEFAULT_LOG_TAG) {
    logLevelWarning(s, tag)
}


/**
 * Prints the current call stack to standard error through an exception that is never thrown,
 * whatever ENABLE_LOGS is set to.
 */
fun logStackTrace() {
    val e = RuntimeException()
    e.printStackTrace()
}
fun lst(){
    logStackTrace()
}

/**
 * extensions
 */


fun Any.log(s: String, logIf: Boolean = true) {
    if (logIf) logIt(s, this::class.java.simpleName)
}
fun Any.logv(s: String) {

    logVerbose(s, this::class.java.simpleName)
}

fun Any.logw(s: String) {

    logWarning(s, this::class.java.simpleName)
}

fun Any.loge(s: String?) {
    logError(s, this::class.java.simpleName)
}

/**
 * The same logs called with the logging object first, as log(this, "...").
 */
@JvmName("logFrom")
fun log(obj: Any, s: String, logIf: Boolean = true) = obj.log(s, logIf)

/**
 * The JvmName annotations keep these from clashing with the extension versions, which compile to
 * the same JVM signatures.
 */
@JvmName("logwFrom")
fun logw(obj: Any, s: String) = obj.logw(s)

@JvmName("logeFrom")
fun loge(obj: Any, s: String?) = obj.loge(s)
