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
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.login.domain.viewmodels.ResetPasswordViewModel
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtilsText
import com.pritebex.ballysports.uicomponents.compose.components.buttons.ButtonsMainButton
import com.pritebex.ballysports.uicomponents.compose.views.ComposeViewsAuthAlertBannerView
import com.pritebex.ballysports.uicomponents.compose.views.ComposeViewsPritebexLogoHeader
import com.pritebex.ballysports.uicomponents.compose.views.ComposeViewsEditTextWithValidation
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig as PritebexLogoHeaderModel
import app.auth.form2.ResetPasswordFormBase
import login.resetpassword.ResetPasswordInput
import app.locale3.ResetPasswordScreenLocale
import models.ResetPasswordUiState
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun ResetPasswordScreen(
    resetPasswordInput: ResetPasswordInput,
    viewModel: ResetPasswordViewModel = hiltViewModel(),
) {
    val resetPasswordUiState by viewModel.resetPasswordUi.collectAsStateWithLifecycle()
    // Any state other than BasicResetPassword is cast to StrictResetPassword, so a third
    // ResetPasswordUiState subtype would throw ClassCastException here.
    val resetPasswordForm =
        when (resetPasswordUiState) {
            is ResetPasswordUiState.BasicResetPassword ->
                (resetPasswordUiState as ResetPasswordUiState.BasicResetPassword).resetPasswordForm

            else ->
                (resetPasswordUiState as ResetPasswordUiState.StrictResetPassword).resetPasswordForm
        }
    // This runs on every recomposition, so the form gets the token from the input again each time
    // the UI state emits.
    resetPasswordForm.setToken(resetPasswordInput.token)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // The cast requires the injected localeFactory to be an AppLocaleFactory; any other
        // implementation throws ClassCastException.
        val appLocalUiState = (viewModel.localeFactory as AppLocaleFactory).localeState.value
        // Falls back to the raw locale keys until the locale has loaded
        val locale: ResetPasswordScreenLocale =
            appLocalUiState?.resetPasswordScreenState
                ?: ResetPasswordScreenLocale(
                    titleKey = "reset_password__title",
                    descriptionKey = "reset_password__description",
                    buttonKey = "reset_password__button",
                    passwordFieldKey = "reset_password__new_password",
                    helperErrorKey = "reset_password__helper_error",
                    newPasswordExplainerKey = "reset_password__explainer",
                )
        ResetPasswordLayout(
            input = resetPasswordInput,
            form = resetPasswordForm,
            resetPasswordScreenLocale = locale,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ResetPasswordLayout(
    input: ResetPasswordInput,
    form: ResetPasswordFormBase,
    resetPasswordScreenLocale: ResetPasswordScreenLocale,
) {
    // Read during composition because the click lambda runs outside it, where CompositionLocals
    // cannot be read.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .testTag(tag = "Reset_password_screen")
    ) {
        ComposeViewsPritebexLogoHeader(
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

            // The banner shows only when there is a form error that carries a banner config.
            val banner = form.formError?.banner
            if (banner != null) {
                ComposeViewsAuthAlertBannerView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppSpacing.padding_xxxxxl)
                        .testTag(tag = "Reset_password_error_banner"),
                    config = banner
                )
            }

            ComposeViewsEditTextWithValidation(
                modifier = Modifier
                    .padding(top = run {
                        // This checks formError, not banner, so an error without a banner still
                        // gets the larger top gap.
                        if (form.formError != null)
                            AppSpacing.padding_xxxxxl
                        else
                            AppSpacing.margin_lg
                    }),
                textWithValidation = form.newPassword
            )
            ButtonsMainButton(
                modifier = Modifier
                    .padding(top = AppSpacing.margin_lg)
                    .testTag(tag = "Reset_password_button"),
                state = form.resetPasswordButton.state,
                text = resetPasswordScreenLocale.buttonText,
                onClickListener = { resetPasswordButtonClick(focusManager, input) }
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
        // The title is always shown in upper case, whatever the case of the locale text.
        ComposeTextUtilsText(
            text = locale.titleText.uppercase(),
            modifier = Modifier
                .testTag(tag = "Reset_password_header_text"),
            textStyle = ComposeTextStyles.headerTextStyle
        )

        // A longer description is cut to one line.
        ComposeTextUtilsText(
            text = locale.descriptionText,
            modifier = Modifier
                .testTag(tag = "Reset_password_description_text"),
            maxLines = 1,
            textStyle = ComposeTextStyles.bodyTextStyle
        )
    }
}
