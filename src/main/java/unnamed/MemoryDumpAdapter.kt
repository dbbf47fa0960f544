/*
 * Converts MemoryDump messages to and from protobuf bytes with the Wire runtime. decode walks the
 * tags, keeping the last value seen for each known field and saving any other tag as unknown
 * bytes. encode writes only fields that differ from their defaults and then appends the saved
 * unknown bytes. encodedSize applies the same skip rules, so its total matches encode byte for
 * byte. The nested ArmMTEMetadata goes through that type's own ADAPTER in all three paths.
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
import okio.ByteString

class MemoryDumpAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: MemoryDump?
) : ProtoAdapter<MemoryDump>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): MemoryDump {
    // These start values are what a field keeps when its tag is absent, and encode omits exactly
    // these values, so a default-valued field and a missing one decode alike.
    var dumpRegistersStatus: String = ""
    var memoryBlockDumpStatus: String = ""
    var baseAddress: Long = 0L
    var memoryBlockData: ByteString = ByteString.EMPTY
    var mte: ArmMTEMetadata? = null
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        1 -> dumpRegistersStatus = ProtoAdapter.STRING.decode(reader)
        2 -> memoryBlockDumpStatus = ProtoAdapter.STRING.decode(reader)
        // UINT64 lands in a signed Long, so an address at or above 2^63 comes back negative (2^63
        // reads as Long.MIN_VALUE), and encode writes it as a 10-byte varint.
        3 -> baseAddress = ProtoAdapter.UINT64.decode(reader)
        4 -> memoryBlockData = ProtoAdapter.BYTES.decode(reader)
        // Tag 5 has no case here, so it falls to readUnknownField and is written back among the
        // unknown bytes.
        6 -> mte = ArmMTEMetadata.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return MemoryDump(dumpRegistersStatus, memoryBlockDumpStatus, baseAddress, memoryBlockData, mte, reader.endMessageAndGetUnknownFields(token))
  }

  override fun encode(
    writer: ProtoWriter,
    value: MemoryDump
  ) {
    if (value.dumpRegistersStatus != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dumpRegistersStatus)
    }
    if (value.memoryBlockDumpStatus != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.memoryBlockDumpStatus)
    }
    if (value.baseAddress != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.baseAddress)
    }
    if (value.memoryBlockData != ByteString.EMPTY) {
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.memoryBlockData)
    }
    // There is no null check here because Wire's encodeWithTag writes nothing for a null value,
    // and encodedSizeWithTag counts 0 for it, so the two totals stay equal.
    ArmMTEMetadata.ADAPTER.encodeWithTag(writer, 6, value.mte)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: MemoryDump): Int {
    var size: Int = value.unknownFields.size
    if (value.dumpRegistersStatus != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dumpRegistersStatus)
    }
    if (value.memoryBlockDumpStatus != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.memoryBlockDumpStatus)
    }
    if (value.baseAddress != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.baseAddress)
    }
    if (value.memoryBlockData != ByteString.EMPTY) {
      size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.memoryBlockData)
    }
    return size + ArmMTEMetadata.ADAPTER.encodedSizeWithTag(6, value.mte)
  }

  /** Drops the unknown fields (and redacts nested messages). */
  override fun redact(value: MemoryDump): MemoryDump = MemoryDump(value.dumpRegistersStatus, value.memoryBlockDumpStatus, value.baseAddress, value.memoryBlockData, value.mte?.let(ArmMTEMetadata.ADAPTER::redact), okio.ByteString.EMPTY)
}
