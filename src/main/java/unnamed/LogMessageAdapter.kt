package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class LogMessageAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<LogMessage>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): LogMessage {
        // tag is a field of LogMessage, so the loop reads the wire tag into nextTag to keep the
        // two apart.
        var tag = ""
        var pid = 0
        var tid = 0
        var level = 0
        var file = ""
        var message = ""
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val nextTag = reader.g()
            if (nextTag == -1) break
            when (nextTag) {
                1 -> tag = Ql.g_2.o.b(reader) as String
                // pid, tid and level use h, while FD's fd uses g. Each field must keep the same
                // adapter in b, c and e.
                2 -> pid = Ql.g_2.h.b(reader) as Int
                3 -> tid = Ql.g_2.h.b(reader) as Int
                4 -> level = Ql.g_2.h.b(reader) as Int
                5 -> file = Ql.g_2.o.b(reader) as String
                6 -> message = Ql.g_2.o.b(reader) as String
                else -> reader.j(nextTag)
            }
        }
        val __unknownFields = reader.e(token)
        return LogMessage(
            tag, pid, tid, level, file, message, __unknownFields
        )
    }

    // Fields holding their default value are not written.
    override fun c(writer: Ql.p_2, value: LogMessage) {
        if (value.tag != "") Ql.g_2.o.d(writer, 1, value.tag)
        if (value.pid != 0) Ql.g_2.h.d(writer, 2, value.pid)
        if (value.tid != 0) Ql.g_2.h.d(writer, 3, value.tid)
        if (value.level != 0) Ql.g_2.h.d(writer, 4, value.level)
        if (value.file != "") Ql.g_2.o.d(writer, 5, value.file)
        if (value.text != "") Ql.g_2.o.d(writer, 6, value.text)
        writer.a(value.a())
    }

    /**
     * Each check mirrors c, so the count matches the bytes written. A message with all defaults
     * and no unknown fields counts 0 bytes.
     */
    override fun e(value: LogMessage): Int {
        var size = value.a().size
        if (value.tag != "") size += Ql.g_2.o.f(1, value.tag)
        if (value.pid != 0) size += Ql.g_2.h.f(2, value.pid)
        if (value.tid != 0) size += Ql.g_2.h.f(3, value.tid)
        if (value.level != 0) size += Ql.g_2.h.f(4, value.level)
        if (value.file != "") size += Ql.g_2.o.f(5, value.file)
        if (value.text != "") size += Ql.g_2.o.f(6, value.text)
        return size
    }
}
