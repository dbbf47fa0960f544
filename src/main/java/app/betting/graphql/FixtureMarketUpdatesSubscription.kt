/*
 * Describes the fixtureMarketUpdates subscription for one fixture and tenant. It hands out the
 * shared operation text, a constant name and identifier, and writes its variables in a fixed
 * order. It also builds the top-level "data" field from SubscriptionType and
 * MarketUpdateFields.root, and supplies FixtureMarketUpdatesAdapter for reading Data2. Equality
 * and hashing use the three constructor values, so two instances with the same variables are
 * interchangeable.
 */
package app.betting.graphql

import app.graphql.adapter.FixtureMarketUpdatesAdapter
import app.matchday.query.MarketUpdateFields
import app.graphql.types.SubscriptionType
import app.casino.presentation.LiveStreamOperationCompanion
import com.apollographql.apollo.api.Optional

public class FixtureMarketUpdatesSubscription(
    public val fixtureId: String,
    public val subscriptionId: Optional<Any?>,
    public val tenant: String
) : j4.c0_2<Data2> {
    /**
     * Reads the companion's single operationCompanion, so every instance returns the same text.
     */
    override fun c(): String {
        return operationCompanion.document()
    }

    override fun name(): String {
        return "fixtureMarketUpdates"
    }

    /**
     * Constant for every instance; it does not change with fixtureId, subscriptionId or tenant.
     */
    override fun id(): String {
        return "e9c5e38f5b5c4fc3dd97a6d64e636629fb16e39512015580597af020425280c7"
    }

    /**
     * Writes fixtureId, then subscriptionId when present, then tenant, each after its name. The
     * one string adapter fetched here serves both required strings.
     */
    override fun d(
        writer: m4.e_2,
        customScalarAdapters: j4.A_2,
    ) {
        writer.p0("fixtureId")
        val stringAdapter = j4.b_2.a
        stringAdapter.i(writer, customScalarAdapters, fixtureId)
        val optional0 = subscriptionId
        // Only a present value is written; an absent one is left out of the variables.
        if (optional0 is j4.Y_2) {
            writer.p0("subscriptionId")
            j4.b_2.d(j4.b_2.e).b(writer, customScalarAdapters, optional0)
        }
        writer.p0("tenant")
        stringAdapter.i(writer, customScalarAdapters, tenant)
    }

    override fun a(): j4.r_2 {
        val type: j4.U_2 = SubscriptionType.Companion.type()
        return j4.r_2(
            "data",
            type,
            null,
            emptyList(),
            emptyList(),
            MarketUpdateFields.root
        )
    }

    override fun b(): j4.T_2<Data2> {
        // The second argument is false here; the adapter itself is shared by all instances.
        return j4.b_2.c(FixtureMarketUpdatesAdapter, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FixtureMarketUpdatesSubscription) {
            return false
        }
        // subscriptionId is compared as a whole Optional, so the result depends on Optional's own
        // equality.
        return if (fixtureId != other.fixtureId)
            false
        else if (subscriptionId != other.subscriptionId)
            false
        else tenant == other.tenant
    }

    override fun hashCode(): Int {
        // Expands to 961·h(fixtureId) + 31·h(subscriptionId) + h(tenant), the same fold as a
        // 31-multiplier chain over the three fields.
        return tenant.hashCode() + 31 * (
            31 * fixtureId.hashCode() + subscriptionId.hashCode()
            )
    }

    override fun toString(): String {
        return "FixtureMarketUpdatesSubscription(fixtureId=" + fixtureId +
            ", subscriptionId=" + subscriptionId +
            ", tenant=" + tenant + ")"
    }

    public companion object {
        /**
         * Created once with the class and shared by all instances through c().
         */
        public val operationCompanion: LiveStreamOperationCompanion = LiveStreamOperationCompanion(8, 0)
    }
}
