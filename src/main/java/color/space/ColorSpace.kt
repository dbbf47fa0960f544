/*
 * Base type for color spaces. Subclasses give per-component value ranges and convert a color to a
 * packed xy pair plus z, or from XYZ into another space. Equality, hashing and the text form all
 * use name, model and id.
 */
package color.space

import app.util.ComposeUtils

abstract class ColorSpace(
    val name: String,
    val model: Long,
    val id: Int,
) {

    init {
        require(name.isNotEmpty()) {
            "The name of a color space cannot be null and must contain at least 1 character"
        }
        // For example, an id of 64 throws IllegalArgumentException, while -1 and 0 pass. An empty
        // name fails the check before this one.
        require(id in -1..63) {
            "The id must be between -1 and 63"
        }
    }

    abstract fun getMinValue(component: Int): Float
    abstract fun getMaxValue(component: Int): Float
    open fun isWideGamut(): Boolean = false

    abstract fun toXy(r: Float, g: Float, b: Float): Long

    abstract fun toZ(r: Float, g: Float, b: Float): Float

    abstract fun fromXyz(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means two different subclasses are never equal, even with the
        // same name, id and model.
        if (other == null || javaClass != other.javaClass) return false

        other as ColorSpace

        if (id != other.id) return false
        // The models are compared through ColorModels.sameModel rather than as raw longs.
        return name == other.name && ColorModels.sameModel(model, other.model)
    }

    /**
     * The name hash is multiplied by 31 and then mixed with the model by combineHashLong. The id
     * is added last.
     */
    override fun hashCode(): Int {
        var result = name.hashCode() * 31
        result = ComposeUtils.combineHashLong(model, result, 31)
        result += id
        return result
    }

    final override fun toString(): String {
        return "$name (id=$id, model=${ColorModels.modelName(model)})"
    }
}
