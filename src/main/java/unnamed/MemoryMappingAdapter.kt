/*
 * Converts MemoryMapping messages, nine scalar fields with no nested messages, to and from
 * protobuf bytes. decode keeps the last value for each repeated tag and saves unrecognized tags as
 * unknown bytes. encode writes each field only when it differs from the default that decode starts
 * with, then writes the unknown bytes. encodedSize mirrors encode's conditions one by one, so
 * adding a field means changing decode, encode and encodedSize together under the same tag number.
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

class MemoryMappingAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
  identity: MemoryMapping?
) : ProtoAdapter<MemoryMapping>(fieldEncoding, type, null, syntax, identity) {
  @Throws(EOFException::class, ProtocolException::class)
  override fun decode(reader: ProtoReader): MemoryMapping {
    // These start values double as the skip values in encode: 0 for numbers, false for flags and
    // empty for strings.
    var base: Long = 0L
    var limit: Long = 0L
    var offset: Long = 0L
    var read: Boolean = false
    var write: Boolean = false
    var execute: Boolean = false
    var name: String = ""
    var buildID: String = ""
    var loadedBase: Long = 0L
    val token = reader.beginMessage()
    while (true) {
      val tag = reader.nextTag()
      when (tag) {
        -1 -> break
        // UINT64 is read into a signed Long, so values at or above 2^63 read as negative, and such
        // a value still counts as non-zero in encode.
        1 -> base = ProtoAdapter.UINT64.decode(reader)
        2 -> limit = ProtoAdapter.UINT64.decode(reader)
        3 -> offset = ProtoAdapter.UINT64.decode(reader)
        4 -> read = ProtoAdapter.BOOL.decode(reader)
        5 -> write = ProtoAdapter.BOOL.decode(reader)
        6 -> execute = ProtoAdapter.BOOL.decode(reader)
        7 -> name = ProtoAdapter.STRING.decode(reader)
        8 -> buildID = ProtoAdapter.STRING.decode(reader)
        9 -> loadedBase = ProtoAdapter.UINT64.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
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
        reader.endMessageAndGetUnknownFields(token)
      )
  }

  override fun encode(
    writer: ProtoWriter,
    value: MemoryMapping
  ) {
    if (value.base != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.base)
    }
    if (value.limit != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.limit)
    }
    if (value.offset != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.offset)
    }
    // Only a true flag is written, and it costs 2 bytes: one key byte ((4 << 3) | 0 = 32) and one
    // varint byte for 1.
    if (value.read) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.read)
    }
    if (value.write) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.write)
    }
    if (value.execute) {
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.execute)
    }
    if (value.name != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.name)
    }
    if (value.buildID != "") {
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.buildID)
    }
    if (value.loadedBase != 0L) {
      ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.loadedBase)
    }
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: MemoryMapping): Int {
    // Unknown bytes are counted as stored, since encode writes them back unchanged at the end.
    var size: Int = value.unknownFields.size
    if (value.base != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.base)
    }
    if (value.limit != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.limit)
    }
    if (value.offset != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.offset)
    }
    if (value.read) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.read)
    }
    if (value.write) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.write)
    }
    if (value.execute) {
      size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.execute)
    }
    // A string costs its key byte, a length varint and its UTF-8 bytes, so a name of "ab" gives 1
    // + 1 + 2 = 4.
    if (value.name != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.name)
    }
    if (value.buildID != "") {
      size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.buildID)
    }
    if (value.loadedBase != 0L) {
      size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.loadedBase)
    }
    return size
  }

  /** Drops the unknown fields (and redacts nested messages). */
  override fun redact(value: MemoryMapping): MemoryMapping = MemoryMapping(value.base, value.limit, value.offset, value.read, value.write, value.execute, value.name, value.buildID, value.loadedBase, okio.ByteString.EMPTY)
}
