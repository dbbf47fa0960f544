package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import o0.g_2

internal class FormItemViewLambda1_1 (private val modifier: Modifier, private val item: BaseFormItem, private val onChange: Function1<String, Unit>?, private val changed: Int, private val defaults: Int) :Function2<g_2?, Int, Unit> {
   
    override fun invoke(composer: g_2?, force: Int) {
        // Re-run the composable with its captured change and default flags
        FormItemView(modifier = modifier, item = item, onChange = onChange, composer = composer, __skippable = d_2.y(changed or 1), __default = defaults)
    }
}
