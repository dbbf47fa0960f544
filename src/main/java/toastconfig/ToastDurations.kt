package toastconfig

/** How long a toast stays on screen before it is removed, in milliseconds. */
object ToastDurations {
    /** Android's long toast duration. */
    const val defaultDuration: Long = 3500L
}
