/*
 * Renders a reset-password screen with Jetpack Compose. ResetPasswordScreen collects the view
 * model's UI state, takes the form out of whichever of its two state variants is present, resolves
 * the screen text from the view model's locale state, and passes these with the caller's input to
 * ResetPasswordLayout. The layout stacks a logo header, title and description, an optional error
 * banner, the form fields and a loading button, and gives most of them test tags. Pressing the
 * button clears focus and then calls the input's submit callback.
 */
package com.pritebex.ballysports.login.presentation.view.resetpassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel
import androidx.compose.ui.focus.FocusManager
import app.db.toBannerMessage
import com.pritebex.ballysports.uicomponents.compose.textDefault as ComposeTextUtilsText
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextLoadingButton
import com.pritebex.ballysports.uicomponents.compose.views.InfoBanner
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig as PritebexLogoHeaderModel
import app.auth.form2.ResetPasswordFormBase
import login.resetpassword.ResetPasswordInput
import app.locale3.ResetPasswordScreenLocale
import auth.navigation.BasicResetPassword
import auth.navigation.StrictResetPassword
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun ResetPasswordScreen(
    resetPasswordInput: ResetPasswordInput,
    viewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    // Recomposes on each new uiState; collection pauses while the lifecycle is below STARTED.
    val resetPasswordUiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The state must be one of the two variants: anything that is not BasicResetPassword is cast
    // to StrictResetPassword.
    val resetPasswordForm =
        when (resetPasswordUiState) {
            is BasicResetPassword ->
                (resetPasswordUiState as BasicResetPassword).resetPasswordForm

            else ->
                (resetPasswordUiState as StrictResetPassword).resetPasswordForm
        }
    // The token stays with the fragment, which hands it to the view model on submit
    // (input.onResetPassword).

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        val appLocalUiState = viewModel.localeFactory.localeState.value
        // Falls back to the raw locale keys until the locale has loaded
        val locale: ResetPasswordScreenLocale =
            appLocalUiState?.resetPasswordScreenLocale
                ?: ResetPasswordScreenLocale(
                    title = "reset_password__title",
                    description = "reset_password__description",
                    resetPasswordButton = "reset_password__button",
                    newPassword = "reset_password__new_password",
                    helperError = "reset_password__helper_error",
                    explainer = "reset_password__explainer",
                )
        // Only the form reaches the layout, so the layout is the same for both state variants.
        ResetPasswordLayout(
            input = resetPasswordInput,
            form = resetPasswordForm,
            resetPasswordScreenLocale = locale,
        )
    }
}

/**
 * The opt-in covers testTagsAsResourceId, which lets UI automation tools find the test tags below
 * as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResetPasswordLayout(
    input: ResetPasswordInput,
    form: ResetPasswordFormBase,
    resetPasswordScreenLocale: ResetPasswordScreenLocale,
) {
    // Captured here because the click lambda runs outside composition, where CompositionLocals
    // cannot be read.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "Reset_password_screen")
    ) {
        // The close action comes straight from the caller's input, not from the view model.
        PritebexLogoHeaderView(
            modifier = Modifier
                .testTag(tag = "Reset_password_header_layout"),
            config = PritebexLogoHeaderModel(
                onClose = input.headerConfig.onClose
            )
        )
        Column(
            modifier = Modifier
                .padding(horizontal = AppSpacing.padding_xxxxxl)
        ) {

            TitleAndDescription(locale = resetPasswordScreenLocale)

            // A form error with no banner draws nothing here but still affects the padding of the
            // fields below.
            val banner = form.formError?.banner
            if (banner != null) {
                InfoBanner(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppSpacing.padding_xxxxxl)
                        .testTag(tag = "Reset_password_error_banner"),
                    message = banner.toBannerMessage(),
                    showIcon = false,
                    textStyle = ComposeTextStyles.errorTitle
                )
            }

            InputFieldsFormView(
                modifier = Modifier
                    .padding(top = run {
                        // The larger gap is used whenever formError is set, even if its banner is
                        // null and nothing is shown above the fields.
                        if (form.formError != null)
                            AppSpacing.padding_xxxxxl
                        else
                            AppSpacing.margin_lg
                    }),
                formItems = form.items
            )
            // The loading flag comes from the form state, so the spinner follows the view model,
            // not the click.
            TextLoadingButton(
                modifier = Modifier
                    .padding(top = AppSpacing.margin_lg)
                    .testTag(tag = "Reset_password_button"),
                isLoading = form.resetPasswordButton.isLoading,
                text = resetPasswordScreenLocale.resetPasswordButton,
                onClick = { resetPasswordButtonClick(focusManager, input) }
            )
        }
    }
}

@Composable
fun TitleAndDescription(
    locale: ResetPasswordScreenLocale,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(AppSpacing.spacing_md)
    ) {
        // Upper-cased before display, so the fallback key shows as RESET_PASSWORD__TITLE.
        ComposeTextUtilsText(
            text = locale.title.uppercase(),
            modifier = Modifier
                .testTag(tag = "Reset_password_header_text"),
            style = ComposeTextStyles.headerTextStyle
        )

        // Limited to a single line, so a longer description does not push the form down.
        ComposeTextUtilsText(
            text = locale.description,
            modifier = Modifier
                .testTag(tag = "Reset_password_description_text"),
            maxLines = 1,
            style = ComposeTextStyles.bodyTextStyle
        )
    }
}

/** Clears the focus, which closes the keyboard, then submits the new password. */
private fun resetPasswordButtonClick(focusManager: FocusManager, input: ResetPasswordInput) {
    focusManager.clearFocus()
    // The callback takes no arguments, so the password it submits is not passed from this screen.
    input.onResetPassword()
}
