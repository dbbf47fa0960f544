package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class SignalAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<Signal>(fieldEncoding, type, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): Signal {
    var number: Int = 0
    var name: String = ""
    var code: Int = 0
    var codeName: String = ""
    // The has flags are fields of their own, separate from the values they go with.
    var hasSender: Boolean = false
    var senderUid: Int = 0
    var senderPid: Int = 0
    var hasFaultAddress: Boolean = false
    var faultAddress: Long = 0L
    var memoryDump: MemoryDump? = null
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        // Tags 1, 3, 6 and 7 use g, and tag 9 uses k. c and e must use the same one for each tag.
        1 -> number = (g.b(reader) as Number).toInt()
        2 -> name = o.b(reader) as String
        3 -> code = (g.b(reader) as Number).toInt()
        4 -> codeName = o.b(reader) as String
        5 -> hasSender = f.b(reader) as Boolean
        6 -> senderUid = (g.b(reader) as Number).toInt()
        7 -> senderPid = (g.b(reader) as Number).toInt()
        8 -> hasFaultAddress = f.b(reader) as Boolean
        9 -> faultAddress = (k.b(reader) as Number).toLong()
        10 -> memoryDump = MemoryDump.ADAPTER.b(reader) as MemoryDump?
        else -> reader.j(tag)
      }
    }
    return Signal(number, name, code, codeName, hasSender, senderUid, senderPid, hasFaultAddress, faultAddress, memoryDump, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: Signal
  ) {
    if (value.number != 0) {
      g.d(writer, 1, value.number)
    }
    if (value.name != "") {
      o.d(writer, 2, value.name)
    }
    if (value.code != 0) {
      g.d(writer, 3, value.code)
    }
    if (value.codeName != "") {
      o.d(writer, 4, value.codeName)
    }
    if (value.hasSender) {
      f.d(writer, 5, value.hasSender)
    }
    if (value.senderUid != 0) {
      g.d(writer, 6, value.senderUid)
    }
    if (value.senderPid != 0) {
      g.d(writer, 7, value.senderPid)
    }
    // hasFaultAddress is written on its own even when faultAddress is 0. A fault at address 0
    // encodes only tag 8, and decoding restores faultAddress as 0 from its starting value.
    if (value.hasFaultAddress) {
      f.d(writer, 8, value.hasFaultAddress)
    }
    if (value.faultAddress != 0L) {
      k.d(writer, 9, value.faultAddress)
    }
    // memoryDump is skipped when null. On decode, a missing tag 10 leaves it null.
    if (value.memoryDump != null) {
      MemoryDump.ADAPTER.d(writer, 10, value.memoryDump)
    }
    writer.a(value.a())
  }

  override fun e(value: Signal): Int {
    var size: Int = value.a().size
    if (value.number != 0) {
      size += g.f(1, value.number)
    }
    if (value.name != "") {
      size += o.f(2, value.name)
    }
    if (value.code != 0) {
      size += g.f(3, value.code)
    }
    if (value.codeName != "") {
      size += o.f(4, value.codeName)
    }
    if (value.hasSender) {
      size += f.f(5, value.hasSender)
    }
    if (value.senderUid != 0) {
      size += g.f(6, value.senderUid)
    }
    if (value.senderPid != 0) {
      size += g.f(7, value.senderPid)
    }
    if (value.hasFaultAddress) {
      size += f.f(8, value.hasFaultAddress)
    }
    if (value.faultAddress != 0L) {
      size += k.f(9, value.faultAddress)
    }
    if (value.memoryDump != null) {
      size += MemoryDump.ADAPTER.f(10, value.memoryDump)
    }
    return size
  }
}
