/*
 * Base class for contact-preference form items. Subclasses supply the preference labels, and this
 * class builds the text field state with the links from getDefaultItems, which gives none by
 * default. getTextFieldState is final, while getType stays open, so it can be overridden.
 */
package ui.form.items

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.dialog2.HyperlinkTextData
import app.forms.InputFieldState
import app.search.model.TextFieldState

abstract class ContactPreferencesFormItem(
    label: Int,
    testTags: FormItemTestTags,
    controller: InputFieldState
) : BaseFormItem(
    label = label,
    testTags = testTags,
    controller = controller
) {

    @Composable
    abstract fun getPreferenceItems(): List<String>

    @Composable
    open fun getDefaultItems(): List<HyperlinkTextData>? {
        return emptyList()
    }

    @Composable
    final override fun getTextFieldState(): TextFieldState {
        // items is always empty here. A null from getDefaultItems becomes an empty link list
        // through orEmpty.
        return TextFieldState(
            inputText = getInputValue(),
            suggestions = getSuggestions(),
            items = emptyList(),
            uiState = getUiState()
        ).copy(hyperlinkTextDataList = getDefaultItems().orEmpty())
    }

    @Composable
    override fun getType() = BaseFormItemType.CONTACT_PREFERENCES
}
