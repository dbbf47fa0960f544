package app.text

import android.graphics.Matrix
import app.graphics.MatrixArrays

/**
 * Caches the float values of an Android [Matrix] filled in by [updater], together with a second
 * array derived from those values.
 */
class MatrixCache(
    /*
     * Fills the passed in Matrix for the given value.
     */
    val updater: (Any?, Matrix) -> Unit,
) {
    /**
     * Matrix that [updater] fills.
     */
    var matrix: Matrix? = null

    /**
     * It saves the last matrix we copied the values from. We use it to cache values and not update
     * them if we get the same matrix again.
     */
    var lastMatrix: Matrix? = null

    var matrixValues: FloatArray? = null

    var transformedValues: FloatArray? = null

    /**
     * invalidate sets both flags. Between invalidations, updater is not called again and the
     * passed value is ignored.
     */
    var matrixDirty = true

    var valuesDirty = true

    var valid = true

    // returns the values derived from the matrix values, or null when they couldn't be derived.
    fun getTransformed(value: Any?): FloatArray? {
        val values = transformedValues ?: MatrixArrays.create().also { transformedValues = it }
        if (valuesDirty) {
            // The validity result is cached with the values, so a failed derivation keeps
            // returning null until invalidate.
            valid = com.bumptech.glide.c_2.M(getMatrixValues(value), values)
            valuesDirty = false
        }

        return if (!valid) {
            null
        } else {
            values
        }
    }

    fun getMatrixValues(value: Any?): FloatArray {
        val values = matrixValues ?: MatrixArrays.create().also { matrixValues = it }
        if (!matrixDirty) {
            return values
        }
        val matrix = matrix ?: Matrix().also { matrix = it }
        updater(value, matrix)
        val lastTransform = lastMatrix
        // Matrix equality compares contents, so an unchanged fill skips the copy and the swap, and
        // the earlier values stay.
        if (lastTransform == null || matrix != lastTransform) {
            androidx.compose.ui.graphics.b_2.t(matrix, values)
            // swap, so the matrix just filled is remembered as the last one
            this.matrix = lastTransform
            this.lastMatrix = matrix
        }
        matrixDirty = false
        return values
    }

    fun invalidate() {
        matrixDirty = true
        valuesDirty = true
    }
}
