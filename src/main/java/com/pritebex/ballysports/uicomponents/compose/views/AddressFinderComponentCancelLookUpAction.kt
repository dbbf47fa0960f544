/*
 * Implements the cancel-lookup callback as a no-argument function that forwards to the item's
 * controller. The call happens only when that controller is a DropDownInputController.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.DropDownInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class AddressFinderComponentCancelLookUpAction (private val item: BaseFormItem) :Function0<Unit> {
   
         
        /**
         * For any other controller type the as? cast yields null, so invoking this does nothing
         * and throws nothing.
         */
        override fun invoke() {
            (item.controller as? DropDownInputController)?.let { addressFinderItemController ->
                addressFinderItemController.onCancelAddressLookUpCallback()
            }
        }
}
