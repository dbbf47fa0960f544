package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.dialog.DialogLayout

    class SetupDialogsContent(private val activity: MainActivity) : @Composable (() -> Unit) {
        @Composable
        override fun invoke() {
            // Each recomposition builds new handler instances, and each one holds a reference to
            // the activity.
            DialogLayout(
                onClick = SetupDialogsAction1(activity),
                onClickTitle = SetupDialogsAction2(activity),
                onClickHelpAndSupport = SetupDialogsAction3(activity),
                onRetry = SetupDialogsAction4(activity),
                onSettings = SetupDialogsAction5(activity),
                onApiRetry = SetupDialogsAction6(activity)
            )
        }
    }
