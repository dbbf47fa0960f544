package com.ralvonex.elevatesdk.config

/**
 * The UI view Options
 *
 * @property FULL_SCREEN - Will launch as a fullscreen view
 * @property CHILD_VIEW - Will launch as a child view
 */
enum class BOEUIViewOptions {
    /**
     * Declaration order sets ordinal() and values() order; reordering changes both.
     */
    FULL_SCREEN,
    CHILD_VIEW
}
