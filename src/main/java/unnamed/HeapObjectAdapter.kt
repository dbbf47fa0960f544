/*
 * Converts HeapObject values to and from the protobuf wire format: four unsigned 64-bit numbers in
 * fields 1, 2, 3 and 5, and two repeated BacktraceFrame lists in fields 4 and 6. decode collects
 * the scalars into locals and appends each list entry as it arrives. encode writes the non-default
 * scalars and every list element in field-number order, then the unknown bytes. encodedSize
 * mirrors encode so the predicted and written sizes match.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class HeapObjectAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: HeapObject?,
) : ProtoAdapter<HeapObject>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): HeapObject {
        var id = 0L
        var size = 0L
        var classId = 0L
        // Both lists are mutable builders; each occurrence of field 4 or 6 appends one decoded
        // frame, so input order is kept and a missing field gives an empty list.
        val references = mutableListOf<BacktraceFrame>()
        var flags = 0L
        val fields = mutableListOf<BacktraceFrame>()
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> id = ProtoAdapter.UINT64.decode(reader)
                2 -> size = ProtoAdapter.UINT64.decode(reader)
                3 -> classId = ProtoAdapter.UINT64.decode(reader)
                4 -> references.add(BacktraceFrame.ADAPTER.decode(reader))
                5 -> flags = ProtoAdapter.UINT64.decode(reader)
                // references and fields share the frame type but stay separate lists, told apart
                // only by field number.
                6 -> fields.add(BacktraceFrame.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return HeapObject(
            id, size, classId, references, flags, fields, __unknownFields
        )
    }

    // Scalar fields holding their default value are not written; lists are written as repeated fields.
    override fun encode(writer: ProtoWriter, value: HeapObject) {
        if (value.id != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        if (value.size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
        if (value.classId != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.classId)
        // The repeated adapter writes each frame as its own tagged, length-delimited entry, so an
        // empty list writes nothing and needs no default check.
        BacktraceFrame.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.references)
        if (value.flags != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.flags)
        BacktraceFrame.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.fields)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: HeapObject): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        if (value.size != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
        if (value.classId != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.classId)
        size += BacktraceFrame.ADAPTER.asRepeated().encodedSizeWithTag(4, value.references)
        if (value.flags != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.flags)
        // Example: fields holding two frames that each encode to 4 bytes adds 2 × (1 tag + 1
        // length + 4) = 12.
        size += BacktraceFrame.ADAPTER.asRepeated().encodedSizeWithTag(6, value.fields)
        return size
    }

    /** Drops the unknown fields (and redacts nested messages). */
    override fun redact(value: HeapObject): HeapObject = HeapObject(value.id, value.size, value.classId, value.references.map(BacktraceFrame.ADAPTER::redact), value.flags, value.fields.map(BacktraceFrame.ADAPTER::redact), okio.ByteString.EMPTY)
}
