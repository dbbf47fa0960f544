/*
 * Maps a Marquee view model into a MarqueeCarousel on the default dispatcher. Soldedor items go
 * through the injected soldedor cards mapper, chosen by query type, and CTA items are built
 * directly. Each item yields a list of cards; the lists are then flattened, filtered to CardKey
 * instances, and wrapped with the carousel id and size.
 */
package com.pritebex.ballysports.marquee.mappers

import app.view3.Marquee
import com.pritebex.ballysports.models.enums.mapping.view.DomainQueryType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewContentDataType
import com.pritebex.ballysports.models.enums.mapping.view.DomainViewSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import marquee.CTA
import marquee.CardKey
import marquee.MarqueeCardAction
import marquee.MarqueeCarousel

class MarqueeCarouselMapper(
    private val soldeDorCardsMapper: SoldeDorCardsMapper,
    private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Suspends while the block runs on defaultDispatcher, and returns the carousel built at its
     * end.
     */
    suspend fun map(input: Marquee) = withContext(defaultDispatcher) {
        // Unsupported content types and unknown soldedor query types give null and are dropped.
        // Every kept item gives a list of cards.
        val cards = input.items.mapNotNull { item ->
            when (item.type) {
                DomainViewContentDataType.POP_SOLDEDOR -> when (item.queryType) {
                    DomainQueryType.POPULAR -> soldeDorCardsMapper.mapPopularPrePacks(item)
                    DomainQueryType.RECOMMENDED_SGP -> soldeDorCardsMapper.mapRecommendedSGPPrePacks(item)
                    DomainQueryType.RECOMMENDED_PARLAY -> soldeDorCardsMapper.mapRecommendedParlayPrePacks(item)
                    DomainQueryType.SGP_AND_PARLAY -> soldeDorCardsMapper.mapSGPAndParlayPrePacks(item)
                    else -> null
                }
                // A CTA item always gives exactly one card, and a missing id becomes an empty
                // string.
                DomainViewContentDataType.CTA -> listOfNotNull(
                    CTA(
                        id = item.id ?: "",
                        segmentation = item.segmentation.map { it.name },
                        title = item.title,
                        url = item.url,
                        backgroundImage = item.mimetixImage?.src,
                        actions = item.buttons.map { MarqueeCardAction(it.title, it.url) }
                    )
                )
                else -> null
            }
        }

        // Flattening keeps the input order, and filterIsInstance drops any element that is not a
        // CardKey. For example, a popular soldedor item giving two cards, followed by an
        // unsupported item and then a CTA, yields three cards with the soldedor cards first. A
        // missing carousel id becomes an empty string.
        MarqueeCarousel(
            input.id ?: "",
            when (input.size) {
                // Small, medium and condensed map one to one, and every other size falls back to
                // LARGE.
                DomainViewSize.SMALL -> MarqueeSize.SMALL
                DomainViewSize.MEDIUM -> MarqueeSize.MEDIUM
                DomainViewSize.CONDENSED -> MarqueeSize.CONDENSED
                else -> MarqueeSize.LARGE
            },
            cards.flatten().filterIsInstance<CardKey>()
        )
    }
}
