/*
 * Keeps viewConfigState in step with login state. Every session state is paired with the adapter's
 * latest UI state, and a copy is published whose top quick links, empty-state quick links and
 * filter tabs are limited to those meant for the current session. The adapter's loading flag is
 * also set from whether the user is logged in. The two branches differ only in which segmentation
 * value they keep.
 */
package com.pritebex.ballysports.lobbies.domain.providers

import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.config.controllers.ViewConfigAdapter
import com.pritebex.ballysports.models.enums.mapping.view.DomainSegmentation
import flows.collectWithAction
import kotlinx.coroutines.flow.combine
import app.auth.result.LoggedIn2

class SessionObserverJob(
  private val provider: ViewConfigProvider
) {

  suspend operator fun invoke() {
    // combine emits only after both flows have emitted, then again whenever either one changes. So
    // a login re-filters the last UI state, and a new UI state is filtered against the current
    // session.
    provider.sessionManager.sessionState.combine(
        provider.viewConfigAdapter.uiStateFlow
      ) { session, uiState ->
        session to uiState
      }.collectWithAction { (session, state) ->
        provider.viewConfigAdapter.loadingState.value = (session is LoggedIn2)
        val beldaTecEmptyContent = state.emptyContent
        if (session is LoggedIn2) {
          val topQuickLinks = state.topContent.quickLinks
          // An item with no segmentation is shown in both states; otherwise it must list
          // SHOW_WHEN_LOGGED_IN, so a link tagged only SHOW_WHEN_LOGGED_OUT is dropped here. A
          // null quick link list filters to an empty list.
          val filteredTopQuickLinks = topQuickLinks?.quickLinkData.orEmpty().filter { quickLink ->
            quickLink.segmentation.isEmpty() || quickLink.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_IN)
          }

          val emptyQuickLinks = beldaTecEmptyContent.quickLinks
          val filteredEmptyQuickLinks = emptyQuickLinks?.quickLinkData.orEmpty().filter { quickLink ->
            quickLink.segmentation.isEmpty() || quickLink.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_IN)
          }

          val activeTabs = state.activeTabs
          // Tab segmentation holds strings, so it is compared with the enum's name; a null tab
          // list stays null.
          val filteredActiveTabs = activeTabs.filterTabs?.filter { tab ->
            tab.segmentation.isEmpty() || tab.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_IN.name)
          }

          // Built with copy, so every other field of the UI state passes through as it is, and a
          // null quickLinks stays null through the safe call.
          provider.viewConfigState.value =
            state.copy(
              topContent = state.topContent.copy(
                quickLinks = topQuickLinks?.withQuickLinkData(filteredTopQuickLinks)
              ),
              emptyContent = beldaTecEmptyContent.copy(
                quickLinks = emptyQuickLinks?.withQuickLinkData(filteredEmptyQuickLinks)
              ),
              activeTabs = activeTabs.copy(
                filterTabs = filteredActiveTabs
              )
            )
        } else {
          val topQuickLinks = state.topContent.quickLinks
          // Mirror of the logged-in filter: untagged items stay, and tagged ones must include
          // SHOW_WHEN_LOGGED_OUT.
          val filteredTopQuickLinks = topQuickLinks?.quickLinkData.orEmpty().filter { quickLink ->
            quickLink.segmentation.isEmpty() || quickLink.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_OUT)
          }

          val emptyQuickLinks = beldaTecEmptyContent.quickLinks
          val filteredEmptyQuickLinks = emptyQuickLinks?.quickLinkData.orEmpty().filter { quickLink ->
            quickLink.segmentation.isEmpty() || quickLink.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_OUT)
          }

          val activeTabs = state.activeTabs
          val filteredActiveTabs = activeTabs.filterTabs?.filter { tab ->
            tab.segmentation.isEmpty() || tab.segmentation.contains(DomainSegmentation.SHOW_WHEN_LOGGED_OUT.name)
          }

          provider.viewConfigState.value =
            state.copy(
              topContent = state.topContent.copy(
                quickLinks = topQuickLinks?.withQuickLinkData(filteredTopQuickLinks)
              ),
              emptyContent = beldaTecEmptyContent.copy(
                quickLinks = emptyQuickLinks?.withQuickLinkData(filteredEmptyQuickLinks)
              ),
              activeTabs = activeTabs.copy(
                filterTabs = filteredActiveTabs
              )
            )
        }
      }
  }
}
