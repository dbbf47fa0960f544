package app.matchday.query

import app.graphql.types.MutationSchema
import app.graphql.types.PbaResponseType
import app.graphql.types.StringType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

/**
 * The selections of the PlacePba mutation, as PlacePbaAdapter and SendResponseAdapter read them: the
 * `placePba` field (arguments pbaId and token, the mutation's variables) with its __typename and the four
 * response types SendResponseAdapter tells apart.
 */
object PlacePbaQueryFields {
    private fun onType(type: String) = CompiledFragment.Builder(type, listOf(type))
        .selections(listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build()))
        .build()

    val placePbaRootSelections: List<CompiledField> = listOf(
        CompiledField.Builder("placePba", PbaResponseType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument.Builder(MutationSchema.pbaId.definition).value(CompiledVariable("pbaId")).build(),
                    CompiledArgument.Builder(MutationSchema.token.definition).value(CompiledVariable("token")).build(),
                ),
            )
            .selections(
                listOf(
                    CompiledField.Builder("__typename", StringType.type.notNull()).build(),
                    onType("PbaSendUnapprovedResponse"),
                    onType("PbaSendAllResponse"),
                    onType("PbaDisregardUnapprovedResponse"),
                    onType("PbaFailureResponse"),
                ),
            )
            .build(),
    )
}
