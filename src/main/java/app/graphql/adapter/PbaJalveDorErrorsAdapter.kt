/*
 * Decodes a failure object into FailureResponse, made of a typename and four required lists, and
 * writes it back in a fixed key order. fromJson gathers each list through Adapters.list and
 * Adapters.obj with that list's element adapter, then fills any list that never appeared from
 * f_2.s0. toJson repeats the same adapter and flag for each list, so both directions use one
 * configuration per list.
 */
package app.graphql.adapter

import app.betting.graphql.BetIndexErrors
import app.betting.graphql.FailureResponse
import app.matchday.graphql.MarketFragment
import app.betting.graphql.SelectionGroupError5 as SelectionGroupResult1
import app.betting.graphql.PbaOption3 as TypedNode
import com.bumptech.glide.f_2
import j4.Adapter
import j4.Adapters
import j4.CustomScalarAdapters
import m4.JsonReader
import m4.JsonWriter

/**
 * Uses the same five field names as JalveDorErrorsAdapter, but each list has its own element type
 * and adapter.
 */
object PbaJalveDorErrorsAdapter : Adapter<FailureResponse> {
    val FIELD_NAMES = listOf("__typename", "generalErrors", "betErrors", "selectionGroupErrors", "pbaOptions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FailureResponse {
        var __typename: String? = null
        // This type is written fully qualified because it is neither imported nor aliased; its
        // elements come from MarketFragmentAdapter.
        var generalErrors: List<app.betting.graphql.GeneralError>? = null
        var betErrors: List<BetIndexErrors>? = null
        // SelectionGroupResult1 and TypedNode are import aliases of SelectionGroupError5 and
        // PbaOption3.
        var selectionGroupErrors: List<SelectionGroupResult1>? = null
        var pbaOptions: List<TypedNode>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The flags follow the same split as in JalveDorErrorsAdapter: true for general
                // errors and pba options, false for bet errors and selection group errors.
                1 -> generalErrors = Adapters.list(Adapters.obj(MarketFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                2 -> betErrors = Adapters.list(Adapters.obj(BetIndexErrorsAdapter2, false)).fromJson(reader, customScalarAdapters)
                3 -> selectionGroupErrors = Adapters.list(Adapters.obj(SelectionGroupResultAdapter3, false)).fromJson(reader, customScalarAdapters)
                4 -> pbaOptions = Adapters.list(Adapters.obj(TypedNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that appears several times keeps only its last list, since each branch replaces
        // the local outright.
        return FailureResponse(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            generalErrors = generalErrors ?: f_2.s0(reader, "generalErrors"),
            betErrors = betErrors ?: f_2.s0(reader, "betErrors"),
            selectionGroupErrors = selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
            pbaOptions = pbaOptions ?: f_2.s0(reader, "pbaOptions")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: FailureResponse) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("generalErrors")
        Adapters.list(Adapters.obj(MarketFragmentAdapter, true)).toJson(writer, customScalarAdapters,
            value.generalErrors)
        writer.name("betErrors")
        Adapters.list(Adapters.obj(BetIndexErrorsAdapter2, false)).toJson(writer, customScalarAdapters,
            value.betErrors)
        writer.name("selectionGroupErrors")
        Adapters.list(Adapters.obj(SelectionGroupResultAdapter3, false)).toJson(writer, customScalarAdapters,
            value.selectionGroupErrors)
        writer.name("pbaOptions")
        Adapters.list(Adapters.obj(TypedNodeAdapter, true)).toJson(writer, customScalarAdapters,
            value.pbaOptions)
    }
}
