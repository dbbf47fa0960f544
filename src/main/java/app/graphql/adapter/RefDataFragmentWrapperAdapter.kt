/*
 * Wraps a group node. fromJson reads __typename, rewinds, and lets NodeAdapter.read parse the
 * whole object into the fragment kept in GroupNodeHolder. toJson writes __typename, and then
 * NodeAdapter.write adds the fragment's fields to the same object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.GroupNodeHolder
import app.matchday.graphql.NodeAdapter
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object RefDataFragmentWrapperAdapter : ResponseAdapter<GroupNodeHolder> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GroupNodeHolder {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Restore reader position
        reader.rewind()
        // Because of the rewind, NodeAdapter starts at the object's first key and sees __typename
        // too.
        val fragment = NodeAdapter.read(reader, customScalarAdapters)

        // typeName comes from the first pass; if that key was absent, f_2.s0 supplies it.
        return GroupNodeHolder(
            typeName = typename ?: f_2.s0(reader, "__typename"),
            groupNodeFragment = fragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GroupNodeHolder) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName)

        NodeAdapter.fieldNames
        NodeAdapter.write(writer, customScalarAdapters, value.groupNodeFragment)
    }
}
