/*
 * Builds the Compose screens for the ID-card registration flow: a review step and a verification
 * step. ReviewInformationLayout shows a heading and a description, then picks by the review
 * state's form mode either the editable input form or a read-only list of label and value rows.
 * The read-only path goes from ReviewInformationLayout to ReadableItemsLayout, which draws one
 * ReadableItemView per item. VerificationRegistrationLayout is separate and renders a description
 * above the form's input fields.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.PritebexText as LabelText
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import androidx.compose.ui.unit.dp
import registration.EditableStepperState
import registration.ReviewState
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import app.registration.form.RegistrationBaseForm
import app.text2.TextContent
import app.textitems.TextItems
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Draws one read-only row: a label looked up as a string resource, the item's value below it with
 * a small top gap, and a 1dp full-width divider under the value.
 */
@Composable
private fun ReadableItemView(item: TextContent) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The result of getTextLength is used as a string resource id, so it must name an existing
        // string resource.
        val fieldLabel = stringResource(item.getTextLength())
        // Field Label
        LabelText(
            text = fieldLabel,
            style = ComposeTextStyles.itemLabel,
        )

        // getLabel supplies the displayed value, while the resource lookup above supplies the
        // field label.
        LabelText(
            text = item.getLabel(),
            modifier = Modifier
                .padding(top = AppSpacing.valueTopSpacing),
            style = ComposeTextStyles.bannerAction,
        )


        HorizontalDivider(
            Modifier
                .padding(top = AppSpacing.itemSpacing)
                .fillMaxWidth(),
            1.dp,
            ColorPalette.dividerColor,
        )

    }
}

/**
 * Keys are ignored and only the values are rendered, in the map's iteration order, spaced by
 * itemSpacing; an empty map gives an empty column.
 */
@Composable
private fun ReadableItemsLayout(
    modifier: Modifier = Modifier,
    items: Map<*, TextContent>
) {

    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {

        items.values.forEach { textContentItem ->
            ReadableItemView(textContentItem)
        }
    }

}

/**
 * Hands the form's items straight to the shared input-field view, offset by formTopSpacing.
 */
@Composable
private fun EditableItemsLayout(form: RegistrationBaseForm) {

    InputFieldsFormView(
        modifier = Modifier
            .padding(top = AppSpacing.formTopSpacing)
            .testTag(""),
        formItems = form.items
    )

}

/**
 * uiState must be a ReviewState at runtime, or the cast below throws.
 */
@Composable
fun ReviewInformationLayout(
    modifier: Modifier = Modifier,
    uiState: EditableStepperState,
) {
    Column(
        modifier
            .fillMaxWidth()
            .testTag("Registration_Address_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The title is upper-cased in code after lookup, so the resource text itself can stay in
        // normal case.
        LabelText(
            text = stringResource(R.string.ID_CARD_VERIFICATION_TITLE).uppercase(),
            style = ComposeTextStyles.placeholderHint,
            modifier = Modifier.testTag(""),
        )


        // The description wraps to at most five lines.
        LabelText(
            text = stringResource(R.string.ID_CARD_REVIEW_INFORMATION_TEXT),
            style =ComposeTextStyles.progressLabel,
            maxLines = 5,
            modifier = Modifier
                .padding(top = AppSpacing.descriptionTopSpacing)
                .testTag(""),
        )

        // The cast needs no else branch because any other state type fails with an exception
        // before the mode is read.
        val reviewState = uiState as ReviewState
        // 0 shows the editable form, 1 the read-only items; any other mode shows nothing
        when (reviewState.formMode) {
            FormMode.EDITABLE -> {
                EditableItemsLayout(form = reviewState.editableForm)
            }
            FormMode.READABLE -> {
                // In read-only mode readableForm must be a TextItems, or this cast throws; its
                // textItems map supplies the rows.
                ReadableItemsLayout(
                    modifier = Modifier
                        .padding(top = AppSpacing.itemsTopSpacing),
                    items = (reviewState.readableForm as TextItems).textItems,
                )
            }
            else -> {}
        }


    }
}

/**
 * Takes the form directly rather than a stepper state, so no cast or mode check applies here.
 */
@Composable
fun VerificationRegistrationLayout(form: RegistrationBaseForm) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_Verification_Layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        LabelText(
            text = stringResource(R.string.id_registation_desc),
            modifier = Modifier.testTag("Registration_Verification_title_text"),
            style = ComposeTextStyles.placeholderHint,
        )


        InputFieldsFormView(
            modifier = Modifier
                .padding(top = AppSpacing.formTopSpacing)
                .testTag("Registration_Verification_Form_Layout"),
            formItems = form.items
        )


    }

}
