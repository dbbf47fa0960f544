package app.ui.inputs

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.math.abs

internal class DateOffsetMapping(private val transformation: DateMaskVisualTransformation) :
    OffsetMapping {
    // Counts the digit slots within the first |offset| characters of the mask
    override fun transformedToOriginal(offset: Int): Int {
        // For example, a(5) takes "## / " and returns 2.
        return transformation.mask.take(abs(offset)).count {
            it == '#'
        }
    }

    // Length of the mask prefix that holds |offset| digits, plus one
    override fun originalToTransformed(offset: Int): Int {
        val digits = abs(offset)
        // Zero maps to zero. Without this, the trailing +1 would return 1.
        if (digits == 0) return 0
        var digitCount = 0
        // For example, b(3) stops at the third '#' with a prefix of 5, giving 6.
        return transformation.mask.takeWhile {
            if (it == '#') digitCount++
            digitCount < digits
        }.length + 1
    }
}
