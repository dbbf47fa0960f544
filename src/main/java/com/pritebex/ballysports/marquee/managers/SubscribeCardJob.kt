package com.pritebex.ballysports.marquee.managers

import marquee.CardKey
import marquee.MGP
import marquee.SGP
import app.mapping.SubscriptionsCoordinator
import flows.collectWithAction

internal suspend fun CardKey.subscribeCardJob(manager: SubscriptionsCoordinator) {
  // Only SGP and MGP keys subscribe; any other CardKey returns immediately.
  when(this) {
    is SGP -> {
      with(manager) {
        val flow1 = sgpSubscriptionsManager.flowFor(this@subscribeCardJob)
        // Suspends while collecting, passing each emission to events.handle.
        collectWithAction(flow1) {
          manager.events.handle(it)
        }
      }
    }
    is MGP -> {
      with(manager) {
        val flow1 = mgpSubscriptionsManager.flowFor(this@subscribeCardJob)
        collectWithAction(flow1) {
          manager.events.handle(it)
        }
      }
    }
    else -> { }
  }
}
