/*
 * Watches the cached jurisdiction and, for each non-null value, points the view config adapter at
 * the provider's scope. It then starts observing active tabs and requests the view config with the
 * type, region, segment and flag given at construction.
 */
package com.pritebex.ballysports.lobbies.domain.providers

import com.pritebex.ballysports.config.controllers.ViewConfigAdapter
import com.pritebex.ballysports.models.enums.ViewConfigType
import flows.collectWithAction

class JurisdictionObserverJob(
  private val provider: ViewConfigProvider,
  private val type: ViewConfigType,
  private val region: String,
  private val segment: String?,
  private val flag: Boolean?,
) {

  suspend operator fun invoke() {
    provider.jurisdictionHolder.cachedJurisdiction.collectWithAction { jurisdiction ->
        jurisdiction?.let {
          provider.viewConfigAdapter.apply {
            // Assigned before the two calls below, so they run against the provider's scope.
            viewModelScope = provider.viewModelScope
            observeActiveTabs()
            fetchViewConfig(
              viewType = type,
              filterKey = region,
              dateKey = segment,
              visibleDateBefore = flag
            )
          }
        }
      }
  }
}
