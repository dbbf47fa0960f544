package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.f_2
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import app.search.model.TextFieldHelperState
import recompose.RecomposeFlags
import runtime.Composer

internal class SSNFormInputViewWrapper(
    val modifier: Modifier,
    val inputController: MultipleInputController,
    val focusRequester: f_2,
    val state: TextFieldHelperState,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Sets the lowest bit of the stored flags before re-entering. The Int argument from the
        // composer is ignored, and defaults pass through unchanged.
        val updatedChanged = RecomposeFlags.update(changed or 1)
        SSNFormInputView(modifier, inputController, focusRequester, state, composer, updatedChanged, defaults)
    }
}
