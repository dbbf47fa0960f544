/*
 * Turns a JSON object into SystemBetInfo5 in two passes. The first pass reads __typename; after
 * rewinding, the same object goes to SpecialBetAdapter.read for the fragment part. toJson writes
 * __typename first, and then SpecialBetAdapter.write appends the fragment's fields to the same
 * object.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.bumptech.glide.f_2
import app.matchday.graphql.SpecialBetAdapter
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.SystemBetInfo5

object TypenameWrapperAdapter : ResponseAdapter<SystemBetInfo5> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SystemBetInfo5 {
        var __typename: String? = null

        while (true) {
            // Index 0 is the only match in RESPONSE_NAMES, so any other index stops the first
            // pass.
            val idx = reader.selectName(RESPONSE_NAMES)
            if (idx == 0) {
                __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                break
            }
        }

        // The fragment adapter reads the same object again from its start
        reader.rewind()
        val systemBetFragment = SpecialBetAdapter.read(reader, customScalarAdapters)

        // If __typename was absent from the first pass, its value comes from f_2.s0 with the key
        // name. The fragment is stored as read.
        return SystemBetInfo5(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            systemBetFragment = systemBetFragment
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SystemBetInfo5) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        SpecialBetAdapter.responseNames
        SpecialBetAdapter.write(writer, customScalarAdapters, value.systemBetFragment)
    }
}
