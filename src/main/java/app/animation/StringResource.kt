package app.animation

/**
 * A line of text on a daily-free-games animation slide.
 */
abstract class StringResource
