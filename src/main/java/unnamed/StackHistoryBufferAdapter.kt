/*
 * Converts StackHistoryBuffer messages, an id and a repeated list of StackHistoryBufferEntry, to
 * and from protobuf bytes. Each tag 2 that decode sees appends one entry decoded by
 * StackHistoryBufferEntry.ADAPTER, so the list keeps wire order. encode writes the id only when it
 * is non-zero, then every entry under tag 2, and encodedSize counts the same bytes.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class StackHistoryBufferAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: StackHistoryBuffer?
) : ProtoAdapter<StackHistoryBuffer>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): StackHistoryBuffer {
    var id: Long = 0L
    // A repeated tag 2 adds entries rather than replacing them, unlike tag 1 where the last value
    // wins, and with no tag 2 the list stays empty.
    val entries = ArrayList<StackHistoryBufferEntry>()
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> id = ProtoAdapter.UINT64.decode(reader)
        2 -> entries.add(StackHistoryBufferEntry.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return StackHistoryBuffer(id, entries, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: StackHistoryBuffer
  ) {
    // A zero tid is skipped, so a zero and an absent field decode alike.
    if (value.tid != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.tid)
    }
    // The list is passed whole, with no emptiness check. encodedSize sizes it the same way, so the two
    // totals stay equal.
    StackHistoryBufferEntry.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.entries)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: StackHistoryBuffer): Int {
    var size: Int = value.unknownFields.size
    if (value.tid != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.tid)
    }
    return size + StackHistoryBufferEntry.ADAPTER.asRepeated().encodedSizeWithTag(2, value.entries)
  }

  /** Redacts every entry and drops the unknown fields. */
  override fun redact(value: StackHistoryBuffer): StackHistoryBuffer = StackHistoryBuffer(
    value.tid, ArrayList(value.entries.map(StackHistoryBufferEntry.ADAPTER::redact)), okio.ByteString.EMPTY
  )
}
