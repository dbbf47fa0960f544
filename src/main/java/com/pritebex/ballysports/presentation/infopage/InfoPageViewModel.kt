package com.pritebex.ballysports.presentation.infopage

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.helpers.models.dialog.DialogQueuingState
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.presentation.dialog.controller.DialogController
import app.infopage4.InfoPageUiState
import app.infopage4.Main
import app.dialogs.DialogModelFactory
import dialogs.DialogController as DialogVisibilityController
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import infopagebuttons.InfoPagePrimaryButton
import java.util.concurrent.TimeUnit
import jurisdiction.JurisdictionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import com.pritebex.ballysports.configuration.ConfigurationManager
import app.state5.StateMarker
import compliance.ComplianceConfigProvider
import app.providers.VerticalProvider
import rgicons.RgIconsManager
import app.infopage3.InfoPageHelper
import app.data.DataHolder
import app.config8.ProductConfigResolver
import app.providers.JurisdictionProductTypesProvider

class InfoPageViewModel(
    val jurisdictionManager: JurisdictionManager,
    val configurationManager: ConfigurationManager,
    val jurisdictionHolder: JurisdictionHolder,
    private val dialogVisibilityController: DialogVisibilityController,
    val rgIconsManager: RgIconsManager,
    private val supportedStatesPresentationFactory: InfoPageHelper,
    private val availableVerticalsProvider: JurisdictionProductTypesProvider,
    private val verticalProvider: VerticalProvider,
    private val complianceConfigurationProvider: ComplianceConfigProvider,
    private val dialogController: DialogController,
    private val pritebexDialogFactory: DialogModelFactory,
    private val bottomNavigationViewManager: StateMarker,
    val supportedStatesConfigProvider: ProductConfigResolver,
    private val appLocaleFactory: AppLocaleFactory
) : BaseViewModel() {


    //region private mutable states
    private val _infoPageState = MutableStateFlow<InfoPageUiState>(Main())
    /**
     * Stays null until the icons manager first emits.
     */
    private val _rgIconsMap =
        MutableStateFlow<Map<RGIconsDictionary, String>?>(null)
    //endregion

    //region exposed immutable states
    val infoPageState: StateFlow<InfoPageUiState> = _infoPageState.asStateFlow()
    val rgIconsMap: StateFlow<Map<RGIconsDictionary, String>?> = _rgIconsMap.asStateFlow()

    /** The mutable page state, for the state emitters outside this class (emitUiState). */
    internal val uiStateFlow: MutableStateFlow<InfoPageUiState> get() = _infoPageState

    /** The info page's responsible-gambling icon (observeRGIconsMap); null until one is known. */
    val labelFlow = MutableStateFlow<String?>(null)
    //endregion

    //region the state, collaborators and steps under the names InfoPageFragment uses
    val uiState: StateFlow<InfoPageUiState> get() = infoPageState

    /** The page's responsible-gambling icon URL, shown in the page header. */
    val warning: StateFlow<String?> get() = labelFlow

    val localeFactory: AppLocaleFactory get() = appLocaleFactory
    val supportedStatesFactory: InfoPageHelper get() = supportedStatesPresentationFactory
    val dialogManager: DialogController get() = dialogController
    val dialogFactory: DialogModelFactory get() = pritebexDialogFactory

    /** The products (verticals) the jurisdiction offers, and the one shown now. */
    val availableProducts: JurisdictionProductTypesProvider get() = availableVerticalsProvider
    val currentProduct: VerticalProvider get() = verticalProvider

    /** Switches the product through the bottom navigation's switch keys. */
    val productSwitcher: StateMarker get() = bottomNavigationViewManager

    fun setDialogState(variety: InfoPageVariety?, dialogVisibilityState: DialogQueuingState) =
        dispatchDialogState(variety, dialogVisibilityState)

    fun updateState(uiState: InfoPageUiState) = emitUiState(uiState)

    suspend fun observeJurisdiction() = observeJurisdiction(this)
    suspend fun observeCombinedConfigurationResults() = observeCombinedConfigurationResults(this)
    suspend fun onConfigurationRetry() = onConfigurationRetry(this)
    suspend fun onContinueWithFallback() = onContinueWithFallback(this)
    suspend fun fetchJurisdiction() = fetchJurisdiction(this)
    //endregion


    init {
        viewModelScope.launch {
            // Mirrors the manager's icons into this ViewModel until viewModelScope is cancelled
            // when it is cleared.
            rgIconsManager.iconsMap.collectLatest {
                _rgIconsMap.emit(it)
            }
        }
    }


    /**
     * Emits the updated UI state.
     *
     * @param uiState The new UI state to be emitted.
     */
    private fun emitUiState(uiState: InfoPageUiState) {
        // StateFlow drops a value equal to the current one, so re-emitting an unchanged state does
        // not notify collectors.
        viewModelScope.launch {
            _infoPageState.emit(uiState)
        }
    }

    /**
     * Sets the dialog state based on the given info page variety and dialog visibility state.
     *
     * @param variety The info page variety.
     * @param dialogVisibilityState The dialog visibility state.
     */
    fun dispatchDialogState(
        variety: InfoPageVariety?,
        dialogVisibilityState: DialogQueuingState
    ) {
        // Only VerificationFailedScreen updates the queuing state; null and other varieties are
        // ignored. This branch expects the injected visibility controller to be a
        // DialogController.
        when (variety) {
            is InfoPageVariety.VerificationFailedScreen -> {
                (dialogVisibilityController as DialogController).setDialogQueuingState(dialogVisibilityState)
            }
            else -> {}
        }
    }

    /**
     * Updates the primary button on the info page.
     *
     * @param infoPagePrimaryButton The new primary button configuration.
     */
    fun updatePrimaryButton(infoPagePrimaryButton: InfoPagePrimaryButton) {
        try {
            // Assumes the Main state; any other state makes the cast throw, and the catch below
            // drops the update after logging.
            val currentState = _infoPageState.value as Main
            // The copy keeps every other field of the current state. The emit runs in a launched
            // coroutine, so the new value may land after this call returns.
            emitUiState(currentState.copy(infoPagePrimaryButton = infoPagePrimaryButton))
        } catch (e: ClassCastException){
            Logger.tag("InfoPageViewModel")
            Logger.e(e)
        }

    }

    internal companion object {
        private val ONE_SECOND_IN_MILLIS = TimeUnit.SECONDS.toMillis(1L)

        /** The pause before a jurisdiction fetch or configuration retry (fetchJurisdiction, onConfigurationRetry). */
        val DELAY_MILLIS: Long get() = ONE_SECOND_IN_MILLIS
    }
}
