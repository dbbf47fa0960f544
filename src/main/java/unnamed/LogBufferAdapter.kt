/*
 * Converts LogBuffer values to and from the protobuf wire format: a string name in field 1 and a
 * repeated list of LogMessage entries in field 2, each handled by LogMessage.ADAPTER. encodedSize
 * follows encode step for step, and redact rebuilds the list through the message adapter's redact.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LogBufferAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: LogBuffer?,
) : ProtoAdapter<LogBuffer>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): LogBuffer {
        var name = ""
        // Each occurrence of field 2 appends one decoded message, keeping wire order; if there are
        // no occurrences the list stays empty.
        val messages = mutableListOf<LogMessage>()
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> messages.add(LogMessage.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return LogBuffer(
            name, messages, __unknownFields
        )
    }

    override fun encode(writer: ProtoWriter, value: LogBuffer) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        // Every message is written as its own tagged entry, so an empty list adds no bytes and
        // needs no check.
        LogMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages)
        writer.writeBytes(value.unknownFields)
    }

    override fun encodedSize(value: LogBuffer): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // Example: one message whose body is 10 bytes adds 1 tag + 1 length + 10 = 12.
        size += LogMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages)
        return size
    }

    /** Drops the unknown fields (and redacts nested messages). */
    override fun redact(value: LogBuffer): LogBuffer = LogBuffer(value.name, value.messages.map(LogMessage.ADAPTER::redact), okio.ByteString.EMPTY)
}
