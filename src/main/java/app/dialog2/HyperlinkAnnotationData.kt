package app.dialog2

import androidx.compose.ui.text.AnnotatedString

/**
 * One segment of a hyperlink text: plain text (blank tag, no data) or a link ("Tag<index>", with
 * its HyperlinkTextData and navigation callbacks).
 */
internal data class HyperlinkAnnotationData(
    val text: String,
    val data: HyperlinkTextData? = null,
    val tag: String = "",
    val navigateToWebPage: ((String) -> Unit)? = null,
    val navigateToExternalApp: (() -> Unit)? = null
)

/** The built text with its link annotations, and the link segments (spanStyles) to look taps up in. */
internal data class HyperlinkClickableTextData(
    val annotatedString: AnnotatedString,
    val spanStyles: List<HyperlinkAnnotationData>
)
