/*
 * Suspends while collecting the subscriptions manager's event flow, passing each event to
 * handleCardUpdate.
 */
package com.pritebex.ballysports.marquee.managers

internal suspend fun MarqueeManager.observeCardsUpdates() {
  val subscriptionManager = subscriptionsManager
  subscriptionManager.eventFlow.collect { this.handleCardUpdate(it) }
}
