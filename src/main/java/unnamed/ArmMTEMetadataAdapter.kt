package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class ArmMTEMetadataAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<ArmMTEMetadata>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): ArmMTEMetadata {
        // An absent field 1 leaves payload empty, which is also the value c skips, so a missing
        // payload and an empty one decode the same way.
        var payload: ByteString = ByteString.EMPTY
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                1 -> payload = Ql.g_2.n.b(reader) as ByteString
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return ArmMTEMetadata(
            payload, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun c(writer: Ql.p_2, value: ArmMTEMetadata) {
        if (value.payload != ByteString.EMPTY) Ql.g_2.n.d(writer, 1, value.payload)
        writer.a(value.a())
    }

    /**
     * This must count exactly the bytes c writes, so its check mirrors the one in c.
     */
    override fun e(value: ArmMTEMetadata): Int {
        var size = value.a().size
        if (value.payload != ByteString.EMPTY) size += Ql.g_2.n.f(1, value.payload)
        return size
    }
}
