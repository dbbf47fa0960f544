/*
 * Handles a change in the address finder's typed text. It first cancels lookups that are still
 * running. For non-empty text it starts a lookup whose addresses replace the manager's address
 * state; for null or empty text it clears that state.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.registration.data.models.api.request.address.AddressLookupRequest
import com.pritebex.ballysports.registration.data.repositories.address.AddressLookupRetrievalRepository
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AddressFinderManagerInitAddressFinder11(private val manager: AddressFinderManager) : (String?) -> Unit {
    override operator fun invoke(it: String?) {
        if (manager.lookupJob.isActive) {
            manager.lookupJob.cancelChildren()
        }
        if (!it.isNullOrEmpty()) {
            manager.addressLookupScope.launch {
                val response = (manager.addressRepository as AddressLookupRetrievalRepository).lookupByTextInput(
                    AddressLookupRequest(it)
                )
                manager.addressesState.value = response.addresses
            }
        } else {
            // Empty text clears the state at once, without any request.
            manager.addressesState.value = emptyList()
        }
    }

}
