/*
 * Holds the geolocation check state and starts preparation when the view model is created. `state`
 * starts with both `LocationState` flags false, and the two retry flags sit beside it. The public
 * methods only launch the matching top-level suspend functions in `viewModelScope`, so each call
 * returns at once and the work is cancelled with the view model. `showDialog` asks the factory for
 * a card and passes it to the dialog queue.
 */
package com.pritebex.ballysports.domain.viewModels.activity

import app.locale.mapper.LocaleDialogMapper
import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.dialogs.DialogModelFactory
import actionbus.OnEventMessageCallback as PushNotificationHandler
import gamestate.GameStateProvider
import geo.GeoManager
import app.state5.IntentUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import location.LocationState
import status.StatusStore
import app.toast.ToastFactory
import com.pritebex.ballysports.uicomponents.managers.ToastManager
import com.pritebex.ballysports.domain.viewModels.activity.checkLocationServiceStatus as checkLocationServiceStatusCoroutine
import com.pritebex.ballysports.domain.viewModels.activity.retryGeoLocationCheck as retryGeoLocationCheckCoroutine

class GeoLocationViewModel(
    val sessionManager: SessionManager,
    val geolocationController: GeoManager,
    val toastManager: ToastManager,
    val alertController: AlertController,
    val dialogController: DialogController,
    val gameStateProvider: GameStateProvider,
    val geoStatusHolder: StatusStore,
    lastLoginTimeManager: LastLoginTimeManager,
    val dialogModelFactory: DialogModelFactory,
    val localeDialogMapper: LocaleDialogMapper,
    val navigationRequirementActionFinishedBus: PushNotificationHandler,
    val toastFactory: ToastFactory,
    val intentUtils: IntentUtils
) : BaseViewModel() {

    /**
     * Handle to a launched coroutine. It is null until one is stored here.
     */
    var geoJob: Job? = null

    /** Set by a retry, cleared once verified or restricted and at logout: the verifying toast shows only while set (R8 `f_2.a`). */
    var isRetryInProgress = false

    /** The last rule violation's isRetryEnabled (R8 `e_2.d`). */
    var isRetryEnabled = false

    /**
     * Collectors get this starting value before any check runs. `MutableStateFlow` skips an update
     * equal to the current value.
     */
    val state: MutableStateFlow<LocationState> =
        MutableStateFlow(LocationState(false, false))

    init {
        // This runs once per instance, right after the constructor properties are set.
        viewModelScope.launch { prepareGeoLocation() }
    }

    fun showDialog(onButtonClick: () -> Unit) {
        // `copy` keeps every field the factory built and swaps in only the caller's button
        // callback.
        val cardModel = dialogModelFactory.createCardModel().copy(onButtonClick = onButtonClick)
        dialogController.enqueue(cardModel)
    }

    fun checkLocationServiceStatus(context: Context) {
        // The aliased import is needed here. Without it, this call would resolve to this same
        // member and launch itself again.
        viewModelScope.launch { checkLocationServiceStatusCoroutine(context = context) }
    }

    fun retryGeoLocationCheck(maxRetryReached: () -> Unit) {
        // The alias stops the call from resolving back to this member. The callback is passed
        // under the name `onMaxRetryReached`.
        viewModelScope.launch { retryGeoLocationCheckCoroutine(onMaxRetryReached = maxRetryReached) }
    }
}
