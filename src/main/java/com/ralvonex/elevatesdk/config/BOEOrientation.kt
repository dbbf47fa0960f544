package com.ralvonex.elevatesdk.config

/**
 * Available orientation types
 *
 * @property PORTRAIT
 * @property LANDSCAPE
 * @property DYNAMIC
 */
enum class BOEOrientation {
    /**
     * Constant order fixes ordinal() and values(); reordering changes both.
     */
    PORTRAIT,
    LANDSCAPE,
    DYNAMIC
}
