package eventscreen

import com.pritebex.ballysports.config.managers.KambiSoldedorSubscriptionManager
import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import screens.ComposerUtils
import soldedor.DomainSoldeDor
import app.beldatec.KambiPrePacks
import app.markets.view.PrePacks

class EventScreenFixtureSource(
    val eventScreenFixtureRepository: EventScreenFixtureRepository,
    val subscriptionManager: KambiSoldedorSubscriptionManager
) : TabContentLoader {
    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException unless the state is PrePacks.
        val prePacks = state as PrePacks
        // Observes the pre-packs of the fixture named by prePacks.fixtureId.
        val fixtureFlow = eventScreenFixtureRepository.observeFixture(prePacks.fixtureId)
        return fixtureFlow.map { value ->
            val kambiPrePacks = value
            // The markets of every pre-pack are gathered so that one subscription covers them all.
            val marketIds = kambiPrePacks.flatMapTo(ArrayList()) { prePack -> prePack.selections.map { it.jalvedorSelection.marketId } }
            subscriptionManager.subscribeToSoldedorUpdate(marketIds, scope)
            KambiPrePacks(kambiPrePacks)
        }
    }
}
