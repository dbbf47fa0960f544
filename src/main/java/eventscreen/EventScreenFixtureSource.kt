package eventscreen

import com.apollographql.cache.normalized.FetchPolicy
import com.pritebex.ballysports.config.managers.KambiSoldedorSubscriptionManager
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import kotlinx.coroutines.CoroutineScope
import lists.ListController
import app.markets.view.PrePacks

class EventScreenFixtureSource(
    val eventScreenFixtureRepository: EventScreenFixtureRepository,
    val subscriptionManager: KambiSoldedorSubscriptionManager
) : TabContentLoader {
    override suspend fun createFlow(config: ListController<*>, scope: CoroutineScope): Any {
        // Throws ClassCastException unless config is PrePacks.
        val prePacks = config as PrePacks
        val policy = FetchPolicy.CacheOnly
        // Observes the fixture named by prePacks.fixtureId. The scope and this loader are passed
        // on to TabContentFlow.
        val fixtureFlow = eventScreenFixtureRepository.observeFixture(prePacks.fixtureId)
        return TabContentFlow(fixtureFlow, this, scope, 2)
    }
}
