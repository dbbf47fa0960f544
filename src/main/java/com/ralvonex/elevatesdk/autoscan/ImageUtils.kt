/*
 * Computes the average brightness of a camera frame from its first image plane.
 */
package com.ralvonex.elevatesdk.autoscan

import androidx.camera.core.ImageProxy

fun ImageProxy.luminanceValue() : Int {
    return try {
        val buffer = image!!.planes[0].buffer
        val data = ByteArray(buffer.remaining())
        var sum = 0

        image!!.planes[0].buffer.get(data)

        for (i in 0 until data.size) {
            // Masking with 0xFF reads each byte as 0 to 255; for example, bytes 16 and 240 average
            // to 128.
            sum += data[i].toInt() and 0xFF
        }

        sum / data.size
    } catch (e : Throwable) {
        0
    }
}
