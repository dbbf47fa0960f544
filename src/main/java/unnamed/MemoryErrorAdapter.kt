package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class MemoryErrorAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<MemoryError>(fieldEncoding, type, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): MemoryError {
    var tool: MemoryError.Tool = MemoryError.Tool.GWP_ASAN
    var type: MemoryError.Type = MemoryError.Type.UNKNOWN
    var heapObject: HeapObject? = null
    val token = reader.d()
    while (true) {
      val field = reader.g()
      when (field) {
        -1 -> break
        // An enum number with no matching constant does not stop the decode. tool keeps its
        // current value, and the raw number goes to reader.a under the same tag.
        1 -> try {
          tool = MemoryError.Tool.ADAPTER.b(reader) as MemoryError.Tool
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.a(field, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          type = MemoryError.Type.ADAPTER.b(reader) as MemoryError.Type
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.a(field, FieldEncoding.VARINT, e.value.toLong())
        }
        3 -> heapObject = HeapObject.ADAPTER.b(reader) as HeapObject?
        else -> reader.j(field)
      }
    }
    return MemoryError(tool, type, heapObject, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: MemoryError
  ) {
    // GWP_ASAN and UNKNOWN are the starting values in b, so leaving them out still decodes to the
    // same enums. e repeats these two checks.
    if (value.tool != MemoryError.Tool.GWP_ASAN) {
      MemoryError.Tool.ADAPTER.d(writer, 1, value.tool)
    }
    if (value.type != MemoryError.Type.UNKNOWN) {
      MemoryError.Type.ADAPTER.d(writer, 2, value.type)
    }
    // heapObject has no null check here, unlike the two enums, and e handles it the same way.
    HeapObject.ADAPTER.d(writer, 3, value.heapObject)
    writer.a(value.a())
  }

  override fun e(value: MemoryError): Int {
    var size: Int = value.a().size
    if (value.tool != MemoryError.Tool.GWP_ASAN) {
      size += MemoryError.Tool.ADAPTER.f(1, value.tool)
    }
    if (value.type != MemoryError.Type.UNKNOWN) {
      size += MemoryError.Type.ADAPTER.f(2, value.type)
    }
    return size + HeapObject.ADAPTER.f(3, value.heapObject)
  }
}
