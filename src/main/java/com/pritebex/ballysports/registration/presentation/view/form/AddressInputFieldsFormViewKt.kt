/*
 * Renders address input fields in a column whose modifier and spacing the caller may override,
 * with item spacing as the default. AddressItem picks which fields to show from the compact flag,
 * so the same map yields different fields in each mode.
 */
package com.pritebex.ballysports.registration.presentation.view.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.views.FormItemView
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.typography.AppSpacing

@Composable
internal fun AddressInputFieldsFormView(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(AppSpacing.itemSpacing),
    formItems: Map<InputFieldType, BaseFormItem>,
    isCompact: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = verticalArrangement
    ) {
        AddressItem(formItems = formItems, isCompact = isCompact)
    }
}

@Composable
fun AddressItem(
    formItems: Map<InputFieldType, BaseFormItem>,
    isCompact: Boolean
) {
    // Optional fields show only in compact mode, all other fields only outside it.
    formItems.forEach { item ->
        when (item.key) {
            // With OPTIONAL and two other keys, compact mode renders one field and full mode
            // renders the other two, in the map's iteration order.
            InputFieldType.OPTIONAL -> {
                if (isCompact) {
                    // Unlike the employment layout, no change callback is supplied to FormItemView
                    // here.
                    FormItemView(baseFormItem = item.value)
                }
            }

            else -> {
                if (!isCompact) {
                    FormItemView(baseFormItem = item.value)
                }
            }
        }
    }
}
