package com.pritebex.ballysports.uicomponents.compose.views.toast

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.glide.ToastVisibleState

/** One ToastView a toast, with its selection count appended to the text. */
internal fun LazyListScope.ListToastViewItems(toasts: List<ToastVisibleState>) {
    items(toasts) { toast ->
        ToastView(toast.toastResources, toast.selectionCount)
    }
}
