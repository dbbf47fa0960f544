/*
 * Shows raw date digits through the fixed mask in a Compose text field, inserting the mask's
 * separator characters between digits, and pairs the text with DateOffsetMapping for cursor
 * positions.
 */
package app.ui.inputs

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class DateMaskVisualTransformation : VisualTransformation {
    val mask: String = "## / ## / ####"
    private val maskSeparatorIndices = mask.indices.filter {
        mask[it] != '#'
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var inputIndex = 0
        var transformedString = ""

        text.indices.forEach {
            val rawChar = text[it]
            // Separators are emitted only before a following digit, so "0704" shows as "07 / 04"
            // with no trailing " / ".
            while (maskSeparatorIndices.contains(inputIndex)) {
                transformedString = "$transformedString${mask[inputIndex]}"
                inputIndex++
            }
            transformedString += rawChar
            inputIndex++
        }

        return TransformedText(
            AnnotatedString(transformedString), DateOffsetMapping(this)
        )
    }
}
