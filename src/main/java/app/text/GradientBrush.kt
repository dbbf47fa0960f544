package app.text

import app.text.InterceptorChain

/**
 * Implemented by app/network16/VersionedRequestBuilder.kt; declares the members its implementations provide.
 */
interface GradientBrush {
    fun handleMatch( text: CharSequence, start: Int, end: Int, outAttrs: InterceptorChain ): Boolean

    fun getResult(): Any
}
