package stepper

import app.registration.RegistrationUiState
import com.pritebex.ballysports.registration.domain.models.StepperState
import kotlinx.coroutines.flow.MutableStateFlow
import registration.UiState

/**
 * The steps of a registration (RegistrationFormFactory builds them: the manual registration's
 * RegistrationUiState steps, or the ID-card registration's UiState steps), each with its status in
 * the stepper, and the step being shown. The first step starts STARTED, the others NOT_STARTED.
 */
class StepperController(vararg states: Any) {
    /** Every step with its status, in order. */
    val steps: List<Pair<Any, MutableStateFlow<StepperState>>> = states.mapIndexed { index, state ->
        state to MutableStateFlow(if (index == 0) StepperState.STARTED else StepperState.NOT_STARTED)
    }

    /** The steps as the form-input lookups read them. */
    val inputs: List<Pair<Any, MutableStateFlow<StepperState>>> get() = steps

    private var currentIndex = 0

    /** The step being shown, with its status. */
    val currentStep: Pair<Any, MutableStateFlow<StepperState>> get() = steps[currentIndex]

    val initialStep: Pair<Any, MutableStateFlow<StepperState>> get() = steps.first()

    /** Whether there are steps to show in the stepper. */
    fun isEnabled(): Boolean = steps.isNotEmpty()

    /** Whether the last step is done: its Next was taken (the registration is sent then). */
    fun isLast(): Boolean = currentIndex == steps.lastIndex && currentStep.second.value == StepperState.COMPLETED

    /** The ID-card registration's current step. */
    fun currentState(): UiState = currentStep.first as UiState

    /** Completes the current step and moves to the next one (the last step stays current, completed). */
    fun onNext() {
        currentStep.second.value = StepperState.COMPLETED
        if (currentIndex < steps.lastIndex) {
            currentIndex++
            currentStep.second.value = StepperState.STARTED
        }
    }

    fun nextStep(): UiState {
        onNext()
        return currentState()
    }

    /** [nextStep] under the name the ID-card view model's bodies call it by. */
    fun next(): UiState = nextStep()

    /** [isLast] under the name the ID-card view model's bodies call it by. */
    fun isLastStep(): Boolean = isLast()

    /** [currentState] under the name the scan flow reads it by. */
    fun getCurrentStep(): UiState = currentState()

    /** Back to the first step, started again; every other step is not started. */
    fun reset() {
        steps.forEach { it.second.value = StepperState.NOT_STARTED }
        currentIndex = 0
        currentStep.second.value = StepperState.STARTED
    }

    /** Writes a scanned value into every ID-card step whose form has that field. */
    fun updateField(type: com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType, value: String) {
        steps.forEach { (step, _) ->
            val form = (step as? registration.FormStepState)?.form ?: (step as? registration.EditableStepperState)?.editableForm
            if (form?.items?.containsKey(type) == true) form.setFieldValue(type, value)
        }
    }

    /** Moves back to the previous step, which is started again (the first step stays current). */
    fun previousStep(): UiState {
        if (currentIndex > 0) {
            currentStep.second.value = StepperState.NOT_STARTED
            currentIndex--
            currentStep.second.value = StepperState.STARTED
        }
        return currentState()
    }
}

/** The title of a step as the stepper shows it. */
fun Any.titleRes(): Int = when (this) {
    is RegistrationUiState -> titleRes
    is UiState -> stringResourceId ?: 0
    else -> 0
}
