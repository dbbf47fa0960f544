package app.navigation2

/**
 * An effect the main activity acts on.
 */
abstract class MainActivityViewModel
