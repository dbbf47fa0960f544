package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import com.pritebex.ballysports.helpers.models.RegistrationType
import com.pritebex.ballysports.helpers.models.analytics.parameters.ParamSection
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.bumptech.glide.c_2
import registration.FormStepState
import registration.ReviewState

/** Advance the RWID wizard. If the current state is a [registration.ReviewState], advance the
 *  stepper only when it is `READABLE`; if the current state is a [registration.FormStepState],
 *  advance only when its form is valid (otherwise the first error is logged), filling the review
 *  form when the next step is the review step; otherwise advance unconditionally. Afterwards, if
 *  the stepper is on its last step, fires `register(RWID)`. */
internal suspend fun RegistrationWithIdCardViewModel.onNext() {
    val state = uiState.value
    when (state) {
        is ReviewState -> {
            // In EDITABLE mode the review form must be saved before the stepper advances.
            if (state.formMode == FormMode.READABLE) {
                stepperController.next()
                emitUiState(stepperController.currentState())
            }
            // The section event is logged whether or not the stepper advanced.
            logSectionEvent(state, ParamSection.RWID)
        }
        is FormStepState -> {
            // A null form counts as invalid, so the step does not advance.
            if (state.form?.isValid() == true) {
                stepperController.next()
                var nextState = stepperController.currentState()
                // We can have one case when we switch to Review Step after InformationStep
                // In this case, we need to fill Review State editableForm with the data we have editable in InformationStep Forms
                if (nextState is ReviewState) {
                    // Email and phone come from this form, and the SSN comes from the identity
                    // form, written as empty when it is missing.
                    val form = findEmploymentState()?.editableForm
                    form?.let {
                        it.setFieldValue(InputFieldType.EMAIL, getFieldValue(InputFieldType.EMAIL))
                        it.setFieldValue(InputFieldType.PHONE, getFieldValue(InputFieldType.PHONE))
                        it.setFieldValue(
                            InputFieldType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD,
                            findIdentityState()?.form?.getFieldValue(InputFieldType.SOCIAL_SECURITY_NUMBER).orEmpty(),
                        )
                    }

                    // The readable text is refreshed after copying so that it shows the copied
                    // values.
                    updateReadableText()
                    // A review form that already validates opens read-only; otherwise it opens for
                    // editing.
                    if (nextState.editableForm.isValid()) {
                        nextState = nextState.copy(formMode = FormMode.READABLE)
                    } else {
                        nextState = nextState.copy(formMode = FormMode.EDITABLE)
                    }
                }
                emitUiState(nextState)
            } else {
                logUiStateWithText(state, c_2.D(state), ParamSection.RWID)
            }
            logSectionEvent(state, ParamSection.RWID)
        }
        else -> {
            stepperController.next()
            emitUiState(stepperController.currentState())
        }
    }
    // This check runs after every branch, so reaching the last step by any path starts
    // registration.
    if (stepperController.isLastStep()) {
        register(RegistrationType.RWID)
    }
}
