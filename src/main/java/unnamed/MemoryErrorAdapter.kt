/*
 * Converts MemoryError messages, whose first two fields are enums, to and from protobuf bytes.
 * Enum numbers this build has no constant for are not dropped on decode: they are stored as
 * unknown varint fields under their original tag. encode appends those unknown fields after the
 * known ones, so they survive a round trip while the typed field keeps its default. encode and
 * encodedSize skip the same default values.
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

class MemoryErrorAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: MemoryError?
) : ProtoAdapter<MemoryError>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): MemoryError {
    var tool: MemoryError.Tool = MemoryError.Tool.GWP_ASAN
    var type: MemoryError.Type = MemoryError.Type.UNKNOWN
    var heapObject: HeapObject? = null
    val token = reader.beginMessage()
    while (true) {
      val field = reader.nextTag()
      when (field) {
        -1 -> break
        // If the number has no Tool constant, EnumConstantNotFoundException carries it; for
        // example, an unmatched wire value 7 is re-added as an unknown VARINT under tag 1, and
        // tool stays GWP_ASAN.
        1 -> try {
          tool = MemoryError.Tool.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(field, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          type = MemoryError.Type.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(field, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> heapObject = HeapObject.ADAPTER.decode(reader)
        else -> reader.readUnknownField(field)
      }
    }
    return MemoryError(tool, type, heapObject, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: MemoryError
  ) {
    // GWP_ASAN is the decode default, so skipping it means an explicit GWP_ASAN and an absent
    // field decode to the same value.
    if (value.tool != MemoryError.Tool.GWP_ASAN) {
      MemoryError.Tool.ADAPTER.encodeWithTag(writer, 1, value.tool)
    }
    if (value.type != MemoryError.Type.UNKNOWN) {
      MemoryError.Type.ADAPTER.encodeWithTag(writer, 2, value.type)
    }
    HeapObject.ADAPTER.encodeWithTag(writer, 3, value.heapObject)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: MemoryError): Int {
    var size: Int = value.unknownFields.size
    if (value.tool != MemoryError.Tool.GWP_ASAN) {
      size += MemoryError.Tool.ADAPTER.encodedSizeWithTag(1, value.tool)
    }
    if (value.type != MemoryError.Type.UNKNOWN) {
      size += MemoryError.Type.ADAPTER.encodedSizeWithTag(2, value.type)
    }
    return size + HeapObject.ADAPTER.encodedSizeWithTag(3, value.heapObject)
  }

  /** Drops the unknown fields (and redacts nested messages). */
  override fun redact(value: MemoryError): MemoryError = MemoryError(value.tool, value.type, value.heapObject?.let(HeapObject.ADAPTER::redact), okio.ByteString.EMPTY)
}
