/*
 * Holds one signal record of a crash report as an immutable Wire message. Every value is a
 * constructor field, and equals and hashCode cover all of them plus the unknown bytes. The
 * companion ADAPTER, handed to the Message superclass, encodes and decodes it.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The signal that ended a crashed process: its number and name, its code and code name, the sender (when there is one), the fault address (when there is one) and the memory dumped around it (the message SignalAdapter reads and writes).
 */
class Signal(
    @JvmField
    val number: Int,
    @JvmField
    val name: String,
    @JvmField
    val code: Int,
    @JvmField
    val codeName: String,
    @JvmField
    val hasSender: Boolean,
    @JvmField
    val senderUid: Int,
    @JvmField
    val senderPid: Int,
    @JvmField
    val hasFaultAddress: Boolean,
    @JvmField
    val faultAddress: Long,
    @JvmField
    val memoryDump: MemoryDump?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Signal, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin and throws AssertionError, so a changed copy has to be built through the
     * constructor.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Unknown bytes count, so two signals with identical fields but different unknownFields are
     * unequal. memoryDump is compared with its own equals, and two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Signal) return false
        if (unknownFields != other.unknownFields) return false
        if (number != other.number) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (codeName != other.codeName) return false
        if (hasSender != other.hasSender) return false
        if (senderUid != other.senderUid) return false
        if (senderPid != other.senderPid) return false
        if (hasFaultAddress != other.hasFaultAddress) return false
        if (faultAddress != other.faultAddress) return false
        if (memoryDump != other.memoryDump) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        // Zero is the not-yet-computed mark, so a hash that really works out to 0 is computed
        // again on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with Int wraparound, so
            // field order changes the result; for example, a running value of 1 and number 2 give
            // 39.
            result = result * 37 + number.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + codeName.hashCode()
            result = result * 37 + hasSender.hashCode()
            result = result * 37 + senderUid.hashCode()
            result = result * 37 + senderPid.hashCode()
            result = result * 37 + hasFaultAddress.hashCode()
            result = result * 37 + faultAddress.hashCode()
            // An absent memoryDump adds 0.
            result = result * 37 + (memoryDump?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "number=$number"
        result += "name=${sanitize(name)}"
        result += "code=$code"
        result += "codeName=${sanitize(codeName)}"
        result += "hasSender=$hasSender"
        result += "senderUid=$senderUid"
        result += "senderPid=$senderPid"
        result += "hasFaultAddress=$hasFaultAddress"
        result += "faultAddress=$faultAddress"
        // Only memoryDump is left out when absent; the scalar fields print even at 0 or false, and
        // both strings go through sanitize.
        if (memoryDump != null) result += "memoryDump=$memoryDump"
        return result.joinToString(prefix = "Signal{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * Built with length-delimited encoding and proto3 syntax; this one instance is passed to
         * every Signal's Message constructor.
         */
        @JvmField
        val ADAPTER: SignalAdapter = SignalAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Signal::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
