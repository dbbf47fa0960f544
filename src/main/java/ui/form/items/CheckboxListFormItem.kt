package ui.form.items

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.forms.InputFieldState
import app.search.model.TextFieldState
import app.typography.ComposeTextStyles

/**
 * Fixes the form type to CHECKBOX_LIST; subclasses supply items, options and an optional selection
 * limit.
 */
abstract class CheckboxListFormItem(
    label: Int,
    testTags: FormItemTestTags,
    controller: InputFieldState
) : BaseFormItem(
    label = label,
    testTags = testTags,
    controller = controller
) {

    @Composable
    abstract fun getItems(): List<String>

    @Composable
    abstract fun getOptions(): List<String>

    @Composable
    open fun getDefaultItems(): List<String> {
        return emptyList()
    }

    /**
     * May return null; this class does not read the value itself.
     */
    abstract fun getMaxSelections(): Int?

    @Composable
    final override fun getTextFieldState(): TextFieldState {
        // Items start from getDefaultItems(), empty unless overridden, and enabled is read from
        // enabled.value on each composition.
        return TextFieldState(
            inputText = getInputValue(),
            suggestions = getSuggestions(),
            items = getDefaultItems(),
            uiState = getUiState(),
            enabled = enabled.value
        )
    }

    @Composable
    final override fun getType() = BaseFormItemType.CHECKBOX_LIST

    @Composable
    final override fun getVisualTransformation() = ComposeTextStyles.chipLabel
}
