/*
 * Records one memory mapping as an immutable Wire message with four Long positions, three
 * permission flags and two strings. equals checks unknown fields and then all nine fields in
 * constructor order, stopping at the first difference. hashCode folds the same nine values into a
 * running total, multiplying by 37 at each step, and the Message base caches it. toString prints
 * every field and escapes only name and buildID. The companion ADAPTER is passed to the Message
 * base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One mapping of the crashed process: its address range and file offset, its permissions, its name and build id, and its load base (the message MemoryMappingAdapter reads and writes).
 */
class MemoryMapping(
    @JvmField
    val base: Long,
    @JvmField
    val limit: Long,
    @JvmField
    val offset: Long,
    @JvmField
    val read: Boolean,
    @JvmField
    val write: Boolean,
    @JvmField
    val execute: Boolean,
    @JvmField
    val name: String,
    @JvmField
    val buildID: String,
    @JvmField
    val loadedBase: Long,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemoryMapping, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemoryMapping) return false
        if (unknownFields != other.unknownFields) return false
        // base and loadedBase are separate fields, so two mappings of the same range loaded at
        // different bases are unequal.
        if (base != other.base) return false
        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (read != other.read) return false
        if (write != other.write) return false
        if (execute != other.execute) return false
        if (name != other.name) return false
        if (buildID != other.buildID) return false
        if (loadedBase != other.loadedBase) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + base.hashCode()
            result = result * 37 + limit.hashCode()
            result = result * 37 + offset.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false, so each permission flag
            // always adds a nonzero term.
            result = result * 37 + read.hashCode()
            result = result * 37 + write.hashCode()
            result = result * 37 + execute.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + buildID.hashCode()
            result = result * 37 + loadedBase.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Addresses and the offset print in decimal.
        result += "base=$base"
        result += "limit=$limit"
        result += "offset=$offset"
        // Permissions print as words, e.g. read=true, write=false, execute=true, not as an rwx
        // string.
        result += "read=$read"
        result += "write=$write"
        result += "execute=$execute"
        result += "name=${sanitize(name)}"
        // buildID is escaped like name, so a comma or brace inside it does not read as a
        // separator.
        result += "buildID=${sanitize(buildID)}"
        result += "loadedBase=$loadedBase"
        return result.joinToString(prefix = "MemoryMapping{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: MemoryMappingAdapter = MemoryMappingAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            MemoryMapping::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
