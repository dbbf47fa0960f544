/*
 * Loads a typeface from the app's assets through FS; a null context passes null assets.
 */
package com.ralvonex.elevatesdk.common

import android.content.Context
import android.graphics.Typeface
import com.fullstory.FS

fun Context?.typeFaceFromAssets(fontName: String?): Typeface? {
    return FS.typefaceCreateFromAsset(this?.assets, fontName)
}
