/*
 * Renders the employment details form as a full-height column of header, scrollable details and a
 * confirm footer, with the industry and job title pickers drawn over it. The screen reads
 * visibility and option lists from the two selection controllers and collects them as
 * lifecycle-aware state, so the popups redraw when those flows change. User events from the system
 * back key, the header icon, form fields, the footer button and popup picks are each handed to a
 * named action object built with the payload or controllers and invoked at once. The form, button
 * state and header icon come from the passed EmploymentDetailsState.
 */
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
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage as ImageButton
import com.pritebex.ballysports.uicomponents.compose.components.occupation.EmploymentPopupView
import com.pritebex.ballysports.uicomponents.compose.utils.gradientColorToBrush as gradientBrush
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import confirmation.ConfirmationButtonState
import confirmation.ConfirmingState
import dimens.Dimens
import app.employment.state.EmploymentDetailsPayload
import app.employment.state.EmploymentDetailsState
import app.employment.EmploymentForm
import app.locale3.AccountDetailsReviewLocale
import selection.SelectionState
import selection.SelectionStateWithError
import androidx.compose.ui.graphics.Color
import occupation.DomainOccupation
import occupation.DomainOccupationCategory

@Composable
fun EmploymentDetailsScreen(
    uiState: EmploymentDetailsState,
    locale: AccountDetailsReviewLocale,
    input: EmploymentDetailsPayload,
    industriesController: SelectionState,
    jobTitlesController: SelectionStateWithError
) {

    // Each visibility value may be null, so later checks compare with true rather than reading it
    // as a plain Boolean.
    val isFetchingIndustry = industriesController.visible.collectAsStateWithLifecycle().value
    val isFetchingJobTitles = jobTitlesController.visible.collectAsStateWithLifecycle().value
    val isIndustryData = industriesController.lists.collectAsStateWithLifecycle().value

    // Lists are cast to the domain types and reduced to id and name pairs, and a null list becomes
    // empty. The popups get only the names, in the same order, so a picked position maps straight
    // back to its id here.
    val industryList =
        (isIndustryData as List<DomainOccupationCategory>?)?.map { Pair(it.id, it.name) } ?: listOf()

    val isJobData = jobTitlesController.lists.collectAsStateWithLifecycle().value

    val jobTitles = (isJobData as List<DomainOccupation>?)?.map { Pair(it.id, it.name) } ?: listOf()

    // False only while the button state is ConfirmingState; the back action receives it as its
    // first argument.
    val isConfirmationPressHandled = uiState.confirmationButtonState !is ConfirmingState

    // Intercepts the system back press while this screen is composed, so the default back
    // navigation does not run; the controllers are passed to the back action instead.
    BackHandler {
        BackHideLoading(industriesController, jobTitlesController)()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The icon URL is passed as the title; when it is null the header draws no back icon,
        // leaving the header's back action unreachable.
        Header(title = uiState.iconUrl, locale = locale, onBack = {
            NavigateToRgAction(isConfirmationPressHandled, input)()
        })
        // weight(1f) gives the details all height left between header and footer, and
        // verticalScroll lets a long form scroll inside that space instead of pushing the footer
        // off screen.
        Details(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionPadding)
                .weight(1f)
                .background(Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightBg01.toULong()))
                .verticalScroll(rememberScrollState()),
            form = uiState.form,
            locale = locale,
            onValueChange = { fieldKey ->
                FormTitleSelected(locale, industriesController, jobTitlesController)(fieldKey)
            }
        )
        Footer(
            modifier = Modifier
                .padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionPadding)
                .navigationBarsPadding(),
            title = locale.confirmationButton,
            fieldState = uiState.confirmationButtonState,
            onClick = { ConfirmDetailsAction(uiState, input)() }
        )
    }
    // A picked option is a position in the names list and is turned back into an id. For example,
    // with industries [(7, "Retail"), (9, "Health")], picking position 1 passes id 9 to the
    // industry action.
    EmploymentPopupView(
        isIndustriesPopupVisible = isFetchingIndustry == true,
        isJobTitlesPopupVisible = isFetchingJobTitles == true,
        industries = industryList.map { it.second },
        jobTitles = jobTitles.map { it.second },
        cancelLabel = locale.cancelLabel,
        hideJobTitlesPopup = { SecondPageHideLoading(jobTitlesController)() },
        onSelectIndustry = { option -> IndustrySelected(input)(industryList[option].first) },
        onSelectJobTitle = { option -> JobTitleSelected(input)(jobTitles[option].first) },
        hideIndustriesPopup = { FirstPageHideLoading(industriesController)() }
    )

}

/**
 * Draws a gradient header holding an optional clickable icon, the uppercased locale title and the
 * description, both rendered through the HTML text helper.
 */
@Composable
fun Header(modifier: Modifier = Modifier, title: String?, locale: AccountDetailsReviewLocale, onBack: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(brush = gradientBrush(LocalBallyColorsPalette.current.creativePalettes.creativeSecondaryPalettes.creativeSecondaryBg02))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(Dimens.sectionPadding)
        ) {
            // The icon is the only clickable element in the header, so onBack can fire only when a
            // URL is present.
            if (title != null) {
                ImageButton(
                    modifier = Modifier
                        .size(Dimens.iconSize)
                        .clickable(onClick = onBack),
                    imageUrl = title
                )
            }
        }
        ComposeTextUtils.htmlText(
            text = locale.title.uppercase(),
            modifier = Modifier
                .padding(bottom = Dimens.sectionPadding)
                .padding(horizontal = Dimens.contentPadding),
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainDarkTextPrimary.toULong()),
            style = LocalBallyTypography.current.pageTitle
        )
        ComposeTextUtils.htmlText(
            text = locale.description,
            modifier = Modifier
                .padding(Dimens.contentPadding)
                .padding(bottom = Dimens.contentPadding),
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainDarkTextSecondary.toULong()),
            textAlign = TextAlign.Start,
            style = LocalBallyTypography.current.bodySmall
        )
    }
}

/**
 * Draws the confirmation button, enabled only when a non-null state reports isEnabled; a null
 * state shows a disabled button.
 */
@Composable
fun Footer(modifier: Modifier = Modifier, title: String, fieldState: ConfirmationButtonState?, onClick: () -> Unit) {
    val isEnabled = fieldState != null && fieldState.isEnabled
    val textStyle = LocalBallyTypography.current.buttonLarge.copy(
        color = LocalBallyColorsPalette.current.buttonPalettes.primary.primButtonActiveText
    )
    val backgroundColor = LocalBallyColorsPalette.current.buttonPalettes.primary.primButtonActiveBg
    // Forwards the click only while the confirmation state allows it
    val onConfirmClick = remember(onClick, fieldState) {
        { if (fieldState?.isEnabled == true) onClick() }
    }
    TextButton(
        modifier = modifier,
        backgroundColor = backgroundColor,
        isEnabled = isEnabled,
        text = title,
        textStyle = textStyle,
        onClick = onConfirmClick
    )
}

/**
 * Lists the form items with field spacing, then the account review banner below them, and passes
 * each field change up as a string key.
 */
@Composable
fun Details(modifier: Modifier = Modifier, form: EmploymentForm, locale: AccountDetailsReviewLocale, onValueChange: (String)->Unit) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding)) {
        InputFieldsFormView(
            verticalArrangement = Arrangement.spacedBy(Dimens.fieldSpacing),
            formItems = form.items,
            onValueChange = onValueChange
        )

        AccountReviewBanner(
            modifier = Modifier.padding(top = Dimens.contentPadding),
            locale = locale
        )
    }
}
