/*
 * Bitmap extensions that crop a captured image, either to a view's on-screen area or to an
 * explicit rectangle, and then encode, resize or measure it as JPEG or PNG bytes.
 * cropIfBoundAvailable chooses between the two crop variants. Both crop variants return null
 * instead of throwing when the rectangle falls outside the bitmap. getResizedBitmap recycles its
 * receiver, so callers must stop using the original bitmap afterwards. Caught failures print a
 * stack trace only when ENABLE_TRACE_CATCHING is true.
 */
package com.ralvonex.elevatesdk.common

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import java.io.ByteArrayOutputStream

const val CONTENT_TYPE_JPEG = "image/jpeg"

/**
 * Maps cropView's on-screen rectangle, measured relative to parentView, onto this bitmap's pixels,
 * assuming the bitmap fills parentView; extraPaddingPx widens every side. Null views throw at the
 * !! below and yield null.
 */
suspend fun Bitmap.crop(
    parentView: View?,
    cropView: View?,
    extraPaddingPx: Int = 0
): Bitmap? {
    try {
        //the top-left pixel coordinate,  with top-left of the screen always being [0,0], screen coordinate
        val cropViewStartScreen = cropView!!.screenLocation[0]
        //x,y is screen coordinate of parentView
        val parentViewStartScreen = parentView!!.screenLocation[0]
        // Offsets are taken as absolute distances, so the sign of the difference is discarded.
        val diffStartPixel = Math.abs(cropViewStartScreen - parentViewStartScreen)

        //the top-left pixel coordinate,  with top-left of the screen always being [0,0], screen coordinate
        val cropViewTopScreen = cropView.screenLocation[1]
        //x,y is screen coordinate of parentView
        val parentViewTopScreen = parentView.screenLocation[1]
        val diffTopPixel = Math.abs(cropViewTopScreen - parentViewTopScreen)

        // Scale factors from parent view coordinates to bitmap pixels
        val widthRatioOfParentView = width.toFloat() / parentView.width
        val heightRatioOfParentView = height.toFloat() / parentView.height

        // Example: a 2000-px-wide bitmap in a 1000-px-wide parent gives ratio 2, so a crop view
        // 100 px from the parent's left starts at bitmap x 200, and a 300-px-wide crop view
        // becomes 600 px.
        val cropWidthRealF = cropView.width * widthRatioOfParentView
        val cropHeightRealF = cropView.height * heightRatioOfParentView

        // Crop rectangle in bitmap pixels
        val cropStartReal = (diffStartPixel * widthRatioOfParentView).toInt()
        val cropTopReal = (diffTopPixel * heightRatioOfParentView).toInt()
        val cropWidthReal = cropWidthRealF.toInt()
        val cropHeightReal = cropHeightRealF.toInt()

        log(
            "Cropping with start = $cropStartReal, top = $cropTopReal, width = $cropWidthReal, height = $cropHeightReal"
        )
        // If padding pushes x or y below 0 or past the bitmap edge, createBitmap throws, and the
        // catch returns null.
        return Bitmap.createBitmap(
            this,
            cropStartReal - extraPaddingPx,
            cropTopReal - extraPaddingPx,
            cropWidthReal + 2 * extraPaddingPx,
            cropHeightReal + 2 * extraPaddingPx,
        )
    } catch (throwable: Throwable) {
        if (ENABLE_TRACE_CATCHING) throwable.printStackTrace()
        return null
    }
}

/**
 * Each edge is truncated separately, so left 10.7 and right 50.2 give x 10 and width 40; a
 * rectangle outside the bitmap returns null.
 */
suspend fun Bitmap.crop(boundingBox: RectF): Bitmap? {
    try {
        return Bitmap.createBitmap(
            this,
            boundingBox.left.toInt(),
            boundingBox.top.toInt(),
            boundingBox.right.toInt() - boundingBox.left.toInt(),
            boundingBox.bottom.toInt() - boundingBox.top.toInt()
        )
    } catch (throwable: Throwable) {
        if (ENABLE_TRACE_CATCHING) throwable.printStackTrace()
        return null
    }
}

/**
 * Any content type other than CONTENT_TYPE_JPEG is encoded as PNG; both encodings use quality 100.
 */
fun Bitmap.compressBitmap(contentType: String): ByteArray {
    val byteArrayOutputStream = ByteArrayOutputStream()
    if (contentType == CONTENT_TYPE_JPEG) {
        this.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
    } else {
        this.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    }
    val byteArray = byteArrayOutputStream.toByteArray()
    log("Bitmap size to be uploaded = ${byteArray.size} bytes")
    log("Bitmap dimensions to be uploaded = ${width} x $height")
    return byteArray
}

suspend fun Bitmap.cropIfBoundAvailable(
    boundingBox: RectF,
    parentView: View?,
    cropView: View?
): Bitmap? {
    // RectF.isEmpty is true when left >= right or top >= bottom, and such a box falls back to the
    // view-based crop with no padding.
    return if (boundingBox.isEmpty()) {
        this.crop(parentView, cropView)
    } else {
        this.crop(boundingBox)
    }
}

/**
 * Decodes the URI through the fragment's content resolver and returns null on any failure,
 * including a null uri or a detached fragment.
 */
suspend fun Fragment.fetchBitmap(
    uri: Uri?
) = try {
    val source = ImageDecoder.createSource(requireContext().contentResolver, uri!!)
    ImageDecoder.decodeBitmap(source)
} catch (throwable: Throwable) {
    if (ENABLE_TRACE_CATCHING) throwable.printStackTrace()
    null
}

/**
 * Scale factors are target over source, so 4000x3000 to 1000x750 gives 0.25 on both axes; unequal
 * factors distort the aspect ratio.
 */
fun Bitmap.getResizedBitmap(newWidth: Int, newHeight: Int): Bitmap {
    val originalWidth = width
    val originalHeight = height

    // Create a matrix for the manipulation of the bitmap
    val matrix = Matrix()

    // Calculate the scale factors
    val scaleWidth = newWidth.toFloat() / originalWidth.toFloat()
    val scaleHeight = newHeight.toFloat() / originalHeight.toFloat()

    // Apply scaling to the matrix
    matrix.postScale(scaleWidth, scaleHeight)

    // Create a new scaled bitmap
    val scaledBitmap = Bitmap.createBitmap(
        this,
        0,
        0,
        originalWidth, originalHeight,
        matrix,
        false
    )

    // The receiver is recycled here, so callers must not touch the original bitmap after this
    // call.
    this.recycle()

    val byteArrayOutputStream = ByteArrayOutputStream()
    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArrayOutputStream)
    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()

    log("final bitmap size = ${byteArray.size} bytes")

    // The returned bitmap is the decoded JPEG at quality 70, not scaledBitmap, so it carries that
    // compression loss.
    val finalScaledBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

    scaledBitmap.recycle()

    log(
        "final bitmap dimensions - ${finalScaledBitmap.width} x ${finalScaledBitmap.height}"
    )

    return finalScaledBitmap
}

/**
 * Integer division floors the result, so 2,500,000 PNG bytes give 2 and anything under 1 MiB gives
 * 0.
 */
fun Bitmap.getSizeInMB(quality: Int): Int {
    val config = config
    val clonedBitmap = copy(config, /* isMutable = */ false)
    val outputStream = ByteArrayOutputStream()
    clonedBitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream)
    clonedBitmap.recycle()
    return outputStream.toByteArray().size / (1024 * 1024)
}

/**
 * Lossless PNG at quality 100; unlike compressBitmap, this does not log.
 */
fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return stream.toByteArray()
}
