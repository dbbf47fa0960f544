/*
 * Captures a modifier, count and action at construction and passes them to BetApprovalNotification
 * whenever this composable function object is invoked.
 */
package com.pritebex.jalvedor.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class BetApprovalNotificationContent(
    private val modifier: Modifier,
    private val count: Int,
    private val action: () -> Unit
) : @Composable () -> Unit {    @Composable override fun invoke() {
        BetApprovalNotification(modifier, count, action)
    }
}
