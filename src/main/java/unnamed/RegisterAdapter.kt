/*
 * Converts Register messages, a name and a 64-bit value, to and from protobuf bytes. decode reads
 * tags until -1 and keeps other tags as unknown bytes, and encode and encodedSize both skip an
 * empty name and a zero value.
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

class RegisterAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Register?
) : ProtoAdapter<Register>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): Register {
    var name: String = ""
    var registerValue: Long = 0L
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> name = ProtoAdapter.STRING.decode(reader)
        2 -> registerValue = ProtoAdapter.UINT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Register(name, registerValue, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: Register
  ) {
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
    }
    if (value.value != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.value)
    }
    // Unknown bytes go last, after the known fields, whatever position they had in the input.
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: Register): Int {
    var size: Int = value.unknownFields.size
    if (value.name != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
    }
    if (value.value != 0L) {
      // For example, a value of 300 under tag 2 is one key byte (16) plus a two-byte varint, 3
      // bytes in total, while a zero value adds nothing.
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.value)
    }
    return size
  }

  /** Drops the unknown fields (and redacts nested messages). */
  override fun redact(value: Register): Register = Register(value.name, value.value, okio.ByteString.EMPTY)
}
