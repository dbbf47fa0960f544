package com.pritebex.ballysports.domain.viewModels.activity

import app.locale.mapper.LocaleDialogMapper
import android.content.Context
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.managers.lastlogin.LastLoginTimeManager
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import com.pritebex.ballysports.uicomponents.compose.models.CardModel
import app.dialogs.DialogModelFactory
import events.PushNotificationHandler
import gamestate.GameStateProvider
import geo.GeoManager
import app.state5.IntentUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import state.LoginViewState
import status.StatusStore
import app.toast.ToastFactory
import com.pritebex.ballysports.uicomponents.managers.ToastManager

class GeoLocationViewModel(
    val sessionManager: SessionManager,
    private val geoManager: GeoManager,
    val toastManager: ToastManager,
    val alertController: AlertController,
    val dialogController: DialogController,
    val gameStateProvider: GameStateProvider,
    val geoStatusHolder: StatusStore,
    lastLoginTimeManager: LastLoginTimeManager,
    private val pritebexDialogFactory: DialogModelFactory,
    private val alertNotificationFactory: LocaleDialogMapper,
    val navigationRequirementActionFinishedBus: PushNotificationHandler,
    private val toastsConfigurationFactory: ToastFactory,
    private val intentUtils: IntentUtils
) : BaseViewModel() {

    private var job: Job? = null

    val state: MutableStateFlow<LoginViewState> =
        MutableStateFlow(LoginViewState(false, false))

    /**
     * Starts geolocation preparation on creation; it runs in viewModelScope, so it is cancelled
     * when the view model is cleared.
     */
    init {
        viewModelScope.launch { prepareGeoLocationCoroutine() }
    }

    /**
     * Wraps the factory's card model so onButtonClick runs on its button, then queues it with the
     * dialog controller.
     */
    fun showDialog(onButtonClick: () -> Unit) {
        val cardModel = CardModel.withButtonAction(
            pritebexDialogFactory.createCardModel(),
            onButtonClick
        )
        dialogController.enqueue(cardModel)
    }

    /**
     * Every call launches a separate coroutine; overlapping checks are not merged or cancelled.
     */
    fun checkLocationServiceStatus(context: Context) {
        viewModelScope.launch { checkLocationServiceStatusCoroutine(context = context) }
    }

    /**
     * maxRetryReached is handed to the retry coroutine unchanged; as with the status check, each
     * call launches anew.
     */
    fun retryGeoLocationCheck(maxRetryReached: () -> Unit) {
        viewModelScope.launch { retryGeoLocationCheckCoroutine(maxRetryReached = maxRetryReached) }
    }
}
