@file:OptIn(ExperimentalComposeUiApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.TextFieldHelperItem
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import dimens.Dimens
import styles.TextStyles
import ui.form.items.CheckBoxState

@Composable
fun TextFieldLabel(item: BaseFormItem) {
    val type = item.getType()
    if (type !in listOf(
            BaseFormItemType.CHECKBOX,
            BaseFormItemType.SOCIAL_SECURITY_NUMBER,
            BaseFormItemType.TWO_FACTOR_AUTHENTICATION
        )
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            val textFieldState = item.getTextFieldState()
            val labelStyle = LocalBallyTypography.current.formLabel
            val labelColor = Color(LocalBallyColorsPalette.current.formFieldPalettes.formFieldDefaultLabel.toULong())
            PritebexText(text = item.getResolvedText(), color = labelColor, style = labelStyle)
            Spacer(Modifier.weight(1f))
            val label = item.getTrailingAction()
            label.text?.takeIf { it.resId != null || it.string != null }?.let { actionText ->
                TextActionView(
                    text = actionText,
                    style = TextStyles.labelActionText.copy(lineHeight = 18.sp),
                    onClick = label.onClick
                )
            }
        }
    }
}

@Composable
fun FormItemView(
    modifier: Modifier = Modifier,
    baseFormItem: BaseFormItem?,
    onValueChange: ((String) -> Unit)? = null
) {
    // A null item renders nothing, so the form can hold placeholder entries.
    if (baseFormItem == null) return
    val lifecycleOwner = LocalLifecycleOwner.current
    // Focus callbacks are ignored while this is false, so focus events raised during the first
    // composition never reach the form item. It is kept across recompositions but starts false
    // again if FormItemView leaves and re-enters composition.
    val isInitialized = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.spacedBy(Dimens.small)
    ) {
        val type = baseFormItem.getType()
        // These three types draw their own text, so the shared label above the field is skipped
        // for them.
        if (type != BaseFormItemType.CHECKBOX_LIST &&
            type != BaseFormItemType.CONTACT_PREFERENCES &&
            type != BaseFormItemType.CONTACT_PREFERENCES_WITH_SELECT_ALL
        ) {
            TextFieldLabel(baseFormItem)
        }
        // Branches by the item's BaseFormItemType.
        when (type) {
            BaseFormItemType.ADDRESS_FINDER -> AddressFinderComponent(isInitialized.value, baseFormItem)
            BaseFormItemType.DATE -> DatePickerComponent(isInitialized.value, baseFormItem)
            BaseFormItemType.DROPDOWN -> DropDownComponent(isInitialized.value, baseFormItem)
            BaseFormItemType.CHECKBOX -> CheckBoxComponent(baseFormItem as CheckBoxState, onValueChange)
            BaseFormItemType.CHECKBOX_LIST -> CheckBoxListComponent(baseFormItem, onValueChange)
            BaseFormItemType.SOCIAL_SECURITY_NUMBER -> SocialSecurityNumberComponent(baseFormItem)
            BaseFormItemType.TWO_FACTOR_AUTHENTICATION -> TwoFactorAuthenticationComponent(baseFormItem)
            BaseFormItemType.SOCIAL_SECURITY_NUMBER_TEXT_FIELD -> SocialSecurityTextFieldComponent(baseFormItem)
            BaseFormItemType.CONTACT_PREFERENCES -> ContactPreferenceComponent(baseFormItem, onValueChange)
            BaseFormItemType.CONTACT_PREFERENCES_WITH_SELECT_ALL -> ContactPreferenceWithSelectAllComponent(baseFormItem)
            BaseFormItemType.EMPLOYMENT_FINDER -> TextFieldWithCallbackActionComponent(baseFormItem) { onValueChange?.invoke(it) }
            else -> TextFieldComponent(isInitialized.value, baseFormItem)
        }
        // The checkbox list shows its own error text, so it gets no shared helper below.
        if (type != BaseFormItemType.CHECKBOX_LIST) {
            HelperField(baseFormItem)
        }
    }
    // Runs once after the first successful composition, which is what opens focus forwarding.
    LaunchedEffect(Unit) {
        isInitialized.value = true
    }
    // Keyed on the owner, so a new lifecycle owner removes the old observer and registers a fresh
    // one. ON_RESUME also sets the flag, so returning to the screen never leaves focus forwarding
    // off.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                isInitialized.value = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here keeps the lifecycle from holding this composable's state
        // after it leaves composition.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
fun HelperField(item: BaseFormItem) {
    // SSN items show no helper text here.
    if (item.getType() != BaseFormItemType.SOCIAL_SECURITY_NUMBER) {
        val helperState = item.buildHelperState()
        // The helper renders only when its state asks for it; otherwise no space is reserved.
        if (helperState.shouldShowHelper) {
            TextFieldHelperItem(
                text = helperState.text,
                uiState = helperState.uiState,
                helperTestTag = item.testTags.helperTestTag
            )
        }
    }
}

@Composable
fun InputFieldsFormView(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(Dimens.huge),
    formItems: Map<*, BaseFormItem?>,
    onValueChange: ((String) -> Unit)? = null
) {
    Column(modifier = modifier, verticalArrangement = verticalArrangement) {
        // Keys are ignored and items follow the map's iteration order. Null values render nothing
        // through FormItemView.
        for (entry in formItems.entries) {
            FormItemView(baseFormItem = entry.value, onValueChange = onValueChange)
        }
    }
}
