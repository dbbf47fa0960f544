/*
 * Packs the arguments for CashOutView into an object that implements the composable function type,
 * so the call can be handed around as content.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

import androidx.compose.runtime.Composable
import app.error.resource.CashoutInput
import com.pritebex.ballysports.uicomponents.controllers.CashoutStateHolder
import androidx.compose.foundation.layout.RowScope

internal class CashOutViewContent(
    private val fixture: RowScope,
    private val enabled: Boolean,
    private val input: CashoutInput,
    private val stateHolder: CashoutStateHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invoke passes the values fixed at construction, unchanged.
        CashOutView(
            fixture,
            enabled,
            input,
            stateHolder,
        )
    }
}
