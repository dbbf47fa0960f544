/*
 * Wire message with a proto3 schema that carries a tid and an ordered list of entries, plus the
 * unknownFields bytes passed to the Message superclass. Equality and hashing compare all three
 * values, while toString shows only tid and the entries.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class StackHistoryBuffer(
    @JvmField
    val tid: Long,
    entries: ArrayList<StackHistoryBufferEntry>,
    unknownFields: ByteString
) : Message<StackHistoryBuffer, Nothing>(ADAPTER, unknownFields) {
    // Immutable copy of the given entries
    @JvmField
    val entries: List<StackHistoryBufferEntry> = immutableCopyOf("entries", entries)

    /**
     * Calling newBuilder always throws AssertionError, and the hidden deprecation keeps Kotlin
     * code from calling it.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StackHistoryBuffer) return false
        if (unknownFields != other.unknownFields) return false
        if (tid != other.tid) return false
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the superclass field, and 0 means it has not been computed yet, so
        // a real result of 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            var result0 = unknownFields.hashCode()
            result0 = result0 * 37 + tid.hashCode()
            result = result0 * 37 + entries.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        arrayList += "tid=$tid"
        // An empty entry list is left out, so a buffer with no entries prints as
        // StackHistoryBuffer{tid=5}.
        if (entries.isNotEmpty()) arrayList += "entries=$entries"
        return arrayList.joinToString(", ", "StackHistoryBuffer{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: StackHistoryBufferAdapter = StackHistoryBufferAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            StackHistoryBuffer::class,
            Syntax.PROTO_3,
            null
        )
    }
}
