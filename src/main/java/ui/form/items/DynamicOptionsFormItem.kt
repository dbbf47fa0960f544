/*
 * Base class for form items whose suggestions come from a DynamicOptionsController that the
 * subclass returns.
 */
package ui.form.items

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.inputcontroller.SingleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import forms.DynamicOptionsController

abstract class DynamicOptionsFormItem(
    label: Int,
    testTags: FormItemTestTags,
    controller: DynamicOptionsController
) : BaseFormItem(
    label = label,
    testTags = testTags,
    controller = controller
) {

    abstract fun getOptionsController(): DynamicOptionsController

    /**
     * Suggestions are read at composition time.
     */
    @Composable
    override fun getSuggestions(): List<String> {
        // Maps each current suggestion from the subclass's controller to its text, so this
        // composable only shows labels.
        return getOptionsController().suggestions.value.map { it.text }
    }
}
