package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

// Restart block: re-invokes the composable with the captured arguments.
internal class InputFieldsFormViewLambda(
    private val modifier: Modifier,
    private val verticalArrangement: Arrangement.Vertical,
    private val formItems: Map<*, BaseFormItem?>,
    private val onValueChange: ((String) -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * The captured formItems and onValueChange are reused on every call.
     */
    @Composable
    override fun invoke() = InputFieldsFormView(
        modifier,
        verticalArrangement,
        formItems,
        onValueChange
    )
}
