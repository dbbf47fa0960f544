/*
 * Connects focus changes of the drop-down field to its item's controller. Gaining focus calls
 * submit, and losing focus calls reset.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.FocusState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class DropDownComponentFocusChangeAction (private val trackFocus: Boolean, private val item: BaseFormItem) :Function1<FocusState, Unit> {
   
         
         override fun invoke(focusState: FocusState) {
             if (trackFocus) {
                 // With trackFocus false, the
                 // controller is neither submitted nor reset.
                 if (focusState.hasFocus) {
                     // hasFocus also counts focus held by a child node, so focus moving inside the
                     // drop-down calls submit, not reset.
                     item.controller.submit()
                 } else {
                     item.controller.reset()
                 }
             }
         }
}
