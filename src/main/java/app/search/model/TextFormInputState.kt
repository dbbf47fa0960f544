/*
 * Gathers all state one form text input needs: title, item type, field, helper and right action,
 * plus separate test tags for field and helper.
 */
package app.search.model

import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType

data class TextFormInputState(
    val title: String,
    val type: BaseFormItemType,
    val textFieldState: TextFieldState,
    val textFieldHelperState: TextFieldHelperState,
    val textFieldRightActionTextInput: TextFieldRightActionTextInput,
    val testTag: String,
    val helperTestTag: String
)
