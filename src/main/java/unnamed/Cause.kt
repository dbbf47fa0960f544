/*
 * Holds one crash cause as an immutable Wire message: a text message plus an optional MemoryError,
 * along with any unknown fields kept from decoding. Equality, hashing and the text form all cover
 * the same three parts, so two causes that differ only in unknown bytes are unequal. The companion
 * ADAPTER is handed to the Message base at construction.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One human-readable cause of a crash and the memory error behind it, if any (the message CauseAdapter reads and writes).
 */
class Cause(
    @JvmField
    val message: String,
    @JvmField
    val error: MemoryError?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Cause, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Cause) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + message.hashCode()
            // A null error adds 0, the same as an error whose own hash is 0; equals still tells
            // the two apart.
            result = result * 37 + (error?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "message=${sanitize(message)}"
        // A null error is left out, e.g. message "oom" with no error prints Cause{message=oom}.
        if (error != null) result += "error=$error"
        return result.joinToString(prefix = "Cause{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: CauseAdapter = CauseAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Cause::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
