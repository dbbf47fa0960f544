package toast

/** The toast queue's starting entry. */
object ToastDefaults {
    /**
     * A hidden toast: it holds the queue's first place and shows nothing, since the toast list
     * draws only the visible toasts (ToastVisibleState).
     */
    val initialToast: Any = Hidden

    object Hidden
}
