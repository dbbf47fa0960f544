/*
 * Groups a buffer name with its LogMessage entries as an immutable Wire message. The messages list
 * is stored through immutableCopyOf, and that same ordered list feeds equals, the cached hash and
 * toString. The companion ADAPTER is handed to the Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * A named log buffer and its messages, in wire order (the message LogBufferAdapter reads and writes).
 */
class LogBuffer(
    @JvmField
    val name: String,
    messages: List<LogMessage>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogBuffer, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val messages: List<LogMessage> = immutableCopyOf("messages", messages)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LogBuffer) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        // List equality depends on order, so two buffers with the same messages in a different
        // order are unequal.
        if (messages != other.messages) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + messages.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes separator characters such as commas and braces inside the name, so the
        // name cannot break up the joined form.
        result += "name=${sanitize(name)}"
        // An empty list is omitted, e.g. a buffer named main with no messages prints
        // LogBuffer{name=main}.
        if (messages.isNotEmpty()) result += "messages=$messages"
        return result.joinToString(prefix = "LogBuffer{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: LogBufferAdapter = LogBufferAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            LogBuffer::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
