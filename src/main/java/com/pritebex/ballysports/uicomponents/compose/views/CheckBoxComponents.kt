package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.dialog2.HyperlinkTextData
import app.typography.ColorPalette
import com.pritebex.ballysports.designsystem.component.checkbox.BaseStatefulCheckBox as PritebexCheckBox
import com.pritebex.ballysports.uicomponents.compose.components.ContactPreferenceField
import com.pritebex.ballysports.uicomponents.compose.components.ContactPreferencesWithSelectAllField
import com.pritebex.ballysports.uicomponents.compose.components.TextFieldHelperItem
import com.pritebex.ballysports.uicomponents.compose.components.textcheckbox.HyperLinkTextCheckBox
import com.pritebex.ballysports.uicomponents.inputcontroller.MultipleInputController
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import ui.form.items.CheckBoxState
import ui.form.items.CheckboxListFormItem
import ui.form.items.ContactPreferencesFormItem

/**
 * Returns a new list in the same order, with one entry per item. A null url becomes "", and every
 * entry shares the same onClick. An empty list gives an empty list.
 */
fun List<HyperlinkTextData>.toHyperlinkTexts(onClick: ((String) -> Unit)?): ArrayList<HyperlinkTextData> {
    val list = ArrayList<HyperlinkTextData>()

    this.forEach {
        val link = HyperlinkTextData(it.text, it.path ?: "", onClick)
        list.add(link)
    }
    return list
}

@Composable
fun CheckBoxComponent(item: CheckBoxState, onCheckedChange: ((String) -> Unit)?) {
    val modifier = Modifier.testTag(item.testTags.testTag)
    // The checked flag is stored in the controller as the text "true" or "false".
    val onToggle: (Boolean) -> Unit = { item.controller.setInput(it.toString()); item.controller.validate() }
    // toBoolean gives true only for "true" in any letter case; any other text reads as unchecked.
    val parseBoolean = item.getInputValue().toBoolean()
    // The error is read from the controller's state on every composition.
    val error = item.controller.stake.value
    val defaultColor = ColorPalette.checkboxColor
    // A pending validation error switches the box outline to the error color.
    val outlineColor = if (error != null) ColorPalette.cS2ErrorColour else defaultColor
    val checkBoxColors = CheckboxDefaults.colors(checkedColor = defaultColor, uncheckedColor = outlineColor)
    PritebexCheckBox(
        modifier,
        item.titleText,
        onToggle,
        parseBoolean,
        checkBoxColors,
        { onCheckedChange?.invoke(it) }
    )
}

@Composable
fun CheckBoxListComponent(item: BaseFormItem, onCheckedChange: ((String) -> Unit)?) {
    // Throws ClassCastException unless the item is a CheckboxListFormItem.
    val checkBoxListItem = item as CheckboxListFormItem
    // The error text shows only while the controller reports an error.
    if (item.controller.hasError()) {
        val errorMessage = item.buildHelperState()
        TextFieldHelperItem(
            text = errorMessage.text,
            uiState = errorMessage.uiState,
            helperTestTag = item.testTags.helperTestTag
        )
    }
    // Erased generic cast: only the controller class is checked here.
    @Suppress("UNCHECKED_CAST")
    val controller = checkBoxListItem.controller as MultipleInputController
    // getItems() (the test tags) and getOptions() are read by the same index as controller.items, so both must
    // have at least as many entries, or this throws IndexOutOfBoundsException.
    controller.items.forEachIndexed { index, input ->
        HyperLinkTextCheckBox(
            Modifier.testTag(checkBoxListItem.getItems()[index]),
            checkBoxListItem.getOptions()[index],
            hyperlink = checkBoxListItem.getDefaultItems().orEmpty().map { it.text },
            onCheckedChange = { input.setInput(it.toString()) },
            checked = controller.items[index].state.value.toBoolean()
        )
    }
}

@Composable
fun ContactPreferenceComponent(baseFormItem: BaseFormItem, onCheckedChange: ((String) -> Unit)?) {
    val contactPreferenceItem = baseFormItem as ContactPreferencesFormItem
    @Suppress("UNCHECKED_CAST")
    val controller = contactPreferenceItem.controller as MultipleInputController
    // Preferences without a stored value start opted in.
    controller.items.forEach {
        // A null value becomes "true"; a non-null value is written back unchanged. This runs on
        // every composition.
        val state = it.state.value ?: "true"
        it.setInput(state)
    }
    ContactPreferenceField(
        contactPreferenceItem.createItemState(),
        contactPreferenceItem.getDefaultItems().orEmpty().map { it.text },
        contactPreferenceItem.getPreferenceItems(),
        controller
    )
}

@Composable
fun ContactPreferenceWithSelectAllComponent(baseFormItem: BaseFormItem) {
    val contactPreferenceItem = baseFormItem as ContactPreferencesFormItem
    @Suppress("UNCHECKED_CAST")
    val controller = contactPreferenceItem.controller as MultipleInputController
    // Preferences without a stored value start opted in.
    controller.items.forEach {
        // A null value becomes "true"; a non-null value is written back unchanged. This runs on
        // every composition.
        val state = it.state.value ?: "true"
        it.setInput(state)
    }
    ContactPreferencesWithSelectAllField(
        contactPreferenceItem.getPreferenceItems(),
        controller
    )
}
