/*
 * Builds the Jetpack Compose login screen. LoginScreen reads the view model's UI state, locale and
 * icon flows, keeps the current form and its loading flag in remembered state, and hands them to
 * LoginScreenContentLambda inside BallyTheme. LoginLayout stacks a stretched background image
 * under a scrolling column of LoginHeader, LoginBody and LoginFooter, and wires each one to
 * callbacks from LoginInput. The header shows its join, icon and close controls only when
 * LoginHeaderConfig supplies the matching callback or URL.
 */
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.auth.form2.LoginForm
import app.locale3.LoginScreenLocale
import app.search.model.PritebexLoginHeaderConfig as LoginHeaderConfig
import app.typography.AppSpacing
import auth.navigation.LoginMain
import com.fullstory.compose.fsUnmask
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.login.domain.viewmodels.LoginViewModel
import com.pritebex.ballysports.models.domain.Text as DomainText
import com.pritebex.ballysports.uicomponents.compose.HtmlText
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import login3.LoginInput

/**
 * Wraps the form content in a rounded surface tinted with the palette's light terrain background,
 * converting the palette value with toULong before building the Color. LoginBodyContent takes its
 * arguments in a different order (form, locale, input, footerLabel, logoRes, isLoadingState) from
 * this function's parameters, so any change to either list must be matched in the other.
 */
@Composable
fun LoginBody(
    modifier: Modifier = Modifier,
    input: LoginInput,
    form: LoginForm,
    locale: LoginScreenLocale?,
    isLoadingState: Boolean,
    logoRes: Int,
    footerLabel: String?
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppSpacing.cornerRadius),
        color = Color(LocalBallyColorsPalette.current.terrainPalettes.terrainLightBg01.toULong())
    ) {
        LoginBodyContent(form, locale, input, footerLabel, logoRes, isLoadingState)
    }
}

/**
 * Draws the forgot-password action above an HTML footer message in a full-width column with its
 * children centred horizontally.
 */
@Composable
fun LoginFooter(
    locale: LoginScreenLocale?,
    modifier: Modifier = Modifier,
    onActionClick: () -> Unit,
    onHyperlinkClicked: (String) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Taps go straight to onActionClick. The label is wrapped in DomainText even when locale
        // is null, so DomainText then receives null.
        TextActionView(
            Modifier.fillMaxWidth().testTag("Login_forgottenDetails_textAction"),
            DomainText(locale?.forgotPasswordLabel),
            LocalBallyTypography.current.body,
            onActionClick
        )

        Spacer(modifier = Modifier.height(AppSpacing.sectionSpacing))

        // A null locale or label falls back to an empty string.
        val footerLabel = locale?.footerLabel ?: ""

        // URLs of links in the footer HTML are reported to onHyperlinkClicked. The SpanStyle
        // passed as color carries an underline decoration, and the text is centred within the
        // padded width.
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.screenPadding)
                .testTag("Login_footerMessage_text"),
            style = LocalBallyTypography.current.bodySmall.copy(textAlign = TextAlign.Center),
            color = SpanStyle(textDecoration = TextDecoration.Underline),
            text = footerLabel,
            urlCallback = onHyperlinkClicked
        )
    }
}

/**
 * Lays out a fixed-height row in which each control appears only when config provides it: the join
 * button comes first, then a weighted spacer pushes the icon and the close button to the end.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginHeader(
    modifier: Modifier = Modifier,
    config: LoginHeaderConfig,
    locale: LoginScreenLocale?
) {
    Row(
        modifier = modifier
            .fsUnmask()
            .fillMaxWidth()
            .height(AppSpacing.headerHeight)
            .padding(horizontal = AppSpacing.screenPadding)
            .semantics(properties = LoginHeaderSemanticsLambda)
            .testTag("PritebexLoginHeader_layout"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (config.onJoin != null) {
            // Upper-cases the locale's join label. With no locale or no label, the button gets
            // null text.
            val joinText = locale?.joinButtonLabel?.uppercase()

            // The button is always enabled here, and LoginHeaderJoinLambda builds its click
            // handler from the whole config.
            StatefulPrimaryButton(
                modifier = Modifier.testTag("PritebexLoginHeader_join_button"),
                text = joinText,
                enabled = true,
                textStyle = LocalBallyTypography.current.buttonSmall,
                onClick = LoginHeaderJoinLambda(config)
            )
        }

        // Weight 1f takes all leftover width, so the items after it sit against the end of the row
        // even when the join button is absent.
        Spacer(modifier = Modifier.weight(1f))

        // The responsible-gambling icon is left out until its URL is known.
        config.rgIconUrl?.let { iconUrl ->
            BaseAsyncImage(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.smallPadding)
                    .height(AppSpacing.iconSize)
                    .clickable(onClick = config.onRGIcon)
                    .testTag("PritebexLoginHeader_rgIcon"),
                imageUrl = iconUrl
            )
        }

        if (config.onClose != null) {
            // LoginHeaderCloseLambda(config) builds the click handler, and both the description
            // and the tint come from the config.
            Icon(
                painter = painterResource(2131231376),
                contentDescription = config.onCloseContentDescription,
                modifier = Modifier
                    .clickable(onClick = LoginHeaderCloseLambda(config))
                    .testTag("PritebexLoginHeader_close_button"),
                tint = config.closeButtonTint
            )
        }
    }
}

/**
 * Entry point that collects the view model's state and draws LoginLayout inside BallyTheme.
 */
@Composable
fun LoginScreen(
    loginInput: LoginInput,
    logoRes: Int,
    backgroundRes: Int,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // The overlay is shown while the screen is composed and hidden again when it leaves.
    DisposableEffect(viewModel) {
        // Keyed on viewModel, so the effect is disposed when the screen leaves composition and
        // runs again only if a different view model instance is supplied.
        LoginScreenEffectLambda(viewModel).invoke(this)
    }
    // Each flow is collected only while the lifecycle is at least started, which stops updates
    // while the screen is in the background.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val userState = viewModel.appLocale.collectAsStateWithLifecycle()
    val dynamicIcons = viewModel.rgIcons.collectAsStateWithLifecycle()

    // Only the main state draws anything; any other state leaves the screen empty.
    val main = uiState.value as? LoginMain ?: return
    // Keyed on the main state, so the holders always mirror the latest form.
    val form = remember(main) { mutableStateOf(main.loginForm) }
    // Seeded from the login button's loading flag and reset whenever a new main state arrives.
    // Because of the early return above, these remember calls exist only while the state is
    // LoginMain.
    val isLoadingState = remember(main) { mutableStateOf(main.loginForm.loginButton.isLoading) }
    // The keyboard's send action on the form's inputs submits the login, for every new form.
    LaunchedEffect(form.value, loginInput) {
        // Keyed on form.value and loginInput, so a new form or a new input object cancels the
        // running coroutine and starts another.
        LoginScreenLoginRequestLambda(loginInput, form).invoke(this)
    }

    BallyTheme {
        // The State holders are passed themselves rather than their current values, so the values
        // are read inside the lambda's composition.
        LoginScreenContentLambda(
            loginInput,
            logoRes,
            backgroundRes,
            viewModel.subtitle,
            form,
            userState,
            isLoadingState,
            dynamicIcons
        )
    }
}

/**
 * Stacks the background image and a scrolling column in a full-screen box. imePadding shrinks the
 * box by the keyboard height, so the column can scroll the fields above the keyboard.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LoginLayout(
    input: LoginInput,
    form: LoginForm,
    locale: LoginScreenLocale?,
    isLoadingState: Boolean,
    logoRes: Int,
    rgIconUrl: String?,
    backgroundRes: Int,
    subtitle: String? = null
) {
    Box(
        modifier = Modifier
            .fsUnmask()
            .fillMaxSize()
            .semantics(properties = LoginLayoutSemanticsLambda)
            .imePadding()
            .testTag("Login_screen")
    ) {
        // Decorative background with no content description. FillBounds stretches it to the box
        // and ignores its aspect ratio.
        Image(
            painter = painterResource(backgroundRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // statusBarsPadding keeps the header below the status bar, and verticalScroll lets the
        // whole column scroll when it is taller than the space left.
        Column(modifier = Modifier.statusBarsPadding().verticalScroll(rememberScrollState())) {
            // Rebuilt on every composition from input's callbacks: onDeclineClick becomes the
            // close action and onRegister the join action, so a null callback hides that control
            // in LoginHeader.
            val headerConfig = LoginHeaderConfig(
                onClose = input.onDeclineClick,
                onJoin = input.onRegister,
                onRGIcon = input.onRGIcon,
                onCloseContentDescription = stringResource(2131951781),
                rgIconUrl = rgIconUrl
            )

            LoginHeader(
                modifier = Modifier.testTag("Login_header_layout"),
                config = headerConfig,
                locale = locale
            )

            Spacer(modifier = Modifier.height(AppSpacing.smallSpacing))

            // The subtitle from the view model goes to the body as its footerLabel, not to
            // LoginFooter, which reads its own label from locale.
            LoginBody(
                modifier = Modifier.padding(horizontal = AppSpacing.screenPadding),
                input = input,
                form = form,
                locale = locale,
                isLoadingState = isLoadingState,
                logoRes = logoRes,
                footerLabel = subtitle
            )

            Spacer(modifier = Modifier.height(AppSpacing.sectionSpacing))

            // Forgot-password taps go to input.onForgotPassword, and each hyperlink URL is
            // forwarded to input.onHyperlinkClicked.
            LoginFooter(
                locale = locale,
                onActionClick = input.onForgotPassword,
                onHyperlinkClicked = { url -> input.onHyperlinkClicked(url) }
            )
        }
    }
}
