/*
 * Maps an object made of a "__typename" string and four lists to a FailureResponse1 and back,
 * handing each list element to its own adapter. fromResponse loops over field indexes from
 * RESPONSE_NAMES and stores each decoded list in a nullable local. It then fills any list that
 * never arrived through f_2.s0. toResponse writes the five fields in RESPONSE_NAMES order. The
 * imports rename the generated classes, so GeneralError, BetError, SelectionGroupError and
 * PbaOption here mean GeneralError1, BetError2, SelectionGroupErrorList and PbaOption2.
 */
package app.graphql.adapter

import api.Adapters
import api.CustomScalarAdapters
import api.ResponseAdapter
import app.betting.graphql.BetError2 as BetError
import app.betting.graphql.FailureResponse1
import app.betting.graphql.GeneralError1 as GeneralError
import app.betting.graphql.PbaOption2 as PbaOption
import app.betting.graphql.SelectionGroupErrorList as SelectionGroupError
import com.bumptech.glide.f_2
import json.JsonReader2
import json.JsonWriter2

object PlaceBetErrorsAdapter : ResponseAdapter<FailureResponse1> {
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FailureResponse1 {
        var __typename: String? = null
        var generalErrors: List<GeneralError>? = null
        var betErrors: List<BetError>? = null
        var selectionGroupErrors: List<SelectionGroupError>? = null
        var pbaOptions: List<PbaOption>? = null

        // Branches 0 to 4 match the positions in RESPONSE_NAMES. If that list were reordered
        // without changing the branches, a field would go to the wrong adapter.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    __typename = Adapters.StringAdapter.fromResponse(reader, customScalarAdapters)

                // generalErrors and pbaOptions wrap their element adapters with true, while
                // betErrors and selectionGroupErrors use false; toResponse repeats the same
                // pairing.
                1 ->
                    generalErrors =
                        Adapters
                            .list(Adapters.adapter(TypedWrapperAdapter, true))
                            .fromResponse(reader, customScalarAdapters)

                2 ->
                    betErrors =
                        Adapters
                            .list(Adapters.adapter(BetResultAdapter, false))
                            .fromResponse(reader, customScalarAdapters)

                3 ->
                    selectionGroupErrors =
                        Adapters
                            .list(Adapters.adapter(SelectionGroupErrorsAdapter, false))
                            .fromResponse(reader, customScalarAdapters)

                4 ->
                    pbaOptions =
                        Adapters
                            .list(Adapters.adapter(PbaOptionAdapter, true))
                            .fromResponse(reader, customScalarAdapters)

                else -> break
            }
        }

        // The lists have no nullable wrapper, so a list that was present is kept as read. Only a
        // field that never appeared, leaving its local null, goes to f_2.s0.
        return FailureResponse1(
            __typename = __typename ?: f_2.s0(reader, "__typename"),
            generalErrors = generalErrors ?: f_2.s0(reader, "generalErrors"),
            betErrors = betErrors ?: f_2.s0(reader, "betErrors"),
            selectionGroupErrors =
                selectionGroupErrors ?: f_2.s0(reader, "selectionGroupErrors"),
            pbaOptions = pbaOptions ?: f_2.s0(reader, "pbaOptions"),
        )
    }

    /**
     * Every field is written unconditionally, empty lists included.
     */
    override fun toResponse(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FailureResponse1) {
        writer.name("__typename")
        Adapters.StringAdapter.toResponse(writer, customScalarAdapters, value.__typename)

        writer.name("generalErrors")
        Adapters
            .list(Adapters.adapter(TypedWrapperAdapter, true))
            .toResponse(writer, customScalarAdapters, value.generalErrors)

        writer.name("betErrors")
        Adapters
            .list(Adapters.adapter(BetResultAdapter, false))
            .toResponse(writer, customScalarAdapters, value.betErrors)

        writer.name("selectionGroupErrors")
        Adapters
            .list(Adapters.adapter(SelectionGroupErrorsAdapter, false))
            .toResponse(writer, customScalarAdapters, value.selectionGroupErrors)

        writer.name("pbaOptions")
        Adapters
            .list(Adapters.adapter(PbaOptionAdapter, true))
            .toResponse(writer, customScalarAdapters, value.pbaOptions)
    }

    /**
     * Five names, indexed 0 to 4 by the when branches in fromResponse.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("__typename", "generalErrors", "betErrors", "selectionGroupErrors", "pbaOptions")
}
