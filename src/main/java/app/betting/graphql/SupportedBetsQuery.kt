/*
 * Describes the getSupportedBets operation, which sends a list of selection inputs and turns the
 * reply into SupportedBetsData through SupportedBetsQueryAdapter. d writes the whole list under
 * one selections variable. a describes the root data field with the supported-bets selection set.
 * c returns the shared document text, and id returns a fixed string.
 */
package app.betting.graphql

import app.graphql.adapter.SupportedBetsQueryAdapter
import app.graphql.companion.OperationCompanion
import app.graphql.types.SelectionInput as SoldedorSelectionInput
import app.compose.helpers.ComposeHelpers
import app.graphql.types.QueryArguments
import app.matchday.query.SupportedBetsQueryFields
import cyvatra.adapter.SoldeDorSelectionInputAdapter

data class SupportedBetsQuery(
    val selections: List<SoldedorSelectionInput>
) : j4.b0_2<SupportedBetsData> {
    override fun name(): String = "getSupportedBets"

    override fun c(): String = DOCUMENT.document()

    override fun id(): String = "237105b7ce740a7e2d74432bd865a80fcf0c06df321e19f8484663fab066bb71"

    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        // The selections name is written even for an empty list, since nothing checks the list
        // first.
        writer.p0("selections")
        j4.b_2.a(j4.b_2.c(SoldeDorSelectionInputAdapter, false)).c(writer, customScalarAdapters, selections)
    }

    override fun a(): j4.r_2 {
        return j4.r_2(
            "data",
            ComposeHelpers.lazyToAdapter(QueryArguments.filterTypeAdapter, "data", "name", "type"),
            null,
            emptyList(),
            emptyList(),
            SupportedBetsQueryFields.__supportedBetsFields
        )
    }

    override fun b(): j4.T_2<SupportedBetsData> = j4.b_2.c(
        SupportedBetsQueryAdapter,
        false
    )

    override fun toString(): String = "GetSupportedBetsQuery(selections=$selections)"

    companion object {
        @JvmField
        val DOCUMENT = OperationCompanion(1, 0)
    }
}
