package com.pritebex.ballysports.uicomponents.compose.views.coupon

import com.pritebex.ballysports.models.domain.coupon.cashout.EvtaVioCashOutButtonType
import com.pritebex.ballysports.uicomponents.R

/** The cash-out button's label in each state (the available, confirmation and success labels take the amount). */
internal val EvtaVioCashOutButtonType.labelRes: Int
    get() = when (this) {
        EvtaVioCashOutButtonType.AVAILABLE -> R.string.cash_out_button_label
        EvtaVioCashOutButtonType.CONFIRMATION -> R.string.cash_out_confirm_amount
        EvtaVioCashOutButtonType.PROCESSING -> R.string.cash_out
        EvtaVioCashOutButtonType.SUCCESS -> R.string.cash_out_button_icon_label
        EvtaVioCashOutButtonType.SUSPENDED -> R.string.suspended
    }
