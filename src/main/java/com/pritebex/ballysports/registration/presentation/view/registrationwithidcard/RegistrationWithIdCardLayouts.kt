/*
 * Builds the Compose screen for registering with an ID card as a column of header, scrollable body
 * and footer, and each part picks its content from the current UiState subtype.
 * RegistrationWithIdCardScreen collects the view model's flows (UI state, dialog, support details,
 * icons and employment pickers). It then shows either an info page or
 * RegistrationWithIdCardLayout. A single rememberScrollState is shared by header and body, so the
 * header's shadow tracks the body's scroll position. User input reaches the view model through the
 * RegistrationWithIdCardActions callbacks and the form send actions that the body registers while
 * it composes.
 */
package com.pritebex.ballysports.registration.presentation.view.registrationwithidcard

import app.typography.ColorPalette
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.domain.managers.rg.RGIconsManager
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import com.pritebex.ballysports.registration.presentation.view.accountregisration.AccountRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.confirmation.ConfirmationRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.employment.EmploymentRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.registration.RegistrationInfoPageLayout as InfoPageScreen
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.layouts.ReviewInformationLayout as ReadableInformationLayout
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.layouts.VerificationRegistrationLayout as VerificationLayout
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton as PritebexFullWidthButton
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton as PritebexButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.PritebexDialog
import com.pritebex.ballysports.uicomponents.compose.components.occupation.EmploymentPopupView
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.dialog.PritebexDialogInput
import app.dialog.Visible as VisibleDialog
import app.locale3.GenericLabel
import logging.Logger
import registration.ConfirmationState
import registration.AccountState
import registration.FormOnlyState
import registration.InfoPageUiState
import registration.RegistrationWithIdCardActions
import registration.ReviewState
import registration.ScreenState
import registration.VerificationState
import registration.UiState
import com.pritebex.ballysports.registration.presentation.StepperItem
import stepper.StepperController
import app.support.SupportContactDetails
import java.util.Locale

/**
 * Header of the registration screen. The back action is hidden while a review is being edited.
 */
@Composable
internal fun HeaderLayout(
    modifier: Modifier = Modifier,
    state: UiState?,
    scrollState: ScrollState,
    message: String?,
    actions: RegistrationWithIdCardActions
) {
    Box(
        modifier = modifier.fillMaxWidth()
            .wrapContentHeight()
            // Elevated only once the body has been scrolled
            .shadow(elevation = if (scrollState.canScrollBackward) 2.dp else 0.dp)
            .background(ColorPalette.background)
            .testTag("Registration_header_layout")
    ) {
        // The message parameter becomes the RG icon URL. RegistrationWithIdCardScreen fills it
        // from the icons map entry for RGIconsDictionary.REGISTRATION, so it is null while that
        // map or entry is absent.
        PritebexLogoHeaderView(
            Modifier.testTag("Registration_header_view"),
            PritebexLogoHeaderConfig(
                onBack = if (state is ReviewState) {
                    // Only a ReviewState whose formMode is FormMode.EDITABLE yields a null onBack.
                    // Every other state, including a null state (the is-check fails), gets
                    // actions.onBack.
                    if (state.formMode == FormMode.EDITABLE) {
                        null
                    } else {
                        actions.onBack
                    }
                } else {
                    actions.onBack
                },
                onRGIcon = actions.onRGIcon,
                rgIconUrl = message
            )
        )
    }
}

/**
 * Declared on ColumnScope so that weight(1f) is available below, which means it can only be called
 * inside a Column, as RegistrationWithIdCardLayout does.
 */
@Composable
internal fun ColumnScope.BodyLayout(
    modifier: Modifier = Modifier,
    scrollState: ScrollState,
    stepperController: StepperController,
    state: UiState?,
    supportContactDetails: SupportContactDetails,
    rgIcon: String,
    actions: RegistrationWithIdCardActions
) {
    // Shared by both branches so the stepper and the step content look the same whichever height
    // rule applies. The stepper is drawn above the content, inside the scrolling area.
    val content: @Composable ColumnScope.() -> Unit = {
        StepperItem(Modifier.padding(top = AppSpacing.stepperTopPadding, bottom = AppSpacing.stepperBottomPadding), stepperController, 42f, AppSpacing.stepperSpacing.value)

        RegistrationContent(
            state = state,
            actions = actions,
            supportContactDetails = supportContactDetails,
            rgIcon = rgIcon
        )
    }
    // Apart from the scan step, the body takes the remaining height
    if (state !is ScreenState) {
        // weight(1f) makes the body take all height left between header and footer, which keeps
        // the footer at the bottom. A null state also takes this branch.
        Column(
            modifier = modifier
                .weight(1f)
                .verticalScroll(scrollState)
                .testTag("Registration_body_layout"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    } else {
        // For ScreenState the column is only as tall as its content. The footer, which is empty
        // for this state, then follows directly below instead of being pushed to the bottom.
        Column(
            modifier = modifier
                .wrapContentHeight()
                .verticalScroll(scrollState)
                .testTag("Registration_body_layout"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

@Composable
internal fun FooterLayout(
    modifier: Modifier = Modifier,
    state: UiState?,
    footerLabels: GenericLabel,
    actions: RegistrationWithIdCardActions
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ScreenState renders no footer, while a null or unknown state reaches the else branch and
        // only logs. VerificationState and FormOnlyState show the same Next button. AccountState
        // gets only the help action here because RegistrationContent draws its Next button inside
        // the body.
        when (state) {
            is ScreenState -> {
            }
            is AccountState -> {
                TextActionView(
                    Modifier
                        .padding(top = AppSpacing.sectionTopPadding)
                        .testTag("RegistrationWithIdCard_Account_helpSupport_textAction"),
                    Text(2131952889),
                    onClick = actions.onHelpAndSupport
                )
            }
            is VerificationState -> {
                PritebexButton(
                    modifier = Modifier
                        .padding(top = AppSpacing.buttonTopPadding)
                        .testTag("Registration_footer_nextOrJoin_button"),
                    isLoading = false,
                    text = stringResource(R.string.label_next),
                    onClick = { actions.onNext() }
                )
            }
            is FormOnlyState -> {
                PritebexButton(
                    modifier = Modifier
                        .padding(top = AppSpacing.buttonTopPadding)
                        .testTag("Registration_footer_nextOrJoin_button"),
                    isLoading = false,
                    text = stringResource(R.string.label_next),
                    onClick = { actions.onNext() }
                )
            }
            is ReviewState -> {
                // Branches on the declaration position of formMode rather than on named constants.
                // The first FormMode constant gets the full-width join button, the second gets the
                // two-button row, and any later constant gets no footer. Reordering FormMode's
                // constants therefore changes which footer appears.
                when (state.formMode.ordinal) {
                    0 -> {
                        // Uppercasing with Locale.ROOT keeps the label independent of the device
                        // language, so for example an "i" never becomes a Turkish dotted capital.
                        PritebexFullWidthButton(
                            text = footerLabels.joinLabel.uppercase(Locale.ROOT),
                            onClick = actions.reviewInformationActions.onNext
                        )
                    }
                    1 -> {
                        // In this mode the row's right-hand button saves the review through
                        // reviewInformationActions.onSave. The left-hand button runs the
                        // screen-wide onBack, not a review-specific action.
                        val readableActions = actions.reviewInformationActions
                        ReadableLayoutButtonRow(
                            onBack = actions.onBack,
                            onSkip = readableActions.onSave
                        )
                    }
                    else -> {}
                }
            }
            is ConfirmationState -> {
                // This is the only footer button whose loading flag comes from state, so it
                // follows animatedButtonState.isLoading while the confirmation step is busy.
                state.animatedButtonState.let { form ->
                    PritebexButton(
                        modifier = Modifier
                            .padding(top = AppSpacing.sectionTopPadding)
                            .testTag("Registration_footer_nextOrJoin_button"),
                        isLoading = form.isLoading,
                        text = stringResource(2131952425),
                        onClick = { actions.onNext() }
                    )
                }
            }
            else -> Logger.e()
        }
    }
}

/**
 * Lays out two buttons of equal width and height: a bordered back button on the left and a primary
 * button on the right that calls onSkip.
 */
@Composable
fun ReadableLayoutButtonRow(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onSkip: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.horizontalPadding)
    ) {
        // One shared height keeps the bordered and filled buttons aligned even if their styles
        // would size them differently.
        val buttonHeight = AppSpacing.buttonHeight
        // weight(1f) on both children splits the row's width evenly after the spacedBy gap.
        PritebexBorderedButton(
            text = stringResource(2131951908).uppercase(Locale.ROOT),
            modifier = Modifier
                .height(buttonHeight)
                .weight(1f),
            textStyle = ComposeTextStyles.secondaryButtonTextStyle,
            onClick = onBack,
        )

        PritebexButton(
            modifier = Modifier
                .height(buttonHeight)
                .weight(1f)
                .testTag(""),
            isLoading = false,
            text = stringResource(R.string.label_next).uppercase(Locale.ROOT),
            textStyle = ComposeTextStyles.primaryButtonTextStyle,
            onClick = onSkip,
        )
    }
}

/**
 * The opt-in is needed for testTagsAsResourceId, which is marked experimental in Compose UI.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun RegistrationWithIdCardLayout(
    state: UiState?,
    supportContactDetails: SupportContactDetails,
    rgIcon: String,
    footerLabels: GenericLabel,
    actions: RegistrationWithIdCardActions,
    stepperController: StepperController,
    message: String?
) {
    Column(
        modifier = Modifier.fillMaxSize()
            .semantics(mergeDescendants = false) {
                // Exposes every testTag below as a resource id, so tools that read the view
                // hierarchy can find these nodes. mergeDescendants = false keeps the children as
                // separate semantics nodes.
                testTagsAsResourceId = true
            }
            .testTag("RegistrationWithIdCard_screen")
    ) {
        // Created once here and handed to both header and body, so the header's shadow reacts to
        // scrolling of the body.
        val scrollState = rememberScrollState()

        HeaderLayout(
            state = state,
            scrollState = scrollState,
            message = message,
            actions = actions,
        )

        BodyLayout(
            modifier = Modifier.padding(horizontal = AppSpacing.horizontalPadding),
            scrollState = scrollState,
            stepperController = stepperController,
            state = state,
            supportContactDetails = supportContactDetails,
            rgIcon = rgIcon,
            actions = actions
        )

        // The bottom inset reuses the horizontal padding value, so the footer sits as far from the
        // bottom edge as from the sides.
        FooterLayout(
            modifier = Modifier
                .padding(horizontal = AppSpacing.horizontalPadding)
                .padding(bottom = AppSpacing.horizontalPadding),
            state = state,
            footerLabels = footerLabels,
            actions = actions
        )
    }
}

@Composable
fun RegistrationWithIdCardScreen(
    viewModel: RegistrationWithIdCardViewModel = hiltViewModel(),
    actions: RegistrationWithIdCardActions
) {
    // layout is a delegated property, so it cannot be smart-cast, which is why the InfoPageUiState
    // branch below casts explicitly.
    val layout by viewModel.uiState.collectAsStateWithLifecycle()
    val alertDialog = viewModel.dialogState.collectAsStateWithLifecycle().value
    val supportContactDetails by viewModel.supportContactDetails.collectAsStateWithLifecycle()
    // A null message becomes an empty string here, so RegistrationContent and
    // ConfirmationRegistrationLayout always receive a non-null rgIcon.
    val rgIcon = viewModel.message.collectAsStateWithLifecycle().value.orEmpty()
    // The map itself may be null, and every lookup below uses ?.get, so a missing map yields null
    // icons instead of failing.
    val rgIcons = viewModel.rgIconsManager.iconsMap.collectAsStateWithLifecycle().value

    val employmentFinderManager = viewModel.employmentFinderManager
    val showIndustryModal: Boolean =
        employmentFinderManager.industryFinder.isPickerVisible.collectAsStateWithLifecycle().value
    val jobTitleFinder = employmentFinderManager.jobTitleFinder
    val showJobTitleModal: Boolean = jobTitleFinder.isPickerVisible.collectAsStateWithLifecycle().value
    // The item lists are kept alongside the name lists, because the pickers report a position that
    // is mapped back to an item's id further down. A null list becomes empty, so the picker then
    // has no entries.
    val industryItems = employmentFinderManager.industryFinder.items.collectAsStateWithLifecycle().value
        .orEmpty()
    val industries = industryItems.map { it.name }
    val jobTitleItems = jobTitleFinder.items.collectAsStateWithLifecycle().value
        .orEmpty()
    val jobTitles = jobTitleItems.map { it.name }

    // The dialog is composed only while dialogState holds a Visible value. Any other value removes
    // it on the next recomposition.
    if (alertDialog is VisibleDialog) {
        PritebexDialog(
            alertDialog,
            PritebexDialogInput({ actions.onNext() }, viewModel::onNext)
        )
    }

    Box(modifier = Modifier.background(ColorPalette.background)) {
        // An info page replaces the whole registration layout, header and footer included, and it
        // takes its icon from the INFO_PAGE entry instead of REGISTRATION.
        if (layout is InfoPageUiState) {
            val pageConfig = (layout as InfoPageUiState).infoPageVariety
            InfoPageScreen(
                pageConfig,
                actions.infoPageActions,
                rgIcons?.get(RGIconsDictionary.INFO_PAGE),
                ""
            )
        } else {
            RegistrationWithIdCardLayout(
                state = layout,
                supportContactDetails = supportContactDetails,
                rgIcon = rgIcon,
                footerLabels = viewModel.localeConfig,
                actions = actions,
                stepperController = viewModel.stepperController,
                message = rgIcons?.get(RGIconsDictionary.REGISTRATION)
            )
        }
    }

    // Picker selections arrive as indexes into the names lists built above. getOrNull drops an
    // index outside the item list, for example one from a list that changed between composition
    // and click. A valid index passes the item's id to
    // RegistrationWithIdCardScreenFirstIntCallback(viewModel) for industries or
    // RegistrationWithIdCardScreenSecondIntCallback(viewModel) for job titles.
    EmploymentPopupView(
        showIndustryModal,
        showJobTitleModal,
        industries,
        jobTitles,
        viewModel.localeConfig.cancelLabel,
        { jobTitleFinder.close() },
        { i -> industryItems.getOrNull(i)?.let { RegistrationWithIdCardScreenFirstIntCallback(viewModel)(it.id) } },
        { i -> jobTitleItems.getOrNull(i)?.let { RegistrationWithIdCardScreenSecondIntCallback(viewModel)(it.id) } },
        RegistrationWithIdCardScreenFindEmploymentCallback(viewModel)
    )
}

@Composable
internal fun ScanTitle(modifier: Modifier = Modifier, done: Boolean) {
    // The caller's modifier is applied to the inner Row, so the Box only centres the row.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = modifier.testTag("RegistrationWithIdCard_scanTitle_text"),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.titleSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val style = ComposeTextStyles.headlineStyle
            PritebexText(
                stringResource(R.string.label_id_choose).uppercase(Locale.ROOT),
                style = style
            )
            // done switches the icon between the checkmark and the camera drawable.
            // RegistrationContent always passes false.
            Image(
                painterResource(
                    if (done) R.drawable.carousel_checkmark_on_dark else R.drawable.carousel_camera
                ),
                contentDescription = null
            )
            PritebexText(
                stringResource(R.string.label_scan_id).uppercase(Locale.ROOT),
                style = style
            )
        }
    }
}

@Composable
internal fun RegistrationContent(
    state: UiState?,
    actions: RegistrationWithIdCardActions,
    supportContactDetails: SupportContactDetails,
    rgIcon: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Each branch that shows a form first registers its send action and then draws the form.
        // Registration happens on every recomposition, so the form always holds the current
        // actions instance. A null state logs and leaves the column empty.
        when (state) {
            is ScreenState -> {
                run {
                    ScanTitle(done = false)
                }
            }
            is AccountState -> {
                // The form's send action and the Next button below both call actions.onNext, so
                // sending from the form and tapping the button advance the same way.
                state.form.setOnSendAction(actions.onNext)
                AccountRegistrationLayout(state.form, stringResource(2131952886))
                // The account step draws its Next button inside the scrolling body, with the same
                // test tag the footer uses for Next buttons in other states.
                PritebexButton(
                    modifier = Modifier
                        .padding(top = AppSpacing.buttonTopPadding)
                        .testTag("Registration_footer_nextOrJoin_button"),
                    isLoading = false,
                    text = stringResource(R.string.label_next),
                    onClick = { actions.onNext() }
                )
            }
            is VerificationState -> {
                state.form.setOnSendAction(actions.onNext)
                VerificationLayout(state.form)
            }
            is ReviewState -> {
                // The editable form sends through reviewInformationActions.onNext, the same action
                // as the join button in the footer for the first FormMode constant.
                state.editableForm.setOnSendAction(actions.reviewInformationActions.onNext)
                ReadableInformationLayout(
                    Modifier.padding(bottom = AppSpacing.contentBottomPadding),
                    state
                )
            }
            is ConfirmationState -> {
                // This is the only step that needs the support contact details and the RG icon,
                // for the links and support email it offers.
                ConfirmationRegistrationLayout(
                    state.form,
                    supportContactDetails,
                    rgIcon,
                    actions.onHyperLink,
                    actions.onSupportEmail
                )
            }
            is FormOnlyState -> {
                state.form.setOnSendAction(actions.onNext)
                // A click passes the clicked field's text to onEmploymentFormClick. A null text
                // becomes an empty string first.
                EmploymentRegistrationLayout(state.form) { actions.onEmploymentFormClick(it.getText().orEmpty()) }
            }
            else -> Logger.e()
        }
    }
}
