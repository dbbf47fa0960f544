package com.pritebex.ballysports.presentation.employmentdetails

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.presentation.components.AccountReviewBanner
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import com.pritebex.ballysports.uicomponents.compose.components.images.ImageButton
import com.pritebex.ballysports.uicomponents.compose.components.occupation.EmploymentPopups
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBrush
import com.pritebex.ballysports.uicomponents.compose.views.ContactPreferenceComponent
import confirmation.ConfirmationButtonState
import confirmation.ConfirmingState
import dimens.Dimens
import app.employment.state.EmploymentDetailsPayload
import app.employment.state.EmploymentDetailsState
import app.employment.EmploymentForm
import app.locale3.AccountDetailsReviewLocale
import selection.SelectionState
import selection.SelectionStateWithError

/**
 * Employment details form with industry and job title pickers. Both pickers share the system back
 * key, and confirming is blocked while a confirmation is in progress.
 */
@Composable
fun EmploymentDetailsScreen(
    uiState: EmploymentDetailsState,
    locale: AccountDetailsReviewLocale,
    input: EmploymentDetailsPayload,
    industriesController: SelectionState,
    jobTitlesController: SelectionStateWithError
) {

    val isFetchingIndustry = industriesController.visible.collectAsStateWithLifecycle().value
    val isFetchingJobTitles = jobTitlesController.visible.collectAsStateWithLifecycle().value
    val isIndustryData = industriesController.lists.collectAsStateWithLifecycle().value

    // A null list becomes an empty list, and each option becomes an (id, name) pair for the
    // popups.
    val industryList =
        isIndustryData?.map { Pair(it.id, it.name) } ?: listOf()

    val isJobData = jobTitlesController.lists.collectAsStateWithLifecycle().value

    val jobTitles = isJobData?.map { Pair(it.id, it.name) } ?: listOf()

    // Header back is forwarded only when the button is not in ConfirmingState, so the screen
    // cannot be left mid-confirmation.
    val isConfirmationPressHandled = uiState.confirmationButtonState !is ConfirmingState

    // System back is consumed here and only dismisses both pickers. It never calls input.onBack,
    // so leaving the screen goes through the header button.
    BackHandler {
        industriesController.dismiss()
        jobTitlesController.dismiss()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Header(title = uiState.iconUrl, locale = locale, onBack = {
            if (isConfirmationPressHandled) input.onBack()
        })
        // weight(1f) gives the details all height left between header and footer. Scroll is
        // applied inside the padding and background, so both stay fixed.
        Details(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionPadding)
                .weight(1f)
                .background(LocalBallyColorsPalette.current.base.primary)
                .verticalScroll(rememberScrollState()),
            form = uiState.form,
            locale = locale,
            onValueChange = { fieldKey ->
                when (fieldKey) {
                    // Field keys are matched against localized labels. A key matching neither
                    // label is ignored, and if both labels were equal only the industry picker
                    // would open.
                    locale.industry -> industriesController.show()
                    locale.jobTitle -> jobTitlesController.show()
                }
            }
        )
        Footer(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionPadding)
                .navigationBarsPadding(),
            title = locale.confirmationButton,
            fieldState = uiState.confirmationButtonState,
            onClick = { input.onConfirm(uiState.form) }
        )
    }
    // The popups are emitted after the Column, so they draw over the form.
    EmploymentPopups(
        industriesLoading = isFetchingIndustry,
        jobTitlesLoading = isFetchingJobTitles,
        industriesOptions = industryList,
        jobTitleOptions = jobTitles,
        noDataLabel = locale.noDataLabel,
        onDismissJobTitles = { jobTitlesController.dismiss() },
        onSelectIndustryOption = { option -> input.onIndustrySelected(option) },
        onSelectJobTitleOption = { option -> input.onJobTitleSelected(option) },
        onDismissIndustries = { industriesController.dismiss() }
    )

}

@Composable
fun Header(modifier: Modifier = Modifier, title: String?, locale: AccountDetailsReviewLocale, onBack: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = gradientBrush(LocalBallyColorsPalette.current.gradients.secondary.colors))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(Dimens.sectionPadding)
        ) {
            // title carries uiState.iconUrl. While it is null no back button exists, so the header
            // offers no way back.
            if (title != null) {
                ImageButton(
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable(onClick = onBack),
                    imageUrl = title
                )
            }
        }
        // Uppercasing runs before HTML parsing, so any markup in the string is uppercased too.
        ComposeTextUtils.htmlText(
            text = locale.title.uppercase(),
            modifier = Modifier
                .padding(bottom = Dimens.sectionPadding)
                .padding(horizontal = Dimens.contentPadding),
            color = LocalBallyColorsPalette.current.base.primary,
            style = LocalBallyTypography.current.pageTitle
        )
        ComposeTextUtils.htmlText(
            text = locale.description,
            modifier = Modifier
                .padding(Dimens.contentPadding)
                .padding(bottom = Dimens.contentPadding),
            color = LocalBallyColorsPalette.current.base.tertiary,
            textAlign = TextAlign.Start,
            style = LocalBallyTypography.current.bodySmall
        )
    }
}

@Composable
fun Footer(modifier: Modifier = Modifier, title: String, fieldState: ConfirmationButtonState?, onClick: () -> Unit) {
    // A null state counts as disabled.
    val isEnabled = fieldState != null && fieldState.isEnabled
    val textStyle = LocalBallyTypography.current.buttonLabel.copy(
        color = LocalBallyColorsPalette.current.buttons.primary.content
    )
    val backgroundColor = LocalBallyColorsPalette.current.buttons.primary.background
    // Forwards the click only while the confirmation state allows it
    val onConfirmClick = remember(onClick, fieldState) {
        { if (fieldState?.isEnabled == true) onClick() }
    }
    TextButton(
        modifier = modifier,
        backgroundColor = backgroundColor,
        enabled = isEnabled,
        text = title,
        textStyle = textStyle,
        onClick = onConfirmClick
    )
}

@Composable
fun Details(modifier: Modifier = Modifier, form: EmploymentForm, locale: AccountDetailsReviewLocale, onValueChange: (String)->Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)) {
        ContactPreferenceComponent(
            verticalArrangement = Arrangement.spacedBy(Dimens.fieldSpacing),
            fields = form.fields,
            onValueChange = onValueChange
        )

        AccountReviewBanner(
            modifier = Modifier.padding(top = Dimens.contentPadding),
            locale = locale
        )
    }
}
