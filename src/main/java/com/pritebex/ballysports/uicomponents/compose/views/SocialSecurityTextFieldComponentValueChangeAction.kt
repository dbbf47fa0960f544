/*
 * Sends each text change of the social security text field to the item's controller through
 * setInput, with no formatting done here.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class SocialSecurityTextFieldComponentValueChangeAction (private val item: BaseFormItem) :Function1<String, Unit> {
   
         
         override fun invoke(text: String) {
             item.controller.setInput(text)
         }
}
