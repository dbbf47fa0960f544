/*
 * Reads and writes a price in decimal, American and fractional forms as PresentationOdds4. Each
 * form is a string scalar and may be null, and only __typename is required. fromJson collects keys
 * by their RESPONSE_NAMES index in any order, and toJson writes all four back in list order.
 */
package app.matchday.graphql

import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.adapter.stringAdapter
import app.graphql.adapter.stringScalarAdapter
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter2
import com.bumptech.glide.CommonUtils

object OddsAdapter4: ResponseAdapter<PresentationOdds4> {

    private val RESPONSE_NAMES = listOf("__typename", "decimal", "american", "fractional")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PresentationOdds4 {
        var typeName: String? = null
        var decimal: String? = null
        var american: String? = null
        var fractional: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> decimal = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                2 -> american = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                3 -> fractional = stringScalarAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename goes to CommonUtils.missingField. A payload carrying only
        // __typename and decimal still builds, with american and fractional left null.
        return PresentationOdds4(typeName = typeName ?: CommonUtils.missingField(reader, "__typename"), decimal = decimal, american = american, fractional = fractional)
    }


    /**
     * Each format is written under its key even when the property is null, with no nullable
     * wrapper around stringScalarAdapter.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PresentationOdds4) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typeName)
        writer.name("decimal")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.decimal)
        writer.name("american")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.american)
        writer.name("fractional")
        stringScalarAdapter.toJson(writer, customScalarAdapters, value.fractional)
    }
}
