package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass

class RegisterAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<Register>(fieldEncoding, type, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): Register {
    var name: String = ""
    var registerValue: Long = 0L
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        1 -> name = o.b(reader) as String
        // The field is read into registerValue, but c and e access it as value.
        2 -> registerValue = (k.b(reader) as Number).toLong()
        else -> reader.j(tag)
      }
    }
    return Register(name, registerValue, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: Register
  ) {
    if (value.name != "") {
      o.d(writer, 1, value.name)
    }
    // A zero register value is left out. On decode, a missing tag 2 yields 0 from the starting
    // value, so nothing is lost.
    if (value.value != 0L) {
      k.d(writer, 2, value.value)
    }
    writer.a(value.a())
  }

  override fun e(value: Register): Int {
    var size: Int = value.a().size
    if (value.name != "") {
      size += o.f(1, value.name)
    }
    if (value.value != 0L) {
      size += k.f(2, value.value)
    }
    return size
  }
}
