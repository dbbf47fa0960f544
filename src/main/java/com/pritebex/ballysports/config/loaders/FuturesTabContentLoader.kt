package com.pritebex.ballysports.config.loaders

import com.pritebex.ballysports.cyvatra.repositories.FuturesRepository
import app.markets.template.MarketTemplateMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import screens.ComposerUtils
import eventscreen.TabContentLoader
import app.markets.view.Futures

class FuturesTabContentLoader(
    private val futuresRepository: FuturesRepository,
    private val eventScreenControllerFactory: MarketTemplateMapper,
) : TabContentLoader {

    override suspend fun load(state: ComposerUtils, scope: CoroutineScope): Any? {
        // Throws ClassCastException if the state is not Futures.
        state as Futures
        return loadFutures(state)
    }

    suspend fun loadFutures(futures: Futures): Flow<*> {
        // The futures' cacheMissCallback is handed to the repository unchanged.
        return futuresRepository.getFuturesData(futures.groupPath, futures.cacheMissCallback)
            .map { futuresData -> eventScreenControllerFactory.map(futuresData) }
    }
}
