package com.pritebex.ballysports.evtavio.presentation.view.mybetstab

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.resource.CashoutInput
import app.evtavio.session.EvtaVioLoginData
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.evtavio.presentation.view.mybetscoupon.EvtaVioCoupon
import com.pritebex.ballysports.models.enums.OddsFormatOptions

/**
 * The loaded list of my bets: a coupon card per bet of [logIn] (its cash-out button driven by the
 * bet's controller, event taps to the navigation input), then a progress indicator while the next
 * page loads. The list's end-of-list effect requests the pages, and the coupons cash out through
 * their controllers, so [cashOut] and [onPaginatePage] are not called from the items.
 */
fun LazyListScope.evtaVioListItems(
    logIn: EvtaVioLoginData,
    cashOut: (String, Double) -> Unit,
    options: OddsFormatOptions,
    onPaginatePage: (Int, Int) -> Unit,
    isPaginating: Boolean
) {
    val cashoutInput = CashoutInput(
        onCashout = logIn.onCashout,
        onCashoutSettings = logIn.navigationInput.onCashoutSettings,
        crashlyticsLogger = logIn.crashlyticsLogger
    )
    items(logIn.coupons) { bet ->
        val cashOutController = remember(bet) { logIn.cashOutController(bet) }
        EvtaVioCoupon(
            bet = bet,
            tab = logIn.tab,
            oddsFormat = options,
            cashoutInput = cashoutInput,
            onEventAction = logIn.navigationInput.onEventClick,
            belsaNor = null,
            cashOutController = cashOutController,
            onCloseNotification = {}
        )
    }
    if (isPaginating) {
        item {
            CircularProgressIndicator(
                modifier = Modifier.padding(AppSpacing.medium),
                color = ColorPalette.divider,
                strokeWidth = 2.dp
            )
        }
    }
}
