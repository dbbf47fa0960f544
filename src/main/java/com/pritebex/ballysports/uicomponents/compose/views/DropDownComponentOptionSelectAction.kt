/*
 * Applies a picked drop-down option. When the item's controller is a DropDownInputController, the
 * option becomes its selection and the selection callback fires; otherwise the pick is dropped.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import app.dropdown.model.DropDownOption
import com.pritebex.ballysports.uicomponents.inputcontroller.DropDownInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class DropDownComponentOptionSelectAction (private val item: BaseFormItem) :Function1<DropDownOption, Unit> {
   
                  
                  override fun invoke(it: DropDownOption) {
                      (item.controller as? DropDownInputController)?.let { dropDownFormItemController ->
                          dropDownFormItemController.selection.value = it
                          // Runs after selection.value is set, so the callback sees the option as
                          // already selected.
                          dropDownFormItemController.onValueSelectedCallback(it)
                      }
                  }
}
