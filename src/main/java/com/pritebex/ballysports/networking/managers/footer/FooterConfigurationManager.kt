/*
 * Fetches footer configuration for a content vertical and publishes it to observers.
 * prepareConfigurationForVertical requests it with the configuration URL, the jurisdiction and a
 * brand name chosen by content type, caches the mapped footer per vertical, then emits it on
 * footerState through updateFooter. A null fetch result changes nothing.
 */
package com.pritebex.ballysports.networking.managers.footer

import app.config.FooterDataSource
import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import app.data.DataHolder
import app.footer.domain.FooterConfigurationUpdater
import app.footer.domain.Success
import app.logging.Log2
import web.WebPageUrlBuilder
import brand.BrandInformation
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.config.toDomainFooter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow

class FooterConfigurationManager(
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val coroutineScope: CoroutineScope,
    private val footerDataSource: FooterDataSource,
    private val jurisdictionProvider: DataHolder,
    private val brandProvider: DataHolder
) : FooterConfigurationUpdater {

    /**
     * Null only before the first updateFooter call, which maps a null argument to Success(null).
     */
    val footerState = MutableStateFlow<Success?>(null)
    /**
     * Last footer fetched for SportsContent; casinoFooter plays the same role for CasinoContent.
     */
    var betFooter: Success? = null
    var casinoFooter: Success? = null

    override suspend fun updateFooter(footer: Success?) {
        footerState.emit(footer ?: Success(null))
    }

    suspend fun prepareConfigurationForVertical(content: ContentType?) {
        // Runs in the injected scope, but the immediate await suspends this call until the fetch
        // ends. A missing jurisdiction is sent as an empty string, and other content types get no
        // brand name.
        val footerConfiguration = coroutineScope.async {
            footerDataSource.fetchFooter(
                webPageUrlBuilder.configurationUrl(ConfigurationType.FOOTER),
                (jurisdictionProvider.getData() as String?) ?: "",
                content?.key,
                when (content) {
                    is CasinoContent -> (brandProvider.getData() as BrandInformation).brandNames.casino
                    is SportsContent -> (brandProvider.getData() as BrandInformation).brandNames.sports
                    else -> null
                }
            )
        }.await()

        if (footerConfiguration != null) {
            when (content) {
                is SportsContent -> {
                    betFooter = Success(footerConfiguration.toDomainFooter())
                }
                is CasinoContent -> {
                    casinoFooter = Success(footerConfiguration.toDomainFooter())
                }
                else -> {
                    Log2.tag("FooterConfigurationManager").verbose(
                        "FooterModel requested without content: $content"
                    )
                }
            }
            // Runs for every non-null result, even for unknown content, so footerState shows the
            // latest fetch when no cache changes.
            updateFooter(Success(footerConfiguration.toDomainFooter()))
        }
    }
}
