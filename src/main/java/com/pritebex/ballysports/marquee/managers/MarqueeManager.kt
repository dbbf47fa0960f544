/*
 * Builds the marquee carousel from a Marquee input, publishes it through a state flow, and keeps
 * it current while the given coroutine scope lives. createCarousel drives the sequence: it
 * snapshots the session, maps the cards and filters them by login status into carouselState, then
 * starts the card-update observer, launches one subscription job per non-CTA card through the
 * subscriptions coordinator, and starts the session observer. carouselState is the shared state
 * that loading, card updates and subscriptions read or write.
 */
package com.pritebex.ballysports.marquee.managers

import marquee.MarqueeEntry
import app.mapping.SubscriptionsCoordinator
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import app.auth.result.LoggedIn2 as LoggedIn
import app.auth.result.LoggedOut
import app.auth.result.SessionState
import app.view3.Marquee
import com.pritebex.ballysports.marquee.mappers.MarqueeCarouselMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import marquee.CTA
import marquee.CardKey
import marquee.MarqueeCarousel

class MarqueeManager(
    private val carouselMapper: MarqueeCarouselMapper,
    val subscriptionsManager: SubscriptionsCoordinator,
    val sessionManager: SessionManager
) : MarqueeEntry {
    /**
     * Both jobs are kept so that a repeated createCarousel cancels the previous observer before
     * launching a new one, rather than leaving two running.
     */
    private var sessionJob: Job? = null
    private var cardsJob: Job? = null
    val carouselState = MutableStateFlow<MarqueeCarousel?>(null)
    override val carouselFlow = carouselState.asStateFlow()
    /**
     * Starts as logged out and is overwritten with the session manager's current value on each
     * createCarousel call.
     */
    var sessionState: SessionState = LoggedOut(null)

    override suspend fun createCarousel(input: Marquee?, coroutineScope: CoroutineScope) {
        input ?: return
        sessionState = sessionManager.sessionState.value
        // This must run before subscribeCards, which reads the cards that this call writes into
        // carouselState.
        loadCarousel(input, sessionState is LoggedIn)
        cardsJob?.cancel()
        cardsJob = coroutineScope.launch {
            // replace updated cards in the current carousel
            observeCardsUpdates()
        }

        subscribeCards(coroutineScope)
        sessionJob?.cancel()
        sessionJob = coroutineScope.launch {
            // A changed session state rebuilds the carousel with the new login flag and redoes the
            // subscriptions (the rebuilt carousel may hold a different card set).
            observeSessionState(input, coroutineScope)
        }
    }

    /** Replaces the card with the updated card's id in the current carousel. */
    fun handleCardUpdate(updatedCard: CardKey) {
        // With no carousel yet, the state stays null. Every card whose id matches is replaced, and
        // all other cards are left unchanged.
        carouselState.update { carousel ->
            carousel?.copy(cards = carousel.cards.map { if (it.id == updatedCard.id) updatedCard else it })
        }
    }

    suspend fun loadCarousel(input: Marquee, isLoggedIn: Boolean) {
        val mapped = carouselMapper.map(input)
        // For example, three mapped cards where one is unavailable when logged out leave two cards
        // for a logged-out user.
        val filteredCards = mapped.cards.filter { it.isAvailable(isLoggedIn) }
        // The previous carousel is discarded, not merged.
        carouselState.update { mapped.copy(cards = filteredCards) }
    }

    fun subscribeCards(coroutineScope: CoroutineScope) {
        // cancel all existing subscriptions before reloading or refreshing the marquee cards
        subscriptionsManager.cancelAll()
        // Because cancelAll has already run, an absent carousel leaves no subscriptions running.
        val cards = carouselState.value?.cards ?: return
        cards.filter { it !is CTA }
            .forEach { card ->
                subscriptionsManager.cancelSubscription(card.id)
                val job = coroutineScope.launch {
                    card.subscribeCardJob(subscriptionsManager)
                }
                // Jobs are keyed by card id, so a later card with the same id replaces the earlier
                // entry.
                subscriptionsManager.activeJobs.put(card.id, job)
            }
    }

}
