/*
 * Restarts CheckBoxComponent with the checkbox state and optional change callback kept from the
 * earlier composition, so it can be composed again with the same inputs.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import ui.form.items.CheckBoxState

internal class CheckBoxComponentRestart (private val checkBox: CheckBoxState, private val onChange: Function1<String, Unit>?, private val changed: Int) :@Composable () -> Unit {
   
         
         @Composable
         override fun invoke() {
             // Re-run the composable with its captured change flags
             CheckBoxComponent(checkBox, onChange)
         }
}
