package app.ui.inputs

import androidx.compose.ui.text.AnnotatedString
import d1.x_2
import d1.z_2

internal class DateMaskVisualTransformation : z_2 {
    val mask: String = "## / ## / ####"
    private val maskSeparatorIndices = mask.indices.filter {
        mask[it] != '#'
    }

    override fun f(text: AnnotatedString): x_2 {
        var inputIndex = 0
        var transformedString = ""

        text.indices.forEach {
            val rawChar = text[it]
            // Separators are emitted only just before the next digit. So "0131" gives "01 / 31",
            // with no trailing separator. Digits past the eighth are appended with no separator.
            while (maskSeparatorIndices.contains(inputIndex)) {
                transformedString = "$transformedString${mask[inputIndex]}"
                inputIndex++
            }
            transformedString += rawChar
            inputIndex++
        }

        return x_2(
            AnnotatedString(transformedString), DateOffsetMapping(this)
        )
    }
}
