/*
 * Builds form text fields from a BaseFormItem and renders them through one shared view.
 * TextFieldComponent makes an editable field: edits go to the item's controller, and focus changes
 * submit or reset the field. TextFieldWithCallbackActionComponent makes a field that acts as a
 * button and sends the item's resolved text to a callback. Both render through TextFormInputView,
 * which adds the mask, focus tracking and test tags and then delegates to BaseTextField.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import app.search.model.TextFieldConfiguration
import app.search.model.TextFormInputState
import com.fullstory.compose.fsMask
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseTextField
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem

/**
 * While isInitialized is false, focus changes lead to no controller call.
 */
@Composable
fun TextFieldComponent(isInitialized: Boolean, baseFormItem: BaseFormItem) {
    // The item's test tag goes on the outer modifier, and TextFormInputView adds the state's tag
    // after it.
    val modifier = Modifier.testTag(baseFormItem.testTags.testTag)
    // The state, trailing-icon action and configuration are obtained again from the item on every
    // recomposition, because none of them is remembered here.
    val textFieldState = baseFormItem.createItemState()
    val onAction = baseFormItem.getOnClickTrailingIcon()
    val textFieldData = baseFormItem.buildTextField()
    // Only an explicit true hides the text; null shows it.
    val passwordHidden = baseFormItem.isPasswordHidden() == true
    // The trailing-icon action comes from the item, while the value and focus handlers are built
    // here around its controller.
    TextFormInputView(
        modifier = modifier,
        state = textFieldState,
        onAction = onAction,
        onValueChange = { baseFormItem.controller.setInput(it) },
        onFocusChanged = { if (isInitialized) { if (it.hasFocus) baseFormItem.controller.submit() else baseFormItem.controller.reset() } },
        passwordHidden = passwordHidden,
        textFieldData = textFieldData
    )
}

/**
 * Renders a field that works as a button and passes the item's resolved text to onClick, both from
 * the trailing action and from a tap anywhere on the field.
 */
@Composable
fun TextFieldWithCallbackActionComponent(
    item: BaseFormItem,
    onClick: (String) -> Unit
) {
    val textFieldState = item.getTextFieldState()
    // The Box lets the transparent overlay, added after the field, take the field's size through
    // matchParentSize and sit above it, so it gets taps first.
    Box {
        val modifier = Modifier.testTag(item.testTags.testTag)
        val state = item.createItemState()
        val textFieldData = item.buildTextField()
        val passwordHidden = item.isPasswordHidden() == true
        // Both the field action and the overlay tap send the field's title (the form tells its
        // fields apart by it).
        val text = item.getResolvedText()
        // No onValueChange or onFocusChanged is given, so the defaults ignore typing and focus.
        TextFormInputView(
            modifier = modifier,
            state = state,
            onAction = { onClick(text) },
            passwordHidden = passwordHidden,
            textFieldData = textFieldData
        )
        // Invisible layer over the field so a tap anywhere triggers the callback.
        Box(
            Modifier
                .matchParentSize()
                .alpha(0f)
                .clickable { onClick(text) }
        )
    }
}

/**
 * The defaults make every callback a no-op and keep the text visible, so a caller passes only what
 * it handles.
 */
@Composable
fun TextFormInputView(
    modifier: Modifier = Modifier,
    state: TextFormInputState,
    onAction: () -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onFocusChanged: (FocusState) -> Unit = {},
    passwordHidden: Boolean = false,
    textFieldData: TextFieldConfiguration = TextFieldConfiguration()
) {
    // Every text field gets the mask modifier; AlertDialogLayout opts its dialog out with
    // fsUnmask.
    val fsMask = modifier.fillMaxWidth().fsMask()
    // The caller's modifier, full width and mask come first, then focus tracking and the state's
    // test tag. The remaining arguments go to BaseTextField by position.
    BaseTextField(
        fsMask
            .onFocusChanged { onFocusChanged(it) }
            .testTag(state.testTag),
        state.textFieldState,
        { onAction() },
        { onValueChange(it) },
        passwordHidden,
        textFieldData
    )
}
