/*
 * Maps GroupTwo to and from JSON with five string fields. Only __typename is read with the
 * non-null string adapter; the other four may be null. fromJson fills locals in whatever order the
 * keys arrive, matching each by its index in expectedKeys, then builds GroupTwo. toJson writes all
 * five names in list order, null values included.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object GroupFieldsAdapter : ResponseAdapter<GroupTwo> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GroupTwo {
        var typeName: String? = null
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var sortOrder: String? = null

        while (true) {
            // Branch numbers are positions in expectedKeys. Reordering the list without the
            // branches would store values in the wrong fields; swapping "name" and "path", for
            // example, would put a name into path.
            when (reader.selectName(expectedKeys)) {
                0 -> {
                    typeName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                3 -> {
                    path = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                4 -> {
                    sortOrder = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A missing __typename is the only absent key that triggers the f_2.s0 call. Absent id,
        // name, path and sortOrder values simply stay null.
        if (typeName == null) {
            f_2.s0(reader, "__typename")
        }
        return GroupTwo(
            typeName = typeName,
            id = id,
            name = name,
            path = path,
            sortOrder = sortOrder
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: GroupTwo
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("path")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("sortOrder")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }

    val expectedKeys = listOf(
        "__typename",
        "id",
        "name",
        "path",
        "sortOrder"
    )
}
