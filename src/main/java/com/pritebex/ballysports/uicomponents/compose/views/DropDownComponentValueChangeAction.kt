/*
 * Forwards each text change typed into the drop-down field to the item's controller via setInput,
 * without any filtering.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class DropDownComponentValueChangeAction (private val item: BaseFormItem) :Function1<String, Unit> {
   
                  
                  override fun invoke(text: String) {
                      item.controller.setInput(text)
                  }
}
