package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource as a Typeface (null when the resource is no font). The callers reach the
 * same load under several names.
 */
object FontLoader {
    fun load(@FontRes font: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, font)

    fun loadFont(@FontRes font: Int, context: Context): Typeface? = load(font, context)

    fun loadTypeface(@FontRes font: Int, context: Context): Typeface? = load(font, context)

    fun getTypeface(@FontRes font: Int, context: Context): Typeface? = load(font, context)

    fun returnFont(@FontRes font: Int, context: Context): Typeface? = load(font, context)
}

/**
 * This font resource id loaded as a Typeface.
 */
fun @receiver:FontRes Int.loadTypeface(context: Context): Typeface? = FontLoader.load(this, context)
