/*
 * Passes each text change of the date picker to the item's controller via setInput, with no
 * parsing or checking done here.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class DatePickerComponentValueChangeAction (private val item: BaseFormItem) :Function1<String, Unit> {
   
         
         override fun invoke(text: String) {
             item.controller.setInput(text)
         }
}
