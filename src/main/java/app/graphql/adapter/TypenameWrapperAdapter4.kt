/*
 * Reads a group as its __typename plus a group fragment that NodeAdapter takes from the same JSON
 * object. The typename scan comes first, then a rewind so that NodeAdapter.read starts at the
 * object's first field. toJson writes __typename, and then NodeAdapter.write adds the fragment's
 * fields.
 */
package app.graphql.adapter

import app.betting.graphql.Group5
import app.matchday.graphql.NodeAdapter
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object TypenameWrapperAdapter4: ResponseAdapter<Group5> {
    val fieldNames = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Group5 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        // NodeAdapter.read runs for every typename, before __typename is checked.
        val nodeFragment = NodeAdapter.read(reader, customScalarAdapters)

        // Group5 takes its arguments by position: the typename first, then the fragment. A missing
        // __typename goes to missingField2.
        return Group5(
            typename ?: missingField2(reader, "__typename"), nodeFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Group5) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        NodeAdapter.fieldNames
        NodeAdapter.write(writer, customScalarAdapters, value.groupFragment)
    }
}
