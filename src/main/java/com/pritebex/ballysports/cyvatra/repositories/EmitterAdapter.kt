package com.pritebex.ballysports.cyvatra.repositories

import com.apollographql.apollo.api.ApolloResponse
import com.launchdarkly.sdk.android.S_2
import domain.fixtures.DomainFixtures
import app.betting.graphql.Data2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collector shared by the fixture repositories. [kind] 0 applies market updates through an
 * [EventScreenFixtureRepository]; any other value maps fixture responses without an exception
 * and forwards the non-null results to the downstream collector held in [target].
 */
class EmitterAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The type of target must match kind; a mismatched pairing fails with ClassCastException
        // at the first emit.
        when (kind) {
            0 -> {
                val marketUpdates =
                    ((value as ApolloResponse<*>).data as Data2?)?.fixtureMarketUpdates
                // Null data or null fixtureMarketUpdates are skipped without touching the
                // repository.
                if (marketUpdates != null) {
                    val repository = target as EventScreenFixtureRepository
                    // The updates are applied on the repository's ioDispatcher, and emit returns
                    // only after they finish.
                    withContext(repository.ioDispatcher) {
                        applyMarketUpdate(marketUpdates, repository)
                    }
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = target as FlowCollector<DomainFixtures>
                val response = value as ApolloResponse<*>
                // Responses that carry an exception are dropped, and nothing is emitted for them.
                val fixtures = if (response.exception == null) S_2.E(response) else null
                if (fixtures != null) {
                    collector.emit(fixtures)
                }
            }
        }
    }
}
