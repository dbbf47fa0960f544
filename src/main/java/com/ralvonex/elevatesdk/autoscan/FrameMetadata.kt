/*
 * Holds one camera frame's width, height and rotation. It can only be made through Builder, whose
 * setters chain and default each value to 0.
 */
package com.ralvonex.elevatesdk.autoscan

/**
 * Size and rotation (degrees) of one camera frame, built with [Builder].
 */
class FrameMetadata private constructor(val width: Int, val height: Int, val rotation: Int) {

    class Builder {
        private var width = 0
        private var height = 0
        private var rotation = 0

        fun setWidth(width: Int): Builder = apply { this.width = width }

        fun setHeight(height: Int): Builder = apply { this.height = height }

        fun setRotation(rotation: Int): Builder = apply { this.rotation = rotation }

        /**
         * Any value never set stays 0, and build checks none of them.
         */
        fun build(): FrameMetadata = FrameMetadata(width, height, rotation)
    }
}
