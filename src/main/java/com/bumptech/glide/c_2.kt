// Not Glide: helpers that R8 merged into this class. Each member is the one function it stands for.
package com.bumptech.glide

import com.pritebex.ballysports.models.domain.Text

object c_2 {
    /**
     * The error text of a registration step whose form did not validate (the inline-error analytics
     * event): the first field error of its form, or null when no field holds one.
     */
    @JvmStatic
    fun D(state: Any?): Text? {
        val form = when (state) {
            is app.registration.FormUiState -> state.form
            is registration.FormStepState -> state.form
            is registration.EditableStepperState -> state.editableForm
            else -> null
        }
        return form?.items?.values?.firstNotNullOfOrNull { it.controller.stake.value }?.errorText
    }
}
