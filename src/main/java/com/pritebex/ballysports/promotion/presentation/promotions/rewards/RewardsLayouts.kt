/*
 * Builds the Compose screens for a loyalty rewards promotion. The first is a scrolling page with a
 * hero image, the redeemable balance, a converter control whose dialog confirms a redeem amount,
 * and a footer holding earn instructions, an earn table, numbered terms and an optional opt-out
 * button. The second is an opt-in page that shows either an opt-in checkbox and button or login
 * and sign-up buttons. Callers pass nullable appearance texts, balance, footer and notice models,
 * and most user actions go back out through callbacks. The only local state is the
 * converter-dialog flag in BallyBucksLayout and the checkbox flag in OptInButtonsContent. Missing
 * texts fall back to empty strings, and the _arg_, _arg1_ and _arg2_ markers in templates are
 * replaced with amounts or status arguments.
 */
@file:JvmName("RewardsLayouts")

package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton as PrimaryButton
import com.pritebex.ballysports.designsystem.component.button.StatefulSecondaryButton as SecondaryButton
import com.pritebex.ballysports.designsystem.component.images.UrlImage
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.loyalty.LoyaltyFooterEarnDescriptionType
import com.pritebex.ballysports.uicomponents.compose.HtmlText
import com.pritebex.ballysports.uicomponents.compose.components.images.NetworkImage
import designtokens.AppColors
import designtokens.AppTextStyles
import dimens.Dimens
import app.loyalty.model.DomainLoyaltyRewardEarnInstruction as EarnInstruction
import app.promotion5.BallyBucksScreenInput as BallyBucksInput
import app.promotion5.LoyaltyFooterData as LoyaltyFooter
import app.promotion5.PresentationOptInCheckBoxContent as OptInTerms
import app.promotion5.PromotionHomeUIState
import app.promotion5.RedeemButtonSectionInput
import app.promotion5.RedeemErrorAlertData as RedeemNotice
import app.promotion5.PromotionHeaderSection as RedeemStatusLoading
import app.promotion5.PromotionSectionBase as RedeemStatusState
import app.promotion5.RedeemableLoyaltyData as RedeemableBalance
import app.locale3.LocaleInfo as RewardsAppearance
import app.palette2.toColor
import java.util.Locale

// region 1. Bally Bucks Layouts & Styles

@Composable
fun BallyBucksLayout(
    appearance: RewardsAppearance?,
    imageUrl: String?,
    ballyBucksIconUrl: String?,
    bonusIconUrl: String?,
    redeemableBalance: RedeemableBalance?,
    loyaltyFooter: LoyaltyFooter?,
    redeemNotice: RedeemNotice?,
    redeemStatus: RedeemStatusState?,
    onRedeemConfirmed: (Long) -> Unit,
    onOptOutClick: () -> Unit,
    navigateToUrl: (String) -> Unit
) {
    // Page-local flag that controls whether the converter dialog is open. It lives here so the
    // open, dismiss and confirm callbacks handed to BonusBalanceConverterLayout can all flip it.
    // Because it is remembered, it survives recomposition but resets whenever this layout leaves
    // the composition.
    var showConverterDialog by remember { mutableStateOf(false) }

    // Scrolling is applied to the outer Box, so the image, balance, converter and footer scroll
    // together as one page. The status dialog further down opens in its own window and does not
    // scroll with them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(LocalBallyColors.current.base.background)
    ) {
        // Horizontal padding is applied before the top padding, so both insets stack inside the
        // full width. The spacedBy arrangement then puts the same paddingXXLarge gap between every
        // child of this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.paddingLarge)
                .padding(top = Dimens.paddingXXLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingXXLarge)
        ) {
            NetworkImage(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = Dimens.imageMinHeight),
                imageUrl ?: "",
                stringResource(2131951692)
            )

            // Copying the amount into a local val lets the smart cast to a non-null Long happen.
            // The balance card is only drawn when a balance object exists and its amount is not
            // null.
            val amount = redeemableBalance?.amount
            if (amount != null) {
                RedeemBalanceDescriptionLayout(
                    appearance,
                    amount,
                    LocalBallyColors.current.base.surface,
                    ballyBucksIconUrl
                )
            }

            // The callbacks are passed in order: confirm, open, then dismiss. Open and dismiss
            // only toggle the local flag, so the caller is never told when the dialog opens or
            // closes.
            BonusBalanceConverterLayout(
                appearance,
                ballyBucksIconUrl,
                bonusIconUrl,
                redeemableBalance,
                showConverterDialog,
                redeemNotice,
                false,
                { redeemedAmount ->
                    showConverterDialog = false
                    // The flag is cleared first, so the dialog is already set to close on the next
                    // recomposition when the confirmed amount is forwarded to the caller.
                    onRedeemConfirmed(redeemedAmount)
                },
                { showConverterDialog = true },
                { showConverterDialog = false }
            )

            // A non-null onOptOutClick is passed here, so this page always shows the opt-out
            // button under the terms.
            LoyaltyFooterLayout(
                appearance = appearance,
                loyaltyFooter = loyaltyFooter,
                onOptOutClick = onOptOutClick,
                navigateToUrl = navigateToUrl
            )
        }

        // The status dialog is composed only while a status object is present. Since its dismiss
        // request is ignored, the caller closes it by passing null.
        if (redeemStatus != null) {
            RedeemStatusLayout(redeemStatus)
        }
    }
}

/**
 * Entry point that wraps the screen content in the app theme, so every LocalBally* lookup made
 * below reads the themed values.
 */
@Composable
fun BallyBucksScreen(
    promotionHomeUIState: PromotionHomeUIState,
    ballyBucksInput: BallyBucksInput
) {
    BallyTheme {
        // BallyBucksScreenContent is called with the state and input, and the value it returns is
        // invoked straight away inside the theme.
        BallyBucksScreenContent(promotionHomeUIState, ballyBucksInput)()
    }
}

// endregion

// region 2. Confirmation & Footer Styles

@Composable
internal fun ConfirmRedemptionLayout(
    appearance: RewardsAppearance?,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Cancel and confirm buttons sit in one row with weights 0.3 and 0.7, so cancel gets 30% and
    // confirm 70% of the width that is left after the paddingSmall gap.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingSmall)
    ) {
        // Both labels are upper-cased with Locale.ROOT, so the result does not depend on the
        // device locale. For example, an i never becomes a dotted capital under a Turkish locale.
        // A null appearance gives an empty label.
        SecondaryButton(
            modifier = Modifier
                .weight(0.3f)
                .height(Dimens.buttonHeight),
            text = (appearance?.cancelRedeemButtonText ?: "").uppercase(Locale.ROOT),
            onClick = { onCancelClick() }
        )
        PrimaryButton(
            modifier = Modifier
                .weight(0.7f)
                .height(Dimens.buttonHeight),
            text = (appearance?.confirmRedeemButtonText ?: "").uppercase(Locale.ROOT),
            onClick = { onConfirmClick() }
        )
    }
}

/**
 * Draws the convert button next to an expand/collapse icon button, and opens the converter dialog
 * while showConverterDialog is true. isConvertEnabled only changes the button's style and colour
 * and gates its click. The icon's rotation and action follow isConverterExpanded.
 */
@Composable
internal fun ConverterButtonLayout(
    appearance: RewardsAppearance?,
    ballyBucksIconUrl: String?,
    bonusIconUrl: String?,
    redeemableBalance: RedeemableBalance?,
    isConvertEnabled: Boolean,
    redeemNotice: RedeemNotice?,
    showConverterDialog: Boolean,
    isConverterExpanded: Boolean,
    onRedeemConfirmed: (Long) -> Unit,
    onShowDialog: () -> Unit,
    onDialogDismiss: () -> Unit,
    onConvertClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingSmall)
    ) {
        // Read once so the text button and the icon button in this row end up the same height.
        val buttonHeight = Dimens.buttonHeight
        // Weights 0.92 and 0.18 add up to 1.10, so the convert button takes about 84% of the row
        // and the icon button about 16%, less the gap.
        PritebexButton(
            modifier = Modifier.weight(0.92f),
            text = appearance?.converterButtonText ?: "",
            textStyle = if (isConvertEnabled) AppTextStyles.buttonEnabled else AppTextStyles.buttonDisabled,
            height = buttonHeight,
            backgroundColor = if (isConvertEnabled) {
                AppColors.buttonEnabled
            } else {
                // The disabled background comes from the theme's converter colours, while the
                // enabled one comes from the static AppColors tokens.
                LocalBallyColors.current.button.converter.disabledBackground
            },
            onClick = { if (isConvertEnabled) onConvertClick() }
        )
        // When expanded, the icon is rotated 180 degrees through graphicsLayer, which flips it
        // without changing its layout size.
        PritebexIconButton(
            iconRes = 2131231500,
            contentDescriptionRes = 2131952998,
            modifier = Modifier
                .weight(0.18f)
                .height(buttonHeight)
                .graphicsLayer { rotationZ = if (isConverterExpanded) 180f else 0f },
            borderWidth = 1.dp,
            borderColor = LocalBallyColors.current.button.icon.border,
            isSelected = false,
            isLoading = false,
            onClick = { if (isConverterExpanded) onDialogDismiss() else onShowDialog() }
        )
    }
    // The dialog is opened from here rather than by the row itself. The onClick above only asks
    // the caller to change showConverterDialog, and this block then reacts to the new value.
    if (showConverterDialog) {
        // The dialog content is always given false for isConvertEnabled, whatever value this row
        // received.
        ConverterDialog(
            appearance,
            ballyBucksIconUrl,
            bonusIconUrl,
            redeemableBalance,
            redeemNotice,
            false,
            { redeemedAmount -> onRedeemConfirmed(redeemedAmount) },
            onShowDialog,
            onDialogDismiss
        )
    }
}

/**
 * Hosts the converter content in a platform Dialog. A back press or a touch outside calls
 * onDialogDismiss, and the caller must then stop passing the open flag.
 */
@Composable
fun ConverterDialog(
    appearance: RewardsAppearance?,
    ballyBucksIconUrl: String?,
    bonusIconUrl: String?,
    redeemableBalance: RedeemableBalance?,
    redeemNotice: RedeemNotice?,
    isConvertEnabled: Boolean,
    onRedeemConfirmed: (Long) -> Unit,
    onShowDialog: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the inner layout fill the whole window, which is what
    // the full-screen scrim inside CustomBonusConverterDialogLayout needs.
    Dialog(
        onDismissRequest = { onDialogDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        CustomBonusConverterDialogLayout(
            appearance,
            ballyBucksIconUrl,
            bonusIconUrl,
            redeemableBalance,
            redeemNotice,
            isConvertEnabled,
            onRedeemConfirmed,
            onShowDialog,
            onDialogDismiss
        )
    }
}

/**
 * Full-width, centred text used for the title and message lines of the redeem status dialog.
 */
@Composable
internal fun DisplayRedeemStatusText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color
) {
    BallyText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * Renders the earn section of the footer: an HTML title, a gradient card with one entry per
 * instruction, and then the notes. Links in every HTML block are resolved against the footer's
 * termsUrl and passed to navigateToUrl.
 */
@Composable
fun EarnBallyBucksLayout(
    loyaltyFooter: LoyaltyFooter?,
    navigateToUrl: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingLarge)
    ) {
        // A null footer or earn section still draws this HtmlText, only with empty text.
        HtmlText(
            style = LocalBallyTypography.current.title.copy(color = LocalBallyColors.current.base.textPrimary),
            text = loyaltyFooter?.earnSection?.title ?: "",
            baseUrl = loyaltyFooter?.termsUrl,
            urlCallback = navigateToUrl
        )

        val cardShape = RoundedCornerShape(Dimens.paddingSmall)
        // Read once so the border, gradient, title, description and divider colours of the card
        // all come from the same theme node.
        val earnColors = LocalBallyColors.current.card.earn
        // Every layer of the gradient contributes its colours, each with its own alpha
        val gradientColors = earnColors.layerGradientColor.layers
            .flatMap { layer -> layer.colors }
            .map { stop -> stop.toColor() }
        // A linear gradient needs at least two colours
        val cardBrush = if (gradientColors.size >= 2) {
            // Two or more stops go straight into a linear gradient along the default diagonal. For
            // example, a single layer with stops A and B gives a two-colour gradient.
            Brush.linearGradient(gradientColors)
        } else {
            // A single stop, or none at all, falls back to a fully transparent brush, so the card
            // shows only its border.
            Brush.linearGradient(listOf(Color.Transparent, Color.Transparent))
        }

        // The border is drawn first and the clip follows, so the gradient background is cut to the
        // rounded shape. The horizontal padding comes after the background, so it sits inside the
        // coloured area.
        Column(
            modifier = Modifier
                .border(1.dp, resolveColor(earnColors.border), cardShape)
                .clip(cardShape)
                .background(cardBrush)
                .padding(horizontal = Dimens.paddingLarge)
        ) {
            // Null entries are dropped before iterating. The divider check below compares against
            // the filtered size, so a null entry never leaves a stray divider.
            val instructions = loyaltyFooter?.earnSection?.instructions?.filterNotNull()
            if (instructions != null) {
                // Each instruction becomes a header row with an optional icon and its title, then
                // either a table or an HTML description, then a divider if more instructions
                // follow.
                instructions.forEachIndexed { index, instruction ->
                    Row(
                        modifier = Modifier.padding(top = Dimens.paddingLarge, bottom = Dimens.paddingXSmall),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val iconUrl = instruction.iconUrl
                        if (iconUrl != null) {
                            // The icon is drawn only when the instruction has an icon URL. Its end
                            // padding falls inside the iconMedium size, so the image itself is a
                            // little smaller than that size.
                            NetworkImage(
                                Modifier
                                    .size(Dimens.iconMedium)
                                    .padding(end = Dimens.paddingXSmall),
                                iconUrl
                            )
                        }
                        HtmlText(
                            style = LocalBallyTypography.current.subtitle.copy(color = LocalBallyColors.current.card.earn.title),
                            text = instruction.title ?: "",
                            baseUrl = loyaltyFooter?.termsUrl,
                            urlCallback = navigateToUrl
                        )
                    }

                    // Only TABLE_DESCRIPTION_VIEW instructions render a wager/earn table. Every
                    // other description type, including a null one, falls through to the HTML
                    // description.
                    if (instruction.descriptionType == LoyaltyFooterEarnDescriptionType.TABLE_DESCRIPTION_VIEW) {
                        WagerEarnTableView(
                            modifier = Modifier.padding(top = Dimens.paddingSmall, bottom = Dimens.paddingLarge),
                            instruction = instruction,
                            url = loyaltyFooter?.termsUrl,
                            navigateToUrl = navigateToUrl
                        )
                    } else {
                        // The base text takes the card's description colour, and the SpanStyle
                        // passed as color gives links the theme's link colour with an underline.
                        HtmlText(
                            modifier = Modifier.padding(top = Dimens.paddingXSmall, bottom = Dimens.paddingLarge),
                            style = LocalBallyTypography.current.body.copy(
                                color = resolveColor(LocalBallyColors.current.card.earn.description)
                            ),
                            color = SpanStyle(
                                color = LocalBallyColors.current.text.link.color,
                                textDecoration = TextDecoration.Underline
                            ),
                            text = instruction.description ?: "",
                            baseUrl = loyaltyFooter?.termsUrl,
                            urlCallback = navigateToUrl
                        )
                    }

                    // Dividers go between entries only. For example, three instructions get
                    // dividers after indexes 0 and 1, and a single instruction gets none.
                    if (index != instructions.size - 1) {
                        HorizontalDivider(
                            modifier = Modifier.fillMaxWidth(),
                            color = resolveColor(LocalBallyColors.current.card.earn.divider)
                        )
                    }
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingLarge)
        ) {
            // Notes sit outside the card in their own spaced column. A null list draws nothing,
            // and an empty list leaves only an empty column.
            val notes = loyaltyFooter?.earnSection?.notes
            if (notes != null) {
                for (note in notes) {
                    HtmlText(
                        style = LocalBallyTypography.current.body.copy(color = LocalBallyColors.current.base.textSecondary),
                        text = note,
                        baseUrl = loyaltyFooter?.termsUrl,
                        urlCallback = navigateToUrl
                    )
                }
            }
        }
    }
}

/**
 * Stacks the earn section, the terms and, when onOptOutClick is not null, the opt-out button. The
 * null check is how callers choose whether the button appears.
 */
@Composable
fun LoyaltyFooterLayout(
    modifier: Modifier = Modifier,
    appearance: RewardsAppearance?,
    loyaltyFooter: LoyaltyFooter?,
    onOptOutClick: (() -> Unit)?,
    navigateToUrl: (String) -> Unit
) {
    // Bottom padding is applied to the caller's modifier, so the footer always ends with a
    // paddingXXLarge gap.
    Column(
        modifier = modifier
            .padding(bottom = Dimens.paddingXXLarge)
    ) {
        EarnBallyBucksLayout(loyaltyFooter, navigateToUrl)
        TermsAndConditionsLayout(loyaltyFooter, navigateToUrl)
        if (onOptOutClick != null) {
            OptOutButtonLayout(
                optOutButtonText = appearance?.optOutButtonText ?: "",
                onOptOutClick = onOptOutClick
            )
        }
    }
}

/**
 * Opt-in block: an optional terms checkbox and an opt-in button that only turns Active once the
 * box is ticked.
 */
@Composable
fun OptInButtonsContent(
    modifier: Modifier,
    appearance: RewardsAppearance?,
    onOptInClick: (() -> Unit)?,
    navigateToWeb: ((String) -> Unit)?,
    optInTerms: OptInTerms?
) {
    // Starts unchecked on every new composition of this block. If optInTerms or its text is null,
    // no checkbox is drawn, so this flag stays false and the button stays disabled.
    var isChecked by remember { mutableStateOf(false) }
    val baseColors = LocalBallyColors.current.base

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmallMedium)
    ) {
        if (optInTerms?.text != null) {
            val checkboxColors = CheckboxDefaults.colors(
                checkedColor = baseColors.primary,
                uncheckedColor = baseColors.primary,
                checkmarkColor = baseColors.surface
            )
            // Each terms link is copied with navigateToWeb as its click handler, so a tapped link
            // opens through the caller's navigation.
            val links = optInTerms.links.map { link -> link.copy(onClick = navigateToWeb) }
            val linkStyle = LocalBallyTypography.current.caption.copy(color = baseColors.textHighlight)
            val textStyle = LocalBallyTypography.current.caption.copy(color = baseColors.textSecondary)
            TextCheckbox(
                text = optInTerms.text ?: "",
                textStyle = textStyle,
                links = links,
                linkStyle = linkStyle,
                onCheckedChange = { checked -> isChecked = checked },
                colors = checkboxColors
            )
        }

        // The button state only reflects the checkbox. For example, ticking the box recomposes
        // this block with isChecked true and the state becomes Active.
        val buttonActiveState = if (isChecked) {
            StatefulButtonState.Active
        } else {
            StatefulButtonState.Disabled
        }

        // The click handler checks isChecked again, so onOptInClick is never called while the box
        // is unticked.
        StatefulButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.buttonHeight),
            state = buttonActiveState,
            text = (appearance?.optInButtonText ?: "").uppercase(Locale.ROOT),
            onClick = { if (isChecked) onOptInClick?.invoke() }
        )
    }
}

@Composable
internal fun OptOutButtonLayout(
    optOutButtonText: String,
    onOptOutClick: () -> Unit
) {
    // Outlined button with the theme's secondary content colour. The label is upper-cased with
    // Locale.ROOT, like the other buttons in this file.
    StatefulButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.buttonHeight),
        text = optOutButtonText.uppercase(Locale.ROOT),
        outlined = true,
        onClick = { onOptOutClick() },
        contentColor = LocalBallyColors.current.button.secondary.content
    )
}

/**
 * Balance card: a templated balance line with an optional small icon, then a centred subtitle, all
 * on a rounded surface background.
 */
@Composable
internal fun RedeemBalanceDescriptionLayout(
    appearance: RewardsAppearance?,
    amount: Long,
    backgroundColor: Color,
    iconUrl: String?
) {
    // The horizontal padding comes before the background, so the coloured rounded box is inset by
    // paddingHuge on each side instead of spanning the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHuge)
            .background(backgroundColor, RoundedCornerShape(Dimens.paddingSmall))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.paddingSmall),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Every _arg_ marker is replaced with the amount in decimal. For example, "You have
            // _arg_ points" with amount 250 becomes "You have 250 points".
            BallyText(
                text = (appearance?.balanceDescription ?: "").replace("_arg_", amount.toString()),
                color = LocalBallyColors.current.base.textSecondary,
                textAlign = TextAlign.Center,
                style = LocalBallyTypography.current.subtitle
            )
            if (iconUrl != null) {
                NetworkImage(
                    Modifier
                        .size(Dimens.iconSmall)
                        .padding(start = Dimens.paddingXSmall),
                    iconUrl,
                    ""
                )
            }
        }

        BallyText(
            text = appearance?.balanceSubtitle ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.paddingSmall),
            color = LocalBallyColors.current.base.textSecondary,
            textAlign = TextAlign.Center,
            style = LocalBallyTypography.current.body
        )
    }
}

/**
 * Shows either the confirm/cancel pair or the converter row, depending on isConfirmingRedemption,
 * then an optional notice banner and an HTML disclaimer. All actions go through the callbacks in
 * input.
 */
@Composable
fun RedeemButtonSection(
    appearance: RewardsAppearance?,
    ballyBucksIconUrl: String?,
    bonusIconUrl: String?,
    redeemableBalance: RedeemableBalance?,
    isConfirmingRedemption: Boolean,
    redeemNotice: RedeemNotice?,
    isConverterExpanded: Boolean,
    isConvertEnabled: Boolean,
    showConverterDialog: Boolean,
    input: RedeemButtonSectionInput
) {
    Column(
        modifier = Modifier.padding(horizontal = Dimens.paddingLarge)
    ) {
        if (isConfirmingRedemption) {
            // Cancel passes false to onShowRedeemConfirmOption. Confirm calls onRedeemConfirmed
            // with null, so this path sends no amount.
            ConfirmRedemptionLayout(
                appearance,
                { input.onShowRedeemConfirmOption(false) },
                { input.onRedeemConfirmed(null) }
            )
        } else {
            // Tapping convert calls onRedeemValidate and does not open the dialog directly. The
            // dialog opens only through input.onShowDialog and the showConverterDialog flag.
            ConverterButtonLayout(
                appearance,
                ballyBucksIconUrl,
                bonusIconUrl,
                redeemableBalance,
                isConvertEnabled,
                redeemNotice,
                showConverterDialog,
                isConverterExpanded,
                { redeemedAmount -> input.onRedeemConfirmed(redeemedAmount) },
                input.onShowDialog,
                input.onDialogDismiss,
                { input.onRedeemValidate() }
            )
        }

        if (redeemNotice != null) {
            // When there is no balance or amount, _arg_ is replaced with an empty string. For
            // example, "Minimum _arg_" with amount 50 becomes "Minimum 50".
            val amountText = redeemableBalance?.amount?.toString() ?: ""
            val noticeMessage = redeemNotice.message.orEmpty().replace("_arg_", amountText)
            // The banner colours come from DefaultBallyColors, not from the current theme local,
            // so they stay the same whichever theme is active.
            val noticeColors = DefaultBallyColors.notice
            NoticeBanner(
                Modifier.padding(top = Dimens.paddingLarge),
                NoticeBannerModel(noticeColors.background, Text(text = noticeMessage), noticeColors.content)
            )
        }

        // The disclaimer resolves its links against the balance's termsUrl, but its urlCallback
        // does nothing.
        HtmlText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Dimens.paddingLarge),
            style = LocalBallyTypography.current.body.copy(
                color = LocalBallyColors.current.base.textMuted,
                textAlign = TextAlign.Center
            ),
            text = appearance?.redeemDisclaimer ?: "",
            baseUrl = redeemableBalance?.termsUrl,
            urlCallback = {}
        )
    }
}

/**
 * Shows the redeem status in a full-width platform Dialog. onDismissRequest does nothing, so a
 * back press or an outside tap leaves it open until the caller stops composing it.
 */
@Composable
fun RedeemStatusLayout(
    redeemStatus: RedeemStatusState
) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        RedeemStatus(redeemStatus)
    }
}

@Composable
fun RewardOptInLayout(
    appearance: RewardsAppearance?,
    title: String?,
    loyaltyFooter: LoyaltyFooter?,
    onSignUpClick: (() -> Unit)? = null,
    onLoginClick: (() -> Unit)? = null,
    onOptInClick: (() -> Unit)? = null,
    isLoggedIn: Boolean,
    navigateToWeb: (String) -> Unit,
    optInTerms: OptInTerms? = null
) {
    // The whole opt-in layout is wrapped in the app theme, so it reads themed colours and
    // typography even when it is hosted outside BallyBucksScreen.
    BallyTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingLarge)
        ) {
            // The title is drawn only when it is not null. An empty string still takes up one
            // centred line.
            if (title != null) {
                DisplayRewardOptInText(
                    text = title,
                    style = LocalBallyTypography.current.title,
                    color = LocalBallyColors.current.base.textPrimary
                )
            }
            // Logged-in users get the checkbox and opt-in button, while everyone else gets login
            // and sign-up buttons.
            if (isLoggedIn) {
                OptInButtonsContent(
                    modifier = Modifier.fillMaxWidth(),
                    appearance = appearance,
                    onOptInClick = onOptInClick,
                    navigateToWeb = navigateToWeb,
                    optInTerms = optInTerms
                )
            } else {
                LoggedOutButtons(
                    appearance = appearance,
                    onLoginClick = onLoginClick,
                    onSignUpClick = onSignUpClick
                )
            }
            // onOptOutClick is passed as null, so this page's footer never shows an opt-out
            // button.
            LoyaltyFooterLayout(
                appearance = appearance,
                loyaltyFooter = loyaltyFooter,
                onOptOutClick = null,
                navigateToUrl = navigateToWeb
            )
        }
    }
}

/**
 * Renders the terms heading and then each item as a numbered line. Items are numbered from their
 * list index plus one, so the first three are "1. ", "2. " and "3. ".
 */
@Composable
fun TermsAndConditionsLayout(
    loyaltyFooter: LoyaltyFooter?,
    navigateToUrl: (String) -> Unit
) {
    Column(
        modifier = Modifier.padding(vertical = Dimens.paddingXXLarge)
    ) {
        // This HtmlText and the ones below get no baseUrl, unlike the earn section, so relative
        // links here are not resolved against termsUrl.
        HtmlText(
            modifier = Modifier.padding(bottom = Dimens.paddingMedium),
            style = LocalBallyTypography.current.body.copy(color = LocalBallyColors.current.base.textSecondary),
            text = loyaltyFooter?.termsSection?.title ?: "",
            urlCallback = navigateToUrl
        )
        val terms = loyaltyFooter?.termsSection?.items
        if (terms != null) {
            // The number and the term are separate HtmlTexts in one Row, so a term that wraps
            // stays to the right of its number.
            terms.forEachIndexed { index, term ->
                Row {
                    HtmlText(
                        style = LocalBallyTypography.current.body.copy(color = LocalBallyColors.current.base.textSecondary),
                        text = "${index + 1}. ",
                        urlCallback = navigateToUrl
                    )
                    HtmlText(
                        style = LocalBallyTypography.current.body.copy(color = LocalBallyColors.current.base.textSecondary),
                        text = term,
                        urlCallback = navigateToUrl
                    )
                }
            }
        }
    }
}

/**
 * Draws an instruction's wager/earn table inside a bordered, rounded card. It has a header row, a
 * divider, and then one two-cell row per entry with dividers only between rows.
 */
@Composable
fun WagerEarnTableView(
    modifier: Modifier = Modifier,
    instruction: EarnInstruction,
    url: String?,
    navigateToUrl: (String) -> Unit
) {
    val tableShape = RoundedCornerShape(Dimens.paddingSmall)
    val borderWidth = 1.dp
    // Clipping after the border keeps the cells' contents inside the rounded corners.
    Column(
        modifier = modifier
            .border(borderWidth, resolveColor(LocalBallyColors.current.card.earn.border), tableShape)
            .clip(tableShape)
    ) {
        val table = instruction.table
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val headers = table?.headers
            if (headers != null) {
                // The header cells get weight 0.4 for the first and 0.5 for each after it. For
                // example, three headers split the row in the ratio 0.4 : 0.5 : 0.5, about 29%,
                // 36% and 36%.
                headers.forEachIndexed { index, header ->
                    // The last header cell has no separator on its right edge
                    val cellModifier = if (index == table.headers?.lastIndex) {
                        Modifier
                    } else {
                        val separatorColor = resolveColor(LocalBallyColors.current.card.earn.divider)
                        // The separator is a vertical line drawn behind the cell along its right
                        // edge, at the border width converted to pixels. It adds no layout space.
                        Modifier.drawBehind {
                            drawLine(
                                color = separatorColor,
                                start = Offset(size.width, 0f),
                                end = Offset(size.width, size.height),
                                strokeWidth = borderWidth.toPx()
                            )
                        }
                    }
                    HtmlText(
                        modifier = cellModifier
                            .weight(if (index == 0) 0.4f else 0.5f)
                            .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingMedium),
                        style = LocalBallyTypography.current.subtitle.copy(color = LocalBallyColors.current.card.earn.title),
                        text = header ?: "",
                        baseUrl = url,
                        urlCallback = navigateToUrl
                    )
                }
            }
        }
        // This divider under the header is always drawn, even when the table or its headers are
        // null.
        HorizontalDivider(color = LocalBallyColors.current.base.divider)

        val rows = table?.rows
        if (rows != null) {
            // Each data row has exactly two cells, wager and earn, with weights 0.4 and 0.5, which
            // is about 44% and 56% of the row.
            rows.forEachIndexed { index, row ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val separatorColor = resolveColor(LocalBallyColors.current.card.earn.divider)
                    // Only the wager cell draws a right-edge separator, because the earn cell is
                    // always last in the row.
                    HtmlText(
                        modifier = Modifier
                            .weight(0.4f)
                            .drawBehind {
                                drawLine(
                                    color = separatorColor,
                                    start = Offset(size.width, 0f),
                                    end = Offset(size.width, size.height),
                                    strokeWidth = borderWidth.toPx()
                                )
                            }
                            .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingMedium),
                        style = LocalBallyTypography.current.body.copy(
                            color = resolveColor(LocalBallyColors.current.card.earn.description)
                        ),
                        text = row.wager,
                        baseUrl = url,
                        urlCallback = navigateToUrl
                    )
                    HtmlText(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(horizontal = Dimens.paddingSmall, vertical = Dimens.paddingMedium),
                        style = LocalBallyTypography.current.body.copy(
                            color = resolveColor(LocalBallyColors.current.card.earn.description)
                        ),
                        text = row.earn,
                        baseUrl = url,
                        urlCallback = navigateToUrl
                    )
                }
                // Compared against the table's last row index, so three rows get dividers after
                // rows 0 and 1 and none after the last.
                if (index != table.rows?.lastIndex) {
                    HorizontalDivider(color = resolveColor(LocalBallyColors.current.card.earn.divider))
                }
            }
        }
    }
}

// endregion

// region 3. Security & Redeem Styles

@Composable
internal fun CustomBonusConverterDialogLayout(
    appearance: RewardsAppearance?,
    ballyBucksIconUrl: String?,
    bonusIconUrl: String?,
    redeemableBalance: RedeemableBalance?,
    redeemNotice: RedeemNotice?,
    isConvertEnabled: Boolean,
    onRedeemConfirmed: (Long) -> Unit,
    onShowDialog: () -> Unit,
    onDialogDismiss: () -> Unit
) {
    // The dialog's full-screen body. Insets padding for the on-screen keyboard moves the centred
    // content up while the keyboard is shown, and an 80%-alpha scrim covers the rest of the
    // window. It reuses the balance card and the converter layout from the page, passing true
    // where the page passes false.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime)
            .background(LocalBallyColors.current.overlay.scrim.color.copy(alpha = 0.8f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.paddingLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingXLarge)
        ) {
            // Same rule as on the page: the balance card appears only when there is an amount.
            val amount = redeemableBalance?.amount
            if (amount != null) {
                RedeemBalanceDescriptionLayout(
                    appearance,
                    amount,
                    LocalBallyColors.current.base.surface,
                    ballyBucksIconUrl
                )
            }
            BonusBalanceConverterLayout(
                appearance,
                ballyBucksIconUrl,
                bonusIconUrl,
                redeemableBalance,
                isConvertEnabled,
                redeemNotice,
                true,
                { redeemedAmount -> onRedeemConfirmed(redeemedAmount) },
                onShowDialog,
                onDialogDismiss
            )
        }
    }
}

@Composable
private fun DisplayRewardOptInText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle,
    color: Color
) {
    // Same centred, full-width text as DisplayRedeemStatusText, but private to the opt-in title.
    BallyText(
        text = text,
        modifier = modifier.fillMaxWidth(),
        color = color,
        textAlign = TextAlign.Center,
        style = style
    )
}

@Composable
internal fun LoggedOutButtons(
    appearance: RewardsAppearance?,
    onLoginClick: (() -> Unit)?,
    onSignUpClick: (() -> Unit)?
) {
    // Login and sign-up buttons each have weight 1, so they split the row equally after the
    // paddingLarge gap. A null callback turns that button's tap into a no-op.
    Row(
        modifier = Modifier.padding(top = Dimens.paddingXLarge),
        horizontalArrangement = Arrangement.spacedBy(Dimens.paddingLarge)
    ) {
        SecondaryButton(
            modifier = Modifier
                .height(Dimens.buttonHeightLarge)
                .weight(1f),
            text = (appearance?.loginButtonText ?: "").uppercase(Locale.ROOT),
            onClick = { onLoginClick?.invoke() }
        )
        StatefulButton(
            modifier = Modifier
                .height(Dimens.buttonHeightLarge)
                .weight(1f),
            text = (appearance?.signUpButtonText ?: "").uppercase(Locale.ROOT),
            onClick = { onSignUpClick?.invoke() }
        )
    }
}

@Composable
internal fun RedeemStatus(
    redeemStatus: RedeemStatusState
) {
    // Centres the status content in the full dialog window that RedeemStatusLayout opens.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Dimens.paddingXXLarge),
            verticalArrangement = Arrangement.spacedBy(Dimens.paddingXSmall)
        ) {
            // The loading status shows a small spinner in place of an icon. The title and message
            // below are still drawn for it when present.
            if (redeemStatus is RedeemStatusLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(Dimens.iconMedium)
                        .align(Alignment.CenterHorizontally),
                    color = LocalBallyColors.current.progress.indicator
                )
            } else {
                val iconRes = redeemStatus.iconRes
                // Resource id 0 is never a valid Android resource, so it is treated as "no icon"
                // and painterResource is skipped.
                if (iconRes != 0) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            val title = redeemStatus.title
            if (title != null) {
                DisplayRedeemStatusText(
                    text = title,
                    style = LocalBallyTypography.current.headline,
                    color = LocalBallyColors.current.base.textPrimary
                )
            }

            val message = redeemStatus.message
            if (message != null) {
                // The placeholders are filled in order, _arg1_ first and then _arg2_. For example,
                // "Moved _arg1_ into _arg2_" with args "100" and "5" gives "Moved 100 into 5", and
                // a null arg leaves an empty gap.
                val withFirstArg = message.replace("_arg1_", redeemStatus.messageArg1 ?: "")
                DisplayRedeemStatusText(
                    text = withFirstArg.replace("_arg2_", redeemStatus.messageArg2 ?: ""),
                    style = LocalBallyTypography.current.subtitle,
                    color = LocalBallyColors.current.base.textPrimary
                )
            }
        }
    }
}

// endregion
