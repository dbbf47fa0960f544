/*
 * Applies one checkbox toggle in a list. The field state stores "true" or "false", and then the
 * shared MultipleInputController recomputes its selection.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dropdown.model.CallbackFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController

internal class CheckBoxListComponentCheckedChangeAction (private val state: CallbackFieldState, private val controller: MultipleInputController) :Function1<Boolean, Unit> {
   
                 
                 override fun invoke(it: Boolean) {
                     state.setInput(it.toString())
                     // Runs after setInput, so updateSelection works with this field's new value
                     // already stored.
                     controller.updateSelection()
                 }
}
