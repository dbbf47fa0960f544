package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class MemoryMappingAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<MemoryMapping>(fieldEncoding, type, syntax, identity) {
  /**
   * If a tag appears twice, the later value overwrites the earlier one, so the last one read wins.
   */
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): MemoryMapping {
    var base: Long = 0L
    var limit: Long = 0L
    var offset: Long = 0L
    var read: Boolean = false
    var write: Boolean = false
    var execute: Boolean = false
    var name: String = ""
    var buildID: String = ""
    var loadedBase: Long = 0L
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        1 -> base = (k.b(reader) as Number).toLong()
        2 -> limit = (k.b(reader) as Number).toLong()
        3 -> offset = (k.b(reader) as Number).toLong()
        4 -> read = f.b(reader) as Boolean
        5 -> write = f.b(reader) as Boolean
        6 -> execute = f.b(reader) as Boolean
        7 -> name = o.b(reader) as String
        8 -> buildID = o.b(reader) as String
        9 -> loadedBase = (k.b(reader) as Number).toLong()
        else -> reader.j(tag)
      }
    }
    // Arguments follow the constructor order, not the tag order. Swapping two Long or two Boolean
    // arguments would still compile.
    return MemoryMapping(
        base,
        limit,
        offset,
        read,
        write,
        execute,
        name,
        buildID,
        loadedBase,
        reader.e(token)
      )
  }

  override fun c(
    writer: p_2,
    value: MemoryMapping
  ) {
    if (value.base != 0L) {
      k.d(writer, 1, value.base)
    }
    if (value.limit != 0L) {
      k.d(writer, 2, value.limit)
    }
    if (value.offset != 0L) {
      k.d(writer, 3, value.offset)
    }
    // Flags are written only when true. A read-only mapping whose numbers are all zero and whose
    // strings are empty produces a single entry, tag 4.
    if (value.read) {
      f.d(writer, 4, value.read)
    }
    if (value.write) {
      f.d(writer, 5, value.write)
    }
    if (value.execute) {
      f.d(writer, 6, value.execute)
    }
    if (value.name != "") {
      o.d(writer, 7, value.name)
    }
    if (value.buildID != "") {
      o.d(writer, 8, value.buildID)
    }
    if (value.loadedBase != 0L) {
      k.d(writer, 9, value.loadedBase)
    }
    writer.a(value.a())
  }

  /**
   * This must list the same fields under the same conditions as c. Any field added there needs a
   * matching term here.
   */
  override fun e(value: MemoryMapping): Int {
    var size: Int = value.a().size
    if (value.base != 0L) {
      size += k.f(1, value.base)
    }
    if (value.limit != 0L) {
      size += k.f(2, value.limit)
    }
    if (value.offset != 0L) {
      size += k.f(3, value.offset)
    }
    if (value.read) {
      size += f.f(4, value.read)
    }
    if (value.write) {
      size += f.f(5, value.write)
    }
    if (value.execute) {
      size += f.f(6, value.execute)
    }
    if (value.name != "") {
      size += o.f(7, value.name)
    }
    if (value.buildID != "") {
      size += o.f(8, value.buildID)
    }
    if (value.loadedBase != 0L) {
      size += k.f(9, value.loadedBase)
    }
    return size
  }
}
