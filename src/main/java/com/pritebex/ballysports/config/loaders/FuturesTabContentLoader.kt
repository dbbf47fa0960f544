/*
 * Loads the futures tab by taking the repository's futures flow for the tab's group path and
 * building each emitted list into market templates wrapped as futures content.
 */
package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.repositories.FuturesRepository
import app.markets.template.MarketTemplateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.Futures
import app.beldatec.Futures as FuturesContent
import domain.market.MarketLayout

class FuturesTabContentLoader(
    private val futuresRepository: FuturesRepository,
    private val eventScreenControllerFactory: MarketTemplateMapper,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Smart cast; a state that is not Futures throws ClassCastException.
        state as Futures
        return loadFutures(state)
    }

    /**
     * The callback passed to the repository runs the futures' own cacheMissCallback and always
     * answers true.
     */
    suspend fun loadFutures(futures: Futures): Flow<*> {
        // The futures' cacheMissCallback runs on each cache miss the repository reports; each
        // futures list is built into market templates.
        return futuresRepository.getFuturesData(futures.groupPath) { futures.cacheMissCallback(); true }
            .map { futuresData -> FuturesContent(eventScreenControllerFactory.buildMarkets(futuresData as List<MarketLayout>?)) }
    }
}
