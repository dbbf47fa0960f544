/*
 * Collects the session manager's session-state flow and acts only when an emission differs from
 * the state stored on the manager. On a change, it reloads the carousel and then resubscribes the
 * cards in the given scope.
 */
package com.pritebex.ballysports.marquee.managers

import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import kotlinx.coroutines.CoroutineScope
import app.auth.result.LoggedIn2
import app.auth.result.SessionState
import flows.collectWithAction
import app.view3.Marquee

internal suspend fun MarqueeManager.observeSessionState(
  marqueeState: Marquee,
  carouselItem: CoroutineScope
) {
  val sessionState1 = sessionManager
  val flow1 = sessionState1.sessionState
  flow1.collectWithAction {
    observeSessionStateCollector(
      manager = this@observeSessionState,
      marqueeState = marqueeState,
      carouselItem = carouselItem,
      sessionState = it
    )
  }
}

private suspend fun observeSessionStateCollector(
  manager: MarqueeManager,
  marqueeState: Marquee,
  carouselItem: CoroutineScope,
  sessionState: SessionState
) {
  with(manager) {
    // Reload the carousel and resubscribe only when the session state has changed
    if (this.sessionState != sessionState) {
      // The flag is true only for a LoggedIn2 session and false for any other SessionState.
      loadCarousel(marqueeState, sessionState is LoggedIn2)
      subscribeCards(carouselItem)
    }
    // Set after the reload, so the comparison above always checks against the previous emission.
    this.sessionState = sessionState
  }
}
