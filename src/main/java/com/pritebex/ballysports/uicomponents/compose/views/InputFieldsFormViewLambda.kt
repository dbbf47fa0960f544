package com.pritebex.ballysports.uicomponents.compose.views

import L1.d_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import form.FormState
import kotlin.jvm.functions.Function2

// Restart block: re-invokes the composable with the captured arguments.
internal class InputFieldsFormViewLambda(
    private val modifier: Modifier,
    private val state: FormState,
    private val fields: Map<String, String>,
    private val onChange: (Map<String, String>) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The captured fields and onChange are reused on every call. Composer and the bit-0 mask come
     * before defaults, so a mask of 12 becomes 13.
     */
    override fun invoke(composer: Composer, p2: Int) = InputFieldsFormView(
        modifier, state, fields, onChange, composer, d_2.y(changed or 1), defaults
    )
}
