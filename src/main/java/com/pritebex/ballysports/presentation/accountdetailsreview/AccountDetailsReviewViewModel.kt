package com.pritebex.ballysports.presentation.accountdetailsreview

import effects.AccountDetailsEffect
import uistate.AccountDetailsUiState
import uistate.ConfirmedState
import selection.SelectionState
import selection.SelectionStateWithError
import app.dialogs.DialogModelFactory
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import rgicons.RgIconsManager
import app.domain.AccountReviewResult
import app.domain.ErrorResponse
import app.domain.SuccessResponse
import app.result3.SuccessResult
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import accountreview.AccountDetailsReviewManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AccountDetailsReviewViewModel(
    private val rgIconsManager: RgIconsManager,
    private val userDetailsManager: UserDetailsManager,
    private val accountDetailsReviewManager: AccountDetailsReviewManager,
    private val sessionManager: SessionManager,
    val appLocaleFactory: AppLocaleFactory,
    val industriesController: SelectionState,
    val jobTitlesController: SelectionStateWithError,
    val pritebexDialogFactory: DialogModelFactory,
) : BaseViewModel() {

    /**
     * These fields stay at their defaults until the observers started in init emit.
     */
    private val mutableUiState = MutableStateFlow(AccountDetailsUiState(null, ConfirmedState(), null, null))
    val uiState: StateFlow<AccountDetailsUiState> = mutableUiState

    private val mutableEffect = MutableSharedFlow<AccountDetailsEffect>()
    val effect: SharedFlow<AccountDetailsEffect> = mutableEffect

    init {
        observeUserDetails()
        observeOccupations()
        observeRgIcons()
        observeSessionState()
    }

    /**
     * Each observer copies the current state and changes only its own field, so the four sources
     * merge into one state.
     */
    private fun observeUserDetails() {
        viewModelScope.launch {
            userDetailsManager.userDetails.collect { userDetails ->
                emitUiState(uiState.value.copy(userDetails = userDetails))
            }
        }
    }

    private fun observeOccupations() {
        viewModelScope.launch {
            // Emits only after both controllers have produced a value, then again on every change
            // of either one.
            combine(industriesController.state, jobTitlesController.state) { industries, jobTitles ->
                ConfirmedState(industries = industries, jobTitles = jobTitles)
            }.collect { confirmedState ->
                emitUiState(uiState.value.copy(confirmedState = confirmedState))
            }
        }
    }

    private fun observeRgIcons() {
        viewModelScope.launch {
            rgIconsManager.rgIcons.collect { rgIcons ->
                emitUiState(uiState.value.copy(rgIcons = rgIcons))
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            // Only a logout ends the screen; a true value does nothing.
            sessionManager.isLoggedIn.collect { isLoggedIn ->
                if (!isLoggedIn) {
                    emitEffect(AccountDetailsEffect.Complete)
                }
            }
        }
    }

    /**
     * The flag is removed only after a successful response. Complete follows only if that removal
     * also succeeds; any failure shows the status dialog instead.
     */
    private suspend fun handleModifyUserResponse(result: AccountReviewResult) {
        when (result) {
            is SuccessResponse -> {
                val removeFlagResult = accountDetailsReviewManager.removeFlag()
                if (removeFlagResult is SuccessResult) {
                    val effect = AccountDetailsEffect.Complete
                    emitEffect(effect)
                } else {
                    showDialog()
                }
            }

            is ErrorResponse -> showDialog()
        }
    }

    private fun showDialog() {
        emitUiState(
            uiState.value.copy(
                statusModel = pritebexDialogFactory.createStatusModel(),
            )
        )
    }

    /**
     * Launched so non-suspending callers can emit. With no replay, an effect emitted while nothing
     * collects is dropped.
     */
    private fun emitEffect(effect: AccountDetailsEffect) {
        viewModelScope.launch {
            mutableEffect.emit(effect)
        }
    }

    private fun emitUiState(uiState: AccountDetailsUiState) {
        // A state equal to the current one is not re-emitted by the StateFlow.
        viewModelScope.launch {
            mutableUiState.emit(uiState)
        }
    }
}
