package ui.form.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.forms.InputFieldState
import app.search.model.BadgeStyle
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

/**
 * A form item drawn as one checkbox with its text beside it. The checked flag is kept in the
 * controller as the text "true" or "false"; the subclass gives the text, its style and the style of
 * the helper under the box.
 */
abstract class CheckBoxState(
    open val titleResId: Int,
    testTags: FormItemTestTags,
    controller: InputFieldState
) : BaseFormItem(label = titleResId, testTags = testTags, controller = controller) {
    /** The helper's style: ErrorStyle while the controller holds an error, else DefaultStyle. */
    @get:Composable
    abstract val endContent: BadgeStyle

    /** The style of the text beside the box. */
    @get:Composable
    abstract val checkboxIcon: TextStyle

    /** The text beside the box. */
    @get:Composable
    abstract val titleText: String

    @Composable
    override fun getType(): BaseFormItemType = BaseFormItemType.CHECKBOX
}
