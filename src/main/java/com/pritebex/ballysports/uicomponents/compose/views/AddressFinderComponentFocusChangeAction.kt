/*
 * Turns focus changes of the address finder field into calls on the item's controller. The
 * trackFocus flag, fixed at construction, decides whether focus events reach the controller at
 * all.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.FocusState
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class AddressFinderComponentFocusChangeAction (private val trackFocus: Boolean, private val item: BaseFormItem) :Function1<FocusState, Unit> {
   
         
         override fun invoke(focusState: FocusState) {
             if (trackFocus) {
                 // Gaining focus submits and losing it resets.
                 if (focusState.isFocused) {
                     // isFocused is true only when this node itself holds focus, so focus held by
                     // a child counts as a loss and leads to reset.
                     item.controller.submit()
                 } else {
                     item.controller.reset()
                 }
             }
         }
}
