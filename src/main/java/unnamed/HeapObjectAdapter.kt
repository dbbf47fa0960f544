package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Syntax
import kotlin.reflect.KClass

class HeapObjectAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax,
    identity: Any?,
) : Ql.g_2<HeapObject>(fieldEncoding, type, syntax, identity) {
    override fun b(reader: Ql.o_2): HeapObject {
        var id = 0L
        var size = 0L
        var classId = 0L
        // references and fields both hold BacktraceFrame entries. Each one grows by one entry for
        // every occurrence of tag 4 or tag 6, in the order read.
        val references = mutableListOf<BacktraceFrame>()
        var flags = 0L
        val fields = mutableListOf<BacktraceFrame>()
        val token = reader.d()
        // A tag of -1 ends the message; unrecognised tags are kept as unknown fields.
        while (true) {
            val tag = reader.g()
            if (tag == -1) break
            when (tag) {
                1 -> id = Ql.g_2.k.b(reader) as Long
                2 -> size = Ql.g_2.k.b(reader) as Long
                3 -> classId = Ql.g_2.k.b(reader) as Long
                // Each occurrence is decoded as a whole nested frame, and a repeated tag appends
                // rather than overwrites.
                4 -> references.add(BacktraceFrame.ADAPTER.b(reader))
                5 -> flags = Ql.g_2.k.b(reader) as Long
                6 -> fields.add(BacktraceFrame.ADAPTER.b(reader))
                else -> reader.j(tag)
            }
        }
        val __unknownFields = reader.e(token)
        return HeapObject(
            id, size, classId, references, flags, fields, __unknownFields
        )
    }

    // Scalar fields holding their default value are not written; lists are written as repeated fields.
    override fun c(writer: Ql.p_2, value: HeapObject) {
        if (value.id != 0L) Ql.g_2.k.d(writer, 1, value.id)
        if (value.size != 0L) Ql.g_2.k.d(writer, 2, value.size)
        if (value.classId != 0L) Ql.g_2.k.d(writer, 3, value.classId)
        // The lists get no empty check here. They go through the repeated form of
        // BacktraceFrame.ADAPTER on every call.
        BacktraceFrame.ADAPTER.a().d(writer, 4, value.references)
        if (value.flags != 0L) Ql.g_2.k.d(writer, 5, value.flags)
        BacktraceFrame.ADAPTER.a().d(writer, 6, value.fields)
        writer.a(value.a())
    }

    override fun e(value: HeapObject): Int {
        var size = value.a().size
        if (value.id != 0L) size += Ql.g_2.k.f(1, value.id)
        if (value.size != 0L) size += Ql.g_2.k.f(2, value.size)
        if (value.classId != 0L) size += Ql.g_2.k.f(3, value.classId)
        // This counts through the same repeated adapter that c uses, so the total matches what c
        // writes.
        size += BacktraceFrame.ADAPTER.a().f(4, value.references)
        if (value.flags != 0L) size += Ql.g_2.k.f(5, value.flags)
        size += BacktraceFrame.ADAPTER.a().f(6, value.fields)
        return size
    }
}
