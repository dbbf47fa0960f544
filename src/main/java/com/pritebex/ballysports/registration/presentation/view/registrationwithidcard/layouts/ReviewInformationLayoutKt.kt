package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.LabelText
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import com.bumptech.glide.c_2
import registration.EditableStepperState
import registration.ReviewState
import app.registration.form.RegistrationBaseForm
import app.text2.TextContent
import app.textitems.TextItems
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * One read-only entry: two stacked texts, then a full-width divider spaced by itemSpacing. Every
 * entry, including the last, ends with a divider.
 */
@Composable
private fun ReadableItemView(item: TextContent) {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m
    ) {

        val fieldLabel = c_2.j0(item.getTextLength(), currentComposer)
        // Field Label
        LabelText(
            text = fieldLabel,
            style = ComposeTextStyles.itemLabel,
        )

        LabelText(
            text = item.getLabel(),
            modifier = Modifier
                .padding(top = AppSpacing.valueTopSpacing),
            style = ComposeTextStyles.bannerAction,
        )


        b_2.d(
            1,
            48,
            0,
            ColorPalette.dividerColor,
            currentComposer,
            Modifier
                .padding(top = AppSpacing.itemSpacing)
                .fillMaxWidth(),
        )

    }
}

@Composable
private fun ReadableItemsLayout(
    modifier: Modifier = Modifier,
    items: Map<*, TextContent>
) {

    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing),
        horizontalAlignment = Alignment.m
    ) {

        // Entries render in the map's iteration order, and the keys are never displayed. An empty
        // map leaves an empty column.
        items.values.forEach { textContentItem ->
            ReadableItemView(textContentItem)
        }
    }

}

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
 * Fixed title and description, followed by either the editable form or the read-only items,
 * depending on the review state's view mode.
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
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m,
    ) {

        LabelText(
            text = c_2.j0(R.string.ID_CARD_VERIFICATION_TITLE, currentComposer).uppercase(),
            style = ComposeTextStyles.placeholderHint,
            modifier = Modifier.testTag(""),
        )


        LabelText(
            text = c_2.j0(R.string.ID_CARD_REVIEW_INFORMATION_TEXT, currentComposer),
            style =ComposeTextStyles.progressLabel,
            maxLines = 5,
            modifier = Modifier
                .padding(top = AppSpacing.descriptionTopSpacing)
                .testTag(""),
        )

        // The cast throws ClassCastException unless uiState is a ReviewState, so this layout must
        // only be given the review step's state.
        val reviewState = uiState as ReviewState
        // 0 shows the editable form, 1 the read-only items; any other mode shows nothing
        when (reviewState.viewMode.ordinal) {
            // Matching on ordinal ties the layouts to the declaration order of the view-mode enum;
            // reordering its constants swaps what is shown.
            0 -> {
                EditableItemsLayout(form = reviewState.editableForm)
            }
            1 -> {
                // readableForm must be a TextItems, or this cast throws while composing.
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
 * Unlike ReviewInformationLayout, this layout takes the form directly and does not cast any state.
 */
@Composable
fun VerificationRegistrationLayout(form: RegistrationBaseForm) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_Verification_Layout"),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m,
    ) {

        LabelText(
            text = c_2.j0(R.string.id_registation_desc, currentComposer),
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
