/*
 * Carries one log line as an immutable Wire message with three strings and three integers. equals
 * compares unknown fields and then every field in constructor order. hashCode folds the same
 * fields into a running total, multiplying by 37 at each step, and the Message base caches the
 * result. toString always prints every field and escapes the three strings.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One log line kept with a crash: its tag, process and thread ids, level, file and text (the message LogMessageAdapter reads and writes).
 */
class LogMessage(
    @JvmField
    val tag: String,
    @JvmField
    val pid: Int,
    @JvmField
    val tid: Int,
    @JvmField
    val level: Int,
    @JvmField
    val file: String,
    @JvmField
    val text: String,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogMessage, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        // pid and tid are compared separately, so swapping the two values gives a different
        // message.
        if (pid != other.pid) return false
        if (tid != other.tid) return false
        if (level != other.level) return false
        if (file != other.file) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            // An Int hashes to its own value, e.g. pid 1234 adds 1234 after the running total is
            // multiplied by 37; the arithmetic wraps on overflow.
            result = result * 37 + pid.hashCode()
            result = result * 37 + tid.hashCode()
            result = result * 37 + level.hashCode()
            result = result * 37 + file.hashCode()
            result = result * 37 + text.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "tag=${sanitize(tag)}"
        result += "pid=$pid"
        result += "tid=$tid"
        result += "level=$level"
        result += "file=${sanitize(file)}"
        // The text is escaped like the tag and the file, so a comma inside a log line stays part
        // of the text field instead of reading as a separator.
        result += "text=${sanitize(text)}"
        return result.joinToString(prefix = "LogMessage{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: LogMessageAdapter = LogMessageAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            LogMessage::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
