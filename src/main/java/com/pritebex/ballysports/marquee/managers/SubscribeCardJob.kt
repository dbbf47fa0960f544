/*
 * Picks the SGP or MGP subscription manager by the key's type and relays each emission of that
 * card's flow into the coordinator's events. Any other key type returns at once.
 */
package com.pritebex.ballysports.marquee.managers

import marquee.CardKey
import marquee.MGP
import marquee.SGP
import app.mapping.SubscriptionsCoordinator
import flows.collectWithAction

internal suspend fun CardKey.subscribeCardJob(manager: SubscriptionsCoordinator) {
  when(this) {
    is SGP -> {
      with(manager) {
        val flow1 = sgpSubscriptionsManager.subscribeCard(this@subscribeCardJob)
        // Suspends while collecting, sending each emission to the coordinator's events.
        flow1.collectWithAction {
          manager.events.send(it)
        }
      }
    }
    is MGP -> {
      // Same relay as the SGP branch, but through the MGP manager.
      with(manager) {
        val flow1 = mgpSubscriptionsManager.subscribeCard(this@subscribeCardJob)
        flow1.collectWithAction {
          manager.events.send(it)
        }
      }
    }
    else -> { }
  }
}
