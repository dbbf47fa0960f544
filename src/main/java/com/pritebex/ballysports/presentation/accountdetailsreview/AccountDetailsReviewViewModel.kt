/*
 * Drives the account details review screen through one state flow and one effect flow, which four
 * collectors started in init keep up to date. User details are reshaped into a review model,
 * loaded occupations fill the industry picker, the review icon URL is read from the icon map, and
 * a logged-out session emits Complete. confirmDetails checks both picks, shows a loading footer
 * while modifyUser runs, then removes a flag and emits Complete on success, or puts a status
 * dialog into the state otherwise. Every state change is built as a copy of the current
 * uiState.value.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import effects.AccountDetailsEffect
import uistate.AccountDetailsUiState
import confirmation.ConfirmedState
import confirmation.LoadingIndicator
import app.account.details.DomainAccountDetailsReview
import app.account.details.DomainAddressItem
import app.auth.result.LoggedOut
import app.form.errors.JobTitleNotSelected
import app.result2.SuccessResult as OccupationsLoaded
import occupation.DomainOccupation
import occupation.DomainOccupationCategory
import userdetails.UserDetails
import selection.SelectionState
import selection.SelectionStateWithError
import app.dialogs.DialogModelFactory
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.auth.data.repositories.UserDetailsManager
import contracts.RgIconsManager
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import app.domain.AccountReviewResult
import app.domain.ErrorResponse
import app.domain.SuccessResponse
import app.result3.Success as SuccessResult
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import accountreview.AccountDetailsReviewManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * industriesController and jobTitlesController hold the picker selections that confirmDetails
 * reads, and the dialog factory builds the status dialog that showDialog places into the state.
 */
class AccountDetailsReviewViewModel(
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
     * Starts with a ConfirmedState and null in the other three fields; the collectors and
     * showDialog fill them in later.
     */
    private val mutableUiState = MutableStateFlow(AccountDetailsUiState(null, ConfirmedState(), null, null))
    val uiState: StateFlow<AccountDetailsUiState> = mutableUiState

    /**
     * With no replay and no buffer, an effect emitted while nothing collects is dropped, and emit
     * waits for the active collectors otherwise.
     */
    private val mutableEffect = MutableSharedFlow<AccountDetailsEffect>()
    val effect: SharedFlow<AccountDetailsEffect> = mutableEffect

    /**
     * All four collectors start at construction and run until viewModelScope is cancelled; each is
     * its own coroutine, so this call order does not order their updates.
     */
    init {
        observeUserDetails()
        observeOccupations()
        observeRgIcons()
        observeSessionState()
    }

    private fun observeUserDetails() {
        viewModelScope.launch {
            // A null user clears the review details; otherwise each emission rebuilds them, e.g.
            // names "Ann", null, "Lee" give "Ann Lee" because null and blank parts are dropped,
            // while industry and job title are kept from the current state.
            userDetailsManager.userDetails.collect { userDetails ->
                emitUiState(uiState.value.copy(additionalDetails = userDetails?.let { reviewDetailsOf(it) }))
            }
        }
    }

    private fun observeOccupations() {
        viewModelScope.launch {
            // The loaded occupations feed the industry picker; non-success results keep the last list.
            accountDetailsReviewManager.state.collect { result ->
                if (result is OccupationsLoaded) {
                    industriesController.listsBacking.value = result.industries
                }
            }
        }
    }

    private fun observeRgIcons() {
        viewModelScope.launch {
            // A null map, or a map without the ACCOUNT_DETAILS_REVIEW key, sets iconUrl to null.
            rgIconsManager.iconsMap.collect { rgIcons ->
                emitUiState(uiState.value.copy(iconUrl = rgIcons?.get(RGIconsDictionary.ACCOUNT_DETAILS_REVIEW)))
            }
        }
    }

    private fun observeSessionState() {
        viewModelScope.launch {
            sessionManager.sessionState.collect { sessionState ->
                if (sessionState is LoggedOut) {
                    // The same Complete effect ends a successful confirmation, so the screen
                    // closes on logout exactly as it does on success.
                    emitEffect(AccountDetailsEffect.Complete)
                }
            }
        }
    }

    /**
     * Only success of both modifyUser and removeFlag completes the flow; a failed removeFlag shows
     * the same status dialog as a failed modification, and its button runs confirmDetails again.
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

    /**
     * Replaces any dialog already in the state; onDismissErrorDialog or the next request clears
     * it.
     */
    private fun showDialog() {
        emitUiState(
            uiState.value.copy(
                errorDialog = pritebexDialogFactory.createStatusModel(),
            )
        )
    }

    /**
     * Launching lets non-suspending callers emit, while the emit itself can wait for collectors.
     */
    private fun emitEffect(effect: AccountDetailsEffect) {
        viewModelScope.launch {
            mutableEffect.emit(effect)
        }
    }

    /**
     * The caller builds the new state before the launch, so it replaces whatever the state holds
     * when the coroutine runs.
     */
    fun emitUiState(uiState: AccountDetailsUiState) {
        viewModelScope.launch {
            mutableUiState.emit(uiState)
        }
    }

    /**
     * Confirms the picked occupation (ConfirmDetailsClickAction, and the status dialog's button).
     * Without an industry the status dialog shows; without a job title its picker shows an error.
     * While the request runs the footer shows its loading state.
     */
    suspend fun confirmDetails() {
        // The selections are held untyped and cast here; industry is checked first, so with both
        // picks missing only the dialog shows.
        val industry = industriesController.selected.value as DomainOccupationCategory?
        if (industry == null) {
            showDialog()
            return
        }
        val jobTitle = jobTitlesController.selected.value as DomainOccupation?
        if (jobTitle == null) {
            // The error goes to the job title picker rather than a dialog; the state is left as it
            // was and no request is sent.
            jobTitlesController.errorBacking.value = JobTitleNotSelected()
            return
        }
        // Set directly instead of through emitUiState, so the loading footer and the cleared
        // dialog are in place before modifyUser suspends.
        mutableUiState.value = uiState.value.copy(footerState = LoadingIndicator(), errorDialog = null)
        val result = accountDetailsReviewManager.modifyUser(industry.id, jobTitle.id)
        // The footer leaves loading before the outcome is handled, so a status dialog built from
        // the state then keeps the ready footer.
        mutableUiState.value = uiState.value.copy(footerState = ConfirmedState())
        handleModifyUserResponse(result)
    }

    /** The status dialog's button: confirming again closes it (errorDialog is cleared). */
    fun onConfirmDetailsAction() {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch { confirmDetails() }
    }

    /** The status dialog was dismissed. */
    fun onDismissErrorDialog() {
        emitUiState(uiState.value.copy(errorDialog = null))
    }

    /** The user's details as the review lists them; industry and job title keep the picks shown. */
    private fun reviewDetailsOf(userDetails: UserDetails) = DomainAccountDetailsReview(
        fullName = listOfNotNull(userDetails.firstName, userDetails.middleName, userDetails.lastName)
            .filter { it.isNotBlank() }.joinToString(" "),
        addressItems = listOfNotNull(
            userDetails.addressFirst, userDetails.addressSecond, userDetails.town,
            userDetails.state, userDetails.postalCode, userDetails.country,
        ).filter { it.isNotBlank() }.map { DomainAddressItem(it) },
        industry = uiState.value.additionalDetails?.industry,
        jobTitle = uiState.value.additionalDetails?.jobTitle,
        phoneNumber = userDetails.phone,
        occupationId = userDetails.occupationId,
        occupationCategoryId = userDetails.occupationCategoryId,
    )
}
