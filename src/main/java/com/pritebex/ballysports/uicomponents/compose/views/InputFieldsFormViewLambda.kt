package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import form.FormState

// Restart block: re-invokes the composable with the captured arguments.
internal class InputFieldsFormViewLambda(
    private val modifier: Modifier,
    private val state: FormState,
    private val fields: Map<String, String>,
    private val onChange: (Map<String, String>) -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : @Composable () -> Unit {
    /**
     * The captured fields and onChange are reused on every call. Composer and the bit-0 mask come
     * before defaults, so a mask of 12 becomes 13.
     */
    @Composable
    override fun invoke() = InputFieldsFormView(
        modifier,
        state,
        fields,
        onChange
    )
}
