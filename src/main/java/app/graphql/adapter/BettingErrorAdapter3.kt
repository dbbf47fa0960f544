/*
 * Reads and writes a SelectionGroupError: a JSON object holding __typename, an optional error type
 * and a list of arguments. fromJson collects the three keys in whatever order they arrive and then
 * builds the value. toJson writes them back in the fixed order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import com.pritebex.ballysports.datastore.cyvatra.type.BettingErrorType
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2
import app.betting.graphql.BetError
import app.betting.graphql.SelectionGroupError
import cyvatra.adapter.BettingErrorTypeAdapter

object BettingErrorAdapter3 : ResponseAdapter<SelectionGroupError> {
    val RESPONSE_NAMES = listOf<String>(
        "__typename",
        "type",
        "arguments"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SelectionGroupError {
        var __typename: String? = null
        var type: BettingErrorType? = null
        var _arguments: List<app.betting.graphql.Argument1>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

                // type is wrapped in Adapters.nullable, and its local starts as null. A type key
                // that never appears therefore leaves type null in the result.
                1 -> type = Adapters.nullable(BettingErrorTypeAdapter).fromJson(reader, customScalarAdapters)

                // Each element of arguments is read by BetErrorAdapter. The list is not wrapped in
                // nullable, unlike type above.
                2 -> _arguments = Adapters.list(Adapters.obj(BetErrorAdapter, false)).readList(reader, customScalarAdapters)

                else -> break
            }
        }

        // __typename and arguments are required: when either key was not seen, f_2.s0 is called
        // with its name. type may stay null.
        return SelectionGroupError(
            typename = __typename ?: f_2.s0(reader, "__typename"),
            type = type,
            arguments = _arguments ?: f_2.s0(reader, "arguments")
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SelectionGroupError) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("type")
        Adapters.nullable(BettingErrorTypeAdapter).toJson(writer, customScalarAdapters, value.type)
        writer.name("arguments")
        Adapters.list(Adapters.obj(BetErrorAdapter, false)).writeList(writer, customScalarAdapters, value.arguments)
    }
}
