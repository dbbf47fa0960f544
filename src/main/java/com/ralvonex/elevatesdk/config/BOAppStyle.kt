/*
 * Holds a replaceable style object; get returns a default instance until set swaps it.
 */
package com.ralvonex.elevatesdk.config

import androidx.compose.runtime.Stable

@Stable
class BOAppStyle {
    companion object {
        private var instance = BOAppStyle()

        internal fun get(): BOAppStyle = instance

        fun set(instance: BOAppStyle) {
            this.instance = instance
        }
    }
}
