/*
 * Handles a choice in the address finder dropdown. A grouped option flagged as multiple addresses
 * starts a lookup by its value, and the result replaces the manager's address state, as typed text
 * does. Any other option with a value retrieves one address, which fills the form's line, city,
 * state and zip fields. It then disables the address finder and clears its value. Lookups and
 * retrievals each cancel only their own job's children, so one kind does not cancel the other.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.registration.data.models.api.request.address.AddressRetrievalRequest
import com.pritebex.ballysports.registration.data.repositories.address.AddressLookupRetrievalRepository
import com.pritebex.ballysports.registration.presentation.view.form.input.items.AddressRegistrationFinderItem
import com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import app.dropdown.model.DropDownOption
import app.registration.AccountFormState
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class AddressFinderManagerInitAddressFinder12(private val manager: AddressFinderManager, private val formState: AccountFormState) : (DropDownOption?) -> Unit {
    override operator fun invoke(it: DropDownOption?) {
        val group = it?.group
        if (it != null && group != null && group.isMultipleAddress) {
            // A grouped option stands for several addresses: look them up by its id
            if (manager.lookupJob.isActive) {
                manager.lookupJob.cancelChildren()
            }
            // Here the option value is a find id rather than an address id. An empty one clears
            // the address state instead of calling the repository.
            val findId = it.value
            if (!findId.isNullOrEmpty()) {
                manager.addressLookupScope.launch {
                    val response = (manager.addressRepository as AddressLookupRetrievalRepository).lookupByFindId(
                        findId
                    )
                    manager.addressesState.value = response.addresses
                }
            } else {
                manager.addressesState.value = emptyList()
            }
        } else {
            // This branch is reached for a null option, an option without a group, or a group not
            // flagged as multiple. A null option does nothing.
            val id = it?.value
            if (id != null) {
                // The form is read before the launch, so the retrieved address goes into the form
                // that is current when the choice is made.
                val form = formState.form
                if (manager.retrievalJob.isActive) {
                    manager.retrievalJob.cancelChildren()
                }
                // An empty value cancels earlier retrievals but starts none.
                if (id.isNotEmpty()) {
                    manager.addressRetrievalScope.launch {
                        val response =
                            (manager.addressRepository as AddressLookupRetrievalRepository).retrieve(
                                AddressRetrievalRequest(id)
                            )
                        response.address?.let { address ->
                            // Fill the address fields of the form with the retrieved address
                            form.items.apply {
                                get(InputFieldType.ADDRESS_LINE_1)?.controller?.setInput(address.line1)
                                get(InputFieldType.ADDRESS_LINE_2)?.controller?.setInput(address.line2)
                                get(InputFieldType.ADDRESS_CITY)?.controller?.setInput(address.city)
                                get(InputFieldType.ADDRESS_STATE)?.controller?.setInput(address.provinceName)
                                get(InputFieldType.ADDRESS_ZIP_CODE)?.controller?.setInput(address.postalCode)
                            }
                            // This runs only after a retrieval that returns an address; a response
                            // without one leaves the form unchanged.
                            form.addressFinderEnabled.value = false
                            (form.items[InputFieldType.ADDRESS_FINDER] as? AddressRegistrationFinderItem)?.controller?.let { finderController ->
                                finderController.updateValue(
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
