/*
 * Carries a link's text and path along with optional navigation callbacks.
 */
package app.dialog2

data class HyperlinkTextData(
    val text: String,
    val path: String?,
    val navigateToWebPage: ((String) -> Unit)? = null,
    val navigateToExternalApp: (() -> Unit)? = null,
    val textKey: String? = null
)
