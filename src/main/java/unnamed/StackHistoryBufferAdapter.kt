package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class StackHistoryBufferAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<StackHistoryBuffer>(fieldEncoding, type, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): StackHistoryBuffer {
    var id: Long = 0L
    val entries: MutableList<StackHistoryBufferEntry> = mutableListOf()
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        1 -> id = (k.b(reader) as Number).toLong()
        // Each tag-2 entry is appended in arrival order. Duplicates are kept, and no entries gives
        // an empty list.
        2 -> entries.add(StackHistoryBufferEntry.ADAPTER.b(reader) as StackHistoryBufferEntry)
        else -> reader.j(tag)
      }
    }
    return StackHistoryBuffer(id, entries, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: StackHistoryBuffer
  ) {
    if (value.id != 0L) {
      k.d(writer, 1, value.id)
    }
    // The list is passed whole, with no emptiness check. e sizes it the same way, so the two
    // totals stay equal.
    StackHistoryBufferEntry.ADAPTER.a().d(writer, 2, value.entries)
    writer.a(value.a())
  }

  override fun e(value: StackHistoryBuffer): Int {
    var size: Int = value.a().size
    if (value.id != 0L) {
      size += k.f(1, value.id)
    }
    return size + StackHistoryBufferEntry.ADAPTER.a().f(2, value.entries)
  }
}
