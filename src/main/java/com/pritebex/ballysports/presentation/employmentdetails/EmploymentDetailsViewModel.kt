/*
 * Holds the employment details screen state as a StateFlow and one-off events as a SharedFlow. At
 * construction it builds an initial state with an empty icon, no dialog and a form labelled from
 * the current locale, then launches four coroutines that delegate to action helpers: review
 * manager setup, occupation, icon and session observation. Those helpers and outside callers
 * change the screen through emitUiState and emitEffect, each of which emits from a new coroutine
 * in viewModelScope.
 */
package com.pritebex.ballysports.presentation.employmentdetails

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import confirmation.ConfirmedState
import app.dialogs.DialogModelFactory
import app.employment.state.EmploymentDetailsEvent
import app.employment.state.EmploymentDetailsPayload
import app.employment.state.EmploymentDetailsState
import app.employment.EmploymentForm
import contracts.RgIconsManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import accountreview.AccountDetailsReviewManager
import selection.SelectionState
import selection.SelectionStateWithError
import account.SessionManager2

class EmploymentDetailsViewModel(
    val rgIconsManager: RgIconsManager,
    val sessionManager: SessionManager2,
    val accountDetailsReviewManager: AccountDetailsReviewManager,
    val industriesController: SelectionState,
    val jobTitlesController: SelectionStateWithError,
    private val pritebexDialogFactory: DialogModelFactory,
    val appLocaleFactory: AppLocaleFactory,
) : BaseViewModel() {

    /**
     * The form label comes from the current locale settings when they are set, otherwise from a
     * newly created locale; the double bang throws if that label is null too.
     */
    val mutableUiState = MutableStateFlow(
        EmploymentDetailsState(
            iconUrl = null,
            isConfirmingDetails = false,
            errorDialog = null,
            form = EmploymentForm(genericLocale = appLocaleFactory.localeSettings.value?.genericLabel ?: appLocaleFactory.create().genericLabel!!),
            confirmationButtonState = ConfirmedState(),
        )
    )
    /**
     * Exposes the same mutable flow, not a read-only view.
     */
    val uiState = mutableUiState

    val mutableEffects = MutableSharedFlow<EmploymentDetailsEvent>()
    val effects = mutableEffects

    /**
     * Each helper runs in its own coroutine, so one that suspends does not hold up the others; all
     * stop when viewModelScope is cancelled.
     */
    init {
        initializeAccountDetailsReviewManager()
        observeOccupations()
        observeRgIcons()
        observeSessionState()
    }

    val stateCallback = EmploymentDetailsPayload(this)

    private fun initializeAccountDetailsReviewManager() {
        viewModelScope.launch {
            initializeAccountDetailsReviewManagerAction(this@EmploymentDetailsViewModel)
        }
    }

    private fun observeOccupations() {
        viewModelScope.launch {
            observeOccupationsAction(this@EmploymentDetailsViewModel)
        }
    }

    private fun observeRgIcons() {
        viewModelScope.launch {
            observeRgIconsAction(this@EmploymentDetailsViewModel)
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            observeSessionStateAction(this@EmploymentDetailsViewModel)
        }
    }

    /**
     * Copies the latest state and only replaces errorDialog with a new status model from the
     * dialog factory.
     */
    fun showDialog() {
        emitUiState(
            uiState.value.copy(
                errorDialog = pritebexDialogFactory.createStatusModel()
            )
        )
    }

    /**
     * A StateFlow keeps only the latest value and skips one equal to the current, so emitting an
     * unchanged state does not notify collectors.
     */
    fun emitUiState(uiState: EmploymentDetailsState) {
        viewModelScope.launch {
            mutableUiState.emit(uiState)
        }
    }

    /**
     * With no replay or buffer, emit waits until every subscriber takes the effect and drops it
     * when none is collecting; launching keeps callers from waiting on that.
     */
    fun emitEffect(effect: EmploymentDetailsEvent) {
        viewModelScope.launch {
            mutableEffects.emit(effect)
        }
    }

}
