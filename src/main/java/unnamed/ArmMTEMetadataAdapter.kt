/*
 * Converts ArmMTEMetadata values to and from the protobuf wire format, using a single bytes
 * payload in field 1. decode builds a value from a reader, encode writes it back, and encodedSize
 * predicts the byte count encode produces, so the two must stay in step. Fields the adapter does
 * not know are carried through as raw unknown bytes and written after the payload.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ArmMTEMetadataAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: ArmMTEMetadata?,
) : ProtoAdapter<ArmMTEMetadata>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): ArmMTEMetadata {
        // Starting from the empty value means a message with no field 1 decodes the same as one
        // holding empty bytes.
        var payload: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> payload = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return ArmMTEMetadata(
            payload, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun encode(writer: ProtoWriter, value: ArmMTEMetadata) {
        if (value.payload != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payload)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: ArmMTEMetadata): Int {
        var size = value.unknownFields.size
        // Example: a 3-byte payload counts 1 tag byte, 1 length byte and 3 data bytes, so 5.
        if (value.payload != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payload)
        return size
    }

    /** Drops the unknown fields (and redacts nested messages). */
    override fun redact(value: ArmMTEMetadata): ArmMTEMetadata = ArmMTEMetadata(value.payload, okio.ByteString.EMPTY)
}
