/*
 * Renders the manual registration flow from the view model's flows and the RegistrationAction
 * callbacks passed in. RegistrationScreen collects the state and picks the layout by its type:
 * InfoPageUiState goes to RegistrationInfoPageLayout, and any other non-null state goes to
 * RegistrationLayout. RegistrationLayout stacks the header, a scrolling body (stepper plus
 * RegistrationContent) and FooterLayout. RegistrationContent maps each form-state type to its step
 * layout. The first step is recognised by the ProfileFormState type in two separate checks: the
 * header's back action and LoginView.
 */
package com.pritebex.ballysports.registration.presentation.view.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog.PritebexDialogInput
import app.dialog.Visible as VisibleDialog
import app.dialog2.InfoPage
import app.registration.AccountFormState
import app.registration.AnimatedButtonState
import app.registration.EmptyFormState
import app.registration.InfoPageUiState
import app.registration.ListFormState
import app.registration.LocaleFormState
import app.registration.PasswordFormState
import app.registration.ProfileFormState
import app.registration.RegistrationUiState
import app.registration.ToggleFormState
import app.registration.actions.RegistrationAction
import app.support.SupportContactDetails
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.domain.infopage.InfoPageActions
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.enums.rg.RGIconsDictionary
import com.pritebex.ballysports.registration.RegistrationViewModel
import com.pritebex.ballysports.registration.presentation.StepperItem
import com.pritebex.ballysports.registration.presentation.view.accountregisration.AccountRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.addressregistration.AddressRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.confirmation.ConfirmationRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.contactpreferences.ContactPreferencesLayout
import com.pritebex.ballysports.registration.presentation.view.employment.EmploymentRegistrationLayout
import com.pritebex.ballysports.registration.presentation.view.personalregistration.PersonalRegistrationContent
import com.pritebex.ballysports.registration.presentation.view.registrationwithidcard.models.RegistrationInfoPageActions
import com.pritebex.ballysports.registration.presentation.view.security.SecurityRegistrationLayout
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.PritebexDialog
import com.pritebex.ballysports.uicomponents.compose.components.occupation.EmploymentPopupView
import com.pritebex.ballysports.uicomponents.compose.layouts.InfoPageLayout
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import stepper.StepperController
import java.util.Locale

// The manual registration screen: the current step (header, stepper, the step's form, footer) or,
// after a failure, the info page; the exit dialog and the employment pickers over either.

/**
 * Collects the view model's state and shows the current step. Nothing shows until the first step
 * has been emitted.
 */
@Composable
fun RegistrationScreen(
    registration: RegistrationAction,
    viewModel: RegistrationViewModel = hiltViewModel(),
) {
    // Each flow is collected with collectAsStateWithLifecycle, so collection pauses while the
    // lifecycle is below STARTED and resumes with the latest value.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val buttonState by viewModel.buttonState.collectAsStateWithLifecycle()
    val supportContactDetails by viewModel.supportContactDetails.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val rgIcons by viewModel.rgIcons.collectAsStateWithLifecycle()

    // The two pickers' visibility and item flows are the selection controller's own flows, cast by
    // EmploymentFinder. Their items are null until loaded; orEmpty turns that into an empty list,
    // so the popups get empty lists and the index lookups below return null.
    val finder = viewModel.employmentFinderManager
    val showIndustries by finder.industryFinder.isPickerVisible.collectAsStateWithLifecycle()
    val showJobTitles by finder.jobTitleFinder.isPickerVisible.collectAsStateWithLifecycle()
    val industries = finder.industryFinder.items.collectAsStateWithLifecycle().value.orEmpty()
    val jobTitles = finder.jobTitleFinder.items.collectAsStateWithLifecycle().value.orEmpty()

    // The background is drawn even while uiState is still null, so the screen is never transparent
    // before the first step arrives.
    Box(modifier = Modifier.fillMaxSize().background(ColorPalette.background)) {
        // uiState is copied into a local so the is-checks can smart cast it; the info page's icon
        // may be null when rgIcons has not loaded or has no INFO_PAGE entry.
        when (val state = uiState) {
            null -> Unit
            is InfoPageUiState -> RegistrationInfoPageLayout(
                state.infoPageVariety,
                registration.infoPageActions,
                rgIcons?.get(RGIconsDictionary.INFO_PAGE),
                "",
            )
            else -> RegistrationLayout(
                state,
                buttonState,
                supportContactDetails,
                message.orEmpty(),
                registration,
                viewModel.stepper,
                rgIcons?.get(RGIconsDictionary.REGISTRATION).orEmpty(),
            )
        }
    }

    // The exit-registration dialog (populateUserInfo): confirm leaves, cancel sets the dialog back.
    val dialog = dialogState
    // dialogState is a delegated property, so it cannot be smart cast; the local copy lets the is
    // VisibleDialog check narrow it. The dialog is composed only while the view model reports the
    // visible state.
    if (dialog is VisibleDialog) {
        PritebexDialog(
            dialogState = dialog,
            input = PritebexDialogInput(
                onConfirmClick = RegistrationScreenConfirmExit(registration),
                onCancelClick = RegistrationScreenLoading(viewModel),
            ),
        )
    }

    // The pickers report the position in their list; the manager selects by id.
    EmploymentPopupView(
        showIndustries,
        showJobTitles,
        industries.map { it.name },
        jobTitles.map { it.name },
        viewModel.localeConfig.cancelLabel,
        RegistrationScreenEmploymentDismiss(viewModel),
        { index -> industries.getOrNull(index)?.let { RegistrationScreenEmploymentChanged(viewModel)(it.id) } },
        { index -> jobTitles.getOrNull(index)?.let { RegistrationScreenEmploymentSelected(viewModel)(it.id) } },
        RegistrationScreenEmploymentDismiss(viewModel),
    )
}

/**
 * Header, then the stepper and the step's content in a scrolling body, then the footer. The first
 * step has no back action (leaving goes through close, as the system back does there).
 */
@Composable
fun RegistrationLayout(
    uiState: RegistrationUiState,
    formState: AnimatedButtonState,
    supportContactDetails: SupportContactDetails,
    message: String,
    callbacks: RegistrationAction,
    stepperController: StepperController,
    title: String,
) {
    // The outer column holds three parts: the header, the weighted body and the footer. Semantics
    // and the test tag cover the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { RegistrationLayoutSemantics()(this) }
            .testTag("Registration_screen")
    ) {
        // The REGISTRATION icon URL arrives as title, with orEmpty applied upstream, and is turned
        // back into null by ifEmpty. For example, a missing icon becomes "" and then a null
        // rgIconUrl rather than an empty URL.
        PritebexLogoHeaderView(
            Modifier.testTag("Registration_header_view"),
            PritebexLogoHeaderConfig(
                onClose = callbacks.onClose,
                onBack = if (uiState is ProfileFormState) null else callbacks.onBack,
                onRGIcon = callbacks.onRGIcon,
                rgIconUrl = title.ifEmpty { null },
            )
        )
        // weight(1f) gives the body whatever height is left after the header and footer. The body
        // scrolls on its own while the footer stays pinned at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppSpacing.horizontalPadding)
                .testTag("Registration_body_layout"),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // StepperItem takes plain floats, so the spacing token's Dp is passed as its raw
            // value.
            StepperItem(
                Modifier.padding(top = AppSpacing.stepperTopPadding, bottom = AppSpacing.stepperBottomPadding),
                stepperController,
                42f,
                AppSpacing.stepperSpacing.value,
            )
            // The step's form sits inside the scrolling column, so long forms scroll under a fixed
            // header and footer.
            RegistrationContent(uiState, supportContactDetails, message, callbacks)
        }
        // FooterLayout is a ColumnScope extension, so it can only be called inside a Column such
        // as this one.
        FooterLayout(uiState, formState, callbacks)
    }
}

/** The form of the current step. */
@Composable
fun RegistrationContent(
    uiState: RegistrationUiState,
    supportContactDetails: SupportContactDetails,
    message: String,
    callbacks: RegistrationAction,
) {
    // Any state type not listed here, including InfoPageUiState, which RegistrationScreen already
    // routes elsewhere, leaves the body empty; the header, stepper and footer still show. An
    // employment item with no text is reported to onEmploymentFormClick as an empty string.
    when (uiState) {
        is ProfileFormState -> AccountRegistrationLayout(uiState.form, stringResource(uiState.titleRes))
        is PasswordFormState -> PersonalRegistrationContent(uiState.form)
        is AccountFormState -> AddressRegistrationLayout(uiState.form)
        is LocaleFormState -> EmploymentRegistrationLayout(uiState.form) { item ->
            callbacks.onEmploymentFormClick(item.getText().orEmpty())
        }
        is ListFormState -> ContactPreferencesLayout(uiState.form)
        is EmptyFormState -> SecurityRegistrationLayout(uiState.form)
        is ToggleFormState -> ConfirmationRegistrationLayout(
            uiState.form,
            supportContactDetails,
            message.ifEmpty { null },
            FooterLayoutHyperLinkAction(callbacks),
            callbacks.onSupportEmail,
        )
        else -> Unit
    }
}

/**
 * The next button (shows progress while loading; taps count only while enabled) and, on the first
 * step, the login link.
 */
@Composable
fun ColumnScope.FooterLayout(
    uiState: RegistrationUiState,
    formState: AnimatedButtonState,
    callbacks: RegistrationAction,
) {
    // The footer reuses the horizontal padding token for its bottom inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.horizontalPadding)
            .padding(bottom = AppSpacing.horizontalPadding)
            .testTag("Registration_footer_layout"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Locale.ROOT keeps the uppercasing independent of the device locale; for example, a
        // Turkish locale would otherwise map "i" to a dotted capital. The submit lambda is built
        // from formState and callbacks on each recomposition.
        TextLoadingButton(
            modifier = Modifier
                .padding(top = AppSpacing.buttonTopPadding)
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight)
                .testTag("Registration_footer_nextOrJoin_button"),
            isLoading = formState.isLoading,
            text = stringResource(R.string.label_next).uppercase(Locale.ROOT),
            onClick = FooterLayoutSubmitAction(formState, callbacks),
        )
        // LoginView is always called and decides for itself whether to draw anything.
        LoginView(Modifier.padding(top = AppSpacing.sectionTopPadding), uiState, callbacks.onLogin)
    }
}

/** The link to login, on the first step only. */
@Composable
fun LoginView(modifier: Modifier, uiState: RegistrationUiState, onClick: () -> Unit) {
    // This is the same ProfileFormState test that removes the header's back action, so the login
    // link and the missing back arrow appear on the same step.
    if (uiState is ProfileFormState) {
        // The semantics block and test tag are attached to the link itself, not to the footer
        // column.
        TextActionView(
            modifier = modifier
                .semantics { LoginViewSemantics()(this) }
                .testTag("Registration_footer_login_textAction"),
            text = Text(R.string.general_login),
            onClick = onClick,
        )
    }
}

/**
 * The info page a registration failure leads to. Already registered: login, help and support;
 * a failure to retry: try again, help and support; any other page: back only.
 */
@Composable
fun RegistrationInfoPageLayout(
    variety: InfoPageVariety,
    callbacks: RegistrationInfoPageActions,
    rgIconUrl: String?,
    errorCodeMessage: String,
) {
    // ErrorOccurredTryAgain and RegistrationFailedScreen share one branch. It differs from
    // UserAlreadyRegistered only in the primary button, which retries instead of logging in. Every
    // branch keeps the back and RG icon actions.
    val actions = when (variety) {
        is InfoPageVariety.UserAlreadyRegistered -> InfoPageActions(
            onBackClick = callbacks.onBack,
            onCloseClick = callbacks.onExit,
            onPrimaryButtonClick = callbacks.onLogin,
            onTextActionClick = callbacks.onHelpAndSupport,
            onRGIcon = callbacks.onRGIcon,
        )
        is InfoPageVariety.ErrorOccurredTryAgain, is InfoPageVariety.RegistrationFailedScreen -> InfoPageActions(
            onBackClick = callbacks.onBack,
            onCloseClick = callbacks.onExit,
            onPrimaryButtonClick = callbacks.onTryAgain,
            onTextActionClick = callbacks.onHelpAndSupport,
            onRGIcon = callbacks.onRGIcon,
        )
        else -> InfoPageActions(onBackClick = callbacks.onBack, onRGIcon = callbacks.onRGIcon)
    }
    // The chosen actions are bundled with the variety, icon URL and error message into one
    // InfoPage model for the shared layout.
    InfoPageLayout(
        InfoPage(
            infoPageVariety = variety,
            actions = actions,
            rgIconUrl = rgIconUrl,
            errorCodeMessage = errorCodeMessage,
        )
    )
}
