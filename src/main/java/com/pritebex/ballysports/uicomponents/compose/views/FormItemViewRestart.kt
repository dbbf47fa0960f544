/*
 * Re-runs FormItemView using the stored modifier, form item and nullable onValueChange callback.
 * Recomposition can then restart the view with exactly the arguments it first received.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

internal class FormItemViewRestart (private val modifier: Modifier, private val item: BaseFormItem, private val onChange: Function1<String, Unit>?, private val changed: Int, private val defaults: Int) :@Composable () -> Unit {
   
    @Composable
    override fun invoke() {
        // Re-run the composable with its captured change and default flags
        FormItemView(modifier = modifier, baseFormItem = item, onValueChange = onChange)
    }
}
