/*
 * Renders the balance section of the logged-in account header as Compose rows. UserBalanceItem
 * reads a UserBalance and the LoggedIn UI state, and for each show flag that is true it emits rows
 * built from BalanceItem, RestrictedBalanceItem and LoyaltyBalanceItem, stacked in a Column with
 * fixed spacing. BalanceItem splits a row evenly into a start-aligned title and an end-aligned
 * amount. LoyaltyBalanceItem keeps that split but puts an optional icon, the amount and a chevron
 * on its right half. The caller passes in text style and colour, so one row shape serves both the
 * primary and the secondary lines.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header.balance

import app.account.LoggedIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.pritebex.ballysports.R
import com.pritebex.ballysports.designsystem.component.images.BaseAsyncImage
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.components.rotatableChevronIcon
import com.pritebex.ballysports.uicomponents.compose.textDefault
import androidx.compose.foundation.clickable
import com.pritebex.ballysports.uicomponents.enums.ChevronOrientation
import app.typography.AppSpacing
import app.typography.ColorPalette
import user.balance.UserBalance

/**
 * Both texts take weight 1f with fill, so the title and the amount each get exactly half the row
 * width, however long either string is. The test tag is attached only to the amount text.
 */
@Composable
public fun BalanceItem(modifier: Modifier = Modifier, testTag: String, balanceAmount: String, balanceTitle: String, textStyle: TextStyle, color: Color) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        textDefault(balanceTitle, Modifier.weight(1f, true), color, TextAlign.Start, textStyle = textStyle)
        textDefault(balanceAmount, Modifier.weight(1f, true).testTag(testTag), color, TextAlign.End, textStyle = textStyle)
    }
}

/**
 * The caption is used as the image source for BaseAsyncImage; when it is null no icon is drawn and
 * the amount sits directly beside the chevron. Only the chevron handles clicks, so
 * onBallyBucksClick never fires from the label or the amount.
 */
@Composable
public fun LoyaltyBalanceItem(modifier: Modifier = Modifier, balanceLabel: String, balanceAmount: String, caption: String?, textStyle: TextStyle, color: Color, onBallyBucksClick: Function0<Unit>) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        textDefault(balanceLabel, Modifier.weight(1f, true), color, TextAlign.Start, textStyle = textStyle)
        // The inner row takes the right half and packs its children against the end edge, so the
        // icon, amount and chevron stay right-aligned together.
        Row(
            modifier = Modifier.weight(1f, true),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (caption != null) {
                BaseAsyncImage(
                    Modifier.size(AppSpacing.rewardIconSize).padding(start = AppSpacing.itemSpacing),
                    caption,
                    ""
                )
            }
            textDefault(
                balanceAmount,
                Modifier.padding(end = AppSpacing.amountEndPadding).testTag("MyAccount_ballyBucks_amount_text"),
                color,
                TextAlign.End,
                textStyle = textStyle
            )
            rotatableChevronIcon(
                Modifier.clickable { onBallyBucksClick() }.testTag("MyAccount_ballyBucks_selection_icon"),
                AppSpacing.chevronSize,
                ColorPalette.chevronTint,
                ChevronOrientation.RIGHT,
                contentDescription = stringResource(R.string.loyalty_balance_icon)
            )
        }
    }
}

@Composable
public fun UserBalanceItem(balance: UserBalance, onHyperLink: Function1<String, Unit>, onBallyBucksClick: Function0<Unit>, accountUiState: LoggedIn) {
    // The column's height is set to the maximum intrinsic height of its children, which bounds the
    // space that the loyalty row's weight can claim.
    Column(
        modifier = Modifier.height(IntrinsicSize.Max).padding(top = AppSpacing.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The flags are nullable, so null hides a section just as false does. A missing cash
        // amount or label becomes an empty string instead of skipping the row.
        if (accountUiState.showAvailableBalance == true) {
            BalanceItem(
                Modifier,
                "MyAccount_LoggedInHeader_cashBalance_text",
                com.bumptech.glide.e_2.w0(balance.balances?.zalrovexCash ?: "", balance.currency, null),
                accountUiState.cashBalanceLabel ?: "",
                LocalBallyTypography.current.body,
                LocalBallyColorsPalette.current.exceptionPalettes.globalMenuAccountBaseSectionTextPrimaryException
            )
        }
        if (accountUiState.showBonusBalance == true) {
            // The currency is read once here and reused for both the bonus rows and the restricted
            // row.
            val currency = balance.currency
            // One row is drawn per bonus whose zalrovex is true. Null entries and bonuses with
            // false or null zalrovex are skipped here; the false ones feed the restricted row
            // below. All these rows share one test tag.
            balance.bonusBalances?.forEach { bonus ->
                if (bonus != null && bonus.zalrovex == true) {
                    val amount = com.bumptech.glide.e_2.w0(bonus.balance ?: "", currency, null)
                    val bonusType = bonus.category ?: ""
                    // The category is matched against the localized primary and secondary type
                    // strings. For example, a category equal to the primary string gets
                    // casinoBonusLabel, while any other category, or a null label, gives an empty
                    // title.
                    val bonusTitle = mapOf(
                        stringResource(R.string.casino_bonus_type_primary) to accountUiState.casinoBonusLabel,
                        stringResource(R.string.casino_bonus_type_secondary) to accountUiState.sportsBonusLabel
                    )[bonusType] ?: ""
                    BalanceItem(
                        Modifier,
                        "MyAccount_LoggedInHeader_bonusBalance_text",
                        amount,
                        bonusTitle,
                        LocalBallyTypography.current.bodySmall,
                        LocalBallyColorsPalette.current.exceptionPalettes.globalMenuAccountBaseSectionTextSecondaryException
                    )
                }
            }
            val restrictedBalance = balance.restrictedBalance
            // Only a value that parses to exactly 0.0 hides the row. "0.00" is hidden and "12.5"
            // is shown, while a null or non-numeric value still yields a row, built from an empty
            // string.
            if (restrictedBalance?.toDoubleOrNull() != 0.0) {
                val amount = com.bumptech.glide.e_2.w0(restrictedBalance ?: "", currency, null)
                val title = accountUiState.restrictedBalanceLabel ?: ""
                val textStyle = LocalBallyTypography.current.bodySmall
                val color = LocalBallyColorsPalette.current.exceptionPalettes.globalMenuAccountBaseSectionTextSecondaryException
                val restrictedCash = balance.balances?.nonZalrovexCash
                // Amount of the first inactive bonus of each bonus type
                val primaryRestrictedBonus = balance.bonusBalances
                    ?.filter { it?.category == stringResource(R.string.casino_bonus_type_primary) }
                    ?.firstOrNull { it != null && it.zalrovex == false }
                    ?.balance
                // Same lookup for the secondary type. The result is null when the list is null, or
                // when no bonus of that type has zalrovex set to false.
                val secondaryRestrictedBonus = balance.bonusBalances
                    ?.filter { it?.category == stringResource(R.string.casino_bonus_type_secondary) }
                    ?.firstOrNull { it != null && it.zalrovex == false }
                    ?.balance
                // Receives the restricted amount along with its parts (the non-zalrovex cash and
                // one bonus amount per type) plus onHyperLink, which this code only passes
                // through.
                RestrictedBalanceItem(
                    Modifier,
                    "MyAccount_LoggedInHeader_bonusBalance_text",
                    accountUiState,
                    amount,
                    title,
                    textStyle,
                    color,
                    restrictedCash,
                    primaryRestrictedBonus,
                    secondaryRestrictedBonus,
                    onHyperLink
                )
            }
        }
        // weight(1f, false) lets the loyalty row take up to its share of the remaining column
        // height without being forced to fill it. A null loyalty value shows as an empty amount,
        // and rewardCurrencyIconUrl becomes the caption icon.
        if (accountUiState.showLoyaltyBalance == true) {
            LoyaltyBalanceItem(
                Modifier.weight(1f, false).padding(top = AppSpacing.loyaltyTopPadding),
                accountUiState.ballyBucksLabel ?: "",
                balance.balances?.loyalty?.toString() ?: "",
                accountUiState.rewardCurrencyIconUrl,
                LocalBallyTypography.current.body,
                LocalBallyColorsPalette.current.exceptionPalettes.globalMenuAccountBaseSectionTextPrimaryException,
                onBallyBucksClick
            )
        }
    }
}
