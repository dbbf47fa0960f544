/*
 * Records a checkbox toggle on the login affirmation item's controller as the text "true" or
 * "false", then validates it.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.auth.form.LoginAffirmationCheckboxItem
import ui.form.items.CheckBoxState

internal class CheckBoxComponentCheckedChangeAction (private val checkBox: CheckBoxState) :Function1<Boolean, Unit> {
   
         
         override fun invoke(checked: Boolean) {
             // checkBox must be a LoginAffirmationCheckboxItem, since the plain cast throws
             // ClassCastException for any other CheckBoxState.
             val fState = (checkBox as LoginAffirmationCheckboxItem)
             fState.controller.setInput(checked.toString())
             // Runs after setInput, so validation checks the newly stored value.
             fState.controller.validate()
         }
}
