/*
 * Reads float attributes from vector XML and ORs the changing-configuration bits of each
 * TypedArray it reads into one mask. Equality and the hash both use the parser and that mask.
 */
package app.vector

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

internal class AndroidVectorParser(xmlParser: XmlResourceParser) {
    val xmlParser: XmlPullParser = xmlParser
    /**
     * Starts at 0 and only gains bits, through readFloat or addConfig.
     */
    private var config: Int = 0

    fun readFloat(
        typedArray: TypedArray,
        name: String,
        index: Int,
        defaultValue: Float
    ): Float {
        // Reads the array only when the parser has the named attribute. Otherwise it returns the default.
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, name)) typedArray.getFloat(index, defaultValue)
        else defaultValue
        // The array's bits are merged even when the default is returned.
        addConfig(typedArray.changingConfigurations)
        return value
    }

    fun addConfig(config: Int) {
        this.config = this.config or config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AndroidVectorParser) return false

        if (xmlParser != other.xmlParser) return false
        // Two instances over the same parser differ if they have gathered different masks.
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        result = 31 * result + config
        return result
    }

    override fun toString(): String {
        return "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
    }
}
