/*
 * Builds the registration welcome screen in Jetpack Compose from small composables.
 * RegistrationWelcomeScreen places a header block at the top and a footer of sign-up buttons at
 * the bottom of a full-screen ConstraintLayout. Only when a prompt resource is passed does it lay
 * an information panel over the top, and that panel's button calls the input's onClose. Every user
 * action goes straight to a callback on RegistrationWelcomeInput, and the file keeps no state, so
 * what appears depends only on the arguments each recomposition receives. RegistrationButton
 * builds both sign-up buttons by wrapping BaseButton around an icon-and-label row.
 */
package com.pritebex.ballysports.registration.presentation.view.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.imePadding
import androidx.constraintlayout.compose.ConstraintLayout
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseButton
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.TextActionView
import com.fullstory.compose.fsUnmask
import app.registration.welcome.RegistrationWelcomeInput
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Composes the Registration Welcome screen.
 *
 * @param input input containing the event handlers of the screen
 * @param mpFacePrompt optional message resource for the info content
 *
 */
@Composable
fun RegistrationWelcomeScreen(input: RegistrationWelcomeInput, @StringRes mpFacePrompt: Int?) {
    // imePadding shrinks the full-screen layout by the keyboard's height, so the bottom-pinned
    // footer moves up above the keyboard instead of being covered.
    ConstraintLayout(
        modifier = Modifier
                .fsUnmask()
                .fillMaxSize()
                .background(ColorPalette.background)
                .imePadding()
    ) {
        // All three references are created even when no prompt is shown; infoContent then simply
        // goes unused.
        val (bodyLayout, footerLayout, infoContent) = createRefs()
        BodyLayout(
            modifier = Modifier.constrainAs(bodyLayout) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )
        // Only the bottom and both sides are linked, so the footer keeps its natural height and
        // sits flush with the bottom, whatever space the body leaves above it.
        FooterLayout(
            modifier = Modifier.constrainAs(footerLayout) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }, input = input
        )
        // The panel is composed after the body and shares its top anchor, so it is drawn over the
        // header, not beside it. It stays as long as the caller keeps passing a non-null resource,
        // because its button only calls onClose and changes nothing here.
        mpFacePrompt?.let {
            InfoContentBody(
                modifier = Modifier.constrainAs(infoContent) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                data = it,
                dismissAction = {
                    input.onClose()
                })
        }
    }
}

/**
 * Information panel with a fixed image and title, an optional message and a confirm button that
 * runs dismissAction. When data is null the message is skipped and its reference stays unused; the
 * title still sits under the image and the button still links to the panel's bottom. Any value
 * dismissAction returns is ignored.
 */
@Composable
fun InfoContentBody(
    modifier: Modifier = Modifier,
    @StringRes data: Int?,
    dismissAction: () -> Unit?
) {
    ConstraintLayout(
        modifier = modifier.fsUnmask()
    ) {
        val (image, title, message, confirmButton) = createRefs()
        Image(
            painter = painterResource(R.drawable.ic_authenticate_for_mp),
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(image) {
                    top.linkTo(parent.top)
                },
            contentDescription = null
        )
        // The title is anchored only vertically, to the image's bottom, with medium-large spacing
        // above it.
        textDefault(
            text = stringResource(R.string.mp_authentication_required_uppercase),
            modifier = Modifier
                .padding(top = AppSpacing.mediumLargeM3)
                .constrainAs(title) {
                    top.linkTo(image.bottom)
                },
            style = ComposeTextStyles.roleTitle,
            textAlign = TextAlign.Center
        )
        // Null is accepted here, although RegistrationWelcomeScreen only calls this composable
        // with a non-null id.
        data?.let {
            textDefault(
                text = stringResource(it),
                modifier = Modifier
                    .padding(top = AppSpacing.mediumLargeM3)
                    .constrainAs(message) {
                        top.linkTo(title.bottom)
                    },
                style = ComposeTextStyles.roleBody,
                textAlign = TextAlign.Center
            )
        }
        BaseButton(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(confirmButton) {
                    bottom.linkTo(parent.bottom)
                },
            onClick = {
                dismissAction.invoke()
            },
            content = {
                textDefault(text = stringResource(id = R.string.got_it))
            })
    }
}

/**
 * Header block: a white-tinted image, an upper-cased headline and a sub-headline, stacked top-down
 * and left-aligned, each text spaced from the one above by top padding.
 */
@Composable
fun BodyLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SrcIn keeps the drawable's alpha but replaces its colours with white, so only the
        // graphic's shape shows.
        Image(
            painter = painterResource(R.drawable.header_onboarding),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White, BlendMode.SrcIn)
        )
        // Kotlin's uppercase() without arguments uses the invariant locale, so the headline is
        // upper-cased the same way on every device.
        textDefault(
            modifier = Modifier
                .padding(top = AppSpacing.large),
            text = stringResource(id = R.string.onboarding_headline).uppercase(),
            style = ComposeTextStyles.roleLabel,
            textAlign = TextAlign.Start
        )
        textDefault(
            modifier = Modifier
                .padding(top = AppSpacing.small),
            text = stringResource(id = R.string.onboarding_sub_headline),
            style = ComposeTextStyles.checkboxLabel,
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Footer: the email sign-up button, an "or" separator, the alternative sign-up button and a login
 * prompt, stacked in that order. Each tap is forwarded unchanged to the matching input callback:
 * onJoinManually, onJoinWithDriverLicense or onLogin.
 */
@Composable
fun FooterLayout(modifier: Modifier = Modifier, input: RegistrationWelcomeInput) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // text and labelResId read the same resource, so the visible label and the spoken
        // description match. isLoading set to true makes registrationButtonContent upper-case the
        // label.
        RegistrationButton(
            text = stringResource(R.string.onboarding_email_action),
            iconRes = R.drawable.ic_email,
            labelResId = R.string.onboarding_email_action,
            modifier = Modifier
                .padding(horizontal = AppSpacing.medium)
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight),
            contentColor = ColorPalette.accent,
            isLoading = true,
            isEnabled = false,
            onClick = input.onJoinManually
        )
        Row(
            modifier = Modifier.padding(horizontal = AppSpacing.medium, vertical = AppSpacing.dividerSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both dividers have weight 1f, so once the "or" text and its padding are measured,
            // the rest of the row's width is split equally between them.
            Divider(modifier = Modifier.weight(1f), color = ColorPalette.divider)
            textDefault(
                modifier = Modifier
                    .padding(horizontal = AppSpacing.medium),
                text = stringResource(id = R.string.or),
                style = ComposeTextStyles.footerText
            )
            Divider(modifier = Modifier.weight(1f), color = ColorPalette.divider)
        }
        // Unlike the email button, this one sets disabledColor, which registrationButtonContent
        // always uses as the icon tint, so its icon is drawn dark grey.
        RegistrationButton(
            text = stringResource(R.string.onboarding_alternative_action),
            iconRes = R.drawable.ic_social_login,
            labelResId = R.string.onboarding_alternative_action,
            modifier = Modifier
                .padding(horizontal = AppSpacing.medium)
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight),
            contentColor = Color.White,
            disabledColor = Color.DarkGray,
            textStyle = ComposeTextStyles.secondaryButtonText,
            isLoading = true,
            isEnabled = false,
            onClick = input.onJoinWithDriverLicense
        )
        // Centred horizontally, so the prompt and the login link stay together in the middle of
        // the row whatever their lengths.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppSpacing.medium,
                    top = AppSpacing.footerTopSpacing,
                    end = AppSpacing.medium,
                    bottom = AppSpacing.medium
                ),
            horizontalArrangement = Arrangement.Center
        ) {
            textDefault(
                text = stringResource(id = R.string.general_account_prompt),
                style = ComposeTextStyles.footerPrompt
            )
            TextActionView(
                modifier = Modifier
                    .padding(start = AppSpacing.small),
                text = Text(R.string.general_login),
                style = ComposeTextStyles.footerPrompt,
                onClick = input.onLogin
            )
        }
    }
}

/**
 * Full-width sign-up button that hands its colours, padding, enabled and visible flags and onClick
 * to BaseButton and builds its content with registrationButtonContent. The shown text and the
 * accessibility description come from separate arguments, text and labelResId, so a caller can
 * display a label that differs from what is read out.
 */
@Composable
fun RegistrationButton(
    text: String,
    @DrawableRes iconRes: Int,
    @StringRes labelResId: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = ColorPalette.primary,
    contentColor: Color = Color.White,
    disabledColor: Color = Color.White,
    iconModifier: Modifier = Modifier,
    shape: PaddingValues = ButtonDefaults.ContentPadding,
    textStyle: TextStyle = ComposeTextStyles.pagerValue,
    contentModifier: Modifier = Modifier,
    isLoading: Boolean =  false,
    isEnabled: Boolean = true,
    isVisible: Boolean = true,
    onClick: () -> Unit
) {
    // Resolved outside the semantics block because stringResource is composable and cannot be
    // called inside that non-composable lambda.
    val registrationButtonLabel = stringResource(id = labelResId)

    // The arguments after the modifier go to BaseButton by position, so their order must follow
    // BaseButton's parameter list. Reordering them would hand a value to the wrong parameter or
    // fail to compile.
    BaseButton(
        modifier
            .semantics(mergeDescendants = false) {
                contentDescription = registrationButtonLabel
            },
        0.dp,
        containerColor,
        contentColor,
        shape,
        isEnabled,
        isVisible,
        false,
        onClick,
        content = {
            registrationButtonContent(
                iconModifier = iconModifier,
                iconRes = iconRes,
                disabledColor = disabledColor,
                contentModifier = contentModifier,
                isLoading = isLoading,
                text = text,
                textStyle = textStyle,
            )
        }
    )
}

/**
 * The registration button's content: the icon (tinted with [disabledColor]) at the start and the
 * label, upper-cased when [isLoading] is set, centred (RegistrationButtonContent's layout).
 */
@Composable
private fun registrationButtonContent(
    iconModifier: Modifier,
    @DrawableRes iconRes: Int,
    disabledColor: Color,
    contentModifier: Modifier,
    isLoading: Boolean,
    text: String,
    textStyle: TextStyle,
) {
    // Filling the button's width lets the label be centred across the whole button.
    ConstraintLayout(modifier = Modifier.fsUnmask().fillMaxWidth()) {
        val (iconRef, textRef) = createRefs()
        // The icon is anchored to the start and centred vertically by its top and bottom links.
        // Because the iconStart padding comes after constrainAs, it insets the icon from the edge.
        // The tint always uses disabledColor, whether or not the button is enabled.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = iconModifier.constrainAs(iconRef) {
                top.linkTo(parent.top); bottom.linkTo(parent.bottom); start.linkTo(parent.start)
            }.padding(start = AppSpacing.iconStart),
            colorFilter = ColorFilter.tint(disabledColor, BlendMode.SrcIn)
        )
        // Locale.ROOT makes upper-casing independent of the device language, so locale rules such
        // as the Turkish dotted and dotless i do not apply.
        textDefault(
            text = if (isLoading) text.uppercase(java.util.Locale.ROOT) else text,
            modifier = contentModifier.constrainAs(textRef) {
                // The label is linked to both sides of the parent, not to the icon, so it is
                // centred on the full button width and does not shift when the icon's size
                // changes. A wide enough label can therefore overlap the icon.
                top.linkTo(parent.top); bottom.linkTo(parent.bottom); start.linkTo(parent.start); end.linkTo(parent.end)
            },
            style = textStyle
        )
    }
}
