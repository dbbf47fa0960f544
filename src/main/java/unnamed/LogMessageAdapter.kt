/*
 * Converts LogMessage values to and from the protobuf wire format: strings in fields 1, 5 and 6
 * and unsigned 32-bit numbers in fields 2, 3 and 4. decode starts every field at the default that
 * encode skips, overwrites it as tags arrive and builds the message at the end. encode writes only
 * non-default fields in field order, then the unknown bytes, and encodedSize applies the same
 * checks to count them.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LogMessageAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: LogMessage?,
) : ProtoAdapter<LogMessage>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): LogMessage {
        var tag = ""
        var pid = 0
        var tid = 0
        var level = 0
        var file = ""
        var message = ""
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            // The loop variable is not named tag because tag already holds field 1's string.
            val nextTag = reader.nextTag()
            if (nextTag == -1) break
            when (nextTag) {
                1 -> tag = ProtoAdapter.STRING.decode(reader)
                // pid, tid and level travel as unsigned varints held in an Int; values up to 127
                // take one byte after the tag.
                2 -> pid = ProtoAdapter.UINT32.decode(reader)
                3 -> tid = ProtoAdapter.UINT32.decode(reader)
                4 -> level = ProtoAdapter.UINT32.decode(reader)
                5 -> file = ProtoAdapter.STRING.decode(reader)
                6 -> message = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(nextTag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LogMessage(
            tag, pid, tid, level, file, message, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun encode(writer: ProtoWriter, value: LogMessage) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        if (value.pid != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.pid)
        if (value.tid != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.tid)
        // Example: level 4 passes the check and adds 2 bytes, one tag byte and one varint byte;
        // level 0 adds nothing.
        if (value.level != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.level)
        if (value.file != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.file)
        if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.text)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: LogMessage): Int {
        var size = value.unknownFields.size
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        if (value.pid != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.pid)
        if (value.tid != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.tid)
        if (value.level != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.level)
        // A non-ASCII string counts its UTF-8 byte length, not its character count.
        if (value.file != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.file)
        if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.text)
        return size
    }

    /** Drops the unknown fields (and redacts nested messages). */
    override fun redact(value: LogMessage): LogMessage = LogMessage(value.tag, value.pid, value.tid, value.level, value.file, value.text, okio.ByteString.EMPTY)
}
