package com.pritebex.ballysports.login.presentation.view.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import com.pritebex.ballysports.models.domain.Text as DomainText
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.htmlText
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import com.fullstory.compose.fsUnmask
import dimens.HeaderHeight
import dimens.LogoHeight
import dimens.SpacingMedium
import dimens.SpacingSmall
import app.auth.form2.LoginForm
import loginheader.LoginHeaderConfig
import login3.LoginInput
import app.locale3.LoginScreenLocale
import loginstate.LoginUiState

/**
 * Draws the rounded form card and passes its inputs on to LoginBodyContent.
 */
@Composable
fun LoginBody(
    modifier: Modifier = Modifier,
    input: LoginInput,
    form: LoginForm,
    locale: LoginScreenLocale?,
    isIowaClosure: Boolean,
    bodyImageRes: Int,
    headingText: String?
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(SpacingMedium),
        color = LocalBallyColorsPalette.current.base.background
    ) {
        LoginBodyContent(form, locale, input, headingText, bodyImageRes, isIowaClosure)
    }
}

@Composable
fun LoginFooter(
    locale: LoginScreenLocale?,
    modifier: Modifier = Modifier,
    onForgottenDetailsClick: () -> Unit,
    onFooterLinkClick: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextActionView(
            Modifier.fillMaxWidth().testTag("Login_forgottenDetails_textAction"),
            DomainText(text = locale?.forgottenDetailsLabel),
            LocalBallyTypography.current.bodyMedium.copy(
                color = LocalBallyColorsPalette.current.base.textPrimary
            ),
            onForgottenDetailsClick
        )

        Spacer(modifier = Modifier.height(SpacingMedium))

        // A null locale or message falls back to an empty string.
        val footerLabel = locale?.footerMessage ?: ""

        htmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingMedium)
                .testTag("Login_footerMessage_text"),
            style = LocalBallyTypography.current.bodySmall.copy(
                color = LocalBallyColorsPalette.current.base.textPrimary,
                textAlign = TextAlign.Center
            ),
            linkStyle = SpanStyle(textDecoration = TextDecoration.Underline),
            htmlText = footerLabel,
            onUrlClick = onFooterLinkClick
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginHeader(
    modifier: Modifier = Modifier,
    config: LoginHeaderConfig,
    locale: LoginScreenLocale?
) {
    // testTagsAsResourceId exposes the testTag values below as resource ids to UI tests.
    Row(
        modifier = modifier
            .fsUnmask()
            .fillMaxWidth()
            .height(HeaderHeight)
            .padding(horizontal = SpacingMedium)
            .semantics { testTagsAsResourceId = true }
            .testTag("PritebexLogoHeader_layout"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click lambda re-reads onJoin with a safe call, because this null check does not
        // smart-cast the config property.
        if (config.onJoin != null) {
            // A null locale gives null text. uppercase() ignores the device locale.
            val joinText = locale?.joinLabel?.uppercase()

            StatefulPrimaryButton(
                modifier = Modifier.testTag("PritebexLoginHeader_join_button"),
                text = joinText,
                enabled = true,
                textStyle = LocalBallyTypography.current.button,
                onClick = { config.onJoin?.invoke() },
                colors = LocalBallyColorsPalette.current.buttons.secondary
            )
        }

        // The weighted spacer pushes the logo and close icon to the end, while Join stays at the
        // start.
        Spacer(modifier = Modifier.weight(1f))

        // The logo is left out until logoUrl is non-null.
        config.logoUrl?.let { logoUrl ->
            BaseAsyncImage(
                Modifier
                    .padding(horizontal = SpacingSmall)
                    .height(LogoHeight)
                    .clickable(onClick = config.onLogoClick),
                logoUrl
            )
        }

        if (config.onClose != null) {
            Icon(
                painter = painterResource(2131231376),
                contentDescription = config.closeContentDescription,
                modifier = Modifier
                    .clickable { config.onClose?.invoke() }
                    .testTag("PritebexLogoHeader_close_button"),
                tint = Color.White
            )
        }
    }
}

/**
 * Entry point that collects ViewModel state and draws LoginLayout inside BallyTheme.
 */
@Composable
fun LoginScreen(
    input: LoginInput,
    backgroundRes: Int = 2131231424,
    bodyImageRes: Int = 2131231334,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so values may lag until the screen
    // is visible again.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val localeState = viewModel.localeFactory.locale.collectAsStateWithLifecycle()
    val logoUrlState = viewModel.rgManager.logoUrl.collectAsStateWithLifecycle()
    // Read once with no key. Later changes to viewModel.headingText are not picked up while this
    // screen stays composed.
    val headingText = remember { viewModel.headingText }

    // The Unit key makes this run once per entry into composition, not on recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }

    // Only the Main state draws anything. Any other state leaves the whole screen empty, including
    // the background.
    if (uiState.value is LoginUiState.Main) {
        // Keyed on the Main form, so a new holder is made whenever the form changes by equality.
        // formState therefore always mirrors the latest Main form.
        val formState = remember((uiState.value as LoginUiState.Main).form) {
            mutableStateOf((uiState.value as LoginUiState.Main).form)
        }
        // Recomputed only when the form changes. A change to geoManager.stateCode alone is not
        // seen until the next form update.
        val isIowaClosure = remember(formState.value) {
            val form = formState.value
            // Error code 204 is only surfaced for players located in Iowa
            mutableStateOf(
                form.error?.code == 204 && viewModel.geoManager.stateCode.value == "US-IA"
            )
        }

        // Runs once on first composition, then again on each new form or new onFormChanged
        // instance, so the callback also fires for the initial form.
        LaunchedEffect(formState.value, input.onFormChanged) {
            input.onFormChanged()
        }

        BallyTheme {
            LoginLayout(
                input = input,
                form = formState.value,
                locale = localeState.value,
                isIowaClosure = isIowaClosure.value,
                backgroundRes = backgroundRes,
                logoUrl = logoUrlState.value,
                bodyImageRes = bodyImageRes,
                headingText = headingText
            )
        }
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginLayout(
    input: LoginInput,
    form: LoginForm,
    locale: LoginScreenLocale?,
    isIowaClosure: Boolean,
    backgroundRes: Int,
    logoUrl: String?,
    bodyImageRes: Int,
    headingText: String? = null
) {
    // imePadding sits inside this Box, so the background image shrinks along with the content when
    // the keyboard opens.
    Box(
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .imePadding()
            .testTag("Login_screen")
    ) {
        // FillBounds stretches the image to the Box on both axes, so its aspect ratio is not kept.
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Only the Column gets statusBarsPadding, so the background still draws behind the status
        // bar while the header stays below it.
        Column(modifier = Modifier.statusBarsPadding()) {
            val headerConfig = LoginHeaderConfig(
                input.onClose,
                input.onJoin,
                input.onLogoClick,
                stringResource(2131951781),
                logoUrl
            )

            LoginHeader(
                modifier = Modifier.testTag("Login_header_layout"),
                config = headerConfig,
                locale = locale
            )

            Spacer(modifier = Modifier.height(SpacingSmall))

            LoginBody(
                modifier = Modifier.padding(horizontal = SpacingMedium),
                input = input,
                form = form,
                locale = locale,
                isIowaClosure = isIowaClosure,
                bodyImageRes = bodyImageRes,
                headingText = headingText
            )

            Spacer(modifier = Modifier.height(SpacingMedium))

            LoginFooter(
                locale = locale,
                onForgottenDetailsClick = input.onForgottenDetails,
                onFooterLinkClick = input.onFooterLinkClick
            )
        }
    }
}
