package app.viewconfig

/**
 * Base of the view configs that tell the lobby how to show a section.
 */
abstract class ViewConfig
