/*
 * Handles a chosen address option by storing it as the drop-down controller's selection and then
 * notifying the selection callback. Controllers of any other type ignore the choice.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dropdown.model.DropDownOption
import com.pritebex.ballysports.uicomponents.inputcontroller.DropDownInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class AddressFinderComponentOptionSelectAction (private val item: BaseFormItem) :Function1<DropDownOption, Unit> {
   
         
         override fun invoke(option: DropDownOption) {
             (item.controller as? DropDownInputController)?.let { addressFinderItemController ->
                 addressFinderItemController.selection.value = option
                 // selection.value is written first, so the callback already sees the new option
                 // as selected.
                 addressFinderItemController.onValueSelectedCallback(option)
             }
         }
}
