package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class CrashDetailAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<CrashDetail>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): CrashDetail {
        // Both fields start empty, which is also the value c skips, so an absent field and an
        // empty one decode the same way.
        var name: ByteString = ByteString.EMPTY
        var data: ByteString = ByteString.EMPTY
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                // name is kept as raw bytes and is never decoded to a String.
                1 -> name = Ql.g_2.n.b(reader) as ByteString
                2 -> data = Ql.g_2.n.b(reader) as ByteString
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return CrashDetail(
            name, data, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun c(writer: Ql.p_2, value: CrashDetail) {
        if (value.name != ByteString.EMPTY) Ql.g_2.n.d(writer, 1, value.name)
        if (value.data != ByteString.EMPTY) Ql.g_2.n.d(writer, 2, value.data)
        writer.a(value.a())
    }

    /**
     * This mirrors the checks in c. A detail with both fields empty and no unknown fields counts 0
     * bytes.
     */
    override fun e(value: CrashDetail): Int {
        var size = value.a().size
        if (value.name != ByteString.EMPTY) size += Ql.g_2.n.f(1, value.name)
        if (value.data != ByteString.EMPTY) size += Ql.g_2.n.f(2, value.data)
        return size
    }
}
