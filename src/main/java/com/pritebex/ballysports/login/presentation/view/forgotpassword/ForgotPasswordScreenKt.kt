/*
 * Shows the forgot-password flow in Compose by switching on the view model's UI state: a success
 * info page once navigation state is reached, the form layout in the Main state, and nothing for
 * any other state. Both screens take their text from the locale state collected from the view
 * model's app locale factory, and their back, close and help callbacks from the input's header
 * config. In the Main state the form's send action and the layout's submit button both call
 * onDataSubmitted, so either path submits through the view model. Missing locale strings become
 * empty text rather than failing.
 */
package com.pritebex.ballysports.login.presentation.view.forgotpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.layouts.InfoPageLayout
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.compose.views.InfoBanner
import app.db.toBannerMessage
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.models.domain.infopage.InfoPageActions
import app.typography.ComposeTextStyles
import app.typography.AppSpacing
import app.locale3.ForgotPasswordScreenLocale
import app.auth.form2.ForgotPasswordForm
import forgotpassword2.ForgotPasswordInput
import app.dialog2.InfoPage as InfoPageLayoutConfig
import com.pritebex.ballysports.login.domain.viewmodels.ForgotPasswordViewModel
import com.pritebex.ballysports.login.domain.models.ForgotPasswordUiState

@Composable
internal fun ForgotPasswordScreen(
    input: ForgotPasswordInput,
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    // Delegating with by makes the composable recompose whenever the view model emits a new UI
    // state.
    val state by viewModel.uiState.collectAsState()
    // The locale state can be null, so every text lookup below uses safe calls and falls back to
    // null Text or an empty string.
    val localeConfig by viewModel.appLocaleFactory.appLocaleUiState.collectAsState()

    // Because state is a delegated property, Kotlin cannot smart-cast it inside these branches,
    // which is why the Main branch casts explicitly.
    when (state) {
        is ForgotPasswordUiState.ForgotPasswordNavigation -> {
            // The Success texts come from the collected locale; a missing error message becomes
            // "".
            val infoPageLocale = localeConfig?.infoPageLocale
            // Back and close only fire if the header config supplies those optional callbacks; the
            // text action always routes to help and support.
            InfoPageLayout(
                InfoPageLayoutConfig(
                    infoPageVariety = InfoPageVariety.EmailSuccessScreen(
                        resources = InfoPageVarietyResources(
                            iconResId = R.drawable.resetcheckcircleicon_158x158,
                            title = Text(text = infoPageLocale?.checkYourEmail),
                            message = Text(text = infoPageLocale?.checkYourEmailDescription),
                            primaryButtonText = Text(text = infoPageLocale?.checkYourEmailTxtButton),
                            testTag = "InfoPage_email_success_layout",
                        )
                    ),
                    actions = InfoPageActions(
                        onBackClick = { input.headerConfig.onBack?.invoke() },
                        onCloseClick = { input.headerConfig.onClose?.invoke() },
                        onTextActionClick = { input.onHelpAndSupport() }
                    ),
                    rgIconUrl = input.headerConfig.rgIconUrl,
                    errorCodeMessage = infoPageLocale?.errorCodeMessage ?: "",
                )
            )
        }
        is ForgotPasswordUiState.Main -> {
            // The cast matches this branch's is-check and reads the form held by the current Main
            // state.
            val forgotPasswordForm = (state as ForgotPasswordUiState.Main).forgotPasswordForm
                .also {
                    // This runs on every recomposition of the branch, so the form's send action is
                    // registered again each time and always points at the same view model submit.
                    it.setOnSendAction { viewModel.onDataSubmitted() }
                }

            // The screen-specific locale may be null here; the layout and TitleAndDescription
            // handle that with orEmpty.
            ForgotPasswordLayout(
                locale = localeConfig?.forgotPasswordScreenLocale,
                input = input,
                form = forgotPasswordForm,
                onSubmit = { viewModel.onDataSubmitted() },
            )
        }
        else -> {}
    }
}

/**
 * Stacks the logo header above a padded body holding the title block, an optional error banner,
 * the input fields, the submit button and the help text action.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ForgotPasswordLayout(
    locale: ForgotPasswordScreenLocale?,
    input: ForgotPasswordInput,
    form: ForgotPasswordForm,
    onSubmit: () -> Unit
) {

    // The focus manager is read during composition and passed to the submit click, which receives
    // it together with onSubmit.
    val focusManager = LocalFocusManager.current

    // imePadding pads the column by the soft keyboard's height so the fields and button are not
    // hidden behind it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .imePadding()
            .semantics(properties = ForgotPasswordLayoutSemantics)
            .testTag("Forgot_password_screen"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Header layout
        PritebexLogoHeaderView(
            modifier = Modifier.testTag("Forgot_password_header_layout"),
            config = input.headerConfig
        )

        // Body layout
        Column(
            modifier = Modifier.padding(horizontal = AppSpacing.medium)
        ) {

            // Title text and description text
            TitleAndDescription(locale = locale)

            // Api response error banner
            form.formError?.banner?.let {
                // The banner appears only when the form error carries a banner; the input fields
                // below drop to medium top padding whenever formError is non-null, even if that
                // error has no banner.
                InfoBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppSpacing.medium)
                        .testTag("Forgot_password_error_banner"),
                    message = it.toBannerMessage(),
                    showIcon = false,
                    textStyle = ComposeTextStyles.errorTitle,
                )
            }

            // Input fields form view component
            InputFieldsFormView(
                modifier = Modifier.padding(top = if (form.formError != null) AppSpacing.medium else AppSpacing.large),
                formItems = form.items,
            )

            /// Forgot password button
            TextLoadingButton(
                modifier = Modifier.padding(top = AppSpacing.large)
                    .testTag("Forgot_password_button"),
                isLoading = form.forgotPasswordButton.isLoading,
                text = locale?.submitButtonLabel.orEmpty().uppercase(),
                onClick = ClearFocusAndInvoke(focusManager, onSubmit),
            )

            // "Don't know your mail" text action view
            TextActionView(
                modifier = Modifier.padding(top = AppSpacing.xLarge)
                    .fillMaxWidth()
                    .testTag("Forgot_password_dontknow_email_textAction"),
                text = Text(text = locale?.dontKnowEmailLabel.orEmpty().uppercase()),
                onClick = { input.onHelpAndSupport() }
            )
        }
    }
}

/**
 * Renders the uppercased title and the description with small spacing between them; the
 * description is capped at one line, so longer text is cut off.
 */
@Composable
internal fun TitleAndDescription(
    locale: ForgotPasswordScreenLocale?
) {
    // spacedBy inserts the small gap only between children, so no extra space is added above the
    // title or below the description.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppSpacing.small)
    ) {
        // Title string
        ComposeTextUtils.textDefault(
            text = locale?.forgotPasswordTitle.orEmpty().uppercase(),
            modifier = Modifier.testTag("Reset_password_header_text"),
            style = ComposeTextStyles.placeholderHint
        )

        // Description
        ComposeTextUtils.textDefault(
            text = locale?.forgotPasswordDescription.orEmpty(),
            modifier = Modifier.testTag("Reset_password_description_text"),
            style = ComposeTextStyles.errorTitle,
            maxLines = 1
        )
    }
}
