package screens

/**
 * State of one tab of a sports screen (events, futures, fixture markets...), which its
 * TabContentLoader turns into the tab's content.
 */
abstract class ComposerUtils
