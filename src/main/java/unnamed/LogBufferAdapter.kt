package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LogBufferAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<LogBuffer>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): LogBuffer {
        var name = ""
        // Each occurrence of field 2 appends one LogMessage, so wire order is kept.
        val messages = mutableListOf<LogMessage>()
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                1 -> name = Ql.g_2.o.b(reader) as String
                2 -> messages.add(LogMessage.ADAPTER.b(reader))
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return LogBuffer(
            name, messages, __unknownFields
        )
    }

    /**
     * Only name is skipped at its default. messages always goes through the repeated LogMessage
     * adapter.
     */
    override fun c(writer: Ql.p_2, value: LogBuffer) {
        if (value.name != "") Ql.g_2.o.d(writer, 1, value.name)
        LogMessage.ADAPTER.a().d(writer, 2, value.messages)
        writer.a(value.a())
    }

    override fun e(value: LogBuffer): Int {
        var size = value.a().size
        if (value.name != "") size += Ql.g_2.o.f(1, value.name)
        // This matches the list write in c, so the size equals the bytes written.
        size += LogMessage.ADAPTER.a().f(2, value.messages)
        return size
    }
}
