/*
 * Lays out a quick row's body as a full-width, padded column inside a RowScope. The bet's
 * domainBetInfoData selects the info item. The market status and selection errors decide whether
 * odds are shown, and the validation messages feed the error view. A tap on the info item passes
 * the fixture id to onRemove.
 */
package com.pritebex.jalvedor.presentation.views.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.betting.errors.SelectionErrors
import app.betting.errors.ValidationMessage
import app.domain.bet.DomainSupportedBetSelection
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.uicomponents.compose.components.SelectionInfoItem
import com.pritebex.jalvedor.presentation.views.JalvedorOddsStatusView
import com.pritebex.jalvedor.presentation.views.errors.BetErrorView
import odds.OddsChanges
import odds.JalvedorOddsState
import app.layout3.SimpleSelection
import app.typography.AppSpacing
import jalvedor.straight.StraightJalvedorViewModel

/**
 * Body of a quick jalvedor row: selection info, then odds status, then errors, stacked in that
 * order.
 */
internal class QuickJalvedorRowContent(
    private val viewState: DomainSupportedBetSelection,
    private val marketStatus: DomainMarketStatus?,
    private val betList: SelectionErrors?,
    private val betStyle: StraightJalvedorViewModel,
    private val labelStyle: JalvedorOddsState,
    private val errors: List<ValidationMessage>,
    private val onErrorClick: (String, String?) -> Unit,
    private val oddsFormat: OddsFormatOptions,
    private val selectionStyle: OddsChanges?,
    private val onRemove: (String) -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        // spacedBy puts the gap only between children, so a section that is not composed, such as
        // the hidden odds view, leaves no empty gap.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = AppSpacing.horizontal,
                    vertical = AppSpacing.vertical,
                ),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.vertical),
            horizontalAlignment = Alignment.Start,
        ) {
            // Selection info
            when (val data = viewState.domainBetInfoData) {
                is SimpleSelection -> {
                    // A null selectionStyle is replaced by a new default OddsChanges() on each
                    // recomposition. domainBetInfoData of any other type than SimpleSelection
                    // draws no info item.
                    SelectionInfoItem(
                        data = data,
                        oddsFormat = oddsFormat,
                        oddsChanges = selectionStyle ?: OddsChanges(),
                        navigateToEvent = QuickJalvedorSelectAction(onRemove, data),
                    )
                }
            }

            // Odds section
            if (marketStatus == DomainMarketStatus.OPEN && betList?.errors.isNullOrEmpty()) {
                // Shown only for an OPEN market with no selection errors. A null betList counts as
                // no errors because the null-safe chain yields null, which isNullOrEmpty accepts.
                // A null or non-OPEN marketStatus hides it.
                JalvedorOddsStatusView(
                    model = betStyle.jalvedorController,
                    styles = labelStyle,
                )
            }

            // Error section
            // A tapped error opens the selection's event.
            BetErrorView(
                errorMessages = errors,
                visible = errors.isNotEmpty(),
                errorCode = 0,
                onErrorClick = { _, _ -> onErrorClick(viewState.fixtureId, null) },
            )
        }
    }
}
