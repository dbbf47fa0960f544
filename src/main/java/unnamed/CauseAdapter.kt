package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class CauseAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<Cause>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): Cause {
        var message = ""
        // error stays null when field 2 is absent.
        var error: MemoryError? = null
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                1 -> message = Ql.g_2.o.b(reader) as String
                2 -> error = MemoryError.ADAPTER.b(reader)
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return Cause(
            message, error, __unknownFields
        )
    }

    /**
     * Only message is skipped at its default. error is passed to MemoryError.ADAPTER on every
     * call, even when it is null.
     */
    override fun c(writer: Ql.p_2, value: Cause) {
        if (value.message != "") Ql.g_2.o.d(writer, 1, value.message)
        MemoryError.ADAPTER.d(writer, 2, value.error)
        writer.a(value.a())
    }

    override fun e(value: Cause): Int {
        var size = value.a().size
        if (value.message != "") size += Ql.g_2.o.f(1, value.message)
        // This mirrors c, so error is counted through the same adapter whether or not it is null.
        size += MemoryError.ADAPTER.f(2, value.error)
        return size
    }
}
