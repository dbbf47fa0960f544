package color.space

import androidx.compose.ui.graphics.b_2
import androidx.compose.ui.graphics.colorspace.Rgb
import com.bumptech.glide.e_2

/**
 * The base class gets a null matrix because this class overrides transform and uses its own
 * transformMatrix instead.
 */
class RgbConnector(
    val source2: Rgb,
    val destination2: Rgb,
    intent: Int
) : Connector(destination2, source2, destination2, null) {
    val transformMatrix: FloatArray

    init {
        val white = destination2.d
        val srcWhite = source2.d

        // When both white points match, the Bradford adaptation and the Absolute intent scaling
        // are both skipped. The intent then has no effect.
        transformMatrix = if (e_2.r(srcWhite, white)) {
            e_2.c0(destination2.j, source2.i)
        } else {
            var srcMatrix = source2.i
            var dstMatrix = destination2.j
            var srcWhitePoint = srcWhite.toArray()
            val dstWhitePoint = white.toArray()

            val adaptation = ChromaticAdaptation.BRADFORD

            // We need to adapt the source RGB primaries if the source RGB color
            // space and the destination color space (PCS) have a different
            // white point. This is a chromatic adaptation operation that must be
            // performed after converting the source RGB to XYZ.
            if (!e_2.r(srcWhite, Illuminant.D50)) {
                // copyOf hands a fresh array to e_2.n rather than the shared D50_XYZ constant.
                val whitePoint = Illuminant.D50_XYZ.copyOf(3)

                srcMatrix = e_2.n(
                    adaptation.matrix, srcWhitePoint, whitePoint
                )

                srcMatrix = e_2.c0(
                    srcMatrix, source2.i
                )
            }

            // We need to adapt the destination RGB primaries onto the destination
            // color space's white point. This is done in XYZ and must be performed
            // after converting the source RGB to XYZ.
            if (!e_2.r(white, Illuminant.D50)) {
                val whitePoint = Illuminant.D50_XYZ.copyOf(3)

                dstMatrix = e_2.n(
                    adaptation.matrix, dstWhitePoint, whitePoint
                )
                dstMatrix = e_2.S(
                    e_2.c0(dstMatrix, destination2.i)
                )
            }

            // If the rendering intent is Absolute, we need to adjust
            // the XYZ values of the source color space and map them
            // to the destination color space's white point
            if (intent == RenderIntent.Absolute) {
                // Per-axis ratio of source to destination white. For example, 0.9642 over 0.9505
                // gives about 1.0144 on the x axis.
                val ratio = floatArrayOf(
                    srcWhitePoint[0] / dstWhitePoint[0],
                    srcWhitePoint[1] / dstWhitePoint[1],
                    srcWhitePoint[2] / dstWhitePoint[2]
                )

                srcMatrix = e_2.d0(ratio, srcMatrix)
            }

            // Merge both matrices
            e_2.c0(dstMatrix, srcMatrix)
        }
    }

    override fun transform(r: Float, g: Float, b: Float, alpha: Float): Long {
        var vr = r
        var vg = g
        var vb = b

        // Each channel is widened to Double for the conversion and narrowed back to Float.
        vr = source2.p.convert(vr.toDouble()).toFloat()
        vg = source2.p.convert(vg.toDouble()).toFloat()
        vb = source2.p.convert(vb.toDouble()).toFloat()

        // Apply matrix
        val x = e_2.f0(vr, vg, vb, transformMatrix)
        val y = e_2.g0(vr, vg, vb, transformMatrix)
        val z = e_2.h0(vr, vg, vb, transformMatrix)

        // Inverse companding
        vr = destination2.m.convert(x.toDouble()).toFloat()
        vg = destination2.m.convert(y.toDouble()).toFloat()
        vb = destination2.m.convert(z.toDouble()).toFloat()

        return b_2.b(vr, vg, vb, alpha, destination2)
    }
}
