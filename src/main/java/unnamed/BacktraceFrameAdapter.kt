package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class BacktraceFrameAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<BacktraceFrame>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): BacktraceFrame {
        // Each field keeps this default unless its tag appears. If a tag appears more than once,
        // the last value read wins.
        var address = 0L
        var offset = 0L
        var size = 0L
        var function = ""
        var symbol_address = 0L
        var file = ""
        var line = 0L
        var module = ""
        // The token marks where this message begins and is handed back to e once the loop ends.
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                1 -> address = Ql.g_2.k.b(reader) as Long
                2 -> offset = Ql.g_2.k.b(reader) as Long
                3 -> size = Ql.g_2.k.b(reader) as Long
                4 -> function = Ql.g_2.o.b(reader) as String
                5 -> symbol_address = Ql.g_2.k.b(reader) as Long
                6 -> file = Ql.g_2.o.b(reader) as String
                7 -> line = Ql.g_2.k.b(reader) as Long
                8 -> module = Ql.g_2.o.b(reader) as String
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return BacktraceFrame(
            address, offset, size, function, symbol_address, file, line, module, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun c(writer: Ql.p_2, value: BacktraceFrame) {
        // Fields are written in field-number order, and unknown fields always come after all known
        // ones.
        if (value.address != 0L) Ql.g_2.k.d(writer, 1, value.address)
        if (value.offset != 0L) Ql.g_2.k.d(writer, 2, value.offset)
        if (value.size != 0L) Ql.g_2.k.d(writer, 3, value.size)
        if (value.function != "") Ql.g_2.o.d(writer, 4, value.function)
        if (value.symbol_address != 0L) Ql.g_2.k.d(writer, 5, value.symbol_address)
        if (value.file != "") Ql.g_2.o.d(writer, 6, value.file)
        if (value.line != 0L) Ql.g_2.k.d(writer, 7, value.line)
        if (value.module != "") Ql.g_2.o.d(writer, 8, value.module)
        writer.a(value.a())
    }

    /**
     * This must equal the byte count c produces. With every field at its default and no unknown
     * fields, c writes 0 bytes and this returns 0.
     */
    override fun e(value: BacktraceFrame): Int {
        var size = value.a().size
        if (value.address != 0L) size += Ql.g_2.k.f(1, value.address)
        if (value.offset != 0L) size += Ql.g_2.k.f(2, value.offset)
        if (value.size != 0L) size += Ql.g_2.k.f(3, value.size)
        if (value.function != "") size += Ql.g_2.o.f(4, value.function)
        if (value.symbol_address != 0L) size += Ql.g_2.k.f(5, value.symbol_address)
        if (value.file != "") size += Ql.g_2.o.f(6, value.file)
        if (value.line != 0L) size += Ql.g_2.k.f(7, value.line)
        if (value.module != "") size += Ql.g_2.o.f(8, value.module)
        return size
    }
}
