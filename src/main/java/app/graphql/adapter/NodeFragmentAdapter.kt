/*
 * Converts a JSON object to and from SystemBetInfo4, which pairs __typename with a fragment parsed
 * by SpecialBetAdapter. fromJson reads __typename, rewinds, and passes the reader to
 * SpecialBetAdapter.read. toJson writes __typename and then lets SpecialBetAdapter.write add the
 * fragment's fields to the same object.
 */
package app.graphql.adapter

import app.betting.graphql.SystemBetInfo4
import app.matchday.graphql.SpecialBetAdapter
import apollo.Adapters
import apollo.CustomScalarAdapters
import apollo.Adapter
import json.JsonReader
import json.JsonWriter
import com.bumptech.glide.f_2

object NodeFragmentAdapter : Adapter<SystemBetInfo4> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SystemBetInfo4 {
        var __typename: String? = null
        // Only __typename is recognised, and any other selectName result ends the scan.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads its fields from the start of the same object
        reader.rewind()
        // The reader is back at the start of the object, so read parses all of its fields; its
        // result is stored as systemBetFragment.
        val info = SpecialBetAdapter.read(reader, customScalarAdapters)
        // A missing __typename is handed to f_2.s0 with the field name.
        return SystemBetInfo4(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            systemBetFragment = info
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SystemBetInfo4
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same already opened object, right after __typename.
        SpecialBetAdapter.write(writer,customScalarAdapters, value.systemBetFragment)
    }
}
