package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.registration.domain.models.address.DomainAddressResponse
import com.pritebex.ballysports.registration.domain.models.address.DomainAddressRetrievalResponse
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationFinderItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import dispatchers.IoDispatcher
import inputcontrollers.AddressFinderInputController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.registration.AccountFormState
import repository.AddressRepository

/**
 * This manager handles interaction between [AddressRepository] and the UI layer for address downloading and selection.
 */
class AddressFinderManager(internal val addressRepository: AddressRepository, ioDispatcher: IoDispatcher) {

    /**
     * Lookups run as children of this job, so cancelChildren stops in-flight searches while the
     * scope stays usable for new launches.
     */
    internal val lookupJob = Job()
    internal val addressLookupScope = CoroutineScope(ioDispatcher + lookupJob)
    internal val retrievalJob = Job()
    // The retrieval scope is built on lookupJob as well
    internal val addressRetrievalScope = CoroutineScope(ioDispatcher + lookupJob)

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
            // Runs in viewModelScope, so cancelling lookupJob's children never stops this
            // collector.
            viewModelScope.collectLatestAddresses(addressController)
            addressController.setOnValueChangedCallback { addressTyped ->
                if (addressTyped.length < 3) {
                    // Under 3 characters no search runs. The pending one is cancelled so its
                    // results cannot refill the list after it is cleared.
                    lookupJob.cancelChildren()
                    addressesState.emit(listOf())
                } else {
                    // Throws CancellationException if lookupJob itself was cancelled, not just its
                    // children.
                    addressLookupScope.ensureActive()
                    // Only the lookup for the latest typed text stays alive. For example, typing
                    // "abc" then "abcd" drops the "abc" search.
                    lookupJob.cancelChildren()
                    addressLookupScope.launch {
                        // Results come back through responseAddresses, not as a return value.
                        addressRepository.findAddressCollector(addressTyped)
                    }
                }
            }
            addressController.setOnValueSelectedCallback { index ->
                val domainAddress =
                    addressesState.value.getOrNull(index)
                // A stale index, such as after the list was cleared, gives null and the selection
                // is ignored.
                domainAddress?.let {
                    addressRetrievalScope.ensureActive()
                    lookupJob.cancelChildren()
                    retrievalJob.cancelChildren()
                    addressRetrievalScope.launch {

                        val retrieved = addressRepository.retrieveAddress(domainAddress)
                        val isGbp = addressUiState.form.country == Country.GBP
                        populateAddressFieldsCollector(retrieved, addressUiState, isGbp)
                        // Cleared only after the fields are written, which closes the suggestions.
                        addressesState.emit(listOf())
                    }
                }
            }
            addressController.setOnCancelAddressLookUpCallback {
                lookupJob.cancelChildren()
                retrievalJob.cancelChildren()
                addressesState.emit(listOf())
            }
        }
    }

    private fun CoroutineScope.collectLatestAddresses(addressController: AddressFinderInputController) {
        // collectLatest cancels an unfinished addressCallback when a newer list arrives, so only
        // the newest list is emitted.
        launch {
            addressRepository.responseAddresses
                .collectLatest { collectedAddresses ->
                    addressController.addressCallback(collectedAddresses) {
                        addressesState.emit(collectedAddresses)
                    }
                }
        }
    }

    private suspend fun populateAddressFieldsCollector(
        result: ApiResult<DomainAddressRetrievalResponse?>,
        addressUiState: AccountFormState,
        isGbp: Boolean
    ) {
        // Non-Success results leave the form untouched. A Success with no data or address sets
        // every field to an empty string.
        if (result is ApiResult.Success) {
            addressUiState.form.items.forEach { (key, item) ->
                val addressValue = result.data?.address?.let { address ->
                    when (key) {
                        Line1 -> address.line1
                        City -> {
                            if (address.countryName?.lowercase() == "united kingdom") {
                                address.city
                            } else {
                                addressUiState.form.items[Line1]?.input
                            }
                        }
                        State -> getCanadianProvinceLabel(address.provinceName)
                        PostalCode -> {
                            if (address.postalCode?.lowercase() == "united kingdom") {
                                address.postalCode
                            } else {
                                addressUiState.form.items[State]?.input
                            }
                        }
                        else -> {
                            // Fields without a mapping keep their current input.
                            item.input
                        }
                    }
                }

                item.controller?.setInput(addressValue.orEmpty())
            }
        }
    }
} //AddressFinderManager class close
