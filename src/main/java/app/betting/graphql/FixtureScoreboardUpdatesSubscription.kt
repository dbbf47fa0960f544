/*
 * Describes the fixtureScoreboardUpdates subscription for one fixtureId and tenant, with an
 * optional subscriptionId. Its document text comes from a shared LiveStreamOperationCompanion.
 * Results are handled by FixtureMarketUpdatesAdapter3 as FixtureUpdatesData. Method d writes the
 * variables in a fixed order.
 */
package app.betting.graphql

import app.casino.presentation.LiveStreamOperationCompanion
import app.graphql.adapter.FixtureMarketUpdatesAdapter3
import app.graphql.types.SubscriptionType
import app.matchday.query.FixtureMarketUpdatesSelections
import com.apollographql.apollo.api.Optional

data class FixtureScoreboardUpdatesSubscription(
    val fixtureId: String,
    val subscriptionId: Optional<String?>,
    val tenant: String,
) : j4.c0_2<FixtureUpdatesData> {

    public override fun name(): String = "fixtureScoreboardUpdates"

    public override fun c(): String = OPERATION_COMPANION.document()

    public override fun id(): String = "9cfd13c427b41009e0a376a5abf9454eb27f5e73732e58b6967f3521de790178"

    public override fun b(): j4.T_2<FixtureUpdatesData> = j4.b_2.c(FixtureMarketUpdatesAdapter3, false)

    override fun a(): j4.r_2 = j4.r_2(
        "data", SubscriptionType.type(), null, emptyList(),
        emptyList(),
        FixtureMarketUpdatesSelections.fixtureMarketUpdatesField,
    )

    override fun d(
        writer: m4.e_2,
        customScalarAdapters: j4.A_2,
    ) {
        writer.apply {
            // Writes each variable as a p0 call with its name followed by its value, in the order
            // fixtureId, subscriptionId, tenant.
            p0("fixtureId"); j4.b_2.a.i(this, customScalarAdapters, fixtureId)
            // Only a present optional is written out.
            if (subscriptionId is j4.Y_2<*>) {
                // If subscriptionId is not a j4.Y_2, both its name and its value are left out, so
                // only fixtureId and tenant are written.
                p0("subscriptionId")
                j4.b_2.d(j4.b_2.e)
                    .b(this, customScalarAdapters, subscriptionId)
            }
            p0("tenant")
            j4.b_2.a.i(this, customScalarAdapters, tenant)
        }
    }

    companion object {
        private val OPERATION_COMPANION = LiveStreamOperationCompanion(10, 0)
    }
}
