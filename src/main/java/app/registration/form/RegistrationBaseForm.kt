/*
 * Base for each registration step form. Subclasses implement buildFields to name their values for
 * the request, while this class controls how values are written into the items. setFieldValue is
 * final, so every step stores a date of birth without slashes and spreads a social security number
 * across its group of single-character inputs. PersonalRegistrationForm depends on that slash-free
 * date format.
 */
package app.registration.form

import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.form.FormInputs
import app.logging.Log2
import app.logging.Logger2

abstract class RegistrationBaseForm(
    override val items: Map<InputFieldType, BaseFormItem>,
) : FormInputs(items){

    abstract fun buildFields(): Map<String, String?>

    /** A registration form's inputs are all its items, in order. */
    override fun getInputs(): Map<InputFieldType, BaseFormItem> = items

    final override fun setFieldValue(
        inputFieldType: InputFieldType,
        value: String,
    ) {
        when (inputFieldType) {
            InputFieldType.DATE_OF_BIRTH -> {
                // For example, "07/04/1990" is stored as "07041990".
                val fixedValue = value.replace("/", "")
                super.setFieldValue(InputFieldType.DATE_OF_BIRTH, fixedValue)
            }
            InputFieldType.SOCIAL_SECURITY_NUMBER -> {
                val group = items[InputFieldType.SOCIAL_SECURITY_NUMBER]?.controller as MultipleInputController
                try {
                    // One character of the value per input of the group
                    val chars = value.toCharArray()
                    // Each input takes the character at its own position, so a nine-input group
                    // given "123456789" gets "1" to "9". Extra characters are ignored. A shorter
                    // value throws at the first missing index, leaving the earlier inputs already
                    // set.
                    group.items.forEachIndexed { index, item ->
                        item.setInput(chars[index].toString())
                    }
                } catch (e: Exception) {
                    // The failure is caught, so a short value leaves the form partly filled
                    // instead of crashing.
                    Logger2.setTag("RegistrationBaseForm")
                    Log2.clearForest()
                }
            }
            else -> {
                super.setFieldValue(inputFieldType, value)
            }
        }
    }
}
