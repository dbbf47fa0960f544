/*
 * Forwards every text edit of the text field unchanged to the item's controller via setInput.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class TextFieldComponentValueChangeAction (private val item: BaseFormItem) :Function1<String, Unit> {
   
         
         override fun invoke(text: String) {
             item.controller.setInput(text)
         }
}
