package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusStateImpl
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class DropDownComponentLambda1_1 (private val trackFocus: Boolean, private val item: BaseFormItem) :Function1<FocusState, Unit> {
   
         
         override fun invoke(focusState: FocusState) {
             if (trackFocus) {
                 // Throws unless the state is a FocusStateImpl. With trackFocus false, the
                 // controller is neither submitted nor reset.
                 if ((focusState as FocusStateImpl).b()) {
                     item.controller.submit()
                 } else {
                     item.controller.reset()
                 }
             }
         }
}
