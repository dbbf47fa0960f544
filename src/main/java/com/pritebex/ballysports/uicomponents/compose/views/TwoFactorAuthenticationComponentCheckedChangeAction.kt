/*
 * Stores the two-factor toggle as the text "true" or "false" on the item's controller. Unlike the
 * login checkbox action, no validate call follows.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class TwoFactorAuthenticationComponentCheckedChangeAction (private val item: BaseFormItem) :Function1<Boolean, Unit> {
   
         
         override fun invoke(checked: Boolean) {
             item.controller.setInput(checked.toString())
         }
}
