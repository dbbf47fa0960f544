/*
 * Holds a dumped memory block as an immutable Wire message: two status strings, a base address,
 * the raw bytes as an Okio ByteString and optional ArmMTEMetadata. equals and hashCode cover
 * unknown fields and every field, and they compare the bytes by content. toString escapes the two
 * status strings, prints the bytes through ByteString's own text form and leaves out mte when it
 * is null. The companion ADAPTER is passed to the Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A block of memory dumped with a crash: the two status texts, its base address, its bytes and its optional ARM memory-tagging metadata (the message MemoryDumpAdapter reads and writes).
 */
class MemoryDump(
    @JvmField
    val dumpRegistersStatus: String,
    @JvmField
    val memoryBlockDumpStatus: String,
    @JvmField
    val baseAddress: Long,
    @JvmField
    val memoryBlockData: ByteString,
    @JvmField
    val mte: ArmMTEMetadata?,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemoryDump, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemoryDump) return false
        if (unknownFields != other.unknownFields) return false
        if (dumpRegistersStatus != other.dumpRegistersStatus) return false
        if (memoryBlockDumpStatus != other.memoryBlockDumpStatus) return false
        if (baseAddress != other.baseAddress) return false
        // ByteString equality compares contents, so two dumps built from separate byte arrays
        // holding the same bytes are equal.
        if (memoryBlockData != other.memoryBlockData) return false
        if (mte != other.mte) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + dumpRegistersStatus.hashCode()
            result = result * 37 + memoryBlockDumpStatus.hashCode()
            result = result * 37 + baseAddress.hashCode()
            result = result * 37 + memoryBlockData.hashCode()
            // A null mte adds 0 before the result is stored as the cached hash.
            result = result * 37 + (mte?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "dumpRegistersStatus=${sanitize(dumpRegistersStatus)}"
        result += "memoryBlockDumpStatus=${sanitize(memoryBlockDumpStatus)}"
        // The address prints in decimal, e.g. 4096 rather than 0x1000.
        result += "baseAddress=$baseAddress"
        // The bytes are not sanitized; ByteString renders them as hex rather than as raw text.
        result += "memoryBlockData=$memoryBlockData"
        if (mte != null) result += "mte=$mte"
        return result.joinToString(prefix = "MemoryDump{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MemoryDumpAdapter = MemoryDumpAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            MemoryDump::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
