/*
 * Describes the fixtureMatchClockUpdates subscription for one fixture and tenant, with an optional
 * subscription id. Responses are read into FixtureMarketUpdatesData through
 * FixtureMarketUpdatesAdapter2. The class supplies the operation name, a fixed id string and the
 * document text taken from the shared companion operation. It also builds the root selection from
 * MatchClockUpdateSelections and writes its variables in the order fixtureId, subscriptionId,
 * tenant.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.FixtureMarketUpdatesAdapter2
import app.graphql.types.SubscriptionType
import app.matchday.query.MatchClockUpdateSelections
import com.apollographql.apollo.api.Optional

data class FixtureMatchClockUpdatesSubscription(
    val fixtureId: String,
    val subscriptionId: Optional<String?>,
    val tenant: String,
) : j4.c0_2<FixtureMarketUpdatesData> {
    /**
     * Builds the root field under the literal name "data", using the subscription root type, with
     * no arguments or conditions and the selection from MatchClockUpdateSelections.
     */
    override fun a(): j4.r_2 {
        val __type: j4.U_2 = SubscriptionType.adapter.type()
        val __arguments = emptyList<Nothing>()
        val __conditions = emptyList<Nothing>()
        emptyList<Nothing>()
        val __mapFixtureMarketUpdates =
            MatchClockUpdateSelections.matchClockUpdateFragment
        val __match = MatchClockUpdateSelections.fixtureMarketUpdatesField
        return j4.r_2("data", __type, null, __arguments, __conditions, __match)
    }

    override fun b(): j4.T_2<FixtureMarketUpdatesData> = j4.b_2.c(FixtureMarketUpdatesAdapter2, false)

    override fun c(): String = operation.document()

    /**
     * fixtureId and tenant are written on every call, so only subscriptionId can be missing from
     * the variables.
     */
    override fun d(writer: m4.e_2, customScalarAdapters: j4.A_2) {
        writer.p0("fixtureId")
        j4.b_2.a.i(writer, customScalarAdapters, fixtureId)
        // subscriptionId is only written when a value is present
        if (subscriptionId is j4.Y_2) {
            writer.p0("subscriptionId")
            j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, subscriptionId)
        }
        writer.p0("tenant")
        j4.b_2.a.i(writer, customScalarAdapters, tenant)
    }

    override fun name(): String = "fixtureMatchClockUpdates"

    override fun id(): String = "8c567e3651167c8bc39f9cf662e30296a406e9b9f87a902dc83e7f4cf7717725"

    companion object {
        val operation: LiveStreamOperationCompanion = LiveStreamOperationCompanion(9, 0)
    }
}
