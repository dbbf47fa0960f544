/*
 * Resets the address finder: cancels running lookups, leaves retrievals alone, and empties the
 * manager's address state.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import kotlinx.coroutines.cancelChildren

class AddressFinderManagerInitAddressFinder13(private val manager: AddressFinderManager) : () -> Unit {
    override operator fun invoke() {
        if (manager.lookupJob.isActive) {
            manager.lookupJob.cancelChildren()
        }
        manager.addressesState.value = emptyList()
    }

}
