/*
 * Converts a GroupRef to and from JSON. fromJson reads the __typename and group keys by their
 * index in RESPONSE_NAMES and hands group to GroupFieldsAdapter. toJson writes the same two keys
 * back in that order.
 */
package app.matchday.graphql

import com.bumptech.glide.f_2
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object ChildNodeAdapter2 : ResponseAdapter<GroupRef> {
    /**
     * The position of each name is the number selectName returns, so reordering or inserting a
     * name needs matching changes in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "group")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GroupRef {
        var __typename: String? = null
        var group: GroupTwo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> group = Adapters.nullable(Adapters.obj(GroupFieldsAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName returns no listed index; only __typename is checked
                    // here, and group may stay null.
                    if (__typename == null) {
                        f_2.s0(reader, "__typename")
                    }
                    return GroupRef(__typename, group)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GroupRef) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("group")
        Adapters.nullable(Adapters.obj(GroupFieldsAdapter, false)).toJson(writer, customScalarAdapters, value.group)
    }
}
