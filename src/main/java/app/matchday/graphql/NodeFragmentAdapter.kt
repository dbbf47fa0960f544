/*
 * Converts ChildCategory to and from JSON. Its fields are __typename, nullable path and id
 * strings, nullable sortOrder and level integers, and an optional group object read through
 * GroupAdapter. Fields are matched by their index in expectedKeys, which puts path before id.
 * toJson writes them back in that same order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object NodeFragmentAdapter : ResponseAdapter<ChildCategory> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ChildCategory {
        var typeName: String? = null
        var path: String? = null
        var id: String? = null
        var sortOrder: Int? = null
        var level: Int? = null
        var group: GroupFragment2? = null

        while (true) {
            // The branch indices are path = 1, id = 2, sortOrder = 3, level = 4 and group = 5.
            // Inserting a key into expectedKeys means renumbering every branch after it.
            when (reader.selectName(expectedKeys)) {
                0 -> typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> sortOrder = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> level = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // group is wrapped with buffered = true, unlike periodInfo in
                // MatchScoreFragmentAdapter, which uses buffered = false. toJson uses the
                // identical wrapper, so reading and writing stay symmetric.
                5 -> group = Adapters.present(
                    Adapters.ObjectAdapter(GroupAdapter, buffered = true)
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only __typename is required; every other field may be absent and ends up null in
        // ChildCategory.
        if (typeName == null) {
            f_2.s0(reader, "__typename")
        }

        return ChildCategory(
            typeName = typeName,
            path = path,
            id = id,
            sortOrder = sortOrder,
            level = level,
            group = group
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ChildCategory) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("path")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("sortOrder")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)

        writer.name("level")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.level)

        writer.name("group")
        Adapters.present(Adapters.ObjectAdapter(GroupAdapter, buffered = true))
            .toJson(writer, customScalarAdapters, value.group)
    }

    val expectedKeys = listOf(
        "__typename",
        "path",
        "id",
        "sortOrder",
        "level",
        "group",
    )
}
