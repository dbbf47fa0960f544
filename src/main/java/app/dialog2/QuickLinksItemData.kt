package app.dialog2

/**
 * quickLinks is not checked here, so an empty list is accepted.
 */
internal data class QuickLinksItemData(
    val imageLoader: P3.g_2,
    val quickLinks: List<QuickLink>,
    val onQuickLink: (QuickLink) -> Unit
)
