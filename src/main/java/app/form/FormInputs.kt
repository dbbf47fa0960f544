/*
 * Base for a form whose fields, keyed by InputFieldType, come from the subclass's getInputs, which
 * each method calls afresh; values are read and written through each field's controller.
 */
package app.form

import androidx.compose.ui.text.input.ImeAction
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState

abstract class FormInputs(
    open val items: Map<InputFieldType, BaseFormItem>
) {
    abstract fun getInputs(): Map<InputFieldType, BaseFormItem>

    fun getFieldValue(inputFieldType: InputFieldType): String? {
        return getInputs()[inputFieldType]?.controller?.odds?.value
    }

    /**
     * A non-empty value also sets the field's amount state to FILLED; an empty value leaves that
     * state as it was.
     */
    open fun setFieldValue(inputFieldType: InputFieldType, value: String) {
        getInputs()[inputFieldType]?.controller?.odds?.value = value
        if (value.isNotEmpty()) {
            getInputs()[inputFieldType]?.controller?.amount?.value = TextFieldUIState.FILLED
        }
    }

    fun setOnSendAction(onSendAction: () -> Unit) {
        // The last entry in the map's iteration order gets the Send action; an empty map makes
        // last() throw.
        val lastItem = getInputs().toList().last().second
        lastItem.imeAction = ImeAction.Send
        lastItem.onImeAction = onSendAction
    }

    fun setAllEnabled(isEnable: Boolean) {
        getInputs().forEach { items ->
            items.value.isEnabled.value = isEnable
        }
    }

    open fun isValid(): Boolean {
        var valid = true
        // Every field is validated with no early exit, so each one can show its own error; a null
        // controller throws.
        getInputs().forEach {
            val inputController = it.value.controller!!
            inputController.validate()
            if (inputController.hasError()) valid = false
        }
        return valid
    }
}
