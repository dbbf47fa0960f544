/*
 * Renders a lazily built vertical list with one ToastView per ToastVisibleState, passing each
 * toast's resources and selection count.
 */
package com.pritebex.ballysports.uicomponents.compose.views.toast

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable

import app.glide.ToastVisibleState

@Composable
fun ListToastView(toasts: List<ToastVisibleState>) {
    LazyColumn {
        items(toasts) { toast ->
            ToastView(toast.toastResources, toast.selectionCount)
        }
    }
}
