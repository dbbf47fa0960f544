/*
 * Maps a PresentationOdds object to and from JSON. __typename is required, while decimal,
 * fractional and american are nullable strings kept as text. read fills locals by FIELD_NAMES
 * index and checks only __typename. write emits all four keys in list order.
 */
package app.graphql.adapter

import app.betting.graphql.PresentationOdds
import com.bumptech.glide.f_2
import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import json.JsonReader2
import json.JsonWriter2

object OddsAdapter4 : ResponseAdapter<PresentationOdds> {

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): PresentationOdds {
        var typename: String?=null
        var decimal: String?=null
        var fractional: String?=null
        var american: String?=null
        // The selectName index picks a branch by its position in FIELD_NAMES, so "fractional"
        // gives 2. Any other result ends the loop, and a key absent from the JSON leaves its local
        // null.
        FIELD_NAMES@ while (true) {
            when(reader.selectName(FIELD_NAMES)) {
                0 -> typename = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> decimal = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> fractional = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> american = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                else -> break@FIELD_NAMES
            }
        }
        // Only __typename goes through this check, so {"__typename":"Odds","decimal":null} still
        // yields a value, with all three formats null.
        if (typename == null) {
            f_2.s0(reader, "__typename")
        }
        return PresentationOdds(
            typename = typename,
            decimal = decimal,
            fractional = fractional,
            american = american
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: PresentationOdds
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
        // Each odds key is named even when its string is null.
        writer.name("decimal")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.decimal)
        writer.name("fractional")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.fractional)
        writer.name("american")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.american)
    }

    val FIELD_NAMES: List<String> = listOf(
        "__typename",
        "decimal",
        "fractional",
        "american",
    )
}
