package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class FdAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<FD>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): FD {
        var fd = 0
        var path = ""
        var owner = ""
        // tag is a field of FD, so the loop reads the wire tag into nextTag to keep the two apart.
        var tag = 0L
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val nextTag = reader.g()
            if (nextTag == -1) break
            when (nextTag) {
                // fd goes through g in b, c and e alike, while tag uses k. Changing one without
                // the others would break round trips.
                1 -> fd = Ql.g_2.g.b(reader) as Int
                2 -> path = Ql.g_2.o.b(reader) as String
                3 -> owner = Ql.g_2.o.b(reader) as String
                4 -> tag = Ql.g_2.k.b(reader) as Long
                else -> reader.j(nextTag)
            }
        }
        val __unknownFields = reader.e(token)
        return FD(
            fd, path, owner, tag, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun c(writer: Ql.p_2, value: FD) {
        if (value.fd != 0) Ql.g_2.g.d(writer, 1, value.fd)
        if (value.path != "") Ql.g_2.o.d(writer, 2, value.path)
        if (value.owner != "") Ql.g_2.o.d(writer, 3, value.owner)
        if (value.tag != 0L) Ql.g_2.k.d(writer, 4, value.tag)
        writer.a(value.a())
    }

    /**
     * This mirrors c field by field. An FD with fd 0, empty path and owner, tag 0 and no unknown
     * fields counts 0 bytes.
     */
    override fun e(value: FD): Int {
        var size = value.a().size
        if (value.fd != 0) size += Ql.g_2.g.f(1, value.fd)
        if (value.path != "") size += Ql.g_2.o.f(2, value.path)
        if (value.owner != "") size += Ql.g_2.o.f(3, value.owner)
        if (value.tag != 0L) size += Ql.g_2.k.f(4, value.tag)
        return size
    }
}
