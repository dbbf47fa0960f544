/*
 * Converts a color from a source space to a destination through a connection space. The packed xy
 * and the z of the source are optionally scaled per component and then passed to the connection
 * space's fromXyz with the destination as target. The companion builds three shared instances and
 * computes the scaling matrix, which exists only for absolute intent between one XYZ-model space
 * and one non-XYZ space.
 */
package color.space

import androidx.compose.ui.graphics.colorspace.Rgb
import com.bumptech.glide.e_2

open class Connector(
    val destination: ColorSpace,
    val source: ColorSpace,
    val connectionSpace: ColorSpace,
    val matrix: FloatArray?,
) {

    /**
     * The argument order here is source first, while the primary constructor takes destination
     * first. Source and destination are both run through adaptIfXyz, and the adapted destination
     * becomes the connection space.
     */
    constructor(source: ColorSpace, destination: ColorSpace, intent: Int) : this(
        destination = destination,
        source = adaptIfXyz(source),
        connectionSpace = adaptIfXyz(destination),
        matrix = matrixFor(source, destination, intent)
    )

    open fun transform(r: Float, g: Float, b: Float, alpha: Float): Long {
        val xy = source.toXy(r, g, b)
        var z = source.toZ(r, g, b)

        // The upper 32 bits hold x, the lower 32 bits hold y
        var x: Float = Float.fromBits(xy.shr(32).toInt())
        var y: Float = Float.fromBits(xy.and(0xffffffff).toInt())

        // A null matrix means the xyz values pass through unscaled.
        if (matrix != null) {
            x *= matrix[0]
            y *= matrix[1]
            z *= matrix[2]
        }

        return connectionSpace.fromXyz(x, y, z, alpha, destination)
    }

    companion object {
        private val srgb = ColorSpaces.SRGB
        private val other = ColorSpaces.other
        val IDENTITY = IdentityConnector(srgb, srgb, RenderIntent.Relative)
        /**
         * Perceptual intent makes matrixFor return null for this and XYZ_TO_SRGB, so neither
         * scales in transform.
         */
        val SRGB_TO_XYZ = Connector(srgb, other, RenderIntent.Perceptual)
        val XYZ_TO_SRGB = Connector(other, srgb, RenderIntent.Perceptual)

        /**
         * A space of the XYZ model is replaced by the result of e_2.g. Spaces of any other model
         * are returned as they are.
         */
        private fun adaptIfXyz(space: ColorSpace): ColorSpace {
            return if (ColorModels.sameModel(space.model, ColorModels.XYZ)) {
                e_2.g(space)
            } else {
                space
            }
        }

        private fun matrixFor(
            source: ColorSpace,
            destination: ColorSpace,
            intent: Int
        ): FloatArray? {
            if (intent == RenderIntent.Absolute) {
                val sourceXyz = ColorModels.sameModel(source.model, ColorModels.XYZ)
                val destinationXyz = ColorModels.sameModel(destination.model, ColorModels.XYZ)

                // True only when exactly one side has the XYZ model. Both-XYZ and neither-XYZ
                // cases fall through to null, and so do all intents other than Absolute. The
                // non-XYZ side must then be an Rgb, or the cast throws.
                if ((!sourceXyz || !destinationXyz) && (sourceXyz || destinationXyz)) {
                    val colorSpaceRgb = (if (sourceXyz) destination else source) as Rgb

                    var srcWhitePoint = Illuminant.D50_XYZ
                    var dstWhitePoint = Illuminant.D50_XYZ

                    // The Rgb side's d array goes into the slot of the XYZ side, and the other
                    // slot keeps D50_XYZ.
                    if (sourceXyz) {
                        srcWhitePoint = colorSpaceRgb.d.toArray()
                    } else {
                        dstWhitePoint = colorSpaceRgb.d.toArray()
                    }

                    // Each factor is the source slot divided by the destination slot. For example,
                    // 0.9 over 0.96 gives 0.9375 for x. A zero destination component yields an
                    // infinite or NaN factor under float division.
                    return floatArrayOf(
                        srcWhitePoint[0] / dstWhitePoint[0],
                        srcWhitePoint[1] / dstWhitePoint[1],
                        srcWhitePoint[2] / dstWhitePoint[2]
                    )
                }
            }
            return null
        }
    }
}
