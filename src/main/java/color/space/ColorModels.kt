package color.space

/**
 * The colour models a [ColorSpace.model] holds, packed as Compose's ColorModel packs them: the
 * component count in the high 32 bits and the model id in the low 32 bits.
 */
object ColorModels {
    private val RGB = pack(3, 0)
    val XYZ = pack(3, 1)
    private val LAB = pack(3, 2)
    private val CMYK = pack(4, 3)

    private fun pack(componentCount: Int, id: Int): Long =
        (componentCount.toLong() shl 32) or (id.toLong() and 0xFFFFFFFFL)

    /** Two packed models are the same model when their packed values are equal. */
    fun sameModel(a: Long, b: Long): Boolean = a == b

    /** The model's name as ColorModel.toString gives it: Rgb, Xyz, Lab, Cmyk, or Unknown. */
    fun modelName(model: Long): String = when (model) {
        RGB -> "Rgb"
        XYZ -> "Xyz"
        LAB -> "Lab"
        CMYK -> "Cmyk"
        else -> "Unknown"
    }
}
