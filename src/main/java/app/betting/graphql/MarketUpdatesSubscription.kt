/*
 * Defines the marketUpdates subscription, which sends a list of market IDs, a tenant and an
 * optional subscriptionId. As in the query and mutation operations, id, name and c identify the
 * operation and return its document text from the companion object. b builds the response side
 * from MarketUpdatesAdapter, and a gives the SubscriptionType root field with the
 * MarketUpdatesSelections root field.
 */
package app.betting.graphql

import app.graphql.adapter.MarketUpdatesAdapter
import app.graphql.types.SubscriptionType
import app.matchday.query.MarketUpdatesSelections
import j4.A_2
import j4.T_2
import j4.Y_2
import com.apollographql.apollo.api.Optional
import j4.b_2
import j4.c0_2
import j4.r_2
import m4.e_2
import app.net.codec.a_2

data class MarketUpdatesSubscription(
    val marketIDs: List<String>,
    val tenant: String,
    val subscriptionId: Optional<Any?>
) : c0_2<MarketUpdatesData> {
    override fun id(): String {
        return "0fc742063c941efa19dd6ca933c7afbb6c314c90ff5721684ba4170406d96519"
    }

    override fun c(): String {
        return document.operationDocument()
    }

    override fun name(): String {
        return "marketUpdates"
    }

    override fun d(
        writer: e_2,
        customScalarAdapters: A_2
    ) {
        writer.p0("marketIDs")
        val stringAdapter: a_2<String> = b_2.a
        // marketIDs is passed as a whole list, through an adapter derived from the string adapter,
        // rather than item by item.
        b_2.a(stringAdapter).c(writer, customScalarAdapters, this.marketIDs)
        writer.p0("tenant")
        stringAdapter.i(writer, customScalarAdapters, this.tenant)
        val value: Optional<Any?> = this.subscriptionId
        // subscriptionId is written only when it is a Y_2; any other Optional omits the key entirely.
        if (value is Y_2) {
            writer.p0("subscriptionId")
            // The value is handed to the adapter still wrapped in its Optional, not unwrapped
            // first.
            b_2.d(b_2.e).b(writer, customScalarAdapters, value)
        }
    }

    override fun b(): T_2<MarketUpdatesData> {
        return b_2.c(MarketUpdatesAdapter, false)
    }

    override fun a(): r_2 {
        return r_2("data", SubscriptionType.type, null, emptyList(), emptyList(), MarketUpdatesSelections.marketUpdatesRootField)
    }

    companion object {
        @JvmField
        val document: ChannelSource = ChannelSource(4, 0)
    }
}
