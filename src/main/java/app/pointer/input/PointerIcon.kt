package app.pointer.input

/**
 * A pointer (mouse) icon.
 */
interface PointerIcon
