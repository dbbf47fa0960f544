/*
 * Maps Group5 to and from JSON using five string fields. Only __typename goes through the non-null
 * string adapter; id, name, path and sortOrder may be null. fromJson collects values by each key's
 * index in expectedKeys, in whatever order they arrive, then builds Group5. toJson writes every
 * name in list order, null values included.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object NamedEntityFieldsAdapter : ResponseAdapter<Group5> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Group5 {
        var typeName: String? = null
        var id: String? = null
        var name: String? = null
        var path: String? = null
        var sortOrder: String? = null

        while (true) {
            // Each branch number is the key's position in expectedKeys. If the list and the
            // branches fall out of step, values are stored in the wrong fields; for example,
            // moving "path" to index 2 would put path into name.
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

        if (typeName == null) {
            f_2.s0(reader, "__typename")
        }
        // Group5 receives typeName under its typename parameter. The other four values are passed
        // as read, so an absent key yields null, not an empty string.
        return Group5(
            typename = typeName,
            id =  id,
            name = name,
            path = path,
            sortOrder = sortOrder
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Group5) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("path")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)

        writer.name("sortOrder")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }

    val expectedKeys = listOf<String>(
        "__typename",
        "id",
        "name",
        "path",
        "sortOrder"
    )
}
