package label.localise

/**
 * Gives the lobby its translated labels (LocalisedLabelProvider).
 */
interface LabelProvider
