/*
 * Converts a ViewConfiguration into a DomainViewResponse by mapping its markets and sections with
 * helper mappers that receive this instance, and offers a static entry point for mapping single
 * view components.
 */
package com.pritebex.ballysports.networking.mappers

import app.mimetix.MimetixImageProvider
import com.pritebex.ballysports.models.data.view.ViewConfiguration
import com.pritebex.ballysports.models.data.view.api.ViewContent
import messages.ConfigMessageProvider
import environment.BaseUrls
import logging.CrashlyticsLogger
import app.market.DomainViewConfigMarket
import app.market.DomainViewResponse
import app.view3.DomainComponentWrapper

class ViewConfigurationMapper(
    firebaseCrashlyticsLogger: CrashlyticsLogger,
    val assetsConfigurationProvider: MimetixImageProvider,
    baseUrls: BaseUrls,
    configTextProvider: ConfigMessageProvider,
) {

    /**
     * Only mapSuccess sets this, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketDataMap: Map<String, DomainViewConfigMarket>

    /**
     * Markets are built before sections, so a sections mapper that reads marketDataMap gets this
     * call's markets; for example, {a: m, b: null} keeps only a, and null marketData gives an
     * empty map.
     */
    fun mapSuccess(data: ViewConfiguration): DomainViewResponse {
        // Markets that map to null are left out
        marketDataMap = data.marketData
            ?.mapNotNull { (k, v) -> v?.let { DomainViewConfigMarketMapper(this).invoke(it) }?.let { mapped -> k to mapped } }
            ?.toMap() ?: emptyMap()

        return DomainViewResponse(
            sections = data.sections?.let { DomainViewSectionsMapper(this).invoke(it) },
            marketData = marketDataMap
        )
    }

    companion object {
        fun mapViewComponent(mapper: ViewConfigurationMapper, content: ViewContent?): DomainComponentWrapper? {
            return content?.let { DomainViewComponentMapper(mapper).invoke(it) }
        }
    }
}
