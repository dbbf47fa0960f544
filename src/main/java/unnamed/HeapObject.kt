/*
 * Represents a heap object as an immutable Wire message with scalar id, size, classId and flags
 * and two lists of BacktraceFrame. The constructor takes the caller's lists and stores them
 * through immutableCopyOf, so the public references and fields properties are the stored lists,
 * not the arguments. equals, hashCode and toString walk the fields in constructor order; equals
 * checks unknown fields first and hashCode hashes them first. The companion ADAPTER is passed to
 * the Message base.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * A heap object named by a memory error: its id, size and class id, the frames of its references and fields, and its flags (the message HeapObjectAdapter reads and writes).
 */
class HeapObject(
    @JvmField
    val id: Long,
    @JvmField
    val size: Long,
    @JvmField
    val classId: Long,
    references: List<BacktraceFrame>,
    @JvmField
    val flags: Long,
    fields: List<BacktraceFrame>,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<HeapObject, Nothing>(ADAPTER, unknownFields) {
    @JvmField
    val references: List<BacktraceFrame> = immutableCopyOf("references", references)

    @JvmField
    val fields: List<BacktraceFrame> = immutableCopyOf("fields", fields)

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeapObject) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (size != other.size) return false
        if (classId != other.classId) return false
        // List equality is element by element in order, so the same frames in a different order
        // make two objects unequal.
        if (references != other.references) return false
        if (flags != other.flags) return false
        if (fields != other.fields) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Long.hashCode folds the high and low 32 bits together, e.g. id 5 adds 5 after the
            // running total is multiplied by 37.
            result = result * 37 + id.hashCode()
            result = result * 37 + size.hashCode()
            result = result * 37 + classId.hashCode()
            result = result * 37 + references.hashCode()
            result = result * 37 + flags.hashCode()
            result = result * 37 + fields.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "id=$id"
        result += "size=$size"
        result += "classId=$classId"
        // Empty lists are skipped but flags always prints, e.g. HeapObject{id=1, size=16,
        // classId=7, flags=0} when both lists are empty.
        if (references.isNotEmpty()) result += "references=$references"
        result += "flags=$flags"
        if (fields.isNotEmpty()) result += "fields=$fields"
        return result.joinToString(prefix = "HeapObject{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: HeapObjectAdapter = HeapObjectAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            HeapObject::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
