package app.infopage

/** The info page's primary button: whether it shows progress, and whether it offers a retry. */
data class InfoPagePrimaryButton(
    val isLoading: Boolean,
    val showRetryButton: Boolean,
) {
    /** The button takes clicks unless it is showing progress. */
    val enabled: Boolean get() = !isLoading
}
