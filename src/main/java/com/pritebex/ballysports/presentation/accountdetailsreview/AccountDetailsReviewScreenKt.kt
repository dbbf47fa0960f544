package com.pritebex.ballysports.presentation.accountdetailsreview

import account.AccountDetails
import actions.AccountDetailsReviewInput
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import com.pritebex.ballysports.designsystem.theme.LocalAppColors
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.presentation.components.AccountReviewBanner
import com.pritebex.ballysports.uicomponents.compose.Text
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import com.pritebex.ballysports.uicomponents.compose.components.occupation.OccupationBottomSheets
import com.pritebex.ballysports.uicomponents.compose.utils.gradientBrush
import com.pritebex.ballysports.uicomponents.compose.utils.resolveString
import com.pritebex.ballysports.uicomponents.compose.views.Toolbar
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.ToolbarModel
import controllers.IndustriesController
import controllers.JobTitlesController
import app.locale3.AccountDetailsReviewLocale
import occupation.IndustryOption
import occupation.JobTitleOption
import state.AccountDetailsReviewUiState
import state.FooterLoadingState
import state.FooterState
import tokens.Palette
import tokens.Spacing

@Composable
fun AccountDetailsReviewScreen(
    uiState: AccountDetailsReviewUiState,
    locale: AccountDetailsReviewLocale,
    input: AccountDetailsReviewInput,
    industriesController: IndustriesController,
    jobTitlesController: JobTitlesController,
) {
    val isFetchingIndustries = industriesController.isFetching.collectAsStateWithLifecycle().value
    val isFetchingJobTitles = jobTitlesController.isFetching.collectAsStateWithLifecycle().value
    // Options are passed to the sheets as (id, name) pairs. Until a list is loaded, null becomes
    // an empty list.
    val industries = industriesController.industries.collectAsStateWithLifecycle().value
        ?.map { it.id to it.name }
        ?: emptyList()
    val jobTitles = jobTitlesController.jobTitles.collectAsStateWithLifecycle().value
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

    // System back only closes the industry and job title sheets. It never reaches
    // input.onBackClick, so leaving the screen goes through the toolbar back button.
    BackHandler {
        industriesController.dismiss()
        jobTitlesController.dismiss()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Header(
            title = uiState.title,
            locale = locale,
            onBackClick = {
                if (footerEnabled) input.onBackClick()
            },
        )

        // weight(1f) gives the details the height left between header and footer. verticalScroll
        // comes after it, so scrolling happens inside that bounded height. Padding comes before
        // background, so the background is inset by the spacing.
        Details(
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .padding(top = Spacing.large)
                .weight(1f)
                .background(LocalAppColors.current.content.primary)
                .verticalScroll(rememberScrollState()),
            accountDetails = uiState.accountDetails,
            locale = locale,
            industriesController = industriesController,
            jobTitlesController = jobTitlesController,
            onIndustryClick = {
                if (footerEnabled) industriesController.open()
            },
            onJobTitleClick = {
                if (footerEnabled) jobTitlesController.open()
            },
        )

        // navigationBarsPadding keeps the confirm button clear of the system navigation bar.
        Footer(
            modifier = Modifier
                .padding(horizontal = Spacing.medium, vertical = Spacing.large)
                .navigationBarsPadding(),
            footerState = uiState.footerState,
            locale = locale,
            onConfirmClick = {
                input.onConfirmClick()
            },
        )
    }

    // Arguments are positional, so their order must match the OccupationBottomSheets parameters.
    // The job titles dismiss comes before the two selection callbacks, and the industries dismiss
    // comes last. Swapping them would wire the wrong sheet without a compile error.
    OccupationBottomSheets(
        isFetchingIndustries,
        isFetchingJobTitles,
        industries,
        jobTitles,
        locale.occupationStrings,
        { jobTitlesController.dismiss() },
        { id: Int -> input.onIndustrySelected(id) },
        { id: Int -> input.onJobTitleSelected(id) },
        { industriesController.dismiss() },
    )
}

@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String,
    locale: AccountDetailsReviewLocale,
    onBackClick: () -> Unit,
) {
    Column(modifier = modifier.background(gradientBrush(LocalAppColors.current.gradient.header))) {
        // The toolbar is transparent so the header gradient shows through it. The status bar
        // padding sits inside the gradient column, so the gradient also fills the area behind the
        // status bar.
        Toolbar(
            Modifier.statusBarsPadding(),
            ToolbarModel(
                logoType = PritebexLogoType.NO_LOGO,
                onBackClick = onBackClick,
                title = title,
            ),
            Color.Transparent,
        )
        Title(
            modifier = Modifier
                .padding(bottom = Spacing.large)
                .padding(horizontal = Spacing.medium),
            locale = locale,
        )
    }
}

@Composable
fun Details(
    modifier: Modifier = Modifier,
    accountDetails: AccountDetails?,
    locale: AccountDetailsReviewLocale,
    industriesController: IndustriesController,
    jobTitlesController: JobTitlesController,
    onIndustryClick: () -> Unit,
    onJobTitleClick: () -> Unit,
) {
    val selectedJobTitle = jobTitlesController.selectedJobTitle.collectAsStateWithLifecycle().value
    val selectedIndustry = industriesController.selectedIndustry.collectAsStateWithLifecycle().value

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        // Column is inline, so this return leaves Details. With no account details the scrollable
        // column stays empty, and no divider, notice or banner is drawn.
        if (accountDetails == null) return

        FullName(locale.fullNameLabel, accountDetails.fullName)
        // The divider padding adds to the column's spacedBy gap, so rows are separated by more
        // than Spacing.medium.
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        Address(locale.addressLabel, accountDetails.addressLines)
        HorizontalDivider(modifier = Modifier.padding(vertical = Spacing.medium))

        PhoneNumber(locale.phoneNumberLabel, accountDetails.phoneNumber)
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

        // Only job title errors are shown. The message is resolved to text and placed under the
        // job title row.
        jobTitlesController.error.value?.let { error ->
            JobTitleError(text = resolveString(error.message))
        }

        BorderedBox(modifier = Modifier.padding(top = Spacing.medium)) {
            DetailsText(locale.noticeText)
        }
        BorderedBox(modifier = Modifier.padding(top = Spacing.medium)) {
            DetailsText(locale.supportText)
        }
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
    // A null name still renders an empty text, so the label keeps its usual spacing.
    DetailsText(fullName.orEmpty())
}

@Composable
fun Address(
    label: String,
    addressLines: List<String>?,
) {
    Subtitle(label)
    // A null or empty address shows only the label.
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
        Subtitle(locale.industryLabel)
        LinkText(
            text = locale.editLabel,
            style = LocalAppTypography.current.label.copy(color = LocalAppColors.current.content.link),
            onClick = onClick,
        )
    }
    // Unlike the job title, an industry with no name shows no text at all, and its link always
    // reads edit.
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
    // A null job title and a blank name are treated alike. Both show the add label and the
    // placeholder text.
    val isJobTitleEmpty = jobTitle?.name.isNullOrEmpty()
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Subtitle(locale.jobTitleLabel)
        LinkText(
            text = if (isJobTitleEmpty) locale.addLabel else locale.editLabel,
            style = LocalAppTypography.current.label.copy(color = LocalAppColors.current.content.link),
            onClick = onClick,
        )
    }
    if (!jobTitle?.name.isNullOrEmpty()) {
        // The check above ensures the name is non-null here, so toString never yields "null".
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
    // A null footer state leaves the confirm button disabled.
    val enabled = footerState != null && footerState.isEnabled
    val colors = LocalAppColors.current
    // Clicks are dropped while the footer is loading, even if that state reports isEnabled as
    // true.
    val onClick = remember(footerState, onConfirmClick) {
        { if (footerState !is FooterLoadingState) onConfirmClick() }
    }
    TextButton(
        modifier = modifier,
        backgroundColor = colors.button.primary.background,
        enabled = enabled,
        text = locale.confirmLabel,
        textStyle = LocalAppTypography.current.button.copy(color = colors.button.primary.text),
        onClick = onClick,
    )
}

@Composable
fun Title(
    modifier: Modifier = Modifier,
    locale: AccountDetailsReviewLocale,
) {
    Column(modifier = modifier) {
        Text(
            text = locale.title,
            color = LocalAppColors.current.content.primary,
            style = LocalAppTypography.current.headline,
        )
        Text(
            text = locale.description,
            modifier = Modifier.padding(top = Spacing.medium),
            color = LocalAppColors.current.content.muted,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.body,
        )
    }
}

@Composable
fun Subtitle(
    text: String,
) {
    Text(
        text = text,
        color = LocalAppColors.current.content.label,
        style = LocalAppTypography.current.label,
    )
}

@Composable
fun DetailsText(
    text: String,
) {
    Text(
        text = text,
        color = LocalAppColors.current.content.secondary,
        textAlign = TextAlign.Left,
        style = LocalAppTypography.current.body,
    )
}

@Composable
fun JobTitleError(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The icon and text are merged into one accessibility node. The icon has no description, so
    // only the message text is read.
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(2131231392),
            contentDescription = null,
            tint = LocalAppColors.current.error.icon,
        )
        Text(
            text = text,
            color = LocalAppColors.current.error.text,
            textAlign = TextAlign.Start,
            style = LocalAppTypography.current.caption,
        )
    }
}

@Composable
fun BorderedBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, Palette.border, RoundedCornerShape(Spacing.medium)),
    ) {
        content()
    }
}

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) = Divider(
    modifier = modifier,
    color = LocalAppColors.current.content.divider,
)
