/*
 * Pairs a register name with its Long value as an immutable Wire message. equals, the cached
 * hashCode and toString all cover unknown fields, name and value. The companion ADAPTER is exposed
 * to Java as a static field through @JvmField and passed to the Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One register of a crashed thread: its name and value (the message RegisterAdapter reads and writes).
 */
class Register(
    @JvmField
    val name: String,
    @JvmField
    val value: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Register, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Register) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        // The value is compared as a full 64-bit Long, so registers that differ only in the upper
        // 32 bits are unequal.
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + value.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "name=${sanitize(name)}"
        // Both fields always print, e.g. name x0 and value 255 give Register{name=x0, value=255},
        // with the value in decimal.
        result += "value=$value"
        return result.joinToString(prefix = "Register{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: RegisterAdapter = RegisterAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Register::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
