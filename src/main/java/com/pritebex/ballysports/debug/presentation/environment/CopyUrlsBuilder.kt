/*
 * Appends URL texts to a caller-supplied StringBuilder and returns that same builder, so the call
 * can chain straight into toString.
 */
package com.pritebex.ballysports.debug.presentation.environment

import androidx.compose.ui.text.AnnotatedString
import com.pritebex.ballysports.uicomponents.model.TextItem

// Joins the URL texts, one per line.
class CopyUrlsBuilder(private val urls: List<TextItem<AnnotatedString>>) {

    operator fun invoke(stringBuilder: StringBuilder): StringBuilder {
        urls.forEachIndexed { index, item ->
            stringBuilder.append(item.text)
            // The newline is skipped after the last item: two items give "a\nb", and an empty list
            // leaves the builder unchanged.
            if (index != urls.size - 1) {
                stringBuilder.append("\n")
            }
        }
        return stringBuilder
    }
}
