/*
 * Compose UI for a prepack parlay card: a vertical timeline of selections, a VAIX-only
 * expand/collapse footer, and a bet button. SoldeDorCard keeps one SoldeDorButtonController across
 * recompositions and hands it each new DomainSoldeDor through a keyed effect; the controller's
 * allSelected flow decides whether the button shows as selected. A SoldeDorViewState, rebuilt per
 * pack, supplies the expanded flag and the selections to draw, which are rendered through
 * SGPSelectionItem and SGPSelectionLine. Across the components, the provider switches borders and
 * text styles between the VAIX gradient look and the plain bordered white look, and click work
 * runs in the card's remembered coroutine scope.
 */
package com.pritebex.ballysports.uicomponents.compose.components.sgp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import jalvedor.JalvedorClient
import com.pritebex.ballysports.helpers.prepacks.SoldeDorButtonController
import com.pritebex.ballysports.models.domain.prepacks.DomainSoldeDorProvider
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.AppText as ComposeText
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable as customClickable
import com.pritebex.ballysports.uicomponents.compose.utils.getInnerGradientDefaultBorderWithRoundedCorners
import com.pritebex.ballysports.uicomponents.compose.views.SmallParlayCircle
import com.pritebex.ballysports.uicomponents.enums.ParlayCircleType
import kotlinx.coroutines.launch
import soldedor.DomainSoldeDor
import soldedor.DomainSoldeDorSelection
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import app.soldedor.SoldeDorViewState

/**
 * Replaces the secondary text of a selected SoldeDorButton: an arrow icon, with no content
 * description, followed by the localized clicked label in tooltip style.
 */
@Composable
fun ClickedSecondaryText() {
    Row {
        Image(
            painter = painterResource(R.drawable.ic_diagonal_arrow),
            contentDescription = null
        )
        ComposeText(
            text = stringResource(R.string.clicked),
            style = ComposeTextStyles.tooltipText
        )
    }
}

/**
 * Fixed-height bet button whose border and text styles come from the provider, its selected state
 * and the market status. A suspended market shows only the suspended label and drops taps inside
 * the handler, but the clickable modifier itself stays attached.
 */
@Composable
fun SoldeDorButton(
    modifier: Modifier = Modifier,
    soldeDorProvider: DomainSoldeDorProvider?,
    onClick: () -> Unit,
    isSelected: Boolean,
    primaryText: String,
    secondaryText: String,
    status: DomainMarketStatus
) {
    val isSuspended = status == DomainMarketStatus.SUSPENDED
    // Resolved once and reused for the primary and suspended labels; a null provider falls to the
    // else branch, like any provider other than VAIX.
    val textStyle = when (soldeDorProvider) {
        DomainSoldeDorProvider.VAIX -> ComposeTextStyles.vaixPrimaryButtonText
        else -> ComposeTextStyles.primaryButtonText
    }
    Box(
        modifier = modifier
            .height(AppSpacing.buttonHeight)
            .then(
                when {
                    // The branch order sets priority: a selected button gets the selected border
                    // whatever its provider, so VAIX or KAMBI styling shows only while unselected.
                    isSelected -> Modifier.border(1.dp, ColorPalette.borderSelected, RoundedCornerShape(AppSpacing.spacingSmall))
                    soldeDorProvider == DomainSoldeDorProvider.VAIX -> getInnerGradientDefaultBorderWithRoundedCorners()
                    // The border is chained before the background, so it draws over the white fill
                    // instead of under it. Providers other than VAIX and KAMBI get no border or
                    // fill.
                    soldeDorProvider == DomainSoldeDorProvider.KAMBI -> Modifier
                        .border(1.dp, ColorPalette.borderDefault, RoundedCornerShape(AppSpacing.spacingSmall))
                        .background(Color.White, RectangleShape)
                    else -> Modifier
                }
            )
            // Clicks are ignored while the market is suspended
            .customClickable { if (!isSuspended) onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(vertical = AppSpacing.spacingSmall),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // While suspended, neither the odds nor the selected state is shown.
            when {
                isSuspended -> ComposeText(
                    text = stringResource(R.string.suspended),
                    style = textStyle
                )
                else -> {
                    ComposeText(
                        text = primaryText,
                        style = textStyle
                    )
                    when {
                        // Selection swaps only the second line; the primary text stays visible.
                        isSelected -> ClickedSecondaryText()
                        else -> ComposeText(
                            text = secondaryText,
                            style = when (soldeDorProvider) {
                                DomainSoldeDorProvider.VAIX -> ComposeTextStyles.snackbarText
                                else -> ComposeTextStyles.menuItemLabel
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * A card for one prepack parlay: a logo, the selection timeline, an optional VAIX footer and the
 * bet button. A card uses the gradient border for VAIX and a plain bordered white box otherwise.
 */
@Composable
fun SoldeDorCard(
    modifier: Modifier = Modifier,
    soldeDor: DomainSoldeDor,
    jalvedorClient: JalvedorClient
) {
    val scope = rememberCoroutineScope()
    // Created with the jalvedorClient of the first composition and never recreated, because
    // remember has no key, so the controller outlives changes to soldeDor.
    val buttonController = remember { SoldeDorButtonController(jalvedorClient) }
    // Restarted whenever soldeDor changes, because the effect is keyed on it. The controller is
    // therefore handed each new soldeDor passed to this card, and the previous one's collection
    // is cancelled.
    LaunchedEffect(soldeDor) {
        buttonController.updateSoldeDor(soldeDor)
    }
    // Drives isSelected on the button below, so the selected look follows the controller's flow
    // and not a local click flag.
    val selected = buttonController.allSelected.collectAsState()
    // Holds the expanded state and the visible subset of selections for this card. It is rebuilt
    // whenever soldeDor changes, so it shows the pack that the controller was handed.
    val viewState = remember(soldeDor) { SoldeDorViewState(soldeDor) }
    val isVaix = viewState.isVaix
    val selectionsExpanded = viewState.expanded.collectAsStateWithLifecycle()
    val visibleSelections = viewState.visiblePacks.collectAsStateWithLifecycle()
    // True only when all three hold; for example, a VAIX pack whose view state reports expanded
    // but not canExpand gives false, so items keep the collapsed title style.
    val shouldExpand = isVaix && viewState.canExpand && selectionsExpanded.value

    Box(
        modifier = modifier
            .then(
                if (isVaix) getInnerGradientDefaultBorderWithRoundedCorners()
                else Modifier.border(1.dp, ColorPalette.borderDefault, RoundedCornerShape(AppSpacing.spacingSmall))
                    .background(Color.White, RectangleShape)
            )
    ) {
        // Start, top and bottom padding only; the right edge is handled by the button's end
        // padding and offset.
        Column(
            modifier = Modifier.padding(
                start = AppSpacing.spacingMedium,
                top = AppSpacing.spacingMedium,
                bottom = AppSpacing.spacingMedium
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_sgp_brackets_logo),
                contentDescription = "Swift Same Game Parlay"
            )
            Row(
                modifier = Modifier.padding(top = AppSpacing.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingSmall)
            ) {
                Column {
                    // isLast compares against the full selections list, not the visible subset;
                    // with 2 of 5 selections visible, index 1 is not last, so a connecting line is
                    // still drawn under it.
                    visibleSelections.value.forEachIndexed { index, selection ->
                        SGPSelectionItem(
                            soldeDorProvider = soldeDor.provider,
                            soldeDorSelection = selection,
                            isLast = index == soldeDor.selections.size - 1,
                            shouldExpand = shouldExpand
                        )
                    }
                    // The footer gets the full selection count, so a collapsed card shows how many
                    // selections exist beyond the visible ones.
                    if (isVaix && viewState.canExpand) {
                        VaixSoldeDorFooter(
                            numberOfSelections = soldeDor.selections.size,
                            onFooterActionClick = {
                                scope.launch {
                                    // Runs in the card's composition scope, so the launched work
                                    // is cancelled if the card leaves composition.
                                    SoldeDorCardSyncLambda(viewState)()
                                }
                            },
                            isExpanded = selectionsExpanded.value
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // The odds come from the American presentation format and fall back to an
                    // empty string when null; toReturn is formatted into to_return_n the same way.
                    SoldeDorButton(
                        modifier = Modifier
                            .padding(top = AppSpacing.spacingSmall, end = AppSpacing.spacingXSmall)
                            .offset(x = -AppSpacing.spacingXSmall)
                            .fillMaxWidth(1f),
                        onClick = {
                            scope.launch {
                                // Tapping a suspended market never reaches this launch, because
                                // SoldeDorButton checks the status first.
                                SoldeDorCardSelectionSuspend(soldeDor, jalvedorClient, buttonController)()
                            }
                        },
                        soldeDorProvider = soldeDor.provider,
                        isSelected = selected.value,
                        primaryText = soldeDor.presentationOdds.american.orEmpty(),
                        secondaryText = stringResource(
                            id = R.string.to_return_n,
                            soldeDor.toReturn.orEmpty()
                        ),
                        status = soldeDor.soldeDorStatus
                    )
                }
            }
        }
    }
}

/**
 * One timeline row: a parlay circle, an optional line hanging from it, the uppercased selection
 * label and the market label beneath it. The circle type depends on the provider: VAIX_PRE_PACK
 * for VAIX, PREGAME for anything else, including null.
 */
@Composable
fun SGPSelectionItem(
    soldeDorProvider: DomainSoldeDorProvider?,
    soldeDorSelection: DomainSoldeDorSelection,
    isLast: Boolean,
    shouldExpand: Boolean,
) {
    val parlayType = when (soldeDorProvider) {
        DomainSoldeDorProvider.VAIX -> ParlayCircleType.VAIX_PRE_PACK
        else -> ParlayCircleType.PREGAME
    }
    ConstraintLayout {
        val (circle, line, title, value) = createRefs()

        SmallParlayCircle(
            modifier = Modifier.constrainAs(circle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            type = parlayType
        )

        // The connecting line is drawn below every selection except the last one
        if (!isLast) {
            // Linking start and end to the circle centres the 1dp line under it, and
            // fillToConstraints stretches it from the circle's bottom to the item's bottom, so
            // consecutive rows read as one continuous line.
            SGPSelectionLine(
                modifier = Modifier.constrainAs(line) {
                    top.linkTo(circle.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(circle.start)
                    end.linkTo(circle.end)
                    height = Dimension.fillToConstraints
                }
            )
        }

        ComposeText(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                // Both text items are positioned from the circle: the title sits a small gap after
                // it, and the market label is aligned under the title.
                start.linkTo(circle.end, AppSpacing.spacingSmall)
            },
            text = soldeDorSelection.selectionLabel.uppercase(),
            style = when {
                // Only the title reacts to the card's expanded state; the market label style
                // depends only on the provider.
                shouldExpand -> ComposeTextStyles.snackbarText
                else -> ComposeTextStyles.menuItemLabel
            }
        )

        ComposeText(
            modifier = Modifier.constrainAs(value) {
                top.linkTo(title.bottom)
                start.linkTo(title.start)
            },
            text = soldeDorSelection.marketLabel,
            style = when (soldeDorProvider) {
                DomainSoldeDorProvider.VAIX -> ComposeTextStyles.snackbarText
                else -> ComposeTextStyles.menuItemLabel
            }
        )
    }
}

/**
 * Expand/collapse control for VAIX cards: a chevron circle, the expand or collapse label in upper
 * case and, only while collapsed, the n_selections string. For example, collapsed with 5
 * selections it shows a down chevron and n_selections formatted with 5; expanded, it shows an up
 * chevron and no count.
 */
@Composable
fun VaixSoldeDorFooter(
    numberOfSelections: Int,
    isExpanded: Boolean,
    onFooterActionClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onFooterActionClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmallParlayCircle(
            type = if (isExpanded) ParlayCircleType.VAIX_CHEVRON_UP else ParlayCircleType.VAIX_CHEVRON_DOWN
        )
        ComposeText(
            modifier = Modifier.padding(start = AppSpacing.spacingMedium),
            text = stringResource(id = if (isExpanded) R.string.collapse else R.string.expand).uppercase(),
            style = ComposeTextStyles.listSubtitle
        )
        if (!isExpanded) {
            ComposeText(
                modifier = Modifier.padding(start = AppSpacing.spacingXSmall),
                text = stringResource(R.string.n_selections, numberOfSelections),
                style = ComposeTextStyles.snackbarText
            )
        }
    }
}

@Composable
fun SGPSelectionLine(modifier: Modifier = Modifier) {
    // Fixed at 1dp wide with no height of its own; the caller's modifier must supply the height,
    // as SGPSelectionItem does with fillToConstraints.
    Box(
        modifier = modifier
            .width(1.dp)
            .background(ColorPalette.borderDefault, RectangleShape)
    )
}
