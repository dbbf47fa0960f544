package unnamed

import Ql.g_2
import Ql.o_2
import Ql.p_2
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import java.io.EOFException
import java.net.ProtocolException
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Field numbers 1 to 4 and 6 are shared by b, c and e. Number 5 has no branch, so it goes to
 * reader.j like any other unmatched tag.
 */
class MemoryDumpAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Any?
) : g_2<MemoryDump>(fieldEncoding, type, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun b(reader: o_2): MemoryDump {
    var dumpRegistersStatus: String = ""
    var memoryBlockDumpStatus: String = ""
    var baseAddress: Long = 0L
    var memoryBlockData: ByteString = ByteString.EMPTY
    var mte: ArmMTEMetadata? = null
    val token = reader.d()
    while (true) {
      val tag = reader.g()
      when (tag) {
        -1 -> break
        1 -> dumpRegistersStatus = o.b(reader) as String
        2 -> memoryBlockDumpStatus = o.b(reader) as String
        3 -> baseAddress = (k.b(reader) as Number).toLong()
        4 -> memoryBlockData = n.b(reader) as ByteString
        6 -> mte = ArmMTEMetadataAdapter.decodeMessage(reader)
        else -> reader.j(tag)
      }
    }
    return MemoryDump(dumpRegistersStatus, memoryBlockDumpStatus, baseAddress, memoryBlockData, mte, reader.e(token))
  }

  override fun c(
    writer: p_2,
    value: MemoryDump
  ) {
    // Fields equal to their starting value in b are skipped. e must skip exactly the same fields,
    // or its size will not match what c writes.
    if (value.dumpRegistersStatus != "") {
      o.d(writer, 1, value.dumpRegistersStatus)
    }
    if (value.memoryBlockDumpStatus != "") {
      o.d(writer, 2, value.memoryBlockDumpStatus)
    }
    if (value.baseAddress != 0L) {
      k.d(writer, 3, value.baseAddress)
    }
    if (value.memoryBlockData != ByteString.EMPTY) {
      n.d(writer, 4, value.memoryBlockData)
    }
    // mte has no null or default check, so it is passed to ADAPTER.d and ADAPTER.f in every case.
    ArmMTEMetadata.ADAPTER.d(writer, 6, value.mte)
    writer.a(value.a())
  }

  override fun e(value: MemoryDump): Int {
    var size: Int = value.a().size
    if (value.dumpRegistersStatus != "") {
      size += o.f(1, value.dumpRegistersStatus)
    }
    if (value.memoryBlockDumpStatus != "") {
      size += o.f(2, value.memoryBlockDumpStatus)
    }
    if (value.baseAddress != 0L) {
      size += k.f(3, value.baseAddress)
    }
    if (value.memoryBlockData != ByteString.EMPTY) {
      size += n.f(4, value.memoryBlockData)
    }
    return size + ArmMTEMetadata.ADAPTER.f(6, value.mte)
  }
}
