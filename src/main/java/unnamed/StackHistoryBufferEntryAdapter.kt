package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class StackHistoryBufferEntryAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: StackHistoryBufferEntry?
) : ProtoAdapter<StackHistoryBufferEntry>(fieldEncoding, type, null, syntax, identity) {
  /**
   * If a tag is seen twice, the last value is kept. The token from beginMessage is handed to
   * endMessageAndGetUnknownFields only after the loop, once every field has been read.
   */
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): StackHistoryBufferEntry {
    var frame: BacktraceFrame? = null
    var framePointer: Long = 0L
    var memoryTag: Long = 0L
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // frame stays null when tag 1 never appears, and encode then writes nothing for it.
        1 -> frame = BacktraceFrame.ADAPTER.decode(reader)
        2 -> framePointer = ProtoAdapter.UINT64.decode(reader)
        3 -> memoryTag = ProtoAdapter.UINT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StackHistoryBufferEntry(frame, framePointer, memoryTag, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: StackHistoryBufferEntry
  ) {
    if (value.addr != null) {
      BacktraceFrame.ADAPTER.encodeWithTag(writer, 1, value.addr)
    }
    if (value.fp != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.fp)
    }
    if (value.tag != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.tag)
    }
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This follows the same skip rules as encode, field by field. The size must agree with what
   * encode writes.
   */
  override fun encodedSize(value: StackHistoryBufferEntry): Int {
    var size: Int = value.unknownFields.size
    if (value.addr != null) {
      size += BacktraceFrame.ADAPTER.encodedSizeWithTag(1, value.addr)
    }
    if (value.fp != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.fp)
    }
    if (value.tag != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.tag)
    }
    return size
  }

  /** Redacts the frame and drops the unknown fields. */
  override fun redact(value: StackHistoryBufferEntry): StackHistoryBufferEntry = StackHistoryBufferEntry(
    value.addr?.let(BacktraceFrame.ADAPTER::redact), value.fp, value.tag, okio.ByteString.EMPTY
  )
}
