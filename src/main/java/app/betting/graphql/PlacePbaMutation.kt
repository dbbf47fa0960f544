/*
 * Defines the PlacePba mutation, which sends pbaId and token as required string variables. id,
 * name and c return a fixed id, the operation name and the companion's document text. b and a use
 * PlacePbaAdapter and the MutationSchema root field with placePbaRootSelections.
 */
package app.betting.graphql

import app.graphql.adapter.PlacePbaAdapter
import app.graphql.types.MutationSchema
import app.matchday.query.PlacePbaQueryFields
import j4.A_2
import j4.Q_2
import j4.T_2
import j4.b_2
import j4.r_2
import m4.e_2
import app.net.codec.a_2

data class PlacePbaMutation(
    val pbaId: String,
    val token: String
) : Q_2<PlacePbaData> {
    override fun id(): String {
        return "562f16f299bac175ad731dafdc7ac383318feafb6a45027039d7b1d9ddb4d5ee"
    }

    override fun c(): String {
        return document.operationDocument()
    }

    override fun name(): String {
        return "PlacePba"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: A_2
    ) {
        // Keys and values are written in the order pbaId, then token, and both share one string
        // adapter.
        writer.p0("pbaId")
        val stringAdapter: a_2<String> = b_2.a
        stringAdapter.i(writer, customScalarAdapters, this.pbaId)
        writer.p0("token")
        stringAdapter.i(writer, customScalarAdapters, this.token)
    }

    override fun b(): T_2<PlacePbaData> {
        return b_2.c(PlacePbaAdapter, false)
    }

    override fun a(): r_2 {
        return r_2("data", MutationSchema.type, null, emptyList(), emptyList(), PlacePbaQueryFields.placePbaRootSelections)
    }

    companion object {
        @JvmField
        val document: ChannelSource = ChannelSource(6, 0)
    }
}
