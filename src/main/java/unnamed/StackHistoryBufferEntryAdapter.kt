package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class StackHistoryBufferEntryAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<StackHistoryBufferEntry>(fieldEncoding, type, syntax, identity) {
  /**
   * If a tag is seen twice, the last value is kept. The token from d is handed to e only after the
   * loop, once every field has been read.
   */
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): StackHistoryBufferEntry {
    var frame: BacktraceFrame? = null
    var framePointer: Long = 0L
    var memoryTag: Long = 0L
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        // frame stays null when tag 1 never appears, and c then writes nothing for it.
        1 -> frame = BacktraceFrame.ADAPTER.b(reader) as BacktraceFrame?
        2 -> framePointer = (k.b(reader) as Number).toLong()
        3 -> memoryTag = (k.b(reader) as Number).toLong()
        else -> reader.j(tag)
      }
    }
    return StackHistoryBufferEntry(frame, framePointer, memoryTag, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: StackHistoryBufferEntry
  ) {
    if (value.frame != null) {
      BacktraceFrame.ADAPTER.d(writer, 1, value.frame)
    }
    if (value.framePointer != 0L) {
      k.d(writer, 2, value.framePointer)
    }
    if (value.memoryTag != 0L) {
      k.d(writer, 3, value.memoryTag)
    }
    writer.a(value.a())
  }

  /**
   * This follows the same skip rules as c, field by field. The size must agree with what c writes.
   */
  override fun e(value: StackHistoryBufferEntry): Int {
    var size: Int = value.a().size
    if (value.frame != null) {
      size += BacktraceFrame.ADAPTER.f(1, value.frame)
    }
    if (value.framePointer != 0L) {
      size += k.f(2, value.framePointer)
    }
    if (value.memoryTag != 0L) {
      size += k.f(3, value.memoryTag)
    }
    return size
  }
}
