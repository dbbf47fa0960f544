package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import o0.g_2

internal class TextFieldLabelLambda2 (private val item: BaseFormItem, private val changed: Int) :Function2<g_2?, Int, Unit> {
   
            
            override fun invoke(composer: g_2?, force: Int) {
                // Re-run the composable with its captured change flags
                TextFieldLabel(item = item, composer = composer, __skippable = d_2.y(changed or 1))
            }
}
