package com.pritebex.ballysports.uicomponents.util

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Group 1 captures the quoted src value. Unquoted src attributes don't match.
 */
private val imgTagPattern = "<img\\s+[^>]*src=[\"']([^\"']+)[\"'][^>]*>".toRegex()
private val imgPlaceholderPattern = "img\\d+".toRegex()

/**
 * Checks whether the text contains only characters allowed in a phone number.
 */
fun isPhoneNumber(phone: String?): Boolean {
    if (phone.isNullOrEmpty()) return false
    // Allows only digits, plus, parentheses, dots, hyphens and whitespace. Null or empty input
    // returns false.
    val pattern = Regex("^[0-9+().\\-\\s]*$") // Basic phone number pattern
    return pattern.matches(phone)
}

/**
 * Parses an HTML string into an Compose AnnotatedString.
 * Handles common HTML tags like <b>, <i>, <u>, <font>, and <a>.
 * For links, it also attaches a LinkAnnotation.
 * Image tags are replaced by inline content placeholders "img0", "img1", ...
 * Note: This is a basic implementation. For full HTML support,
 * a more robust HTML parser library would be needed.
 */
@Composable
fun getAnnotatedHTMLString(text: String, linkStyle: SpanStyle?): AnnotatedString {
    // Re-parses only when the text changes. A different linkStyle on its own reuses the cached
    // result.
    val result = remember(text) { // Key to text to re-parse if markup changes
        runCatching {
            var processedMarkup = text
            // Whole img tags become "img0", "img1" and so on in order of appearance, so the
            // placeholders survive fromHtml as plain text.
            val imgUrls = imgTagPattern.findAll(text)
                .mapIndexed { index, matchResult -> matchResult.value to "img$index" }

            for ((original, placeholder) in imgUrls) {
                processedMarkup = processedMarkup.replace(original, placeholder)
            }

            val spanned = HtmlCompat.fromHtml(processedMarkup, HtmlCompat.FROM_HTML_MODE_LEGACY)
            AnnotatedString.Builder().apply {
                var lastEnd = 0
                val placeholders = imgPlaceholderPattern.findAll(spanned).toList()

                placeholders.forEachIndexed { index, result ->
                    append(spanned.subSequence(lastEnd, result.range.first).toString())

                    // This is the tag Compose Text uses for inlineContent, so a map keyed "img0",
                    // "img1" and so on draws its composables at these positions.
                    pushStringAnnotation(
                        tag = "androidx.compose.foundation.text.inlineContent",
                        annotation = "img$index",
                    )
                    // Each placeholder collapses to a single replacement character, which the
                    // inline content occupies.
                    append("\uFFFD")
                    pop()

                    lastEnd = result.range.last + 1
                }

                if (lastEnd < spanned.length) {
                    append(
                        spanned.subSequence(lastEnd.coerceAtMost(spanned.length), spanned.length).toString(),
                    )
                }

                // Android spans become Compose styles. Span types not matched below are dropped.
                // Their offsets count each placeholder before them whole, which the text above holds as one character.
                fun collapsed(offset: Int) =
                    offset - placeholders.filter { it.range.last < offset }.sumOf { it.value.length - 1 }
                spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
                    val start = collapsed(spanned.getSpanStart(span))
                    val end = collapsed(spanned.getSpanEnd(span))

                    when (span) {
                        is StyleSpan -> {
                            // Style spans other than bold or italic add nothing.
                            when (span.style) {
                                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                                Typeface.BOLD_ITALIC -> addStyle(
                                    SpanStyle(
                                        fontWeight = FontWeight.Bold,
                                        fontStyle = FontStyle.Italic,
                                    ),
                                    start,
                                    end,
                                )
                            }
                        }

                        is URLSpan -> {
                            // The caller's linkStyle wins. Otherwise links render italic and
                            // underlined.
                            addStyle(
                                linkStyle ?: SpanStyle(
                                    fontStyle = FontStyle.Italic,
                                    textDecoration = TextDecoration.Underline,
                                ),
                                start,
                                end,
                            )
                            addLink(LinkAnnotation.Url(span.url), start, end)
                        }

                        is UnderlineSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                        }

                        is ForegroundColorSpan -> {
                            addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                        }

                        is StrikethroughSpan -> {
                            addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                        }
                    }
                }
            }.toAnnotatedString()
        }
    }
    // Any parsing failure shows a fixed message instead of throwing from composition. The failure
    // stays cached until the text changes.
    return result.getOrElse {
        ln.a_2.e()
        AnnotatedString("Error rendering text")
    }
}

fun processAndExtractImageUrls(
    html: String,
    baseUrl: String?,
): List<String> {
    val imgMatcher = imgTagPattern.findAll(html)
    return imgMatcher.map {
        var imageUrl = it.groupValues[1]
        // Handle relative URLs if a base URL is provided and the URL is relative
        if (!imageUrl.startsWith("http://") && !imageUrl.startsWith("https://") && baseUrl != null) {
            // Relative paths are joined with one slash, so base "cdn" and "/a.png" give
            // "cdn/a.png". With no baseUrl, the src is returned unchanged.
            imageUrl = "$baseUrl/${imageUrl.removePrefix("/")}"
        }
        imageUrl
    }.toList()
}
