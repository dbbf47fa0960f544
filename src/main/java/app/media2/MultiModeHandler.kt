/*
 * One class whose behaviour is chosen by the integer mode fixed at construction, with several
 * interface methods switching on it. indexOf ranks codecs by name prefix,
 * createExtractorConstructor finds extractor constructors through reflection, and transform
 * applies one attribute sanitisation rule per mode, returning null to drop an attribute. accept
 * releases the resource inside a holder. The companion decodes image bytes into a bitmap turned
 * according to its EXIF orientation. Apart from mode, no state is kept between calls.
 */
package app.media2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.media3.common.b_2
import androidx.media3.exoplayer.image.ImageDecoderException
import androidx.transition.y_2
import app.coil.mapping.ResourceMapper
import app.common.Constants
import app.common.ListenerEvent
import app.common.ValueConsumer
import app.decoder.ReleasableResource
import app.exif.ExifReader
import app.extractor.ContainerExtractor
import app.extractor.ExtractorConstructorSource
import app.extractor.ExtractorRegistry
import app.imaging.ImageHandler
import app.logging.Log2
import app.logging.Logger2
import app.media.CodecInfo
import app.media.CodecUtil
import app.media.KeyIndexer
import app.playback.source.ResourceHolder
import app.render.RenderConfig
import app.telemetry.AttributeFilter
import app.telemetry.AttributeTransform
import app.telemetry.JsonAttribute
import app.telemetry.TelemetryNames
import app.tracing.DtxLogger
import com.ralvonex.elevatesdk.observers.LoggerObserver
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Constructor
import org.json.JSONArray
import org.json.JSONObject

/**
 * Modes 4, 9, 0 and 24 to 26 select specific branches; any other value takes the else branch of
 * each switch.
 */
class MultiModeHandler(
    val mode: Int
) : ValueConsumer,
    ListenerEvent,
    ReleasableResource,
    KeyIndexer,
    ExtractorConstructorSource,
    ImageHandler,
    y_2,
    ResourceMapper,
    LoggerObserver,
    AttributeTransform,
    AttributeFilter,
    ShapeAppearanceModel.CornerSizeUnaryOperator {

    constructor(
        component: MediaComponent,
        media: b_2,
        config: RenderConfig,
        mode: Int
    ) : this(mode)

    // Scores a codec by its name prefix
    override fun indexOf(element: Any?): Int {
        val codecInfo = element as CodecInfo
        when (mode) {
            4 -> {
                val pattern = CodecUtil.pattern
                // Mode 4 gives software codecs from the OMX.google or c2.android families a score
                // of 1 and others 0; for example "c2.android.aac.decoder" scores 1.
                if (codecInfo.name.startsWith("OMX.google") ||
                    codecInfo.name.startsWith("c2.android")) return 1
                // Below SDK 26 the raw MTK audio decoder gets -1, the lowest score this method
                // returns.
                if (Constants.sdkInt < 26 && codecInfo.name == "OMX.MTK.AUDIO.DECODER.RAW")
                    return -1
                return 0
            }

            else -> {
                val pattern = CodecUtil.pattern
                // Other modes favour only the OMX.google prefix, so c2.android names score 0 here.
                return if (codecInfo.name.startsWith("OMX.google")) 1 else 0
            }
        }
    }



    override fun accept(value: Any?) {
        // The value must be a ResourceHolder or the cast throws ClassCastException.
        val holder = value as ResourceHolder
        holder.resource.release()
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    // Looks up optional extension extractors by reflection; null when the FLAC library is unavailable
    fun createExtractorConstructor(): Constructor<*>? {
        return when (mode) {
            9 -> {
                val order = ExtractorRegistry.defaultOrder
                // isAvailable is static, so it is invoked with a null receiver; comparing true ==
                // result treats a null or non-Boolean result as unavailable. If the FLAC classes
                // are absent, Class.forName throws instead of returning null.
                if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(
                            null
                        )
                ) {
                    // The FLAC extractor is looked up by its constructor taking one Int, so
                    // callers must pass that argument when instantiating.
                    Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                        .asSubclass(ContainerExtractor::class.java)
                        .getConstructor(Int::class.java)
                } else {
                    null
                }
            }

            else -> {
                val order = ExtractorRegistry.defaultOrder
                // All other modes return the MIDI extractor's no-argument constructor without an
                // availability check.
                Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                    .asSubclass(ContainerExtractor::class.java)
                    .getConstructor()
            }
        }
    }


    override fun invoke(listener: Any?) {
        // The listener must be a MediaListener or the cast throws; neither branch does anything
        // further.
        listener as MediaListener
        when (mode) {
            0 -> {}
            else -> {

            }
        }
    }

    override fun release() {
    }

    override fun onLog(message: String, caller: String) {
        // The tag is set before the warning is issued.
        Log2.instance.setTag("UniversalOnboardingManager")
        Logger2.warn()

    }

    // Sanitises an enrichment attribute; a null result drops it
    override fun transform(jsonAttribute: JsonAttribute): JsonAttribute? {
        when (mode) {
            24 -> {
                val namePattern = TelemetryNames.ATTRIBUTE_NAME_PATTERN
                // Mode 24 drops any attribute whose value is a nested JSONObject or JSONArray;
                // scalar values pass through unchanged.
                if (jsonAttribute.value is JSONObject || jsonAttribute.value is JSONArray) {
                    DtxLogger.log("dtxEnrichment", "sanitation: key '${jsonAttribute.key}' is a nested object or array and thus dropped")
                    return null
                }
            }

            25 -> {
                val namePattern = TelemetryNames.ATTRIBUTE_NAME_PATTERN
                // Mode 25 drops keys longer than 100 characters; a key of exactly 100 characters
                // is kept.
                if (jsonAttribute.key.length > 100) {
                    val attributeKey = jsonAttribute.key
                    DtxLogger.log(
                        "dtxEnrichment", "sanitation: dropped a key" +
                                    " because it was too long; limit: 100; " +
                                    "actual length: ${attributeKey.length}; key: '$attributeKey'"
                    )
                    return null
                }
            }

            26 -> {
                val namePattern = TelemetryNames.ATTRIBUTE_NAME_PATTERN
                // Mode 26 drops keys that the attribute name pattern rejects.
                if (!TelemetryNames.ATTRIBUTE_NAME_PATTERN.matches(jsonAttribute.key)) {
                    DtxLogger.log("dtxEnrichment", "sanitation: dropped a key because it does not conform to expected pattern; key: ${jsonAttribute.key}")
                    return null
                }
            }

            else -> {
                val namePattern = TelemetryNames.ATTRIBUTE_NAME_PATTERN
                // Other modes trim long values, and the value is rendered as text first so its
                // length can be measured whatever its type.
                val textVal = jsonAttribute.value.toString()
                val obj = jsonAttribute.value
                // Numbers and booleans are never trimmed; other values are trimmed once their text
                // reaches 5000 characters. For example, a 6000-character string becomes its first
                // 5000, and a value of exactly 5000 is rebuilt with identical text.
                val shouldTrim = !(obj is Int ||
                            obj is Long ||
                            obj is Float ||
                            obj is Double ||
                            obj is Boolean) && (textVal.length >= 5000)
                if (shouldTrim) {
                    val key = jsonAttribute.key
                    DtxLogger.log("dtxEnrichment", "sanitation: value of key '$key' is too long and thus is trimmed; original length: ${textVal.length}; ")
                    // The result is a new attribute under the same key whose value is now the text
                    // form.
                    return JsonAttribute(key, textVal.take(5000))
                }
            }

        }

        // Attributes that pass the current mode's rule are returned as the same instance.
        return jsonAttribute
    }

    companion object {
        /**
         * Decodes the first length bytes of data, then reads EXIF from that same byte range. It
         * throws ImageDecoderException when decoding yields null or the EXIF read raises
         * IOException.
         */
        @JvmStatic
        fun decodeOrientedBitmap(length: Int, data: ByteArray): Bitmap {
            var bitmap: Bitmap? =  BitmapFactory.decodeByteArray(data, 0, length)


            if (bitmap != null) {
                val exif: ExifReader
                try {
                    // use closes the stream once the reader is built, and an IOException is
                    // wrapped so callers see a single exception type.
                    exif = ByteArrayInputStream(data, 0, length).use { ExifReader(it) }
                } catch (e: IOException) {
                    throw  ImageDecoderException(e)
                }

                val orientation = exif.getIntAttribute(1, "Orientation")

                // EXIF orientation value mapped to a clockwise rotation
                val rotationDegrees = when (orientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                // A rotated copy is made only for a nonzero angle; orientation values outside 3 to
                // 8 keep the decoded bitmap. For 90 or 270 the width and height swap, so 400x300
                // becomes 300x400.
                if (rotationDegrees != 0) {
                    val rotationMatrix = Matrix()
                    rotationMatrix.postRotate(rotationDegrees.toFloat())
                    bitmap = Bitmap.createBitmap(
                        bitmap, 0, 0, bitmap.width, bitmap.height, rotationMatrix, false
                    )
                }
            } else {
                // BitmapFactory returns null when the bytes cannot be decoded; the message reports
                // both the array size and the requested length.
                throw ImageDecoderException(
                    "Could not decode image data with BitmapFactory. (data.length = ${data.size}, input length = $length)"
                )
            }

            return bitmap
        }

    }
}
