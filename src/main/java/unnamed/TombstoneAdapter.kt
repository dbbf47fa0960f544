/*
 * Reads and writes the Tombstone message, a proto3 length-delimited type, as protobuf bytes
 * through Wire. decode gathers each tag into defaulted locals and builds the Tombstone. encode
 * writes only the fields that differ from their defaults, then the kept unknown bytes, and
 * encodedSize repeats encode's conditions to report the same length. The two thread maps go
 * through lazily built map adapters that pass each value to Thread.ADAPTER.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

/**
 * Fixes the field encoding, the syntax and a null identity, so callers supply only the Kotlin
 * class.
 */
public class TombstoneAdapter(
  type: KClass<*>
) : ProtoAdapter<Tombstone>(
  FieldEncoding.LENGTH_DELIMITED, 
  type, 
  null,
  Syntax.PROTO_3, 
  null
) {
  /**
   * Built on first use. It handles tag-16 map entries with a uint32 key and a Thread value;
   * guestThreadsAdapter below is built the same way and serves tag 25.
   */
  private val threadsAdapter: ProtoAdapter<Map<Int, Thread>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER)
  }

  private val guestThreadsAdapter: ProtoAdapter<Map<Int, Thread>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.UINT32, Thread.ADAPTER)
  }

  /**
   * Locals hold proto3 defaults: ARM32 for both architecture fields, zero, empty or false for
   * scalars, and null for the two optional messages. Absent tags therefore decode to these values.
   */
  public override fun decode(reader: ProtoReader): Tombstone {
    var architecture: Architecture = Architecture.ARM32
    var translatedArchitecture: Architecture = Architecture.ARM32
    var processName: String = ""
    var packageName: String = ""
    var buildId: String = ""
    var pid: Int = 0
    var tid: Int = 0
    var uid: Int = 0
    var abi: String = ""
    val libraries: MutableList<String> = mutableListOf()
    var processorCount: Int = 0
    var signal: Signal? = null
    var message: String = ""
    val crashDetails: MutableList<CrashDetail> = mutableListOf()
    val causes: MutableList<Cause> = mutableListOf()
    val threads: MutableMap<Int, Thread> = mutableMapOf()
    val guestThreads: MutableMap<Int, Thread> = mutableMapOf()
    val memoryMappings: MutableList<MemoryMapping> = mutableListOf()
    val logBuffers: MutableList<LogBuffer> = mutableListOf()
    val registerInfo: MutableList<FD> = mutableListOf()
    var virtualMemoryKb: Int = 0
    var isPrimary: Boolean = false
    var stackHistory: StackHistoryBuffer? = null
    // The when matches by tag value, so its non-numeric branch order has no effect. Unmatched tags
    // go to readUnknownField and come back in unknownFields.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A value missing from Architecture throws. The catch stores the raw number as a varint
        // unknown field under the same tag, so re-encoding keeps it, while architecture keeps its
        // prior value (ARM32 if none). Tag 24 below works the same way.
        1 -> try {
          architecture = Architecture.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        24 -> try {
          translatedArchitecture = Architecture.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> processName = ProtoAdapter.STRING.decode(reader)
        3 -> packageName = ProtoAdapter.STRING.decode(reader)
        4 -> buildId = ProtoAdapter.STRING.decode(reader)
        // UINT32 decodes into a Kotlin Int, so a value above Int.MAX_VALUE is held as a negative
        // Int. The same holds for tid, uid, processorCount and virtualMemoryKb.
        5 -> pid = ProtoAdapter.UINT32.decode(reader)
        6 -> tid = ProtoAdapter.UINT32.decode(reader)
        7 -> uid = ProtoAdapter.UINT32.decode(reader)
        8 -> abi = ProtoAdapter.STRING.decode(reader)
        9 -> libraries.add(ProtoAdapter.STRING.decode(reader))
        20 -> processorCount = ProtoAdapter.UINT32.decode(reader)
        // A second tag-10 field replaces the earlier Signal rather than merging into it. Tag 26
        // below behaves the same.
        10 -> signal = Signal.ADAPTER.decode(reader)
        14 -> message = ProtoAdapter.STRING.decode(reader)
        21 -> crashDetails.add(CrashDetail.ADAPTER.decode(reader))
        15 -> causes.add(Cause.ADAPTER.decode(reader))
        // Each tag-16 record yields map entries that putAll merges, so a key seen twice keeps the
        // later Thread.
        16 -> threads.putAll(threadsAdapter.decode(reader))
        25 -> guestThreads.putAll(guestThreadsAdapter.decode(reader))
        17 -> memoryMappings.add(MemoryMapping.ADAPTER.decode(reader))
        18 -> logBuffers.add(LogBuffer.ADAPTER.decode(reader))
        19 -> registerInfo.add(FD.ADAPTER.decode(reader))
        22 -> virtualMemoryKb = ProtoAdapter.UINT32.decode(reader)
        23 -> isPrimary = ProtoAdapter.BOOL.decode(reader)
        26 -> stackHistory = StackHistoryBuffer.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // Arguments are positional in the Tombstone constructor's order, not tag order. Several
    // neighbours share a type (three Ints, several Strings), so a swap would still compile.
    return Tombstone(architecture, translatedArchitecture, processName, packageName, buildId, pid,
        tid, uid, abi, libraries, processorCount, signal, message, crashDetails, causes, threads,
        guestThreads, memoryMappings, logBuffers, registerInfo, virtualMemoryKb, isPrimary,
        stackHistory, unknownFields)
  }

  /**
   * Default values write nothing: ARM32 architectures, empty strings, zero numbers, a false
   * isPrimary and null messages. decode turns each absence back into the same default, and empty
   * lists and maps also write nothing.
   */
  public override fun encode(writer: ProtoWriter, value: Tombstone) {
    if (value.architecture != Architecture.ARM32) Architecture.ADAPTER.encodeWithTag(writer, 1,
        value.architecture)
    if (value.translatedArchitecture != Architecture.ARM32) Architecture.ADAPTER.encodeWithTag(writer,
        24, value.translatedArchitecture)
    if (value.processName != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.processName)
    if (value.packageName != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.packageName)
    if (value.buildId != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buildId)
    if (value.pid != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.pid)
    if (value.tid != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.tid)
    if (value.uid != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.uid)
    if (value.abi != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.abi)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.libraries)
    if (value.processorCount != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 20,
        value.processorCount)
    if (value.signal != null) Signal.ADAPTER.encodeWithTag(writer, 10, value.signal)
    if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 14, value.message)
    CrashDetail.ADAPTER.asRepeated().encodeWithTag(writer, 21, value.crashDetails)
    Cause.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.causes)
    threadsAdapter.encodeWithTag(writer, 16, value.threads)
    guestThreadsAdapter.encodeWithTag(writer, 25, value.guestThreads)
    MemoryMapping.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.memoryMappings)
    LogBuffer.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.logBuffers)
    FD.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.registerInfo)
    if (value.virtualMemoryKb != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 22,
        value.virtualMemoryKb)
    if (value.isPrimary) ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.isPrimary)
    if (value.stackHistory != null) StackHistoryBuffer.ADAPTER.encodeWithTag(writer, 26,
        value.stackHistory)
    // Unknown bytes are written last. These include any unrecognised architecture numbers saved
    // during decode, so such a value comes back after the known fields rather than in its first
    // position.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Each condition has to match its encode counterpart exactly. A caller that writes a length
   * prefix uses this sum, so a field that is counted but not written, or written but not counted,
   * misaligns everything after it.
   */
  public override fun encodedSize(value: Tombstone): Int {
    var size = value.unknownFields.size
    if (value.architecture != Architecture.ARM32) size +=
        Architecture.ADAPTER.encodedSizeWithTag(1, value.architecture)
    if (value.translatedArchitecture != Architecture.ARM32) size +=
        Architecture.ADAPTER.encodedSizeWithTag(24, value.translatedArchitecture)
    if (value.processName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
        value.processName)
    if (value.packageName != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
        value.packageName)
    if (value.buildId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buildId)
    if (value.pid != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.pid)
    if (value.tid != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.tid)
    if (value.uid != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.uid)
    if (value.abi != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.abi)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.libraries)
    if (value.processorCount != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(20,
        value.processorCount)
    if (value.signal != null) size += Signal.ADAPTER.encodedSizeWithTag(10, value.signal)
    if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.message)
    size += CrashDetail.ADAPTER.asRepeated().encodedSizeWithTag(21, value.crashDetails)
    size += Cause.ADAPTER.asRepeated().encodedSizeWithTag(15, value.causes)
    size += threadsAdapter.encodedSizeWithTag(16, value.threads)
    size += guestThreadsAdapter.encodedSizeWithTag(25, value.guestThreads)
    size += MemoryMapping.ADAPTER.asRepeated().encodedSizeWithTag(17, value.memoryMappings)
    size += LogBuffer.ADAPTER.asRepeated().encodedSizeWithTag(18, value.logBuffers)
    size += FD.ADAPTER.asRepeated().encodedSizeWithTag(19, value.registerInfo)
    if (value.virtualMemoryKb != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(22,
        value.virtualMemoryKb)
    if (value.isPrimary) size += ProtoAdapter.BOOL.encodedSizeWithTag(23, value.isPrimary)
    if (value.stackHistory != null) size += StackHistoryBuffer.ADAPTER.encodedSizeWithTag(26,
        value.stackHistory)
    return size
  }

  /** Redacts the nested messages and drops the unknown fields. */
  public override fun redact(value: Tombstone): Tombstone = Tombstone(
    value.architecture, value.translatedArchitecture, value.processName, value.packageName,
    value.buildId, value.pid, value.tid, value.uid, value.abi, value.libraries, value.processorCount,
    value.signal?.let(Signal.ADAPTER::redact), value.message, value.crashDetails.map(CrashDetail.ADAPTER::redact),
    value.causes.map(Cause.ADAPTER::redact), value.threads.mapValues { Thread.ADAPTER.redact(it.value) },
    value.guestThreads.mapValues { Thread.ADAPTER.redact(it.value) },
    value.memoryMappings.map(MemoryMapping.ADAPTER::redact), value.logBuffers.map(LogBuffer.ADAPTER::redact),
    value.registerInfo.map(FD.ADAPTER::redact), value.virtualMemoryKb, value.isPrimary,
    value.stackHistory?.let(StackHistoryBuffer.ADAPTER::redact), okio.ByteString.EMPTY
  )
}
