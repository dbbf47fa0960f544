package app.glide

import app.odds.ToastResources

/**
 * A toast on screen: its resources and, for bet toasts, the number of selections it reports
 * (null when the toast carries no count).
 */
data class ToastVisibleState(
    val toastResources: ToastResources,
    val selectionCount: Int? = null,
)
