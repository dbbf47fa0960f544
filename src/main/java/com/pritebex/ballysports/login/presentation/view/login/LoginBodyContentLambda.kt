/*
 * Draws the login body from a LoginForm and an optional LoginScreenLocale. The form supplies the
 * error, the field list and the button flags, and the locale supplies labels that fall back to
 * empty text when it is null. User actions leave only through the LoginInput callbacks: onLogin
 * from the button and onResetPassword from the banner link. No state is kept here, so every
 * recomposition reads the current form, locale and flags again.
 */
package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.intl.Locale as ComposeLocale
import app.auth.form2.LoginForm
import app.db.toBannerMessage
import app.dialog2.HyperlinkTextData
import app.locale3.LoginScreenLocale
import app.typography.AppSpacing
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.views.InfoBanner
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import login3.LoginInput
import java.util.Locale

/**
 * Column holding the title row, error banner, form fields, login button and footer text.
 */
@Composable
internal fun LoginBodyContent(
    form: LoginForm,
    locale: LoginScreenLocale?,
    actions: LoginInput,
    footerLabel: String?,
    logoRes: Int,
    isLoadingState: Boolean,
) {
    // The column spaces its children by sectionSpacing. The form fields further down build their
    // own arrangement with the same spacing.
    val sectionSpacing = AppSpacing.sectionSpacing
    Column(
        modifier = Modifier.padding(AppSpacing.screenPadding),
        verticalArrangement = Arrangement.spacedBy(sectionSpacing)
    ) {
        // Title row with the sportsbook logo
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Locale.ROOT keeps the upper-casing the same whatever the device language, so "Log
            // in" becomes "LOG IN". A null locale or a null label gives an empty title.
            val titleUpper = locale?.loginBodyHeaderLabel?.uppercase(Locale.ROOT) ?: ""
            AppText(
                text = titleUpper,
                color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextPrimary.toULong()),
                style = LocalBallyTypography.current.modalTitle,
            )
            // The spacer sits between the title and the logo.
            Spacer(modifier = Modifier.width(AppSpacing.spacer))
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(logoRes),
                contentDescription = null,
                modifier = Modifier.size(AppSpacing.iconSize),
            )
        }

        // The banner appears only when the form has an error and that error has a banner.
        // Otherwise the column goes straight from the title row to the fields, with one spacing
        // gap.
        val errorBanner = form.error?.banner
        if (errorBanner != null) {
            // Both banner branches share this modifier and text style, so UI tests find the banner
            // by the same tag whether or not it has a link.
            val bannerModifier = Modifier.fillMaxWidth().testTag("Login_error_banner")
            val textStyle = LocalBallyTypography.current.bodySmall
            // When isLoadingState is true, the banner gets a reset-password link. Otherwise a
            // plain banner shows the error text.
            if (isLoadingState) {
                val resetLabel = stringResource(R.string.forget_label)
                // The link text is lower-cased with the current platform locale, not Locale.ROOT
                // as the title is.
                val resetText = resetLabel.lowercase(ComposeLocale.current.platformLocale)
                // The link pairs the lower-cased text with the reset-password web path and the
                // onResetPassword callback taken from actions.
                val resetPath = WebRoute.ACCOUNT_RESET_PASSWORD.path
                val onResetPassword = actions.onResetPassword
                InfoBanner(
                    modifier = bannerModifier,
                    message = errorBanner.toBannerMessage(),
                    showIcon = false,
                    textStyle = textStyle,
                    links = listOf(HyperlinkTextData(resetText, resetPath, onResetPassword)),
                    linkStyle = textStyle.copy(textDecoration = TextDecoration.Underline),
                )
            } else {
                InfoBanner(
                    modifier = bannerModifier,
                    message = errorBanner.toBannerMessage(),
                    showIcon = false,
                    textStyle = textStyle,
                )
            }
        }
        InputFieldsFormView(
            verticalArrangement = Arrangement.spacedBy(sectionSpacing),
            formItems = form.items,
        )
        // With a null locale or label the button shows empty text. Its enabled state always
        // follows the form's login button.
        val loginLabel = locale?.loginButtonLabel ?: ""
        // Loading and enabled come from separate flags. So with isLoading true and isEnabled true,
        // the button shows Loading and is still enabled.
        StatefulPrimaryButton(
            modifier = Modifier.testTag("Login_logIn_button"),
            state = if (form.loginButton.isLoading) StatefulButtonState.Loading else StatefulButtonState.Active,
            text = loginLabel,
            enabled = form.loginButton.isEnabled,
            onClick = actions.onLogin,
        )
        // Only null hides the footer. An empty string still draws an empty text and adds one more
        // spacing gap below the button.
        if (footerLabel != null) {
            // The text spans the full width, so the centered alignment centers it across the
            // column, and it uses the palette's secondary text color.
            AppText(
                text = footerLabel,
                modifier = Modifier.fillMaxWidth(),
                color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightTextSecondary.toULong()),
                textAlign = TextAlign.Center,
                style = LocalBallyTypography.current.finePrint,
            )
        }
    }
}
