/*
 * Composes the parts of a placed-bet coupon card: a header with the bet-type label and odds, leg
 * rows joined by connector lines, a wager and status row, a footer with the bet id and placed
 * date, a round robin drop-down, and a cash-out button. PritebexCouponCard is the container. It
 * derives a header label from the bet type and selection details, then stacks the caller's header,
 * selections, divider, cash-out and bottom slots around CouponHeaderView. CouponParlayLayout walks
 * the legs, works out each leg's position and the colours of the connector segments above and
 * below it, and hands them to CouponParlaySelectionItem, which picks an SGP row or a straight row.
 * The cash-out view collects three flows from a CashoutStateHolder and switches on the button
 * type. Its clicks go back to that holder, which owns every state change.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon

import android.graphics.PorterDuffColorFilter
import androidx.compose.animation.AnimatedVisibility
import com.pritebex.ballysports.uicomponents.compose.views.EventDetailsItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import banner.BannerMessage
import buttons.IconPlacement
import app.error.resource.CashoutInput
import app.error.resource.ResourceError
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.domain.jalvedor.DomainBetType
import com.pritebex.ballysports.models.domain.coupon.cashout.CashOutButtonType
import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.coupon.BetStatus
import com.pritebex.ballysports.models.enums.coupon.DomainSelectionStatus
import com.pritebex.ballysports.models.enums.coupon.ParlaySelectionPosition
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.OddsText
import com.pritebex.ballysports.uicomponents.compose.components.PreviousOddsText
import com.pritebex.ballysports.uicomponents.compose.components.SelectionOddsRow
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexFilledButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexOutlinedButton
import com.pritebex.ballysports.uicomponents.compose.components.buttons.AnimatedTextButton
import com.pritebex.ballysports.uicomponents.compose.components.buttons.IconLabelButton
import com.pritebex.ballysports.uicomponents.compose.helpers.sgpEventsLabel
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.pritebex.ballysports.uicomponents.compose.views.InfoBanner
import com.pritebex.ballysports.uicomponents.compose.views.SgpOddsFooter
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import com.pritebex.ballysports.uicomponents.enums.CouponHeaderType
import com.pritebex.ballysports.uicomponents.compose.components.formattedIn
import com.pritebex.ballysports.uicomponents.compose.components.formattedOdds
import odds.OddsChanges
import coupon2.PritebexCouponCardData
import coupon2.BetSelection
import couponcard.CouponCardState
import coupon2.CouponSelectionDetails
import coupon2.RoundRobinDetails
import app.dialog2.CouponHeaderText
import app.dialog2.HyperlinkTextData
import app.dialog2.ParlayLineData
import app.currency.formatCurrency
import evtavio.EvtaVioActions
import notification.NavigationCommand
import betstatus.BetApprovalLayoutType
import app.domain.model2.DomainPresentationOdds
import oddsdisplay.OddsDisplayData
import oddsstyle.OddsTextStyle
import roundrobin.roundRobinDescription
import textutils.toDisplayName
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Draws one parlay leg, with a vertical connector on the left and the leg content on the right.
 * The connector is split into two equal halves, so the top half meets the previous leg and the
 * bottom half meets the next one. A null colour in lineData becomes transparent, so that half of
 * the connector takes space but shows nothing.
 */
@Composable
fun CouponParlaySelectionItem(
    selection: BetSelection,
    lineData: ParlayLineData,
    betType: DomainBetType,
    oddsFormat: OddsFormatOptions,
    orderValue: Int? = null,
    onSelect: (BetSelection) -> Unit = {},
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AppSpacing.spacingS),
    ) {
        // The lines column is tied to the parent's top and bottom with fillToConstraints, so it
        // stretches to whatever height the content box takes. The two weight(1f) segments then
        // split that height evenly.
        val (lines, content) = createRefs()
        Column(
            modifier = Modifier.constrainAs(lines) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            },
        ) {
            SelectionLine(modifier = Modifier.weight(1f), color = lineData.topColor ?: Color.Transparent)
            SelectionLine(modifier = Modifier.weight(1f), color = lineData.bottomColor ?: Color.Transparent)
        }
        Box(
            modifier = Modifier.constrainAs(content) {
                start.linkTo(lines.end)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
        ) {
            // SGP and SGP_PLUS legs show only the selection and event names, and a tap reports the
            // leg through onSelect. Every other bet type, round robin included, shows the full
            // odds row.
            if (betType == DomainBetType.SGP || betType == DomainBetType.SGP_PLUS) {
                SameGameParlaySelectionInfoItem(
                    betSelection = selection,
                    navigateToEvent = { onSelect(selection) },
                )
            } else {
                CouponStraightBetItem(
                    selection = selection,
                    oddsFormat = oddsFormat,
                    onSelect = onSelect,
                )
            }
        }
    }
}

/**
 * Stacks the live scoreboard, the odds row and a divider. The scoreboard appears only for live
 * legs. The caller's modifier goes only to the odds row, not to the column. If oddsData is null,
 * the odds row is skipped and only the divider (and the scoreboard, if live) remains. A null
 * onSelect makes a tap on the row do nothing.
 */
@Composable
fun CouponStraightBetItem(
    modifier: Modifier = Modifier,
    selection: BetSelection,
    oddsFormat: OddsFormatOptions,
    onSelect: ((BetSelection) -> Unit)? = null,
) {
    Column {
        // A live leg's event, its score and clock (EventDetailsItem was composed by nothing)
        if (selection.isLive) EventDetailsItem(Modifier.padding(horizontal = 10.dp), selection.selection?.scoreboardData)
        selection.oddsData?.let {
            SelectionOddsRow(
                modifier.padding(horizontal = 10.dp, vertical = AppSpacing.spacingS),
                it,
                oddsFormat,
                onClick = {
                    onSelect?.invoke(selection)
                },
            )
        }
        HorizontalDivider(thickness = 1.dp, color = ColorPalette.lightGray)
    }
}

/**
 * Puts the bet id on the left and the placed date on the right. Either side is left out when its
 * value is null, and SpaceBetween then pushes the remaining text to its own edge.
 */
@Composable
fun CouponFooterItem(
    label: String?,
    value: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = AppSpacing.spacingS),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        label?.let {
            PritebexText(
                text = stringResource(2131952653, it),
                modifier = Modifier.testTag("Coupon_bet_id_text"),
                style = ComposeTextStyles.caption,
            )
        }
        value?.let {
            // The placed date arrives as an ISO instant and is shown in the device's time zone.
            val placedDate = LocalDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy h:mm a").withLocale(Locale.US))
            PritebexText(
                text = stringResource(2131952656, placedDate),
                modifier = Modifier.testTag("Coupon_placed_date_time_text"),
                style = ComposeTextStyles.caption,
            )
        }
    }
}

/**
 * Chooses the header text from the bet type. It then lays out a row with the optional SGP icon,
 * the settled-state icon and the header text on the left, and the odds on the right.
 */
@Composable
fun CouponHeaderView(
    headerMainText: String,
    selectionDetails: CouponSelectionDetails,
    wager: DomainPresentationOdds?,
    toWin: DomainPresentationOdds?,
    oddsFormat: OddsFormatOptions,
    betType: DomainBetType?,
    status: CouponHeaderType? = null,
    alternativeHeader: Boolean = false,
) {
    // Single bets, parlays and SGPs over at most one event get no sub text. SGP over several
    // events, and SGP_PLUS, get the events label. Round robin gets a combinations description. For
    // example, an SGP with eventCount 1 stops at the first branch, while eventCount 3 falls
    // through to the second. A null or other bet type yields null, and HeaderText then draws
    // nothing.
    val headerText = when {
        betType == DomainBetType.SINGLE || betType == DomainBetType.PARLAY ||
            (betType == DomainBetType.SGP && selectionDetails.eventCount <= 1) ->
            CouponHeaderText(headerMainText, null)

        betType == DomainBetType.SGP_PLUS || betType == DomainBetType.SGP ->
            CouponHeaderText(
                headerMainText,
                sgpEventsLabel(selectionDetails.eventCount, selectionDetails.sgpDetails),
            )

        betType == DomainBetType.ROUND_ROBIN -> {
            val roundRobinDetails = selectionDetails.roundRobinDetails
            CouponHeaderText(
                headerMainText,
                roundRobinDescription(roundRobinDetails?.combinations, roundRobinDetails?.combinationCount ?: 0),
            )
        }

        else -> null
    }
    // Both values are formatted in the same odds format, so they can be compared as display
    // strings below.
    val originalOdds = toWin.formattedIn(oddsFormat)
    val currentOdds = wager.formattedIn(oddsFormat)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = AppSpacing.spacingM),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The SGP icon fades in and out with alternativeHeader. The same flag makes HeaderText
            // wrap the main text in a format string.
            AnimatedVisibility(visible = alternativeHeader) {
                SGPIcon()
            }
            // Open coupons have no settled state icon.
            val settledIcon = status?.takeIf { it != CouponHeaderType.OPEN }?.iconRes
            // A null status draws no icon either. Tint Unspecified keeps the drawable's own
            // colours.
            settledIcon?.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = "settled state indicator",
                    modifier = Modifier.testTag("Coupon_settled_icon_image"),
                    tint = Color.Unspecified,
                )
            }
            HeaderText(headerText, alternativeHeader)
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingXs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The toWin text is shown only when it exists and its formatted text differs from the
            // wager text. For example, +150 against +150 shows nothing extra, while +150 against
            // +170 shows +150 beside it.
            if (originalOdds != null) {
                if (originalOdds != currentOdds) {
                    PreviousOddsText(originalOdds)
                }
            }
            // Round robin headers show no odds at all.
            if (betType != DomainBetType.ROUND_ROBIN) {
                OddsText(OddsDisplayData(null, wager), oddsFormat, OddsTextStyle())
            }
        }
    }
}

/**
 * Open and pending bets are coloured with the success colour. Every other status, null included,
 * uses the secondary text colour. CouponWagerView uses it for both the logo tint and the status
 * label, so the two always match.
 */
@Composable
fun statusColor(status: BetStatus?): Color = when (status) {
    BetStatus.OPEN, BetStatus.PENDING -> ColorPalette.success
    else -> ColorPalette.textSecondary
}

/**
 * Tint Unspecified draws the drawable in its own colours. A null content description leaves the
 * icon out of accessibility.
 */
@Composable
fun SGPIcon() {
    Icon(
        painter = painterResource(2131231526),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

/**
 * Draws nothing when label is null. When sgp is true, the main text is inserted into a format
 * string resource; otherwise it is shown as is. The sub text is drawn below in caption style only
 * when it is non-null.
 */
@Composable
fun HeaderText(
    label: CouponHeaderText?,
    sgp: Boolean = false,
) {
    label?.let {
        val mainText = if (sgp) stringResource(2131951684, it.mainText) else it.mainText
        Column {
            PritebexText(
                text = mainText,
                modifier = Modifier.testTag("Coupon_bet_type_text"),
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.headerTitle,
            )
            it.subText?.let { subText ->
                PritebexText(text = subText, style = ComposeTextStyles.caption)
            }
        }
    }
}

@Composable
fun SameGameParlaySelectionInfoItem(
    modifier: Modifier = Modifier,
    betSelection: BetSelection,
    navigateToEvent: () -> Unit,
) {
    // The whole column takes the tap without a ripple, so tapping either the selection name or the
    // event name navigates.
    Column(modifier = modifier.noRippleClickable { navigateToEvent() }) {
        PritebexText(text = betSelection.selectionName, style = ComposeTextStyles.selectionTitle)
        PritebexText(text = betSelection.event.name, style = ComposeTextStyles.caption)
    }
}

/**
 * Shows the wager label and amount on the left. On the right it shows a tinted logo with a status
 * label, plus an optional returns amount.
 */
@Composable
fun CouponWagerView(
    status: BetStatus?,
    wagerToDisplay: String?,
    highlight: String?,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = AppSpacing.spacingS),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            PritebexText(text = stringResource(2131953085), style = ComposeTextStyles.labelSmall)
            wagerToDisplay?.let {
                PritebexText(
                    text = it,
                    modifier = Modifier.testTag("Coupon_wager_text"),
                    style = ComposeTextStyles.wagerAmount,
                )
            }
        }
        // IntrinsicSize.Max makes the right column as wide as its widest child, so End alignment
        // lines up the status row and the returns text on one right edge.
        Column(
            modifier = Modifier.width(IntrinsicSize.Max),
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingXs),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val logoColor = statusColor(status)
                Image(
                    painter = painterResource(2131231436),
                    contentDescription = "Bally Bet logo",
                    colorFilter = ColorFilter.tint(logoColor),
                )
                // WON, CASHED_OUT and VOID take one string, and every other status, null included,
                // takes the other. Uppercasing with Locale.ROOT keeps the result the same under
                // any device locale; a Turkish locale, for example, would otherwise change how i
                // is uppercased.
                val statusText = when (status) {
                    BetStatus.WON, BetStatus.CASHED_OUT, BetStatus.VOID -> stringResource(2131952920)
                    else -> stringResource(2131952918)
                }.uppercase(Locale.ROOT)
                PritebexText(
                    text = statusText,
                    color = statusColor(status),
                    style = ComposeTextStyles.statusLabel,
                )
            }
            highlight?.let {
                // Returns on lost or rejected bets are greyed out. Every other status, null
                // included, uses the primary colour.
                val returnsColor = when (status) {
                    BetStatus.LOST, BetStatus.REJECTED -> ColorPalette.textSecondary
                    else -> ColorPalette.primary
                }
                PritebexText(
                    text = it,
                    modifier = Modifier.testTag("Coupon_returns_text"),
                    color = returnsColor,
                    style = ComposeTextStyles.returnsAmount,
                )
            }
        }
    }
}

/**
 * Lays out all legs in order. For SGP types it puts an icon above the legs and an odds footer
 * after the last leg. The closing divider sits outside the column, so it is drawn even when
 * selections is empty.
 */
@Composable
fun CouponParlayLayout(
    selections: List<BetSelection>,
    oddsFormat: OddsFormatOptions,
    betType: DomainBetType,
    onSelect: (BetSelection) -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = AppSpacing.spacingM, top = AppSpacing.spacingM, bottom = AppSpacing.spacingS),
    ) {
        if (betType == DomainBetType.SGP || betType == DomainBetType.SGP_PLUS) {
            SGPIcon()
            Spacer(modifier = Modifier.height(AppSpacing.spacingL))
        }
        // Each leg is checked against the SGP types again, because the connector colours and the
        // footer both depend on that.
        selections.forEachIndexed { index, selection ->
            val isSgp = betType == DomainBetType.SGP || betType == DomainBetType.SGP_PLUS
            // The position comes from the index: 0 is FIRST, the last index is LAST, and anything
            // else is MIDDLE. With a single leg, index 0 matches FIRST before LAST is tried, so
            // that leg is FIRST and never LAST.
            val position = when (index) {
                0 -> ParlaySelectionPosition.FIRST
                selections.size - 1 -> ParlaySelectionPosition.LAST
                else -> ParlaySelectionPosition.MIDDLE
            }
            // A first leg has no top segment. SGP connectors are always gray, whatever the
            // results. Other bet types colour each segment from the pair of legs it joins.
            val topColor = if (position == ParlaySelectionPosition.FIRST) {
                null
            } else if (isSgp) {
                ColorPalette.gray
            } else {
                selectionLineColor(selections, index, -1)
            }
            // The index check covers a single leg, which is FIRST rather than LAST. It keeps that
            // leg's bottom segment null, so selectionLineColor is never called with index + 1 past
            // the end. With 3 legs: leg 0 gets top null and bottom (0,+1); leg 1 gets (1,-1) and
            // (1,+1); leg 2 gets (2,-1) and bottom null.
            val bottomColor = if (position == ParlaySelectionPosition.LAST || index == selections.size - 1) {
                null
            } else if (isSgp) {
                ColorPalette.gray
            } else {
                selectionLineColor(selections, index, 1)
            }
            CouponParlaySelectionItem(
                selection,
                ParlayLineData(position, topColor, bottomColor),
                betType,
                oddsFormat,
                if (betType == DomainBetType.ROUND_ROBIN) index else null,
                onSelect,
            )
            if ((betType == DomainBetType.SGP || betType == DomainBetType.SGP_PLUS) && index == selections.size - 1) {
                Spacer(modifier = Modifier.height(AppSpacing.spacingS))
                // The footer shows the last leg's odds. If that leg has no oddsData, the text is
                // null.
                SgpOddsFooter(oddsText = selection.oddsData?.formattedOdds(oddsFormat, OddsChanges()))
            }
        }
    }
    HorizontalDivider(thickness = 1.dp, color = ColorPalette.lightGray)
}

// The line between two legs is highlighted only when both legs have won.
fun selectionLineColor(
    items: List<BetSelection>,
    index: Int,
    indexValue: Int,
): Color = if (
    items[index].status == DomainSelectionStatus.WON &&
    items[index + indexValue].status == DomainSelectionStatus.WON
) {
    // Both index and index + indexValue must lie inside items. The layout passes -1 only for legs
    // after the first and +1 only for legs before the last. For example, with legs WON, WON, LOST,
    // the segment joining legs 0 and 1 is green and the one joining legs 1 and 2 is gray.
    ColorPalette.winGreen
} else ColorPalette.gray

@Composable
fun SelectionLine(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // The strip is always 1dp wide. Its height comes from the caller's modifier, which is a weight
    // inside the connector column.
    Box(
        modifier = modifier
            .width(1.dp)
            .background(color, RectangleShape),
    )
}

@Composable
fun RoundRobinDropDownView(
    roundRobinDetails: RoundRobinDetails,
    betSelections: List<BetSelection>,
    cashoutInput: CashoutInput?,
    evtaVioActions: EvtaVioActions?,
) {
    // The expanded flag lives only in this composition. It starts collapsed and resets whenever
    // the view leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.spacingS, vertical = AppSpacing.spacingXl),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Tapping the label or the arrow toggles the list. The arrow turns 180 degrees while
            // the list is open.
            Row(
                modifier = Modifier.noRippleClickable { expanded = !expanded },
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingS),
            ) {
                PritebexText(text = stringResource(2131952933), style = ComposeTextStyles.dropDownLabel)
                Icon(
                    painter = painterResource(2131231308),
                    contentDescription = null,
                    modifier = Modifier
                        .size(AppSpacing.spacingL)
                        .rotate(if (expanded) 180f else 0f),
                    tint = ColorPalette.iconTint,
                )
            }
            // The settled summary appears only when settledCount is non-null. It is formatted with
            // settledCount and the total combinationCount, for example 2 and 6.
            roundRobinDetails.settledCount?.let {
                PritebexText(
                    text = stringResource(2131952930, it, roundRobinDetails.combinationCount),
                    style = ComposeTextStyles.caption,
                )
            }
        }
        AnimatedVisibility(visible = expanded) {
            Column {
                betSelections.forEach {
                    // Legs listed here use a no-op navigation, so tapping them does nothing.
                    SameGameParlaySelectionInfoItem(
                        betSelection = it,
                        navigateToEvent = {},
                    )
                }
            }
        }
    }
}

@Composable
fun EvtaVioCashOutButtonView(
    modifier: Modifier = Modifier,
    cashoutInput: CashoutInput,
    config: CashOutButtonType = CashOutButtonType.NORMAL,
    cashoutController: CashoutStateHolder,
) {
    // All three values come from the holder's flows and are collected only while the lifecycle is
    // active, so any state change in the holder recomposes the button.
    val buttonType by cashoutController.buttonType.collectAsStateWithLifecycle()
    val cashoutError by cashoutController.cashoutError.collectAsStateWithLifecycle()
    val cashoutAmount by cashoutController.cashoutAmount.collectAsStateWithLifecycle()
    val isNormal = config == CashOutButtonType.NORMAL
    // A null formatted amount leaves buttonLabel null. The states that need the label (ordinals 0,
    // 1 and 3) then draw nothing, while states 2 and 4 use their label resource without an amount
    // and still draw.
    val formattedAmount = formatCurrency(cashoutAmount)
    val buttonLabel = when {
        formattedAmount == null -> null
        // Only the compact configuration in the confirmation state uses its own string with the
        // amount. Every other case formats the button type's own label resource with the amount.
        !isNormal && buttonType == EvtaVioCashOutButtonType.CONFIRMATION ->
            stringResource(2131951764, formattedAmount)

        else -> stringResource(buttonType.labelRes, formattedAmount)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Button states follow the declaration order of EvtaVioCashOutButtonType.
        when (buttonType.ordinal) {
            // Ordinal 0: in the NORMAL configuration, any cash-out error shows as a banner above
            // the button; the compact configuration never shows it. A click passes the input and
            // the current button type to the holder, which decides the next state.
            0 -> Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppSpacing.spacingS),
            ) {
                if (isNormal) {
                    cashoutError?.let {
                        CashoutErrorBanner(
                            modifier = Modifier.fillMaxWidth(),
                            cashoutError = it,
                            onCashoutSettings = cashoutInput.onCashoutSettings,
                        )
                    }
                }
                buttonLabel?.let {
                    PritebexFilledButton(
                        text = it,
                        textStyle = if (isNormal) {
                            ComposeTextStyles.buttonPrimary
                        } else {
                            // A line height of 1.em ties the line height to the font size, which
                            // keeps the compact label tight.
                            ComposeTextStyles.buttonSmall.copy(lineHeight = 1.em)
                        },
                        contentPadding = PaddingValues(horizontal = AppSpacing.spacingS),
                        onClick = {
                            cashoutController.onCashoutClicked(cashoutInput, buttonType)
                        },
                    )
                }
            }

            // Ordinal 1 shows cancel and confirm buttons. isNormal is passed as enabled, which in
            // ConfirmationView changes only the widths and styles, not whether the buttons
            // respond.
            1 -> buttonLabel?.let {
                ConfirmationView(cashoutController, it, isNormal)
            }

            // Ordinal 2 shows an animated button with the plain label and no amount. Its click is
            // a no-op.
            2 -> AnimatedTextButton(
                animationType = ButtonAnimationType.REGULAR,
                enabled = true,
                text = stringResource(buttonType.labelRes),
                textStyle = if (isNormal) ComposeTextStyles.buttonPrimary else ComposeTextStyles.buttonSmall,
                onClick = {},
            )

            // Ordinal 3 draws only in the NORMAL configuration and only with a label; the compact
            // configuration shows nothing in this state. The trailing-icon button ignores clicks.
            3 -> if (isNormal && buttonLabel != null) {
                IconLabelButton(
                    buttonLabel,
                    2131231360,
                    2131951767,
                    Modifier
                        .fillMaxWidth()
                        .height(AppSpacing.buttonHeight),
                    0,
                    backgroundColor = ColorPalette.primary,
                    textStyle = ComposeTextStyles.buttonPrimary,
                    enabled = true,
                    isLoading = false,
                    iconPlacement = IconPlacement.TRAILING,
                    onClick = {},
                )
            }

            // Ordinal 4 is a gray button with the disabled text style and an empty click handler.
            // Ordinals above 4 draw nothing.
            4 -> PritebexFilledButton(
                text = stringResource(buttonType.labelRes),
                textStyle = if (isNormal) {
                    ComposeTextStyles.buttonDisabled
                } else {
                    ComposeTextStyles.buttonDisabledSmall.copy(lineHeight = 1.em)
                },
                backgroundColor = ColorPalette.gray,
                onClick = {},
            )

            else -> Unit
        }
    }
}

/**
 * Stacks the slots in a fixed order: header, coupon header row, selections, divider, cash-out and
 * bottom. The coupon header row appears only when selectionDetails is non-null, and it always gets
 * null wager and toWin odds.
 */
@Composable
fun PritebexCouponCard(
    modifier: Modifier = Modifier,
    data: PritebexCouponCardData,
    betType: DomainBetType?,
    oddsFormat: OddsFormatOptions,
    cardState: CouponCardState?,
    selectionsView: @Composable () -> Unit,
    cashoutView: (@Composable () -> Unit)? = null,
    cashoutInput: CashoutInput?,
    evtaVioActions: EvtaVioActions?,
    headerView: @Composable () -> Unit = {},
    dividerView: @Composable () -> Unit = {},
    bottomView: (@Composable () -> Unit)? = null,
) {
    // The label is null when selectionDetails is null. An SGP with eventCount 1 gets the common
    // SGP header, while eventCount 2 gets the legs label with legCount. A round robin gets the
    // partial label with the display name and count when both details and typeName exist.
    // Otherwise it falls back to the general label with combinationCount, or with an empty string
    // when details are missing.
    val headerLabel = data.selectionDetails?.let {
        when (betType) {
            DomainBetType.SINGLE -> stringResource(id = R.string.coupon_header_single_label)
            DomainBetType.PARLAY -> stringResource(R.string.coupon_header_parlay_legs_label, it.legCount)
            DomainBetType.SGP -> if (it.eventCount <= 1) {
                stringResource(R.string.common_sgp_header)
            } else {
                stringResource(R.string.coupon_header_parlay_legs_label, it.legCount)
            }

            DomainBetType.SGP_PLUS -> stringResource(R.string.coupon_header_parlay_legs_label, it.legCount)
            DomainBetType.ROUND_ROBIN -> {
                val roundRobinDetails = it.roundRobinDetails
                roundRobinDetails?.let { details ->
                    details.typeName?.let { typeName -> toDisplayName(typeName) }?.let { displayName ->
                        stringResource(
                            R.string.coupon_header_round_robin_partial_label,
                            displayName,
                            details.combinationCount
                        )
                    }
                } ?: stringResource(
                    R.string.coupon_header_round_robin_label,
                    roundRobinDetails?.combinationCount ?: ""
                )
            }

            else -> null
        }
    }
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(AppSpacing.spacingS),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        headerView()
        data.selectionDetails?.let {
            CouponHeaderView(
                headerMainText = headerLabel.orEmpty(),
                selectionDetails = it,
                wager = null,
                toWin = null,
                oddsFormat = oddsFormat,
                betType = betType,
            )
        }
        selectionsView()
        dividerView()
        // The cash-out and bottom slots are optional, and nothing is reserved for them when they
        // are absent.
        cashoutView?.invoke()
        bottomView?.invoke()
    }
}

/**
 * With enabled true, the cancel button takes a quarter of the width and confirm takes three
 * quarters. With false, both weigh 1f and split the row evenly. Cancel calls cancelCashout and
 * confirm calls confirmCashout; the holder then moves the button state on.
 */
@Composable
fun ConfirmationView(
    cashoutController: CashoutStateHolder,
    label: String,
    enabled: Boolean,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingS),
    ) {
        PritebexOutlinedButton(
            Modifier.weight(if (enabled) 0.25f else 1f),
            stringResource(2131951758),
            if (enabled) {
                ComposeTextStyles.buttonSecondary
            } else {
                ComposeTextStyles.buttonSmall.copy(color = Color.Black)
            },
            onClick = {
                cashoutController.cancelCashout()
            },
        )
        PritebexFilledButton(
            modifier = Modifier.weight(if (enabled) 0.75f else 1f),
            text = label,
            textStyle = if (enabled) {
                ComposeTextStyles.buttonPrimary
            } else {
                ComposeTextStyles.buttonSmall.copy(lineHeight = 1.em)
            },
            backgroundColor = ColorPalette.primary,
            contentPadding = PaddingValues(0.dp),
            onClick = {
                cashoutController.confirmCashout()
            },
        )
    }
}

@Composable
fun CashoutErrorBanner(
    modifier: Modifier = Modifier,
    cashoutError: ResourceError,
    onCashoutSettings: () -> Unit,
) {
    // The same background colour goes both into the banner message and to the banner itself, so
    // the two surfaces match.
    val textStyle = ComposeTextStyles.bannerText
    val backgroundColor = ColorPalette.lightGray
    // The message text comes from the error's resourceId. A single underlined link, styled from
    // the banner text, calls onCashoutSettings when tapped.
    InfoBanner(
        modifier,
        BannerMessage(Text(cashoutError.resourceId), backgroundColor),
        true,
        textStyle = textStyle,
        links = listOf(
            HyperlinkTextData(stringResource(2131951769), null, navigateToExternalApp = onCashoutSettings)
        ),
        linkStyle = textStyle.copy(textDecoration = TextDecoration.Underline),
        backgroundColor = backgroundColor,
    )
}

/**
 * Tapping anywhere on the card calls onClose. The card colour comes from the notification's
 * containerColor. Content is built only when the notification is a BetApprovalLayoutType: the
 * returned content lambda is invoked with the card's column scope. Any other command leaves an
 * empty card.
 */
@Composable
fun BetApprovalNotificationLayout(
    modifier: Modifier = Modifier,
    notification: NavigationCommand,
    onClose: () -> Unit,
) {
    Card(
        modifier = modifier.testTag("Bet_approval_notification_layout").noRippleClickable { onClose() },
        shape = RoundedCornerShape(AppSpacing.spacingS),
        colors = CardDefaults.cardColors(containerColor = notification.containerColor()),
    ) {
        (notification as? BetApprovalLayoutType)?.let { BetApprovalNotificationLayoutContent(it, onClose)(this) }
    }
}
