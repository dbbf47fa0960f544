package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.bumptech.glide.c_2
import registration.ReviewState

/** Commit the editable review form back into the original info forms and switch to `READABLE`.
 *  No-op when state isn't `ReviewState`; when the form is invalid the first error is logged. */
internal suspend fun RegistrationWithIdCardViewModel.onSaveReviewForm() {
    val state = mutableUiState.value as? ReviewState ?: return
    val form = state.editableForm
    if (form.isValid()) {

        // Send the updated account information form
        val accountForm = findAccountState()?.form
        accountForm?.let {
            // Missing values are written as empty strings, which clears the target fields.
            it.setFieldValue(InputFieldType.EMAIL, form.getFieldValue(InputFieldType.EMAIL) ?: "")
            it.setFieldValue(InputFieldType.PHONE, form.getFieldValue(InputFieldType.PHONE) ?: "")
        }

        // Send the updated identity verification form
        findIdentityState()?.let { state ->
            state.form?.let {
                // The review's SSN text field maps back to the identity form's
                // SOCIAL_SECURITY_NUMBER field.
                it.setFieldValue(
                    InputFieldType.SOCIAL_SECURITY_NUMBER,
                    form.getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD) ?: "",
                )
            }
        }
        val newState = state.copy(formMode = FormMode.READABLE)
        // The readable text is refreshed before emitting so the READABLE view shows the saved
        // values.
        updateReadableText()

        emitUiState(newState)
    } else {
        logUiStateWithText(state, c_2.D(state), ParamSection.RWID)
    }
}
