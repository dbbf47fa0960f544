/*
 * Converts a bet-errors object between JSON and BetErrors. fromJson collects __typename, betIndex
 * and betErrors in whatever order the reader presents them and then builds the value. toJson
 * writes the same three names in fieldNames order. Each betErrors element goes through
 * TypenameLeafAdapter, wrapped by Adapters.obj with the true flag; that adapter rewinds the reader
 * over the element's own fields.
 */
package app.graphql.adapter

import app.betting.graphql.BetError12
import app.betting.graphql.BetErrors
import com.bumptech.glide.CommonUtils.missingField2
import j4.Adapters
import j4.CustomScalarAdapters
import j4.ResponseAdapter
import m4.JsonReader2
import m4.JsonWriter2

object BetErrorsAdapter3 : ResponseAdapter<BetErrors> {
    val fieldNames = listOf("__typename", "betIndex", "betErrors")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BetErrors {
        var typename: String? = null
        var betIndex: Int? = null
        var betErrors: List<BetError12>? = null

        // selectName gives the position of the matched name in fieldNames, and any other result
        // ends the loop. A key that appears twice keeps its last value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> betIndex = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> betErrors = Adapters.list(Adapters.obj(TypenameLeafAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }


        // All three fields are required. Any that is still null after the loop is handed to
        // missingField2 with its JSON name.
        return BetErrors(
            typename = typename ?: missingField2(reader, "__typename"),
            betIndex = betIndex ?: missingField2(reader, "betIndex"),
            betErrors = betErrors ?: missingField2(reader, "betErrors")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: BetErrors) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("betIndex")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.betIndex)
        writer.name("betErrors")
        Adapters.list(Adapters.obj(TypenameLeafAdapter, true)).toJson(writer, customScalarAdapters, value.betErrors)
    }
}
