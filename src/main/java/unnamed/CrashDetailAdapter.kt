package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class CrashDetailAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: CrashDetail?,
) : ProtoAdapter<CrashDetail>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): CrashDetail {
        // Both fields start empty, which is also the value encode skips, so an absent field and an
        // empty one decode the same way.
        var name: ByteString = ByteString.EMPTY
        var data: ByteString = ByteString.EMPTY
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
                // name is kept as raw bytes and is never decoded to a String.
                1 -> name = ProtoAdapter.BYTES.decode(reader)
                2 -> data = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return CrashDetail(
            name, data, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun encode(writer: ProtoWriter, value: CrashDetail) {
        if (value.name != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.name)
        if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This mirrors the checks in encode. A detail with both fields empty and no unknown fields
     * counts 0 bytes.
     */
    override fun encodedSize(value: CrashDetail): Int {
        var size = value.unknownFields.size
        if (value.name != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.name)
        if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.data_)
        return size
    }

    /** Drops the unknown fields; name and data carry nothing to redact. */
    override fun redact(value: CrashDetail): CrashDetail = CrashDetail(value.name, value.data_, ByteString.EMPTY)
}
