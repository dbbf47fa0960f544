/*
 * Shows a two-factor verification screen built with Jetpack Compose. TwoFactorAuthScreen reads the
 * view model's state and a locale, then passes both, with the caller's TwoFactorAuthInput
 * callbacks, to TwoFactorAuthLayout. That layout pins a header at the top and lets the body fill
 * the rest of the screen. The body binds the code field to the state's controller, writing each
 * typed code into controller.fields.input, and uses the controller's loading state to gate the
 * resend link. User actions leave the screen only through the TwoFactorAuthInput callbacks; the
 * view model is read here, but nothing is called on it.
 */
package com.pritebex.ballysports.login.presentation.view.twofactorauth

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pritebex.ballysports.helpers.util.constants.LoadingState
import app.model3.LabeledItem
import app.model3.ResendIn
import app.model3.ResendText
import app.numeric.ColorDefaults
import app.twofactor.Main
import app.twofactor.TwoFactorAuthInput
import com.pritebex.ballysports.login.domain.viewmodels.TwoFactorAuthViewModel
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.TextFieldUtils
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView as TextActionButton
import com.pritebex.ballysports.uicomponents.enums.PritebexLogoType
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.fullstory.compose.fsUnmask
import app.locale3.TwoFactorAuthLocale
import dimens.Dimens
import theme.TextStyles

/**
 * Entry point for the screen. The view model defaults to the Hilt-provided instance for the
 * current ViewModelStoreOwner, so callers normally pass only input and, if one has been loaded, a
 * locale.
 */
@Composable
fun TwoFactorAuthScreen(
    viewModel: TwoFactorAuthViewModel = hiltViewModel(),
    input: TwoFactorAuthInput,
    twoFactorAuthLocale: TwoFactorAuthLocale? = null
) {
    // Subscribes to uiStateFlow so the screen recomposes with each emitted state.
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The view model's state is always the main form.
    val mainState = uiState
    // Falls back to the raw translation keys when no locale has been loaded yet
    val locale = twoFactorAuthLocale
        ?: TwoFactorAuthLocale(
            "two_factor_auth__account_locked_error_message",
            "two_factor_auth__token_expired_error_message",
            "two_factor_auth__account_locked_error_hyperlink_text",
            "two_factor_auth__enter_verification_code",
            "two_factor_auth__enter_verification_description",
            "two_factor_auth__did_not_get_it",
            "two_factor_auth__cant_verify_number_text",
            "two_factor_auth__resend",
            "two_factor_auth__send"
        )
    // The resolved locale is never null here, and every child composable reads its text from it.
    TwoFactorAuthLayout(input, mainState, locale)
}

/**
 * Draws the "didn't get it" prompt, followed by whichever resend option is selected. loadingState
 * is used only to ignore taps on the resend link.
 */
@Composable
fun ResendOption(
    option: LabeledItem,
    onResend: () -> Unit,
    loadingState: LoadingState,
    locale: TwoFactorAuthLocale
) {
    Row(
        modifier = Modifier.padding(top = Dimens.spacingSmall, bottom = Dimens.spacingLarge),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall)
    ) {
        val textStyle = TextStyles.bodyRegular
        // The prompt is always the first item in the row, whatever the option type.
        AppText(locale.didNotGetIt, style = textStyle.copy(lineHeight = 18.sp))
        // A ResendText option is a tappable link. A ResendIn countdown fills "%s" in its text with
        // the remaining value, e.g. "Resend in %s" with "0:30" gives "Resend in 0:30". Any other
        // state shows only the "didn't get it" prompt.
        when (option) {
            is ResendText -> {
                // Keyed on both onResend and loadingState so the lambda is rebuilt when either one
                // changes. Without loadingState as a key, the lambda would keep an old value and
                // could fire onResend while a request is still loading.
                val onClick = remember(onResend, loadingState) {
                    { if (loadingState != LoadingState.LOADING) onResend() }
                }
                AppText(
                    option.displayText,
                    Modifier.clickable(onClick = onClick),
                    style = TextStyles.bodyLink.copy(lineHeight = 18.sp)
                )
            }
            is ResendIn ->
                AppText(
                    option.displayText.replace("%s", option.remainingTime),
                    style = textStyle.copy(lineHeight = 18.sp)
                )
            else -> Unit
        }
    }
}

/**
 * Lays out, from top to bottom, the code field, the resend row inside a rounded Surface, and the
 * "can't verify" action, all within the caller's modifier.
 */
@Composable
fun TwoFactorAuthBody(
    modifier: Modifier,
    state: Main,
    locale: TwoFactorAuthLocale,
    input: TwoFactorAuthInput
) {
    val resendState = state.resendOptionState
    // Collected here, so the resend row receives a plain value and recomposes whenever the
    // controller's loading state changes.
    val loadingState by state.controller.loadingState.collectAsState()
    Column(modifier = modifier) {
        // The code as the user types it; a complete code (or the keyboard's Done) is verified, once.
        TextFieldUtils.twoFactorCodeField(locale, state.controller, { code ->
            state.controller.fields.input.value = code
        }, null) { input.onVerify() }
        // One spacing value serves as both the Surface's corner radius and the gap above the
        // action button.
        val spacing = Dimens.spacingMedium
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(spacing)
        ) {
            Column {
                // The code form's error shows under the code cells (BaseTwoFactorCodeField's helper row), not again here.
                ResendOption(resendState, input.onResend, loadingState, locale)
            }
        }
        // remember(input) keeps a single click lambda across recompositions until a different
        // input object arrives.
        TextActionButton(
            Modifier
                .padding(top = spacing)
                .fillMaxWidth()
                .testTag("Login_forgottenDetails_textAction"),
            Text(text = locale.cantVerifyNumberText),
            TextStyles.bodyAction.copy(lineHeight = 18.sp),
            remember(input) { { input.onCantVerifyNumber() } }
        )
    }
}

/**
 * The opt-in is required for testTagsAsResourceId in the semantics block below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TwoFactorAuthLayout(
    input: TwoFactorAuthInput,
    state: Main,
    locale: TwoFactorAuthLocale
) {
    // testTagsAsResourceId exposes the test tags in this tree as resource IDs, so UI automation
    // outside Compose can find them. systemBarsPadding keeps the content clear of the status and
    // navigation bars.
    ConstraintLayout(
        Modifier
            .fsUnmask()
            .fillMaxSize()
            .systemBarsPadding()
            .semantics { testTagsAsResourceId = true }
            .testTag("Login_screen")
    ) {
        // Creates one reference for the header and one for the body; the body's constraints refer
        // to the header's.
        val (header, body) = createRefs()
        TwoFactorAuthHeader(
            modifier = Modifier
                .constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the header between the parent's start and end,
                    // while its height follows its content.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            onCloseClick = input.onClose,
            onHelpClick = input.onHelpAndSupport
        )

        TwoFactorAuthBody(
            modifier = Modifier
                .constrainAs(body) {
                    // Linking the body's top to the header's bottom, with height set to
                    // fillToConstraints, makes the body take exactly the space left below the
                    // header, whatever height the header wraps to.
                    top.linkTo(header.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
            state = state,
            locale = locale,
            input = input
        )
    }
}

/**
 * Configures the shared logo header with no logo and tinted buttons, and routes its button
 * callbacks to the two lambdas passed in.
 */
@Composable
fun TwoFactorAuthHeader(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit
) {
    // The same tint value is reused for both the close button and the back button.
    val headerColor = ColorDefaults(Color.White)
    PritebexLogoHeaderView(
        modifier,
        PritebexLogoHeaderConfig(
            logoType = PritebexLogoType.NO_LOGO,
            closeButtonTint = headerColor,
            backButtonTint = headerColor,
            onClose = onHelpClick,
            onBack = onCloseClick,
            backIcon = 2131231314,
            closeIcon = 2131231376,
            headerPadding = Dimens.spacingMedium
        )
    )
}
