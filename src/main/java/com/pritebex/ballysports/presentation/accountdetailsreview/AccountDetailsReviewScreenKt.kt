/*
 * Renders a review screen for account details: full name, address lines and phone number, an
 * industry and job title the user picks, and a confirm button. AccountDetailsReviewScreen collects
 * the two selection controllers' flows, turns their option lists into id/name pairs, and wires
 * each click to an action object it builds and invokes at once, handing over the input actions or
 * a controller. The layout is a gradient header, a details column weighted to fill the remaining
 * height and scroll, and a footer button, followed by the employment popups. A footerEnabled flag,
 * derived from uiState.footerState, goes to the responsible gaming action and both picker actions.
 */
package com.pritebex.ballysports.presentation.accountdetailsreview

import app.account.details.DomainAccountDetailsReview as AccountDetails
import actions.AccountDetailsReviewActions
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.component.text.LinkText
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography as LocalAppTypography
import com.pritebex.ballysports.presentation.components.AccountReviewBanner
import com.pritebex.ballysports.uicomponents.compose.Text
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage as ImageButton
import com.pritebex.ballysports.uicomponents.compose.components.occupation.EmploymentPopupView
import com.pritebex.ballysports.uicomponents.compose.utils.gradientColorToBrush as gradientBrush
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText as resolveString
import com.pritebex.ballysports.R
import app.form.errors.ValidationResult
import selection.SelectionState
import selection.SelectionStateWithError
import app.locale3.AccountDetailsReviewLocale
import occupation.DomainOccupationCategory as IndustryOption
import occupation.DomainOccupation as JobTitleOption
import uistate.AccountDetailsUiState
import confirmation.LoadingIndicator as FooterLoadingState
import confirmation.ConfirmationButtonState as FooterState
import dimens.Dimens as Spacing

@Composable
fun AccountDetailsReviewScreen(
    uiState: AccountDetailsUiState,
    locale: AccountDetailsReviewLocale,
    input: AccountDetailsReviewActions,
    industriesController: SelectionState,
    jobTitlesController: SelectionStateWithError,
) {
    // Comparing with true maps both a null and a false value to false, so a popup is visible only
    // while its controller's visible flow holds true.
    val isFetchingIndustries = industriesController.visible.collectAsStateWithLifecycle().value == true
    val isFetchingJobTitles = jobTitlesController.visible.collectAsStateWithLifecycle().value == true
    // The list is cast to the option type; a null list becomes an empty list. The pairs keep the
    // list order, so a popup index lines up with the names passed to EmploymentPopupView below.
    val industries = (industriesController.lists.collectAsStateWithLifecycle().value as List<IndustryOption>?)
        ?.map { it.id to it.name }
        ?: emptyList()
    val jobTitles = (jobTitlesController.lists.collectAsStateWithLifecycle().value as List<JobTitleOption>?)
        ?.map { it.id to it.name }
        ?: emptyList()

    // Interactions are blocked while the footer is in its loading state
    val footerEnabled = when (uiState.footerState) {
        is FooterLoadingState -> {
            false
        }
        else -> {
            true
        }
    }

    // System back only closes the industry and job title sheets (one per press). It never leaves
    // the screen; the header offers only the responsible gaming page.
    BackHandler {
        // A new back action is built on each press from both controllers and invoked straight
        // away.
        AccountDetailsReviewBackAction(industriesController, jobTitlesController)()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Header(
            iconUrl = uiState.iconUrl,
            locale = locale,
            onRgClick = {
                AccountDetailsReviewResponsibleGamingAction(footerEnabled, input)()
            },
        )

        // Padding comes before background, so the tinted area starts inside the side and top
        // margins. weight(1f) gives this column the height left over after the header and footer,
        // and verticalScroll then scrolls the content within that height.
        Details(
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.large)
                .weight(1f)
                .background(Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightBg01.toULong()))
                .verticalScroll(rememberScrollState()),
            accountDetails = uiState.additionalDetails,
            locale = locale,
            industriesController = industriesController,
            jobTitlesController = jobTitlesController,
            onIndustryClick = {
                ShowSelectionStateAction(footerEnabled, industriesController)()
            },
            onJobTitleClick = {
                ShowSelectionStateWithErrorAction(footerEnabled, jobTitlesController)()
            },
        )

        // navigationBarsPadding is applied after the spacing padding, so the button sits clear of
        // the navigation bar as well as the margins.
        Footer(
            modifier = Modifier
                .padding(horizontal = Spacing.medium, vertical = Spacing.large)
                .navigationBarsPadding(),
            footerState = uiState.footerState,
            locale = locale,
            onConfirmClick = {
                ConfirmDetailsClickAction(input)()
            },
        )
    }

    // The popups report an option's index; it is turned into the option's id through the pairs.
    EmploymentPopupView(
        isIndustriesPopupVisible = isFetchingIndustries,
        isJobTitlesPopupVisible = isFetchingJobTitles,
        industries = industries.map { it.second },
        jobTitles = jobTitles.map { it.second },
        cancelLabel = locale.cancelLabel,
        hideJobTitlesPopup = { HideLoadingWithErrorAction(jobTitlesController)() },
        onSelectIndustry = { index: Int -> SelectIndustryAction(input)(industries[index].first) },
        onSelectJobTitle = { index: Int -> SelectJobTitleAction(input)(jobTitles[index].first) },
        hideIndustriesPopup = { HideLoadingAction(industriesController)() },
    )
}

/**
 * The header icon, when present, is its only tap target and reports taps through onRgClick. Title
 * is drawn below the icon row, inside the same gradient column.
 */
@Composable
fun Header(
    modifier: Modifier = Modifier,
    iconUrl: String?,
    locale: AccountDetailsReviewLocale,
    onRgClick: () -> Unit,
) {
    Column(modifier = modifier.background(gradientBrush(LocalBallyColorsPalette.current.creativePalettes.creativeSecondaryPalettes.creativeSecondaryBg02))) {
        // The status bar padding sits inside the gradient column, so the gradient also fills the
        // area behind the status bar. Until the icon is known the row stays empty.
        Row(modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(Spacing.sectionPadding)) {
            if (iconUrl != null) {
                // The icon is sized by Spacing.iconSize, and the whole image area takes the click.
                ImageButton(modifier = Modifier.size(Spacing.iconSize).clickable(onClick = onRgClick), imageUrl = iconUrl)
            }
        }
        Title(
            modifier = Modifier
                .padding(bottom = Spacing.large)
                .padding(horizontal = Spacing.medium),
            locale = locale,
        )
    }
}

/**
 * The chosen industry and job title come from the controllers' selected flows, not from
 * accountDetails. Each is cast to its option type and is null while nothing is selected.
 */
@Composable
fun Details(
    modifier: Modifier = Modifier,
    accountDetails: AccountDetails?,
    locale: AccountDetailsReviewLocale,
    industriesController: SelectionState,
    jobTitlesController: SelectionStateWithError,
    onIndustryClick: () -> Unit,
    onJobTitleClick: () -> Unit,
) {
    val selectedJobTitle = jobTitlesController.selected.collectAsStateWithLifecycle().value as JobTitleOption?
    val selectedIndustry = industriesController.selected.collectAsStateWithLifecycle().value as IndustryOption?

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Column is inline, so this return leaves Details itself. A null accountDetails leaves an
        // empty column: no rows, boxes or banner.
        if (accountDetails == null) return

        FullName(locale.fullNameSubtitle, accountDetails.fullName)
        // The divider's vertical padding adds to the spacedBy gap. Each side of the line gets
        // Spacing.medium of spacing plus Spacing.medium of padding.
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        // Each address item supplies its line. A null list draws only the subtitle.
        Address(locale.addressSubtitle, accountDetails.addressItems?.map { it.line })
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        PhoneNumber(locale.phoneNumberSubtitle, accountDetails.phoneNumber)
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        Industry(
            locale = locale,
            industry = selectedIndustry,
            onClick = onIndustryClick,
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        JobTitle(
            locale = locale,
            jobTitle = selectedJobTitle,
            onClick = onJobTitleClick,
        )

        (jobTitlesController.error.value as ValidationResult?)?.let { error ->
            JobTitleError(text = resolveString(error.errorText))
        }

        BorderedBox(modifier = Modifier.padding(top = Spacing.medium)) {
            // The content is built from locale and invoked inside the box's scope.
            // DetailsLabelContent below is used the same way.
            ConfirmationCheckBoxContent(locale)()
        }
        BorderedBox(modifier = Modifier.padding(top = Spacing.medium)) {
            DetailsLabelContent(locale)()
        }
        // The banner takes the same top gap as the bordered boxes above it.
        AccountReviewBanner(
            Modifier.padding(top = Spacing.medium),
            locale,
        )
    }
}

@Composable
fun FullName(
    label: String,
    fullName: String?,
) {
    Subtitle(label)
    // A null name still draws an empty text row under the subtitle. PhoneNumber does the same.
    DetailsText(fullName.orEmpty())
}

@Composable
fun Address(
    label: String,
    addressLines: List<String>?,
) {
    Subtitle(label)
    // Each line gets its own text row, in list order.
    addressLines?.forEach {
        DetailsText(it)
    }
}

@Composable
fun PhoneNumber(
    label: String,
    phoneNumber: String?,
) {
    Subtitle(label)
    DetailsText(phoneNumber.orEmpty())
}

@Composable
fun Industry(
    locale: AccountDetailsReviewLocale,
    industry: IndustryOption?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Subtitle(locale.industrySubtitle)
        LinkText(
            text = locale.editLabel,
            style = LocalAppTypography.current.formLabel.copy(color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightLinkActive.toULong())),
            onClick = onClick,
        )
    }
    // The name row appears only for a non-empty name. The link always shows editLabel, unlike
    // JobTitle, which switches to addLabel.
    if (industry != null) {
        val name = industry.name
        if (name.isNotEmpty()) {
            DetailsText(name)
        }
    }
}

@Composable
fun JobTitle(
    locale: AccountDetailsReviewLocale,
    jobTitle: JobTitleOption?,
    onClick: () -> Unit,
) {
    // For example, a null job title or an empty name gives addLabel and the placeholder text,
    // while the name "Nurse" gives editLabel and "Nurse".
    val isJobTitleEmpty = jobTitle?.name.isNullOrEmpty()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Subtitle(locale.jobTitleSubtitle)
        LinkText(
            text = if (isJobTitleEmpty) locale.addLabel else locale.editLabel,
            style = LocalAppTypography.current.formLabel.copy(color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightLinkActive.toULong())),
            onClick = onClick,
        )
    }
    if (!jobTitle?.name.isNullOrEmpty()) {
        // This branch runs only when the name is neither null nor empty, so toString yields the
        // name itself.
        DetailsText(jobTitle?.name.toString())
    } else {
        DetailsText(locale.jobTitlePlaceholder)
    }
}

@Composable
fun Footer(
    modifier: Modifier = Modifier,
    footerState: FooterState?,
    locale: AccountDetailsReviewLocale,
    onConfirmClick: () -> Unit,
) {
    // The button is enabled only for a non-null state whose isEnabled is true. A null state
    // disables it.
    val enabled = footerState != null && footerState.isEnabled
    // The handler is remembered per footerState and onConfirmClick. It drops clicks while the
    // state is a LoadingIndicator, even if that state reports isEnabled.
    val onClick = remember(footerState, onConfirmClick) {
        { if (footerState !is FooterLoadingState) onConfirmClick() }
    }
    TextButton(
        modifier = modifier,
        backgroundColor = LocalBallyColorsPalette.current.buttonPalettes.primary.primButtonActiveBg,
        isEnabled = enabled,
        text = locale.confirmationButton,
        textStyle = LocalAppTypography.current.buttonLarge.copy(color = LocalBallyColorsPalette.current.buttonPalettes.primary.primButtonActiveText),
        onClick = onClick,
    )
}

@Composable
fun Title(
    modifier: Modifier = Modifier,
    locale: AccountDetailsReviewLocale,
) {
    Column(modifier = modifier) {
        // The title uses the dark primary text colour. The description below it uses the dark
        // secondary colour and sits Spacing.medium lower.
        Text(
            text = locale.title,
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainDarkTextPrimary.toULong()),
            style = LocalAppTypography.current.pageTitle,
        )
        Text(
            text = locale.description,
            modifier = Modifier.padding(top = Spacing.medium),
            color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainDarkTextSecondary.toULong()),
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun Subtitle(
    text: String,
) {
    // Every section heading on the screen shares this colour and the formLabel style.
    Text(
        text = text,
        color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
        style = LocalAppTypography.current.formLabel,
    )
}

@Composable
fun DetailsText(
    text: String,
) {
    // Every value row uses the light secondary colour and left-aligned body text.
    Text(
        text = text,
        color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextSecondary.toULong()),
        textAlign = TextAlign.Left,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun JobTitleError(
    modifier: Modifier = Modifier,
    text: String,
) {
    // mergeDescendants makes accessibility services treat the icon and the message as a single
    // element.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null contentDescription leaves the icon unannounced, so only the message text is
        // read.
        Icon(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null,
            tint = Color(LocalBallyColorsPalette.current.alertPalettes.alertErrorIcon.toULong()),
        )
        Text(
            text = text,
            color = Color(LocalBallyColorsPalette.current.alertPalettes.alertErrorText.toULong()),
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.formHelperText,
        )
    }
}

@Composable
fun BorderedBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The box always fills the width, with a 1dp border whose corner radius equals Spacing.medium.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightBorder.toULong()), RoundedCornerShape(Spacing.medium)),
    ) {
        content()
    }
}

/**
 * Dividers take the light terrain divider colour from the palette and keep Divider's default
 * thickness.
 */
@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) = Divider(
    modifier = modifier,
    color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightDivider.toULong()),
)
