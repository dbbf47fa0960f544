package app.dimension

/**
 * One dimension of an image request size: a pixel count or unspecified.
 */
abstract class Scale
