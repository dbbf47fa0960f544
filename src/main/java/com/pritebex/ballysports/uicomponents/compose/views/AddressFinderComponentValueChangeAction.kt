/*
 * Forwards every text edit of the address finder field unchanged to the item's controller through
 * setInput.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class AddressFinderComponentValueChangeAction (private val item: BaseFormItem) :Function1<String, Unit> {
   
         
         override fun invoke(text: String) {
             item.controller.setInput(text)
         }
}
