/*
 * Formats log messages for subclasses and passes them to writeLog. The one delegate field is cast
 * to a different type by different methods: a LogSink for createSink, a SequenceEvaluator for
 * evaluate, and a queue for enqueue. So the constructor used decides which of these calls work,
 * and a mismatched delegate throws ClassCastException. The format methods fill each placeholder in
 * turn with AppUtils.appendWithPlaceholder, then add the rest of the format string.
 */
package logging

import El.a_2
import app.ui.base.AppUtils
import app.compose.runtime.D_2
import com.launchdarkly.logging.LDLogLevel
import logcontext.LogContext
import records.LogRecord
import sink.LogAppender
import sink.LogConfig
import sink.LogSink
import sink.Logger
import sink.SinkAppender
import util.LogChars
import java.util.ArrayDeque
import java.util.Queue

abstract class AbstractLogger : Logger, a_2 {
    @JvmField
    val delegate: Any?

    constructor(coroutineScope: D_2) {
        delegate = coroutineScope
    }

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    constructor() {
        // Reading the field makes sure LogChars is initialized before the queue is created
        @Suppress("UNUSED_VARIABLE")
        val chars = LogChars.chars
        delegate = ArrayDeque<LogRecord>(20)
    }

    override fun b(level: LDLogLevel, format: String, arg: Any?) {
        val builder = StringBuilder()
        // The returned value is the index in format where the unconsumed tail starts, and that
        // tail is appended after the filled text.
        writeLog(level, builder.append(format.substring(AppUtils.appendWithPlaceholder(builder, 0, format, arg))).toString())
    }

    override fun c(level: LDLogLevel, format: String, arg1: Any?, arg2: Any?) {
        val builder = StringBuilder()
        writeLog(
            level,
            builder.append(
                format.substring(
                    AppUtils.appendWithPlaceholder(
                        builder,
                        AppUtils.appendWithPlaceholder(builder, 0, format, arg1),
                        format,
                        arg2
                    )
                )
            ).toString()
        )
    }

    /**
     * The delegate is passed as-is, so this works only if it is a LogSink.
     */
    override fun createSink(config: LogConfig): LogAppender =
        SinkAppender(delegate as LogSink, 2)

    override fun e(level: LDLogLevel, format: String, vararg args: Any?) {
        val builder = StringBuilder()
        var pos = 0
        for (arg in args) {
            // Each call resumes at the previous position, so arguments fill placeholders left to
            // right.
            pos = AppUtils.appendWithPlaceholder(builder, pos, format, arg)
        }
        writeLog(level, builder.append(format.substring(pos)).toString())
    }

    override fun f(level: LDLogLevel, arg: Any?) {
        // A null argument is written as a null message.
        writeLog(level, arg?.toString())
    }

    abstract fun shouldLog(): Boolean

    open fun isEnabled(context: LogContext): Boolean = true

    // The evaluator answers 0 for true and 1 for false; any other answer falls back to shouldLog()
    fun evaluate(sequence: CharSequence?, start: Int): Boolean {
        // Throws when start is past the end of the sequence, for example start 5 on a length of 4.
        if (sequence == null || start < 0 || sequence.length - start < 0) {
            throw IllegalArgumentException()
        }
        val evaluator = delegate as SequenceEvaluator?
        if (evaluator == null) {
            return shouldLog()
        }
        val result = evaluator.evaluate(sequence, start)
        // An answer of 0 gives true and 1 gives false. Any other answer, such as 2, falls back to
        // shouldLog().
        return if (result != 0) (if (result != 1) shouldLog() else false) else true
    }

    abstract fun writeLog(level: LDLogLevel, message: String?)

    // Keeps at most 20 records in the queue
    @Suppress("UNCHECKED_CAST")
    fun enqueue(logRecord: LogRecord) {
        // Works only with the queue made by the no-argument constructor. A record arriving at size
        // 20 is dropped, and older ones are kept.
        val logFifo = (delegate as Queue<LogRecord>)
        if (logFifo.size < 20)
            logFifo.offer(logRecord)
    }

    abstract fun logMessage(message: String)
}
