/*
 * Keeps a modifier, the round-robin groups, the cashout input and the controller provider
 * belsaNor, and passes all four unchanged to RoundRobinTableView when Content is composed.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashoutcontrollers.CashOutControllerProvider
import app.error.resource.CashoutInput
import coupon2.RoundRobinGroup

class RoundRobinTableViewWrapper(
    private val modifier : Modifier,
    private val items: List<RoundRobinGroup>,
    private val cashoutInput : CashoutInput,
    private val belsaNor : CashOutControllerProvider
) {

    @Composable
    fun Content() = RoundRobinTableView(modifier,items,cashoutInput,belsaNor)
}
