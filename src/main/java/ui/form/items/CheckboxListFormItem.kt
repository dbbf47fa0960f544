package ui.form.items

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.dialog2.HyperlinkTextData
import app.forms.InputFieldState
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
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

    /** The links shown with the list (e.g. terms of use); none by default. */
    @Composable
    open fun getDefaultItems(): List<HyperlinkTextData>? {
        return emptyList()
    }

    /**
     * May return null; this class does not read the value itself. By default the number of boxes
     * of the list's MultipleInputController (the items give it as the controller's size).
     */
    open fun getMaxSelections(): Int? = (controller as? MultipleInputController)?.items?.size

    @Composable
    final override fun getTextFieldState(): TextFieldState {
        // The links come from getDefaultItems(), none unless overridden, and enabled is read from
        // enabled.value on each composition.
        return TextFieldState(
            inputText = getInputValue(),
            suggestions = getSuggestions(),
            items = emptyList(),
            uiState = getUiState(),
            enabled = enabled.value
        ).copy(hyperlinkTextDataList = getDefaultItems().orEmpty())
    }

    @Composable
    final override fun getType() = BaseFormItemType.CHECKBOX_LIST

    @Composable
    final override fun getVisualTransformation() = ComposeTextStyles.chipLabel
}
