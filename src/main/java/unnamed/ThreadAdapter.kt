/*
 * Converts a Thread message to and from protobuf bytes through Wire. decode gathers each tag into
 * locals and builds the Thread; encode writes only the fields that differ from their defaults,
 * then the kept unknown bytes; encodedSize reports the exact length encode will produce.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

public class ThreadAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: Thread?
) : ProtoAdapter<Thread>(
  fieldEncoding, 
  type, 
  null,
  syntax, 
  identity
) {
  /**
   * Locals start at proto3 defaults, so absent fields decode as 0, an empty string or an empty
   * list. A repeated scalar tag overwrites, so the last one wins, while list tags append in
   * arrival order.
   */
  public override fun decode(reader: ProtoReader): Thread {
    var id: Int = 0
    var name: String = ""
    val registers: MutableList<Register> = mutableListOf()
    val backtrace: MutableList<BacktraceFrame> = mutableListOf()
    val memoryDumps: MutableList<MemoryDump> = mutableListOf()
    var userTime: Long = 0L
    var systemTime: Long = 0L
    val tags: MutableList<String> = mutableListOf()
    val notes: MutableList<String> = mutableListOf()
    // Tags sent to readUnknownField are collected and returned by forEachTag, so fields this
    // adapter does not list survive a re-encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> id = ProtoAdapter.INT32.decode(reader)
        2 -> name = ProtoAdapter.STRING.decode(reader)
        3 -> registers.add(Register.ADAPTER.decode(reader))
        4 -> backtrace.add(BacktraceFrame.ADAPTER.decode(reader))
        5 -> memoryDumps.add(MemoryDump.ADAPTER.decode(reader))
        6 -> userTime = ProtoAdapter.INT64.decode(reader)
        7 -> tags.add(ProtoAdapter.STRING.decode(reader))
        8 -> systemTime = ProtoAdapter.INT64.decode(reader)
        9 -> notes.add(ProtoAdapter.STRING.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    // Arguments are positional in the Thread constructor's order, which puts tags and notes before
    // backtrace. Swapping two same-typed lists here would still compile.
    return Thread(id, name, registers, tags, notes, backtrace, memoryDumps, userTime, systemTime,
        unknownFields)
  }

  /**
   * Zero ids, zero times and an empty name are skipped as proto3 defaults, and empty lists write
   * nothing. The order of fields here need not follow tag numbers, because readers match fields by
   * tag.
   */
  public override fun encode(writer: ProtoWriter, value: Thread) {
    if (value.id != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
    if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
    Register.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.registers)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tags)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.notes)
    BacktraceFrame.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.backtrace)
    MemoryDump.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.memoryDumps)
    if (value.userTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.userTime)
    if (value.systemTime != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.systemTime)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Uses the same skip conditions as encode. Any caller that writes a length prefix relies on this
   * sum, so the two methods must change together.
   */
  public override fun encodedSize(value: Thread): Int {
    var size = value.unknownFields.size
    if (value.id != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
    if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
    size += Register.ADAPTER.asRepeated().encodedSizeWithTag(3, value.registers)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.tags)
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.notes)
    size += BacktraceFrame.ADAPTER.asRepeated().encodedSizeWithTag(4, value.backtrace)
    size += MemoryDump.ADAPTER.asRepeated().encodedSizeWithTag(5, value.memoryDumps)
    if (value.userTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.userTime)
    if (value.systemTime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.systemTime)
    return size
  }

  /** Redacts the nested messages and drops the unknown fields. */
  public override fun redact(value: Thread): Thread = Thread(
    value.id, value.name, value.registers.map(Register.ADAPTER::redact), value.tags, value.notes,
    value.backtrace.map(BacktraceFrame.ADAPTER::redact), value.memoryDumps.map(MemoryDump.ADAPTER::redact),
    value.userTime, value.systemTime, okio.ByteString.EMPTY
  )
}
