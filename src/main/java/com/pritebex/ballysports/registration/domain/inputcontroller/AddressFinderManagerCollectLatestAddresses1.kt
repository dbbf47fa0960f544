/*
 * Turns each address list held by the manager into dropdown suggestions for the input controller,
 * with one option for each non-null address, and replaces the previous suggestions with that list.
 */
package com.pritebex.ballysports.registration.domain.inputcontroller

import com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController
import app.dropdown.model.DropDownOption
import app.dropdown.model.GroupedDropDownInputs
import flows.collectWithAction
import kotlinx.coroutines.CoroutineScope

class AddressFinderManagerCollectLatestAddresses1(private val manager: AddressFinderManager, private val controller: SingleInputController) {
    suspend operator fun invoke(scope: CoroutineScope) {
      manager.addresses.collectWithAction {
          val options = manager.addresses.value.mapNotNull { address ->
              address?.let { response ->
                  // A description of the form "first-second" is split into the option text and its group label
                  val description = response.description
                  // Only the first two pieces are used, so "A-B-C" gives ("A", "B"). A description
                  // without a dash keeps the whole description as text and has no group label, and
                  // so does a null one.
                  val parts = description?.split("-")?.takeIf { it.size > 1 }?.let { it[0] to it[1] }
                      ?: (description to null)
                  // The label is the text plus a space and the first part, so text "X" with
                  // description "A-B" shows "X A". A missing id becomes an empty value, and any
                  // type other than "Address" sets the group's flag.
                  DropDownOption(response.text + (parts.first?.let { " $it" } ?: ""), response.id ?: "", GroupedDropDownInputs(parts.second, response.type != "Address"))
              }
          }.toList()
          controller.suggestions.value = options
      }
    }
}
