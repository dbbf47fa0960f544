package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class FdAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: FD?,
) : ProtoAdapter<FD>(fieldEncoding, type, null, syntax, identity) {
    override fun decode(reader: ProtoReader): FD {
        var fd = 0
        var path = ""
        var owner = ""
        // tag is a field of FD, so the loop reads the wire tag into nextTag to keep the two apart.
        var tag = 0L
        val token = reader.beginMessage()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val nextTag = reader.nextTag()
            if (nextTag == -1) break
            when (nextTag) {
                // fd goes through INT32 in decode, encode and encodedSize alike, while tag uses UINT64. Changing one without
                // the others would break round trips.
                1 -> fd = ProtoAdapter.INT32.decode(reader)
                2 -> path = ProtoAdapter.STRING.decode(reader)
                3 -> owner = ProtoAdapter.STRING.decode(reader)
                4 -> tag = ProtoAdapter.UINT64.decode(reader)
                else -> reader.readUnknownField(nextTag)
            }
        }
        val __unknownFields = reader.endMessageAndGetUnknownFields(token)
        return FD(
            fd, path, owner, tag, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun encode(writer: ProtoWriter, value: FD) {
        if (value.fd != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.fd)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.path)
        if (value.owner != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner)
        if (value.tag != 0L) ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tag)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This mirrors encode field by field. An FD with fd 0, empty path and owner, tag 0 and no unknown
     * fields counts 0 bytes.
     */
    override fun encodedSize(value: FD): Int {
        var size = value.unknownFields.size
        if (value.fd != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.fd)
        if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.path)
        if (value.owner != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner)
        if (value.tag != 0L) size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tag)
        return size
    }

    /** Drops the unknown fields; the FD's own fields carry nothing to redact. */
    override fun redact(value: FD): FD = FD(value.fd, value.path, value.owner, value.tag, okio.ByteString.EMPTY)
}
