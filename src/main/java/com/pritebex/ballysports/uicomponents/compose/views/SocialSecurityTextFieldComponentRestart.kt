/*
 * Restarts SocialSecurityTextFieldComponent from the form item held by this object, so the text
 * field can be composed again with identical input.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class SocialSecurityTextFieldComponentRestart (private val item: BaseFormItem, private val changed: Int) :@Composable () -> Unit {
   
         
         @Composable
         override fun invoke() {
             // Re-run the composable with its captured change flags
             SocialSecurityTextFieldComponent(item = item)
         }
}
