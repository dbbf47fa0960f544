/*
 * Converts Signal messages to and from protobuf bytes, including an optional nested MemoryDump
 * handled by MemoryDump.ADAPTER. decode fills ten fields from tags 1 to 10 and saves other tags as
 * unknown bytes. encode writes a field only when it is not zero, false, empty or null, then writes
 * the unknown bytes. encodedSize repeats the same tests in the same order, so its count matches
 * what encode writes.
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

class SignalAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Signal?
) : ProtoAdapter<Signal>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): Signal {
    var number: Int = 0
    var name: String = ""
    var code: Int = 0
    var codeName: String = ""
    // hasSender and hasFaultAddress are plain fields decoded like the rest; nothing here ties them
    // to senderUid, senderPid or faultAddress, so they can disagree.
    var hasSender: Boolean = false
    var senderUid: Int = 0
    var senderPid: Int = 0
    var hasFaultAddress: Boolean = false
    var faultAddress: Long = 0L
    var memoryDump: MemoryDump? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // INT32 keeps the sign, and a negative number such as -1 is written sign-extended as a
        // 10-byte varint, so with its key it costs 11 bytes.
        1 -> number = ProtoAdapter.INT32.decode(reader)
        2 -> name = ProtoAdapter.STRING.decode(reader)
        3 -> code = ProtoAdapter.INT32.decode(reader)
        4 -> codeName = ProtoAdapter.STRING.decode(reader)
        5 -> hasSender = ProtoAdapter.BOOL.decode(reader)
        6 -> senderUid = ProtoAdapter.INT32.decode(reader)
        7 -> senderPid = ProtoAdapter.INT32.decode(reader)
        8 -> hasFaultAddress = ProtoAdapter.BOOL.decode(reader)
        9 -> faultAddress = ProtoAdapter.UINT64.decode(reader)
        // A second tag 10 replaces the earlier dump instead of merging into it.
        10 -> memoryDump = MemoryDump.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Signal(number, name, code, codeName, hasSender, senderUid, senderPid, hasFaultAddress, faultAddress, memoryDump, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: Signal
  ) {
    if (value.number != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.number)
    }
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    }
    if (value.code != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 3, value.code)
    }
    if (value.codeName != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.codeName)
    }
    if (value.hasSender) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasSender)
    }
    if (value.senderUid != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.senderUid)
    }
    if (value.senderPid != 0) {
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.senderPid)
    }
    if (value.hasFaultAddress) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hasFaultAddress)
    }
    // A fault address of 0 is skipped even when hasFaultAddress is true, so decode gives 0 in both
    // cases and only the flag tells them apart.
    if (value.faultAddress != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.faultAddress)
    }
    if (value.memoryDump != null) {
      MemoryDump.ADAPTER.encodeWithTag(writer, 10, value.memoryDump)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: Signal): Int {
    // Starts from the saved unknown bytes, matching the writeBytes at the end of encode.
    var size: Int = value.unknownFields.size
    if (value.number != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.number)
    }
    if (value.name != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
    }
    if (value.code != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.code)
    }
    if (value.codeName != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.codeName)
    }
    if (value.hasSender) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasSender)
    }
    if (value.senderUid != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.senderUid)
    }
    if (value.senderPid != 0) {
      size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.senderPid)
    }
    if (value.hasFaultAddress) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.hasFaultAddress)
    }
    if (value.faultAddress != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.faultAddress)
    }
    if (value.memoryDump != null) {
      // Tag 10 is a length-delimited message: one key byte ((10 << 3) | 2 = 82), a varint length,
      // then the dump's own encoded size.
      size += MemoryDump.ADAPTER.encodedSizeWithTag(10, value.memoryDump)
    }
    return size
  }

  /** Drops the unknown fields (and redacts nested messages). */
  override fun redact(value: Signal): Signal = Signal(value.number, value.name, value.code, value.codeName, value.hasSender, value.senderUid, value.senderPid, value.hasFaultAddress, value.faultAddress, value.memoryDump?.let(MemoryDump.ADAPTER::redact), okio.ByteString.EMPTY)
}
