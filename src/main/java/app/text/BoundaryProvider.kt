package app.text

/**
 * Finds text boundaries.
 */
interface BoundaryProvider
