/*
 * Turns Braze event callbacks into lists of promotion cards and publishes them on the manager.
 * Each instance handles one event type, chosen by kind at construction: 0 means every trigger
 * carries a content-card update, and any other value means a data wipe. Either branch launches a
 * coroutine on the Braze scope with the manager's main dispatcher. It maps the cards through
 * PromotionCardMapper and writes the same list into both contentCards and loginState.
 */
package com.pritebex.ballysports.promotion.data.manager

import com.braze.coroutine.BrazeCoroutineScope
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.events.SdkDataWipeEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard

import app.braze2.BrazeManager
import app.promotion2.PromotionCardMapper

import kotlinx.coroutines.launch

/**
 * kind must agree with T, because trigger casts the event at runtime; a mismatched pairing throws
 * ClassCastException when an event arrives, not at construction.
 */
class PromotionsEventSubscriber<T>(val manager: BrazeManager, val kind: Int) :
    IEventSubscriber<T> {
    override fun trigger(it: T) {
        when (kind) {
            0 -> {
                val update = (it as ContentCardsUpdatedEvent)
                // The mapping runs inside the launched coroutine, so trigger returns before the
                // holders change, and the product key is read from productKeyProvider at that
                // later point, once per card.
                BrazeCoroutineScope.launch(manager.mainDispatcher) {
                    // Only cards whose isContentCard is true are kept, and only four card types
                    // produce promotions; any other type maps to null and mapNotNull drops it.
                    // ImageOnlyCard gets an empty title and description, and TextAnnouncementCard
                    // gets an empty image URL. Example: an update with a CaptionedImageCard, an
                    // ImageOnlyCard and a card of some other type yields at most two promotions.
                    val list = update.allCards
                        .filter { card -> card.isContentCard }
                        .mapNotNull { card ->
                            when (card) {
                                is CaptionedImageCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is ShortNewsCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is ImageOnlyCard -> PromotionCardMapper.create(
                                    card,
                                    "",
                                    "",
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is TextAnnouncementCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    "",
                                    manager.productKeyProvider.data as String?
                                )

                                else -> null
                            }
                        }
                    // Both holders receive the same list object, and each trigger replaces the
                    // previous list instead of merging with it.
                    manager.contentCards.value = list
                    manager.loginState.value = list
                }
            }
            else -> {
                // On an SDK data wipe the promotions are rebuilt from an empty card update
                val update = (it as SdkDataWipeEvent)
                // This branch repeats the mapping of the update branch but reads emptyUpdate's
                // cards instead of anything from the wipe event, so a change to the mapping has to
                // be made in both branches.
                BrazeCoroutineScope.launch(manager.mainDispatcher) {
                    val list = ContentCardsUpdatedEvent.emptyUpdate.allCards
                        .filter { card -> card.isContentCard }
                        .mapNotNull { card ->
                            when (card) {
                                is CaptionedImageCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is ShortNewsCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is ImageOnlyCard -> PromotionCardMapper.create(
                                    card,
                                    "",
                                    "",
                                    card.imageUrl,
                                    manager.productKeyProvider.data as String?
                                )

                                is TextAnnouncementCard -> PromotionCardMapper.create(
                                    card,
                                    card.title,
                                    card.description,
                                    "",
                                    manager.productKeyProvider.data as String?
                                )

                                else -> null
                            }
                        }

                    // After a wipe, both holders are overwritten with this result, replacing
                    // whatever the last update published.
                    manager.contentCards.value = list
                    manager.loginState.value = list
                }
            }
        }
    }
}
