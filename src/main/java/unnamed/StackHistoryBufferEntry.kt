/*
 * Wire proto3 message for one stack history record, made of a nullable BacktraceFrame addr, fp and
 * tag longs, and the unknownFields kept by the Message superclass. StackHistoryBuffer holds these
 * records in its entries list and compares them through this equals.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import okio.ByteString

class StackHistoryBufferEntry(
    @JvmField
    val addr: BacktraceFrame?,
    @JvmField
    val fp: Long,
    @JvmField
    val tag: Long,
    unknownFields: ByteString
) : Message<StackHistoryBufferEntry, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StackHistoryBufferEntry) return false
        if (unknownFields != other.unknownFields) return false
        if (addr != other.addr) return false
        if (fp != other.fp) return false
        if (tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            var result0 = unknownFields.hashCode()
            // A null addr adds 0 to the hash. Each step multiplies by 37 before the next field is
            // added, and a cached result of 0 is recomputed on each call.
            result0 = result0 * 37 + (addr?.hashCode() ?: 0)
            result0 = result0 * 37 + fp.hashCode()
            result = result0 * 37 + tag.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        // A null addr is left out, giving for example StackHistoryBufferEntry{fp=16, tag=3}. fp
        // and tag always appear, even when they are zero.
        if (addr != null) arrayList += "addr=$addr"
        arrayList += "fp=$fp"
        arrayList += "tag=$tag"
        return arrayList.joinToString(", ", "StackHistoryBufferEntry{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER: StackHistoryBufferEntryAdapter = StackHistoryBufferEntryAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            StackHistoryBufferEntry::class,
            Syntax.PROTO_3,
            null
        )
    }
}
