package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.registration.domain.models.address.DomainAddressResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressRetrievalResponse
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationFinderItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import dispatchers.IoDispatcher
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import app.registration.AccountFormState
import repositories.AddressRepository

/**
 * This manager handles interaction between [AddressRepository] and the UI layer for address downloading and selection.
 */
class AddressFinderManager(internal val addressRepository: AddressRepository, ioDispatcher: IoDispatcher) {

    /**
     * Lookups run as children of this job, so cancelChildren stops in-flight searches while the
     * scope stays usable for new launches.
     */
    internal val lookupJob = SupervisorJob()
    internal val addressLookupScope = CoroutineScope(ioDispatcher + lookupJob + CoroutineExceptionHandler { _, _ -> })
    internal val retrievalJob = SupervisorJob()
    // Retrieval has its own job, so a new lookup never cancels it
    internal val addressRetrievalScope = CoroutineScope(ioDispatcher + retrievalJob + CoroutineExceptionHandler { _, _ -> })

    /**
     * Starts empty. Emitting an empty list is how the suggestion list is cleared.
     */
    internal val addressesState = MutableStateFlow<List<DomainAddressResponse>>(listOf())
    val addresses = addressesState

    /**
     * Does nothing if the form has no ADDRESS_FINDER item or that item is not an
     * AddressRegistrationFinderItem.
     */
    fun initAddressFinder(viewModelScope: CoroutineScope, addressUiState: AccountFormState) {
        val addressFinderItem =
            addressUiState.form.items[InputFieldType.ADDRESS_FINDER] as? AddressRegistrationFinderItem
        val addressController = addressFinderItem?.controller

        addressController?.let {
            val onTextTyped = AddressFinderManagerInitAddressFinder11(this)
            val onOptionSelected = AddressFinderManagerInitAddressFinder12(this, addressUiState)
            // Runs in viewModelScope, so cancelling lookupJob's children never stops this
            // collector.
            viewModelScope.launch { AddressFinderManagerCollectLatestAddresses1(this@AddressFinderManager, addressController)(this) }
            viewModelScope.launch {
                // The field's value changes both when the user types and when a suggestion is
                // picked (picking sets the input to the option's text, as the menu shows it).
                snapshotFlow { addressController.value.value }.drop(1).collect { typed ->
                    val picked = addressController.suggestions.value.firstOrNull { it.text == typed }
                    if (picked != null) onOptionSelected(picked) else onTextTyped(typed)
                }
            }
        }
    }

    /**
     * Stops a running lookup and clears the suggestions (the finder's cancel action).
     */
    fun cancelAddressLookup() = AddressFinderManagerInitAddressFinder13(this)()
} //AddressFinderManager class close
