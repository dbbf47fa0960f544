/*
 * Declares an abstract base whose subclasses supply a cursor key, a label, request data and a
 * per-bet update, which updateEdges applies across a paged history connection. Its companion holds
 * mostly independent static helpers: Compose surface defaults, numeric clamps, authenticator flag
 * resolution, text-layout ellipsis offsets, slicing a text-field value around its selection, font
 * weight and style synthesis, drawable-to-bitmap conversion with scaling, OpenGL texture-matrix
 * transforms and camera rotation arithmetic. drawableToBitmap relies on computeScaleFactor for
 * both its fast path and its redraw path. The only shared state is the mutable static fields, of
 * which getMainHandler fills mainHandler lazily under a lock.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.opengl.Matrix
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import androidx.compose.material.e_2
import androidx.compose.material.i_2
import androidx.compose.material.v_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.d_2
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.m_2
import androidx.concurrent.futures.n_2
import app.auth.AuthPromptConfig
import app.border.SurfaceBorder
import app.composition.ComposerApi
import app.config.AppConfig
import app.coupon.CouponData
import app.crypto.CryptoWrapper
import app.display.Size2
import app.history.DomainHistoryConnection
import app.history.DomainHistoryEdge
import app.util.ImageUtils
import app.request.RequestData
import app.response.ResponseHelper
import app.shape.SurfaceShape
import app.textrange.PackedRange
import app.typography.ColorPalette
import app.theme.ShapeScheme
import app.unit.DisplayDensity
import coil.size.Scale
import com.pritebex.ballysports.webview.domain.models.paypal.PayPalData
import com.bumptech.glide.f_2
import coupon2.BetData
import font.resolver.FontSlant
import font.resolver.FontSource
import font.resolver.FontWeightLevel
import font.resolver.LoadedFont
import font.resolver.SynthesisFlags
import font.resolver.TypefaceFactory
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt

abstract class OverAskData{
abstract fun getCursorKey(): String

abstract fun getLabel(): String

abstract fun getRequestData(): RequestData

/**
 * Subclasses return the updated bet for a given bet and update map; updateEdges calls it once per
 * bet.
 */
abstract fun updateNode(node: BetData, itemsMap: Map<*, *>): BetData

 /**
  * Returns null for a null connection. Otherwise it rebuilds every edge in order, keeping its
  * cursor and replacing its node with a copy whose bets have each been passed through updateNode.
  * The page info is carried over unchanged.
  */
 open fun updateEdges(
    edges: DomainHistoryConnection?,
    updates: LinkedHashMap<*, *>
): DomainHistoryConnection? {
    if (edges == null) return null
    val updated = edges.edges.map { edge ->
        val node = edge.node
        val updatedNode = CouponData.withBets(node, node.bets.map {
            updateNode(it, updates)
        })

        DomainHistoryEdge(
            cursor = edge.cursor,
            node = updatedNode
        )
    }

    return DomainHistoryConnection(edges = updated, pageInfo = edges.pageInfo)
}

    companion object {

        const val ZERO = 0

        @JvmField
        var cachedConfig: AppConfig? = null

        /**
         * Volatile so that the unlocked first read in getMainHandler sees a Handler fully
         * published by another thread.
         */
        @Volatile
        @JvmField
        var mainHandler: Handler? = null

        @JvmStatic
        fun ComposableWithDefaults(
            modifier: Modifier,
            shape: SurfaceShape,
            backgroundColor: Long,
            border: SurfaceBorder?,
            elevation: Float,
            content: a_2,
            composer: ComposerApi,
            changed: Int,
            defaults: Int,
        ) {
            // Fails with ClassCastException if the composer passed in is not this concrete type.
            val composerImpl = composer as androidx.compose.runtime.d_2
            composerImpl.W(1956755640)
            // Bit 2 of defaults means the caller gave no shape, so the default shape is read from
            // the composition's ShapeScheme.
            val resolvedShape = if ((defaults and 2) != 0) {
                (composerImpl.n(v_2.a) as ShapeScheme).defaultShape
            } else {
                shape
            }
            var color = backgroundColor
            // Bit 4 of defaults replaces the given backgroundColor with the palette's surface
            // color. The content color is then derived from whichever color won.
            if ((defaults and 4) != 0) {
                color = (composerImpl.n(i_2.a) as ColorPalette).surfaceColor()
            }
            // Bit 0x10 drops the border. The flags argument evaluates as ((changed and 0x380) or
            // (changed and 0xe)) or 0x1b0000, so changed = 0xFFF yields 0x1B038E.
            e_2.j(
                modifier, resolvedShape, color, i_2.b(color, composerImpl),
                if ((defaults and 0x10) != 0) null else border, elevation, content, composerImpl,
                changed and 0x380 or (changed and 0xe) or 0x1b0000, 0
            )
            composerImpl.u(false)
        }

        @JvmStatic
        fun clampInt(value: Int, minValue: Int, maxValue: Int): Int {
            return when {
                value < minValue -> minValue
                value > maxValue -> maxValue
                else -> value
            }
        }

        @JvmStatic
        fun clampFloat(value: Float, minValue: Float, maxValue: Float): Float {
            return when {
                value < minValue -> minValue
                value > maxValue -> maxValue
                else -> value
            }
        }

        @JvmStatic
        fun hasSizeFlag(configFlag: Int): Boolean {
            // True only when bit 0x8000 is set.
            return configFlag and 0x8000 != 0
        }

        @JvmStatic
        fun resolveFlags(config: AuthPromptConfig, crypto: CryptoWrapper?): Int {
            // A nonzero allowedAuthenticators is returned untouched. Only a zero value triggers
            // the defaults below.
            var flags = config.allowedAuthenticators
            if (flags == 0) {
                // Defaults to 15 when a crypto wrapper is present and 255 otherwise, with 0x8000
                // added if deviceCredentialAllowed. This gives 32783 (15 or 0x8000) or 33023 (255
                // or 0x8000).
                flags = if (crypto != null) 15 else 255
                if (config.deviceCredentialAllowed) {
                    flags = flags or 0x8000
                }
            }
            return flags
        }

        @JvmStatic
        fun isPlatformTypeAllowed(flags: Int): Boolean {
            // Only these exact values are accepted. Tracing resolveFlags: with crypto plus device
            // credential it yields 32783, which passes only on SDK 30 or later, while without
            // crypto it yields 33023, which always passes. Any other combination of bits returns
            // false.
            return when (flags) {
                15, 255, 33023, 0 -> true
                32768 -> Build.VERSION.SDK_INT >= 30
                32783 -> Build.VERSION.SDK_INT > 29
                else -> false
            }
        }


        @JvmStatic
        fun getLeftEllipsisOffset(layout: Layout, line: Int, textPaint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT && lineLeft < 0f
            ) {
                // This is the visible text width up to where the ellipsis starts, measured from
                // the line's own left edge.
                val ellipsisEnd =
                    layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft
                val ellipsisWidth = textPaint.measureText("\u2026")
                val concatWidth = ellipsisWidth + ellipsisEnd
                // Example: width 100, lineLeft -20, ellipsis start at x 60 and ellipsis width 10
                // give ellipsisEnd 80 and concatWidth 90. The result is (100-90)+20 = 30, or with
                // center alignment 5+20 = 25.
                return when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        ((layout.getWidth() - concatWidth) / 2) + abs(lineLeft)
                    }

                    else -> {
                        (layout.getWidth() - concatWidth) + abs(lineLeft)
                    }
                }
            }
            return 0f
        }

        @JvmStatic
        fun getRightEllipsisOffset(layout: Layout, line: Int, textPaint: Paint): Float {
            if (layout.getEllipsisCount(line) > 0 &&
                layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT && layout.getWidth() < layout.getLineRight(
                    line
                )
            ) {
                val ellipsisEnd =
                    layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line))
                val ellipsisWidth = textPaint.measureText("\u2026")
                // The width runs from the ellipsis start to the line's right edge, plus the
                // ellipsis glyph.
                val concatWidth = ellipsisWidth + (layout.getLineRight(line) - ellipsisEnd)
                // Example: width 100, lineRight 120, ellipsis start at x 40 and ellipsis width 10
                // give concatWidth 90. The result is -20-10 = -30, or with center alignment -20-5
                // = -25, a leftward shift.
                return when (layout.getParagraphAlignment(line)) {
                    Layout.Alignment.ALIGN_CENTER -> {
                        (layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - concatWidth) / 2)
                    }

                    else -> {
                        (layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - concatWidth)
                    }
                }
            }
            return 0f
        }

        @JvmStatic
        fun getTextBeforeCursor(textFieldValue: d_2, maxChars: Int): AnnotatedString {
            return textFieldValue.a.subSequence(
                (PackedRange.min(textFieldValue.b) - maxChars).coerceAtLeast(0),
                PackedRange.min(textFieldValue.b)
            )
        }

        @JvmStatic
        fun getTextAfterCursor(textFieldValue: d_2, maxChars: Int): AnnotatedString {
            return textFieldValue.a.subSequence(
                PackedRange.max(textFieldValue.b),
                (PackedRange.max(textFieldValue.b) + maxChars).coerceAtMost(textFieldValue.a.text.length)
            )
        }

        @JvmStatic
        fun getSelectedText(textFieldValue: d_2): AnnotatedString {
            return textFieldValue.a.subSequence(
                PackedRange.min(textFieldValue.b),
                PackedRange.max(textFieldValue.b)
            )
        }

        @JvmStatic
        fun toSupplier(factory: () -> Unit) =
            ResponseHelper(factory)

        @JvmStatic
        fun isSameInt(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }

        @JvmStatic
        fun isEqualInt(lhs: Int, rhs: Int): Boolean {
            return lhs == rhs
        }


        @JvmStatic
        fun launchFuture(
            resolver: k_2
        ): m_2 {
            // The future wraps the completer, and the completer's fields are filled in before the
            // resolver runs, so the resolver receives a fully linked completer.
            val completer = j_2()
            completer.c = n_2()
            val future = m_2(completer)
            completer.b = future
            completer.a = resolver.javaClass
            try {
                // A non-null string returned by the resolver replaces the class stored in
                // completer.a.
                val debugString = resolver.o(completer)
                if (debugString != null) {
                    completer.a = debugString
                }
            } catch (e: Exception) {
                // An exception thrown by the resolver is not rethrown. It is set on the returned
                // future instead.
                future.c.setException(e)
            }
            return future
        }

        @JvmStatic
        fun resolveTypeface(
            synthesis: Int,
            typeface: Any,
            font: FontSource,
            fontWeight: FontWeightLevel,
            fontStyle: Int
        ): Any {
            // A value that is not a platform Typeface is passed through as is.
            if (typeface !is Typeface) return typeface

            // Bold is synthesized only when synthesis is 1 or 2, the requested weight differs, it
            // is at least BOLD and the loaded font's weight is below BOLD. The cast throws if font
            // is not a LoadedFont, but it is reached only after a synthesis value matches.
            val needFakeBold = (SynthesisFlags.isSame(synthesis, 1) ||
                    SynthesisFlags.isSame(synthesis, 2)) &&
                    (font as LoadedFont).weight != fontWeight &&
                    fontWeight.compareTo(FontWeightLevel.BOLD) >= 0 &&
                    (font as LoadedFont).weight.compareTo(FontWeightLevel.BOLD) < 0

            // Italic is synthesized only when synthesis is 1 or 3 and the requested style differs
            // from the font's style.
            val needFakeItalic = (SynthesisFlags.isSame(synthesis, 1) ||
                    SynthesisFlags.isSame(synthesis, 3)) &&
                    !FontSlant.isSame(fontStyle, (font as LoadedFont).style)

            if (!needFakeBold && !needFakeItalic) return typeface

            // Synthesized attributes take the requested value, and the others keep the loaded
            // font's value. The italic flag is true when the chosen style equals 1.
            val effectiveFontWeight =
                if (needFakeBold) fontWeight.value else (font as LoadedFont).weight.value
            val effectiveFontStyle =
                if (needFakeItalic) {
                    FontSlant.isSame(fontStyle, 1)
                } else {
                    FontSlant.isSame((font as LoadedFont).style, 1)
                }

            return TypefaceFactory.INSTANCE.create(
                typeface,
                effectiveFontWeight,
                effectiveFontStyle
            )
        }

        @JvmStatic
        fun drawableToBitmap(
            drawable: Drawable,
            config: Bitmap.Config?,
            size: Size2,
            scale: Scale,
            allowInexactSize: Boolean
        ): Bitmap {
            // Fast path: an existing bitmap is returned as is when its config already equals the
            // target, which is the requested config or ARGB_8888 when the request is null or
            // HARDWARE.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                val targetConfig =
                    if (config != null && config != Bitmap.Config.HARDWARE) {
                        config
                    } else {
                        Bitmap.Config.ARGB_8888
                    }

                if (bitmap.config == targetConfig) {
                    // With allowInexactSize the size is ignored. Otherwise the bitmap is reused
                    // only if the scale factor comes out exactly 1.0.
                    if (allowInexactSize) return bitmap

                    val originalWidth = bitmap.width
                    val originalHeight = bitmap.height
                    val maxWidth = if (size == Size2.UNSPECIFIED) {
                        bitmap.width
                    } else {
                        ImageUtils.toPx(size.width, scale)
                    }
                    val maxHeight = if (size == Size2.UNSPECIFIED) {
                        bitmap.height
                    } else {
                        ImageUtils.toPx(size.height, scale)
                    }

                    val scaleFactor = computeScaleFactor(
                        srcWidth = originalWidth, srcHeight = originalHeight,
                        dstWidth = maxWidth, dstHeight = maxHeight, scale = scale
                    )

                    if (scaleFactor == 1.0) return bitmap
                }
            }

            // The drawable is mutated before its bounds are changed below, so the drawing does not
            // run on shared drawable state.
            val d = drawable.mutate()

            val originalWidth = if (d is BitmapDrawable) {
                d.bitmap?.width ?: d.intrinsicWidth
            } else {
                d.intrinsicWidth
            }.takeIf { it > 0 } ?: 512

            val originalHeight = if (d is BitmapDrawable) {
                d.bitmap?.height ?: d.intrinsicHeight
            } else {
                d.intrinsicHeight
            }.takeIf { it > 0 } ?: 512

            val maxWidth = if (size == Size2.UNSPECIFIED) {
                originalWidth
            } else {
                ImageUtils.toPx(size.width, scale)
            }
            val maxHeight = if (size == Size2.UNSPECIFIED) {
                originalHeight
            } else {
                ImageUtils.toPx(size.height, scale)
            }

            // Example: 200x100 into 100x100 gives 0.5 with FIT, hence 100x50, and 1.0 with FILL,
            // hence 200x100.
            val scaleFactor = computeScaleFactor(
                srcWidth = originalWidth, srcHeight = originalHeight,
                dstWidth = maxWidth, dstHeight = maxHeight, scale = scale
            )

            val dstWidth = (originalWidth * scaleFactor).roundToInt()
            val dstHeight = (scaleFactor * originalHeight).roundToInt()

            // HARDWARE bitmaps cannot be drawn into with a software Canvas, so that config is
            // replaced with ARGB_8888.
            val safeConfig = config ?: Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(
                dstWidth, dstHeight,
                if (safeConfig == Bitmap.Config.HARDWARE) {
                    Bitmap.Config.ARGB_8888
                } else safeConfig
            )

            val oldLeft = d.bounds.left
            val oldTop = d.bounds.top
            val oldRight = d.bounds.right
            val oldBottom = d.bounds.bottom

            // The bounds are temporarily stretched to fill the new bitmap and restored afterwards,
            // so the caller's drawable keeps its layout.
            d.setBounds(0, 0, dstWidth, dstHeight)
            val canvas = Canvas(bitmap)
            d.draw(canvas)
            d.setBounds(oldLeft, oldTop, oldRight, oldBottom)

            return bitmap
        }

        @JvmStatic
        fun applyRotationMatrix(degrees: Float, matrix: FloatArray) {
            // android.opengl.Matrix post-multiplies, so the combined transform rotates points
            // about the z axis around (0.5, 0.5), the centre of the unit texture square.
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, degrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        @JvmStatic
        fun flipTextureMatrix(matrix: FloatArray) {
            // Mirrors y about 0.5, mapping y to 1 - y. For example, 0 becomes 1 and 0.25 becomes
            // 0.75, while x is unchanged.
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        @JvmStatic
        fun getThemeResourceId(attr: Int, context: Context): Int {
            // Resolves the attribute against the Animation_Activity style. The result is -1 if it
            // is not found, and the TypedArray is recycled after the read.
            val typedArray = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
            return typedArray.getResourceId(0, -1).also { typedArray.recycle() }
        }

        @JvmStatic
        fun getSnapDirection(velocity: Float, density: DisplayDensity): Int {
            // A speed below the threshold from b_2.a, converted to pixels by density, gives 0.
            // Otherwise positive velocity gives 1 and negative gives 2.
            return if (abs(velocity) < density.toPixels(androidx.compose.foundation.gestures.snapping.b_2.a)) 0
            else if (velocity > 0f) 1
            else 2
        }

        @JvmStatic
        fun surfaceRotationToDegrees(surfaceRotation: Int): Int {
            // Maps quarter-turn indices 0 to 3 to 0, 90, 180 and 270 degrees. Any other value
            // throws.
            return when (surfaceRotation) {
                0 -> 0
                1 -> 90
                2 -> 180
                3 -> 270
                else -> throw IllegalArgumentException("Unsupported surface rotation: $surfaceRotation")
            }
        }

        @JvmStatic
        fun rememberFloatState(value: Float): ParcelableSnapshotMutableFloatState {
            return ParcelableSnapshotMutableFloatState(value)
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // decimals always evaluates to 1, so values are rounded to one decimal place. 2.36
            // gives 23.6, which rounds to 24, hence "2.4". For -2.36, toInt truncates to -23 and
            // the -0.6 remainder does not round, hence "-2.3".
            val decimals = maxOf(1, 0)
            val multiplier = 10f.pow(decimals)
            val scaled = value * multiplier
            val whole = scaled.toInt()
            val rounded = if (scaled - whole >= 0.5f) whole + 1 else whole
            val result = rounded / multiplier
            return if (decimals > 0) {
                result.toString()
            } else {
                result.toInt().toString()
            }
        }

        @JvmStatic
        fun getMainHandler(): Handler {
            // Double-checked locking: the lock is taken only while no Handler exists yet.
            // Handler.createAsync requires API level 28 or higher.
            mainHandler?.let { return it }
            synchronized(OverAskData::class.java) {
                if (mainHandler == null) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper())
                }
            }
            return mainHandler!!
        }

        @JvmStatic
        fun computeScaleFactor(
            srcWidth: Int,
            srcHeight: Int,
            dstWidth: Int,
            dstHeight: Int,
            scale: Scale
        ): Double {
            // A zero source dimension makes the ratio infinite rather than throwing.
            val widthPercent = dstWidth.toDouble() / srcWidth
            val heightPercent = dstHeight.toDouble() / srcHeight
            return when (scale) {
                Scale.FILL -> maxOf(widthPercent, heightPercent)
                Scale.FIT -> minOf(widthPercent, heightPercent)
            }
        }

        @JvmField
        var payPalData: PayPalData? = null

        @JvmStatic
        fun getRelativeImageRotation(
            destRotationDegrees: Int,
            sourceRotationGroup: Int,
            isOppositeFacing: Boolean
        ): Int {
            // Example: source 90 and destination 270 give (90-270+360)%360 = 180 when facing
            // opposite and (90+270)%360 = 0 otherwise. Adding 360 keeps the subtraction
            // nonnegative for inputs within 0 to 359.
            val result = if (isOppositeFacing) {
                (sourceRotationGroup - destRotationDegrees + 360) % 360
            } else {
                (sourceRotationGroup + destRotationDegrees) % 360
            }
            // The log message is built only inside this check, so no string formatting happens
            // when it returns false.
            if (f_2.l0(3, "CameraOrientationUtil")) {
                f_2.F("CameraOrientationUtil", "getRelativeImageRotation: destRotationDegrees=$destRotationDegrees, sourceRotationDegrees=$sourceRotationGroup, isOppositeFacing=$isOppositeFacing, result=$result")
            }
            return result
        }
    }


}
