/*
 * Converts Cause values to and from the protobuf wire format: a string message in field 1 and an
 * optional nested MemoryError in field 2, handed to MemoryError.ADAPTER. decode leaves error null
 * when field 2 is absent, and redact passes a present error through that adapter's redact.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class CauseAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Cause?,
) : ProtoAdapter<Cause>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): Cause {
        var message = ""
        var error: MemoryError? = null
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> message = ProtoAdapter.STRING.decode(reader)
                // The nested adapter reads only this field's length-delimited body; a second field
                // 2 replaces the first rather than merging with it.
                2 -> error = MemoryError.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return Cause(
            message, error, __unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: Cause) {
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        // Unlike message, error gets no default check here; a null error goes straight to the
        // nested adapter's tagged write, and encodedSize passes it the same way so both agree.
        MemoryError.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: Cause): Int {
        var size = value.unknownFields.size
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        size += MemoryError.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
    }

    /** Drops the unknown fields (and redacts nested messages). */
    override fun redact(value: Cause): Cause = Cause(value.message, value.error?.let(MemoryError.ADAPTER::redact), okio.ByteString.EMPTY)
}
