/*
 * Converts BacktraceFrame values to and from the protobuf wire format using eight fields numbered
 * 1 to 8: five unsigned 64-bit numbers and three strings. decode fills local defaults, overwrites
 * each one as its tag arrives and builds the frame once the message ends. encode writes the
 * non-default fields in field order, followed by any unknown bytes, and encodedSize repeats the
 * same checks to count those bytes. The field numbers and value adapters must match across all
 * three methods, or a round trip changes the data.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class BacktraceFrameAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: BacktraceFrame?,
) : ProtoAdapter<BacktraceFrame>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): BacktraceFrame {
        // Each local starts at the value encode skips, so a field missing from the input and one
        // holding 0 or an empty string decode alike.
        var address = 0L
        var offset = 0L
        var size = 0L
        var function = ""
        var symbol_address = 0L
        var file = ""
        var line = 0L
        var module = ""
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // If a tag appears twice, the later value overwrites the earlier one.
                1 -> address = ProtoAdapter.UINT64.decode(reader)
                2 -> offset = ProtoAdapter.UINT64.decode(reader)
                3 -> size = ProtoAdapter.UINT64.decode(reader)
                4 -> function = ProtoAdapter.STRING.decode(reader)
                5 -> symbol_address = ProtoAdapter.UINT64.decode(reader)
                6 -> file = ProtoAdapter.STRING.decode(reader)
                7 -> line = ProtoAdapter.UINT64.decode(reader)
                8 -> module = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return BacktraceFrame(
            address, offset, size, function, symbol_address, file, line, module, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun encode(writer: ProtoWriter, value: BacktraceFrame) {
        // UINT64 reads the Long as unsigned, so a negative value such as -1 is not skipped and
        // takes a 10-byte varint plus 1 tag byte.
        if (value.address != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.address)
        if (value.offset != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.offset)
        if (value.size != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.size)
        if (value.function != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.function)
        if (value.symbol_address != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.symbol_address)
        if (value.file != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.file)
        if (value.line != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.line)
        if (value.module != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.module)
        // Unknown bytes always come last, after all known fields, whatever position they had in
        // the input.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This must equal the byte count encode produces. With every field at its default and no unknown
     * fields, encode writes 0 bytes and this returns 0.
     */
    override fun encodedSize(value: BacktraceFrame): Int {
        var size = value.unknownFields.size
        // Example: address 300 adds 3 bytes, one tag byte plus two varint bytes; function "main"
        // would add 6, one tag byte, one length byte and four characters.
        if (value.address != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.address)
        if (value.offset != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.offset)
        if (value.size != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.size)
        if (value.function != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.function)
        if (value.symbol_address != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.symbol_address)
        if (value.file != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.file)
        if (value.line != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.line)
        if (value.module != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.module)
        return size
    }

    /** Drops the unknown fields; a frame's own fields carry nothing to redact. */
    override fun redact(value: BacktraceFrame): BacktraceFrame = BacktraceFrame(
        value.address, value.offset, value.size, value.function, value.symbol_address, value.file,
        value.line, value.module, ByteString.EMPTY
    )
}
