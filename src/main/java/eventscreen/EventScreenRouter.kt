package eventscreen

import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import app.markets.template.MarketTemplateMapper as EventScreenControllerFactory
import app.beldatec.FixtureMarkets as FixtureMarketsContent
import cyvoza.FixtureSelectionCollector
import domain.market.MarketLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import screens.ComposerUtils
import app.markets.view.FixtureMarkets

class EventScreenRouter(
    val eventScreenControllerFactory: EventScreenControllerFactory
) : TabContentLoader {
    /**
     * Must be assigned before load runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repo: EventScreenFixtureRepository

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException unless the state is FixtureMarkets.
        val fixtureMarkets = state as FixtureMarkets
        // Each fixture update is mapped into its markets of the tab's categories, which are built
        // into market templates.
        val fixtureFlow = flow {
            repo.fixtureState.filterNotNull().collect(FixtureSelectionCollector(this, repo, fixtureMarkets.marketCategoryEnglishNames.orEmpty()))
        }
        return fixtureFlow.map { details -> FixtureMarketsContent(eventScreenControllerFactory.buildMarkets(details.marketList as List<MarketLayout>?)) }
    }
}
