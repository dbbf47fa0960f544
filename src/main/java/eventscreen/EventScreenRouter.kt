package eventscreen

import com.pritebex.ballysports.cyvatra.repositories.EventScreenFixtureRepository
import controllers.EventScreenControllerFactory
import flows.TransformFlow
import kotlinx.coroutines.CoroutineScope
import lists.ListController
import app.markets.view.FixtureMarkets

class EventScreenRouter(
    val eventScreenControllerFactory: EventScreenControllerFactory
) : TabContentLoader {
    /**
     * Must be assigned before createFlow runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var repo: EventScreenFixtureRepository

    override suspend fun createFlow(config: ListController<*>, scope: CoroutineScope): Any {
        // Throws ClassCastException unless config is FixtureMarkets.
        val fixtureMarkets = config as FixtureMarkets
        val fixtureFlow = TabContentFlow(repo.fixtureState, repo, fixtureMarkets.marketCategoryEnglishNames, 4)
        return TransformFlow(6, fixtureFlow, this)
    }
}
