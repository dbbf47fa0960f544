/*
 * Drives the sports screen by collecting tab changes, header button events and deep links, all
 * started in init, and turning them into a navigation Destination state plus one-shot
 * SportUiEffects. Tab changes set the state and may also send a Kambi navigation effect. Deep
 * links aimed at the Kambi base URL are held until isKambiReady turns true. Mediator strings from
 * the web view are parsed, and a screen-view mediator can emit LoginDestination at most once per
 * calendar month, tracked by a timestamp in the data store.
 */
package com.pritebex.ballysports.kambiui.domain.viewmodels

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pritebex.ballysports.helpers.models.enums.HeaderButtonType
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import com.pritebex.ballysports.presentation.controller.header.HeaderController
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.domain.models.Mediator
import app.deeplink.SportsDeeplinkHandler
import app.destination.Destination
import app.destination.LoginDestination
import app.destination.PromotionsDestination
import app.destination.SendKambiNavigationMediator
import app.destination.SportDeepLinkData
import destination.SportUiEffects
import app.destination.WalletDestination
import app.destination.WebViewDestination
import java.util.Calendar
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import logging.LogWriter
import logging.Logger
import navigation.SportsTabManager
import parsing.parseMediator
import preferences.PreferenceKeys

class SportFragmentViewModel(
  private val sportsTabManager: SportsTabManager,
  private val baseUrls: BaseUrls,
  private val sportDeepLinkHandler: SportsDeeplinkHandler,
  private val headerController: HeaderController,
  private val dataStore: DataStoreRepository,
) : ViewModel() {

  /**
   * Starts as null. Because StateFlow skips values equal to its current one, selecting promotions
   * twice in a row does not re-emit.
   */
  private val mutableState = MutableStateFlow<Destination?>(null)
  val state: StateFlow<Destination?> = mutableState

  /**
   * Has no replay, so an effect emitted while nothing is collecting is dropped.
   */
  private val mutableEffects = MutableSharedFlow<SportUiEffects>()
  val effect: SharedFlow<SportUiEffects> = mutableEffects

  // Kambi deep links are forwarded only once this emits true.
  val isKambiReady = MutableStateFlow(false)

  init {
    observeBottomNavigationEvent()
    observeHeaderButtonClicked()
    observeSportsDeepLinking()
  }

  private fun observeBottomNavigationEvent() {
    viewModelScope.launch {
      // collectLatest cancels the handling of the previous tab when a new one arrives.
      sportsTabManager.tabs.collectLatest { tab ->
        if (tab == null) return@collectLatest
        // The promotions tab shows its native destination. Every other tab switches to the web
        // view and passes the tab value to Kambi as a navigation effect.
        if (tab == "promotions") {
          emitState(PromotionsDestination)
        } else {
          emitState(WebViewDestination)
          emitEffect(SendKambiNavigationMediator(tab))
        }
      }
    }
  }

  private fun observeHeaderButtonClicked() {
    viewModelScope.launch {
      // Only the BALANCE button is handled here, opening the wallet. Other buttons are ignored.
      headerController.event.collectLatest {
        when (it) {
          HeaderButtonType.BALANCE -> {
            emitEffect(WalletDestination)
          }
          else -> {}
        }
      }
    }
  }

  private fun observeSportsDeepLinking() {
    viewModelScope.launch {
      sportDeepLinkHandler.modeState.collectLatest {
        // A null deep link or any other route only logs.
        when (it?.route) {
          DeepLinkRoute.KAMBI_LINK -> performKambiDeepLink(it)
          else -> {
            Logger.tag("SportFragmentViewModel")
            LogWriter.write()
          }
        }
      }
    }
  }

  private suspend fun performKambiDeepLink(deepLink: SportDeepLinkData) {
    // The cast throws if a KAMBI_LINK deep link carries any other data type.
    val kambiDeepLinkData = deepLink.data as SportUiEffects.LoadSportDeepLink
    val sportLink = Uri.parse(kambiDeepLinkData.path)
    val url = "${sportLink?.scheme}://${sportLink?.host}/"
    if (url == baseUrls.kambiBaseUrl) {
      // Suspends until ready, then stays subscribed. It emits again only when readiness goes false
      // and back to true, or until a newer deep link cancels it.
      isKambiReady.filter { it }.collectLatest {
        emitEffect(kambiDeepLinkData)
        sportDeepLinkHandler.modeFlow.value = null
      }
    }
  }

  private suspend fun tryEmitAppReviewEffect() {
    coroutineScope {
      if (isOneMonthAfterLastRequest()) {
        // The request time is saved before the effect is emitted, so a dropped effect still counts
        // as the month's request.
        dataStore.edit(
          PreferenceKeys.LAST_REQUEST_TIME,
          System.currentTimeMillis()
        )
        emitEffect(LoginDestination)
      }
    }
  }

  private suspend fun isOneMonthAfterLastRequest(): Boolean {
    val now = System.currentTimeMillis()
    // With no stored time the check passes, so the first screen view triggers.
    val lastRequestTime = dataStore.get(PreferenceKeys.LAST_REQUEST_TIME) ?: return true
    val nextRequestTime = Calendar.getInstance().apply {
      timeInMillis = lastRequestTime
      // Calendar clamps the day, so a last request on Jan 31 gives a next request time of Feb 28
      // or 29.
      add(Calendar.MONTH, 1)
    }.timeInMillis
    return now >= nextRequestTime
  }

  private fun emitEffect(effect: SportUiEffects) {
    viewModelScope.launch {
      mutableEffects.emit(effect)
    }
  }

  private fun emitState(state: Destination) {
    viewModelScope.launch {
      mutableState.value = state
    }
  }

  fun handleMediatorEvent(mediator: String?) {
    viewModelScope.launch {
      val parsedMediator = mediator.parseMediator()
      val webMediator = WebMediators.fromType(parsedMediator?.type)
      handleWebMediator(webMediator, parsedMediator)
    }
  }

  private suspend fun handleWebMediator(webMediator: WebMediators?, mediator: Mediator?) {
    when (webMediator) {
      // Only SCREEN_VIEW mediators act. All other types are ignored.
      WebMediators.SCREEN_VIEW -> tryEmitAppReviewEffect()
      else -> {}
    }
  }
}
